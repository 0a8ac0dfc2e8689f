// Stand-in (stubs/): in-process replacement of the IM SDK's pending request; not the vendor's code.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
