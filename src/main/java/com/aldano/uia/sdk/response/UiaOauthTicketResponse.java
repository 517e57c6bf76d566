/*
 * Holds the auth-ticket payload of an OAuth reply; success depends only on that payload, not on
 * the inherited meta code.
 */
package com.aldano.uia.sdk.response;

import com.aldano.uia.sdk.domain.AuthTicketVo;
import com.aldano.uia.sdk.utils.StringUtils;

public class UiaOauthTicketResponse extends UiaResponse {
    private AuthTicketVo authTicketVo;

    public AuthTicketVo getAuthTicketVo() {
        return authTicketVo;
    }

    public void setAuthTicketVo(AuthTicketVo authTicketVo) {
        this.authTicketVo = authTicketVo;
    }

    @Override
    public boolean isSuccess() {
        if (null != authTicketVo) {
            // Both the ticket and its expiry must be non-blank; a null payload falls through to
            // false.
            return !StringUtils.isAnyBlank(authTicketVo.getAuthTicket(), authTicketVo.getExpiresIn());
        }

        return false;
    }
}
