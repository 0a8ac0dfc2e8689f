// Stand-in (stubs/): in-process replacement of the IM SDK's message types; not the vendor's code.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, avchat, notification, tip, robot, custom
}
