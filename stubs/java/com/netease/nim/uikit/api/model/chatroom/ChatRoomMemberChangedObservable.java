// Stand-in (stubs/): the chat UI kit's observable of room member changes; not the vendor's code.
package com.netease.nim.uikit.api.model.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered {@link RoomMemberChangedObserver}s and tells each of them about member changes.
 * Used on the main thread.
 */
public class ChatRoomMemberChangedObservable {

    private final List<RoomMemberChangedObserver> observers = new ArrayList<>();

    public void registerObserver(RoomMemberChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public void notifyMemberIn(ChatRoomMember member) {
        for (RoomMemberChangedObserver observer : new ArrayList<>(observers)) {
            observer.onRoomMemberIn(member);
        }
    }

    public void notifyMemberExit(ChatRoomMember member) {
        for (RoomMemberChangedObserver observer : new ArrayList<>(observers)) {
            observer.onRoomMemberExit(member);
        }
    }

    public void notifyRoomCancel() {
        for (RoomMemberChangedObserver observer : new ArrayList<>(observers)) {
            observer.onRoomCancel();
        }
    }
}
