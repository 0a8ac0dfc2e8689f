// Stand-in (stubs/): in-process replacement of the IM SDK's notification types; not the vendor's code.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    undefined, ChatRoomMemberIn, ChatRoomMemberExit, ChatRoomMemberBlackAdd, ChatRoomMemberBlackRemove,
    ChatRoomMemberMuteAdd, ChatRoomMemberMuteRemove, ChatRoomMemberKicked, ChatRoomClose, ChatRoomInfoUpdated,
    ChatRoomRoomMuted, ChatRoomRoomDeMuted
}
