// Stand-in (stubs/): the chat UI kit's robot message content layout (a plain LinearLayout); not the vendor's code.
package com.netease.nim.uikit.business.session.viewholder.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RobotContentLinearLayout extends LinearLayout {

    public RobotContentLinearLayout(Context context) {
        super(context);
    }

    public RobotContentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
