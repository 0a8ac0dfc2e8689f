// Stand-in (stubs/): the chat UI kit's emoji text helper; not the vendor's code.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MoonUtil {

    private static final Pattern EMOJI_KEY = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");

    /** Emoji image size in dp. */
    private static final int EMOJI_SIZE_DP = 20;

    private MoonUtil() {
    }

    /**
     * Turns the emoji keys (such as "[大笑]") lying in the range [start, start + count) of the text
     * into image spans of their emoji images; other text is left alone.
     */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (context == null || editable == null || count <= 0) {
            return;
        }
        int from = Math.max(0, start);
        int to = Math.min(editable.length(), start + count);
        if (from >= to) {
            return;
        }
        Matcher matcher = EMOJI_KEY.matcher(editable.subSequence(from, to).toString());
        int size = (int) (EMOJI_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        while (matcher.find()) {
            int res = EmojiTable.drawableOf(matcher.group());
            if (res == 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, res);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            editable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                    from + matcher.start(), from + matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
