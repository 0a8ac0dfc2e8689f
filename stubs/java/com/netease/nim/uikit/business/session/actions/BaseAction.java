// Stand-in (stubs/): the chat UI kit's session action; not the vendor's code.
package com.netease.nim.uikit.business.session.actions;

import java.io.Serializable;

/**
 * An extra action of a session (listed by ChatRoomSessionCustomization).
 */
public abstract class BaseAction implements Serializable {

    public abstract void onClick();
}
