// Stand-in (stubs/): in-process replacement of the IM SDK's custom attachment parser; not the vendor's code.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {

    MsgAttachment parse(String json);
}
