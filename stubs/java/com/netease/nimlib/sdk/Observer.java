// Stand-in (stubs/): in-process replacement of the IM SDK's event observer; not the vendor's code.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {

    void onEvent(T t);
}
