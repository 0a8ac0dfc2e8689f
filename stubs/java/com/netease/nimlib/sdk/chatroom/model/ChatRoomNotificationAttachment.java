// Stand-in (stubs/): in-process replacement of the IM SDK's chat-room notification attachment; not the vendor's code.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A room event (member in / exit, kick, ...) with the accounts and nicks it concerns.
 */
public class ChatRoomNotificationAttachment extends NotificationAttachment {

    private final ArrayList<String> targets;
    private final ArrayList<String> targetNicks;
    private final String operator;
    private final String operatorNick;
    private final Map<String, Object> extension = new HashMap<>();

    public ChatRoomNotificationAttachment(NotificationType type, String operator, String operatorNick,
                                          ArrayList<String> targets, ArrayList<String> targetNicks) {
        super(type);
        this.operator = operator;
        this.operatorNick = operatorNick;
        this.targets = targets;
        this.targetNicks = targetNicks;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public ArrayList<String> getTargetNicks() {
        return targetNicks;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorNick() {
        return operatorNick;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }
}
