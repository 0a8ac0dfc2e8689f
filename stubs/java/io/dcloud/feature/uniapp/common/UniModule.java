// Stand-in (stubs/): the host app's plug-in API, base class of the modules a page calls; not the vendor's code.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public class UniModule {

    protected AbsSDKInstance mUniSDKInstance;

    /** What the host does when it loads a module for a page. */
    public void setUniSDKInstance(AbsSDKInstance instance) {
        mUniSDKInstance = instance;
    }
}
