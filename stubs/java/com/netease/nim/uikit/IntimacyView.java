// Stand-in (stubs/): the project's intimacy badge view of the customised chat UI kit; not the vendor's code.
package com.netease.nim.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * A LinearLayout holding the layout intimacy_view.
 */
public class IntimacyView extends LinearLayout {

    public IntimacyView(Context context) {
        this(context, null);
    }

    public IntimacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.intimacy_view, this, true);
    }
}
