// Stand-in (stubs/): the chat UI kit's room member observer; not the vendor's code.
package com.netease.nim.uikit.api.model.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

/**
 * Told by NimUIKit when a member enters or leaves a room it tracks (see NimUIKit.enterChatRoomSuccess).
 */
public interface RoomMemberChangedObserver {

    void onRoomMemberIn(ChatRoomMember member);

    void onRoomMemberExit(ChatRoomMember member);

    void onRoomCancel();
}
