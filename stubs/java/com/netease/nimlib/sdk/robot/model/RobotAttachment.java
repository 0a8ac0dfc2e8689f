// Stand-in (stubs/): in-process replacement of the IM SDK's robot message attachment; not the vendor's code.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class RobotAttachment implements MsgAttachment {

    private final String robotAccount;
    private final boolean robotSend;
    private final String fromRobotAccount;
    private final String type;
    private final String content;
    private final String target;
    private final String params;

    public RobotAttachment(String robotAccount, boolean robotSend, String fromRobotAccount, String type,
                           String content, String target, String params) {
        this.robotAccount = robotAccount;
        this.robotSend = robotSend;
        this.fromRobotAccount = fromRobotAccount;
        this.type = type;
        this.content = content;
        this.target = target;
        this.params = params;
    }

    /**
     * The robot that sent the message (robot replies), else null.
     */
    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    /**
     * The robot the message is addressed to.
     */
    public String getRobotAccount() {
        return robotAccount;
    }

    public boolean isRobotSend() {
        return robotSend;
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject object = new JSONObject();
            object.put("robotAccount", robotAccount);
            object.put("robotSend", robotSend);
            object.put("fromRobotAccount", fromRobotAccount);
            object.put("type", type);
            object.put("content", content);
            object.put("target", target);
            object.put("params", params);
            return object.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
