// Stand-in (stubs/): in-process replacement of the IM SDK's request callback; not the vendor's code.
package com.netease.nimlib.sdk;

/**
 * Result of an asynchronous request, called on the main thread.
 */
public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
