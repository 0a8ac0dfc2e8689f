// Stand-in (stubs/): in-process replacement of the IM SDK's client entry point; not the vendor's code.
package com.netease.nimlib.sdk;

import stubs.im.ImServer;

/**
 * The one IM client session of this process, backed by the in-process {@link ImServer}.
 */
public class NIMClient {

    private NIMClient() {
    }

    public static StatusCode getStatus() {
        return ImServer.get().clientStatus();
    }

    public static <T> T getService(Class<T> clazz) {
        return ImServer.get().clientService(clazz);
    }
}
