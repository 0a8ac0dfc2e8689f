// Stand-in (stubs/): in-process replacement of the IM SDK's AuthService; not the vendor's code.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {

    /**
     * Logs the client in: status LOGINING at once, then LOGINED (or UNLOGIN and 302 for a wrong account or token).
     */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
