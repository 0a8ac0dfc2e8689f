// Stand-in (stubs/): the chat UI kit's string helper; not the vendor's code.
package com.netease.nim.uikit.common.util.string;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * The number of characters (Unicode code points: a CJK character counts 1); 0 for null.
     */
    public static int counterChars(String str) {
        if (str == null) {
            return 0;
        }
        return str.codePointCount(0, str.length());
    }
}
