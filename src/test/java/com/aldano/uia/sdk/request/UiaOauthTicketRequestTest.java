/*
 * Exercises the ticket request: its outgoing parameters, how a code "0" answer becomes an
 * AuthTicketVo, that another code leaves it null, and that non-JSON text throws.
 */
package com.aldano.uia.sdk.request;

import com.aldano.uia.sdk.UiaConstants;
import com.aldano.uia.sdk.exception.UiaException;
import com.aldano.uia.sdk.response.UiaOauthTicketResponse;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.*;

public class UiaOauthTicketRequestTest {

    private final UiaOauthTicketRequest request = new UiaOauthTicketRequest("/oauth/ticket", "token");

    @Test
    public void ticketAnswerGivesAuthTicket() {
        // The token goes out under the access_token key, and the path is not among the parameters.
        assertEquals(Collections.singletonMap("access_token", "token"), request.getParamsFromRequest());
        UiaOauthTicketResponse response = request.parseResponse(
                "{\"meta\":{\"code\":\"0\",\"message\":\"ok\"},\"data\":{\"authTicket\":\"T1\",\"expiresIn\":\"300\"}}", false);
        assertEquals("T1", response.getAuthTicketVo().getAuthTicket());
        assertEquals("300", response.getAuthTicketVo().getExpiresIn());
        assertTrue(response.isSuccess());
    }

    @Test
    public void failedCodeGivesNoTicket() {
        // data still holds a ticket here, yet code "401" must leave the bean unset and the
        // response unsuccessful.
        UiaOauthTicketResponse response = request.parseResponse(
                "{\"meta\":{\"code\":\"401\",\"message\":\"denied\"},\"data\":{\"authTicket\":\"T1\",\"expiresIn\":\"300\"}}", false);
        assertNull(response.getAuthTicketVo());
        assertFalse(response.isSuccess());
    }

    @Test
    public void answerNotJsonThrows() {
        try {
            // An HTML page cannot be parsed as JSON, so a UiaException with the unknown-error code
            // "-1" is expected rather than a raw parser exception.
            request.parseResponse("<html>502</html>", false);
            fail();
        } catch (UiaException e) {
            assertEquals(UiaConstants.RETURN_CODE_UNKNOWN_ERROR.getCode(), e.getCode());
        }
    }
}
