// Stand-in (stubs/): in-process replacement of the IM SDK's chat-room info; not the vendor's code.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/**
 * Unlike the SDK's room info, this stub has no mute, validity or extension state.
 */
public class ChatRoomInfo implements Serializable {

    private final String roomId;
    private final String name;
    private final String announcement;
    private final String creator;
    private final int onlineUserCount;

    public ChatRoomInfo(String roomId, String name, String announcement, String creator, int onlineUserCount) {
        this.roomId = roomId;
        this.name = name;
        this.announcement = announcement;
        this.creator = creator;
        this.onlineUserCount = onlineUserCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getCreator() {
        return creator;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }
}
