// Stand-in (stubs/): the host app's plug-in API, the page instance a module belongs to; not the vendor's code.
package io.dcloud.feature.uniapp;

import android.content.Context;

public abstract class AbsSDKInstance {

    public abstract Context getContext();
}
