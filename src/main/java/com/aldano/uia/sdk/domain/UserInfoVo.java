/*
 * Serializable bean with the user's certificate number, which the user-info request may
 * AES-decrypt before returning it.
 */
package com.aldano.uia.sdk.domain;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfoVo implements Serializable {

    private static final long serialVersionUID = -6012024121101L;
    /**
     * 证件号码
     */
    private String certNo;

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
}
