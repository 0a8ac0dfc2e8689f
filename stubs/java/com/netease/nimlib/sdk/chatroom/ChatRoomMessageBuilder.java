// Stand-in (stubs/): in-process replacement of the IM SDK's ChatRoomMessageBuilder; not the vendor's code.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

public class ChatRoomMessageBuilder {

    private ChatRoomMessageBuilder() {
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return new ChatRoomMessage(roomId, MsgTypeEnum.text, text, null);
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return new ChatRoomMessage(roomId, MsgTypeEnum.custom, null, attachment);
    }

    /**
     * A message to a robot: the text as content, a {@link RobotAttachment} naming the robot.
     */
    public static ChatRoomMessage createRobotMessage(String roomId, String robotAccount, String text, String type,
                                                     String content, String target, String params) {
        RobotAttachment attachment = new RobotAttachment(robotAccount, false, null, type, content, target, params);
        return new ChatRoomMessage(roomId, MsgTypeEnum.robot, text, attachment);
    }
}
