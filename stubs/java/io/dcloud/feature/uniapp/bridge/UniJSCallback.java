// Stand-in (stubs/): the host app's plug-in API, a JS callback handed to a module method; not the vendor's code.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {

    /** Hands data to the page; the callback is used up. */
    void invoke(Object data);

    /** Hands data to the page; the callback stays usable for later calls. */
    void invokeAndKeepAlive(Object data);
}
