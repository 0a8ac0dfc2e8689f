// Stand-in (stubs/): the chat UI kit's chat-room notification helper; not the vendor's code.
package com.netease.nim.uikit.business.chatroom.helper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;

import java.util.List;

public final class ChatRoomNotificationHelper {

    private ChatRoomNotificationHelper() {
    }

    /**
     * The nicks of the notification's targets joined with "、" (an account stands in for a missing
     * nick); "" when there are none.
     */
    public static String getTargetNicks(ChatRoomNotificationAttachment attachment) {
        if (attachment == null) {
            return "";
        }
        List<String> nicks = attachment.getTargetNicks();
        List<String> targets = attachment.getTargets();
        int count = Math.max(nicks != null ? nicks.size() : 0, targets != null ? targets.size() : 0);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            String nick = nicks != null && i < nicks.size() ? nicks.get(i) : null;
            if (nick == null || nick.isEmpty()) {
                nick = targets != null && i < targets.size() ? targets.get(i) : null;
            }
            if (nick == null || nick.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(nick);
        }
        return builder.toString();
    }
}
