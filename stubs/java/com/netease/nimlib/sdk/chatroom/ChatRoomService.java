// Stand-in (stubs/): in-process replacement of the IM SDK's ChatRoomService; not the vendor's code.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public interface ChatRoomService {

    /**
     * Enters a room: fails with 1000 when not logged in, 404 for an unknown or closed room, 13003 when blacklisted.
     */
    AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount);

    void exitChatRoom(String roomId);

    /**
     * Sends to the room: fails with 13004 when the sender is muted, 13006 when the room is muted.
     */
    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);

    /**
     * The code of the last failed entry into the room, 0 when none failed.
     */
    int getEnterErrorCode(String roomId);
}
