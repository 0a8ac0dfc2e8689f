// Stand-in (stubs/): plain replacement of the live player kit's SDKOptions given to PlayerManager.init; not the vendor's code.
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

public class SDKOptions {
    public NEPlayerConfig privateConfig;
}
