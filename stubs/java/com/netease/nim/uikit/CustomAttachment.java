// Stand-in (stubs/): the chat UI kit's custom attachment as this project customised it; not the vendor's code.
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A room push carrying a type and a text content. JSON form: {"type":6,"content":"123"}.
 */
public class CustomAttachment implements MsgAttachment {

    public static final int TYPE_GOOD = 1;
    public static final int TYPE_USER = 2;
    public static final int TYPE_ACTIVITY = 3;
    public static final int TYPE_LOTTERY = 4;
    public static final int TYPE_CLOSE = 5;
    public static final int TYPE_LIKE = 6;

    private final int type;
    private final String content;

    public CustomAttachment(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject object = new JSONObject();
            object.put("type", type);
            object.put("content", content == null ? "" : content);
            return object.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
