/*
 * Response for the user-info call, successful exactly when a user bean has been set; the meta is
 * not consulted here.
 */
package com.aldano.uia.sdk.response;

import com.aldano.uia.sdk.domain.UserInfoVo;

public class UiaOauthUserInfoResponse extends UiaResponse {
    private UserInfoVo userInfoVo;

    public UserInfoVo getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(UserInfoVo userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    @Override
    public boolean isSuccess() {
        return null != userInfoVo;
    }
}
