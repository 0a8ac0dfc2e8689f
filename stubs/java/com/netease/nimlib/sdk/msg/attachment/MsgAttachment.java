// Stand-in (stubs/): in-process replacement of the IM SDK's message attachment; not the vendor's code.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {

    String toJson(boolean send);
}
