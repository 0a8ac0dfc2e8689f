// Stand-in (stubs/): in-process replacement of the IM SDK's abortable pending request; not the vendor's code.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {

    /**
     * Drops the request: its callback is not called. Returns false when it had already completed.
     */
    boolean abort();
}
