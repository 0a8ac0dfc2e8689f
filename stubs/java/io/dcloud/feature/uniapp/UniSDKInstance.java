// Stand-in (stubs/): the host app's plug-in API, the page instance holding the host's Context; not the vendor's code.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance extends AbsSDKInstance {

    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
