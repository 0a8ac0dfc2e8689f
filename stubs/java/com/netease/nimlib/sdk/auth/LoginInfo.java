// Stand-in (stubs/): in-process replacement of the IM SDK's login credentials; not the vendor's code.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    /**
     * The app key of the login; none is given here.
     */
    public String getAppKey() {
        return null;
    }
}
