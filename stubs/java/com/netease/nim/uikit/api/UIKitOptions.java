// Stand-in (stubs/): the chat UI kit's options; not the vendor's code.
package com.netease.nim.uikit.api;

/**
 * Options read by the input dialog and the chat-room fragment.
 */
public class UIKitOptions {

    /** Whether @ mentions are handled. */
    public boolean aitEnable = false;

    /** Whether @ mentions of chat-room robots are handled. */
    public boolean aitChatRoomRobot = false;

    /** Longest comment, counted with StringUtil.counterChars. */
    public int maxInputTextLength = 200;
}
