/*
 * Serializable bean carrying an access token and a refresh token. UiaResponseTest shows the
 * access-token response counts as successful only once both are set.
 */
package com.aldano.uia.sdk.domain;

import java.io.Serializable;

/**
 * 访问令牌
 */
public class AccessTokenVo implements Serializable {

    private static final long serialVersionUID = -5912024121101L;
    private String access_token;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
