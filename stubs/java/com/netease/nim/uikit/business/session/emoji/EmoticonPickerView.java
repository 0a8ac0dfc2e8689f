// Stand-in (stubs/): the chat UI kit's emoji picker; not the vendor's code.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A grid of the emoji images plus a delete key. Its keys tell the listener given to
 * {@link #show}: an emoji's key (such as "[大笑]"), or "/DEL". Each key view carries the key as
 * its content description.
 */
public class EmoticonPickerView extends LinearLayout {

    public static final String DELETE_KEY = "/DEL";

    private static final int COLUMNS = 5;

    private static final int CELL_DP = 44;

    private IEmoticonSelectedListener listener;

    private boolean filled = false;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Fills the picker (once) and sends the keys picked from now on to the listener.
     */
    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        if (!filled) {
            fill();
            filled = true;
        }
    }

    private void fill() {
        removeAllViews();
        int cell = (int) (CELL_DP * getResources().getDisplayMetrics().density + 0.5f);
        int padding = cell / 6;
        int count = EmojiTable.KEYS.length + 1;
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final boolean delete = i == EmojiTable.KEYS.length;
            final String key = delete ? DELETE_KEY : EmojiTable.KEYS[i];
            ImageView keyView = new ImageView(getContext());
            keyView.setImageResource(delete ? android.R.drawable.ic_input_delete : EmojiTable.DRAWABLES[i]);
            keyView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            keyView.setPadding(padding, padding, padding, padding);
            keyView.setContentDescription(key);
            keyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEmojiSelected(key);
                    }
                }
            });
            row.addView(keyView, new LayoutParams(cell, cell));
        }
    }
}
