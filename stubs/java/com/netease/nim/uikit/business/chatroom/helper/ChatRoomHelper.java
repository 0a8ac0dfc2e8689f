// Stand-in (stubs/): the chat UI kit's chat-room helper; not the vendor's code.
package com.netease.nim.uikit.business.chatroom.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.HashMap;
import java.util.Map;

public final class ChatRoomHelper {

    public static final String KEY_MEMBER_TYPE = "type";

    private ChatRoomHelper() {
    }

    /**
     * Puts the sender's member type in the room ("CREATOR" for the room's creator, else "NORMAL")
     * into the message's remote extension under "type", keeping the other entries.
     */
    public static void buildMemberTypeInRemoteExt(ChatRoomMessage message, String roomId) {
        if (message == null) {
            return;
        }
        ChatRoomMember self = NimUIKit.getRoomSelf(roomId);
        ChatRoomInfo info = NimUIKit.getRoomInfo(roomId);
        String account = self != null ? self.getAccount() : NimUIKit.getAccount();
        boolean creator = info != null && account != null && account.equals(info.getCreator());
        Map<String, Object> ext = new HashMap<>();
        if (message.getRemoteExtension() != null) {
            ext.putAll(message.getRemoteExtension());
        }
        ext.put(KEY_MEMBER_TYPE, creator ? "CREATOR" : "NORMAL");
        message.setRemoteExtension(ext);
    }
}
