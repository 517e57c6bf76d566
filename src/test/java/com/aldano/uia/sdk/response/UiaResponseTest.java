/*
 * Checks response behaviour: the access-token response needs both tokens to succeed, and a parsed
 * ticket response can be Java-serialised and shows its meta in toString.
 */
package com.aldano.uia.sdk.response;

import com.aldano.uia.sdk.domain.AccessTokenVo;
import com.aldano.uia.sdk.request.UiaOauthTicketRequest;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.*;

public class UiaResponseTest {

    @Test
    public void accessTokenNeedsBothTokens() {
        UiaOauthAccessTokenResponse response = new UiaOauthAccessTokenResponse();
        AccessTokenVo accessTokenVo = new AccessTokenVo();
        accessTokenVo.setAccess_token("A1");
        response.setAccessTokenVo(accessTokenVo);
        // The access token alone is not enough. Setting the refresh token on the bean already
        // attached flips the result, so isSuccess reads the bean at call time.
        assertFalse(response.isSuccess());
        accessTokenVo.setRefresh_token("R1");
        assertTrue(response.isSuccess());
    }

    @Test
    public void responseSerializesAndShowsMeta() throws Exception {
        UiaOauthTicketResponse response = new UiaOauthTicketRequest("/oauth/ticket", "token").parseResponse(
                "{\"meta\":{\"code\":\"0\",\"message\":\"ok\"},\"data\":{\"authTicket\":\"T1\",\"expiresIn\":\"300\"}}", false);
        // writeObject throws NotSerializableException if any reachable field is not Serializable,
        // so the response, its beans and its CodeMessage must all implement it.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(response);
        // toString must render the meta in CodeMessage's format, with code='0' and message='ok'.
        assertTrue(response.toString().contains("code='0'"));
        assertTrue(response.toString().contains("message='ok'"));
    }
}
