// Stand-in (stubs/): plain replacement of the live player kit's AdvanceTextureView, the render view used in layouts; not the vendor's code.
package com.netease.neliveplayer.playerkit.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AdvanceTextureView extends TextureView {

    public AdvanceTextureView(Context context) {
        super(context);
    }

    public AdvanceTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The stand-in player decodes nothing and never creates a Surface from this view's texture,
     * so there is nothing to release; the TextureView itself frees its texture when detached.
     */
    public void releaseSurface() {
    }
}
