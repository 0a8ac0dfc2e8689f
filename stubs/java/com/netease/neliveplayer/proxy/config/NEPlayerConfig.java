// Stand-in (stubs/): plain replacement of the live player kit's NEPlayerConfig (private SDK settings); not the vendor's code.
package com.netease.neliveplayer.proxy.config;

public class NEPlayerConfig {
}
