// Stand-in (stubs/): plain replacement of the live player kit's ScreenSizeEvent, posted on EventBus with the video size; not the vendor's code.
package com.netease.neliveplayer.playerkit.sdk.event;

public class ScreenSizeEvent {
    public int videoWidth;
    public int videoHeight;

    public ScreenSizeEvent(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
