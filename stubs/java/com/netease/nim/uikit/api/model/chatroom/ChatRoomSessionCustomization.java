// Stand-in (stubs/): the chat UI kit's chat-room session customization; not the vendor's code.
package com.netease.nim.uikit.api.model.chatroom;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;
import java.util.List;

/**
 * The extra actions a chat-room session offers.
 */
public class ChatRoomSessionCustomization {

    public List<BaseAction> actions = new ArrayList<>();
}
