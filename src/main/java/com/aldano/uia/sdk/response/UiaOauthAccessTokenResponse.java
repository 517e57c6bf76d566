/*
 * Holds the access-token payload of an OAuth reply and judges success by that payload alone,
 * ignoring the inherited meta and data.
 */
package com.aldano.uia.sdk.response;

import com.aldano.uia.sdk.domain.AccessTokenVo;
import com.aldano.uia.sdk.utils.StringUtils;

public class UiaOauthAccessTokenResponse extends UiaResponse {
    private AccessTokenVo accessTokenVo;

    public AccessTokenVo getAccessTokenVo() {
        return accessTokenVo;
    }

    public void setAccessTokenVo(AccessTokenVo accessTokenVo) {
        this.accessTokenVo = accessTokenVo;
    }

    @Override
    public boolean isSuccess() {
        // A missing payload counts as failure; otherwise both the access token and the refresh
        // token must be non-blank.
        if (null != accessTokenVo) {
            return !StringUtils.isAnyBlank(accessTokenVo.getAccess_token(), accessTokenVo.getRefresh_token());
        }
        return false;
    }
}
