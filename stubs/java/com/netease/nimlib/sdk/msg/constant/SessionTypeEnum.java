// Stand-in (stubs/): in-process replacement of the IM SDK's session types; not the vendor's code.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System, ChatRoom
}
