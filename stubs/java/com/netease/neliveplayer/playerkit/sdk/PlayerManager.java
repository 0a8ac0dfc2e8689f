// Stand-in (stubs/): plain replacement of the live player kit's PlayerManager (SDK init, player factory); not the vendor's code.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;

import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

public class PlayerManager {

    /**
     * The stand-in needs no SDK set-up: the options are accepted and not used.
     */
    public static void init(Context context, SDKOptions options) {
    }

    public static LivePlayer buildVodPlayer(Context context, String url, VideoOptions options) {
        return new LivePlayer(url);
    }
}
