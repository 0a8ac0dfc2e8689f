// Stand-in (stubs/): in-process replacement of the IM SDK's MsgService; not the vendor's code.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

public interface MsgService {

    /**
     * Checks the text against the local word list: operator 0 pass, 1 each listed word replaced with
     * the replacement (the new text in getContent()), 2 block.
     */
    LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement);

    /**
     * The parser that turns custom messages' JSON into attachments (the last one registered wins).
     */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
