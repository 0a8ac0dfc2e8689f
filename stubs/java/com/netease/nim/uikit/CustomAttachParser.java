// Stand-in (stubs/): parser of the project's custom attachment, registered by NimUIKit.init; not the vendor's code.
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns {"type":6,"content":"123"} into a {@link CustomAttachment}; an object content is kept as its
 * JSON text. Text that is no JSON object gives null (no attachment).
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            int type = object.optInt("type", 0);
            String content = object.has("content") && !object.isNull("content") ? object.optString("content") : "";
            return new CustomAttachment(type, content);
        } catch (JSONException e) {
            return null;
        }
    }
}
