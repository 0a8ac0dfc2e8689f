// Stand-in (stubs/): plain replacement of the live player kit's buffer strategy enum (only the value the code uses); not the vendor's code.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoBufferStrategy {
    LOW_LATENCY
}
