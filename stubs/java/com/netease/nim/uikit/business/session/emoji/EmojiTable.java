// Stand-in (stubs/): the chat UI kit's emoji table, a few keys with placeholder images; not the vendor's code.
package com.netease.nim.uikit.business.session.emoji;

import com.netease.nim.uikit.R;

/**
 * The emoji keys and their images (placeholders: coloured circles in stubs/res/drawable-nodpi).
 */
final class EmojiTable {

    static final String[] KEYS = {
            "[大笑]", "[微笑]", "[可爱]", "[害羞]", "[惊讶]", "[流泪]", "[鼓掌]", "[爱心]"
    };

    static final int[] DRAWABLES = {
            R.drawable.nim_emoji_0, R.drawable.nim_emoji_1, R.drawable.nim_emoji_2, R.drawable.nim_emoji_3,
            R.drawable.nim_emoji_4, R.drawable.nim_emoji_5, R.drawable.nim_emoji_6, R.drawable.nim_emoji_7
    };

    private EmojiTable() {
    }

    /**
     * @return the image of the key, or 0 when the key is no emoji
     */
    static int drawableOf(String key) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) {
                return DRAWABLES[i];
            }
        }
        return 0;
    }
}
