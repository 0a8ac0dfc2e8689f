// Stand-in (stubs/): the chat UI kit's @-mention manager, reduced to the robot mention; not the vendor's code.
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;

/**
 * Tracks the robot mentioned in the comment being written. The IM stand-in has no robots and this
 * stand-in no robot picker, so no robot is ever mentioned: getAitRobot() stays null.
 */
public class AitManager {

    private final Context context;

    private final String tid;

    private final boolean robot;

    private String aitRobot;

    public AitManager(Context context, String tid, boolean robot) {
        this.context = context;
        this.tid = tid;
        this.robot = robot;
    }

    /**
     * The account of the robot mentioned, or null.
     */
    public String getAitRobot() {
        return robot ? aitRobot : null;
    }

    /**
     * The text without the mention "@robotAccount" (and the space after it), trimmed.
     */
    public String removeRobotAitString(String text, String robotAccount) {
        if (text == null) {
            return "";
        }
        if (robotAccount == null || robotAccount.isEmpty()) {
            return text;
        }
        String mention = "@" + robotAccount;
        return text.replace(mention + " ", "").replace(mention, "").trim();
    }

    /**
     * Forgets the mention (after a send).
     */
    public void reset() {
        aitRobot = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No picker screen is started by this stand-in, so no result is meant for it.
    }
}
