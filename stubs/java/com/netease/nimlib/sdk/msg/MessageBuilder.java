// Stand-in (stubs/): in-process replacement of the IM SDK's MessageBuilder; not the vendor's code.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {

    private MessageBuilder() {
    }

    /**
     * A text message; only chat-room sessions exist here, so it is a chat-room message of the session.
     */
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return ChatRoomMessageBuilder.createChatRoomTextMessage(sessionId, text);
    }
}
