// Stand-in (stubs/): the chat UI kit's implementation holder, here only its options; not the vendor's code.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;

public final class NimUIKitImpl {

    private static final UIKitOptions options = new UIKitOptions();

    private NimUIKitImpl() {
    }

    public static UIKitOptions getOptions() {
        return options;
    }
}
