// Stand-in (stubs/): plain replacement of the live player kit's StateInfo reported by onStateChanged; not the vendor's code.
package com.netease.neliveplayer.playerkit.sdk.model;

public class StateInfo {
    private final int causeCode;

    public StateInfo(int causeCode) {
        this.causeCode = causeCode;
    }

    public int getCauseCode() {
        return causeCode;
    }
}
