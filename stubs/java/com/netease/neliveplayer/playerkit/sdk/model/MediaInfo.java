// Stand-in (stubs/): plain replacement of the live player kit's MediaInfo reported by onPrepared; not the vendor's code.
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
}
