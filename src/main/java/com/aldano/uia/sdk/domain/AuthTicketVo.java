/*
 * Serializable bean for the ticket part of a ticket answer, filled from the data object's
 * authTicket and expiresIn keys.
 */
package com.aldano.uia.sdk.domain;

import java.io.Serializable;

/**
 * 授权票据
 */
public class AuthTicketVo implements Serializable {

    private static final long serialVersionUID = -4812024121101L;
    private String authTicket;
    /**
     * Kept as the text that was sent, such as "300"; no unit or conversion is applied.
     */
    private String expiresIn;

    public String getAuthTicket() {
        return authTicket;
    }

    public void setAuthTicket(String authTicket) {
        this.authTicket = authTicket;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }
}
