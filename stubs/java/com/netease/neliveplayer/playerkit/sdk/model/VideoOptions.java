// Stand-in (stubs/): plain replacement of the live player kit's VideoOptions given to PlayerManager.buildVodPlayer; not the vendor's code.
package com.netease.neliveplayer.playerkit.sdk.model;

public class VideoOptions {
    public boolean hardwareDecode;
    public boolean isPlayLongTimeBackground;
    public VideoBufferStrategy bufferStrategy;
}
