/*
 * Checks the user-info request. Its parameters hold only the token, and certNo is AES-decrypted
 * with the client secret when parseResponse is asked to, or left as sent otherwise. A wrong
 * secret, or a certNo that is not ciphertext, must make parsing throw UiaException.
 */
package com.aldano.uia.sdk.request;

import com.aldano.uia.sdk.exception.UiaException;
import com.aldano.uia.sdk.response.UiaOauthUserInfoResponse;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.*;

public class UiaOauthUserInfoRequestTest {

    /** "110101199003071234" 以 "0123456789abcdef" AES/ECB/PKCS5Padding 加密后的 Base64 (openssl 算得) */
    private static final String ENCRYPTED_CERT_NO = "vcg1lmJvHe/6Pv4mRWITk695Uw0CwT+G+G1yNGgjREw=";

    /**
     * Builds a code "0" answer whose data holds only certNo, inserted without escaping, so the
     * value must not contain quotes or backslashes.
     */
    private static String answer(String certNo) {
        return "{\"meta\":{\"code\":\"0\",\"message\":\"ok\"},\"data\":{\"certNo\":\"" + certNo + "\"}}";
    }

    @Test
    public void certNoDecryptedWithClientSecret() {
        UiaOauthUserInfoRequest request = new UiaOauthUserInfoRequest("/oauth/userinfo", "token", "0123456789abcdef");
        assertEquals(Collections.singletonMap("access_token", "token"), request.getParamsFromRequest());
        UiaOauthUserInfoResponse response = request.parseResponse(answer(ENCRYPTED_CERT_NO), true);
        assertEquals("110101199003071234", response.getUserInfoVo().getCertNo());
        assertTrue(response.isSuccess());
        // With false, the Base64 ciphertext comes back unchanged.
        assertEquals(ENCRYPTED_CERT_NO, request.parseResponse(answer(ENCRYPTED_CERT_NO), false).getUserInfoVo().getCertNo());
    }

    @Test
    public void wrongSecretOrPlainCertNoThrows() {
        // Each row is a secret, then a certNo: a different 16-byte key, then plain digits under
        // the right key; both must fail to decrypt.
        String[][] cases = {{"fedcba9876543210", ENCRYPTED_CERT_NO}, {"0123456789abcdef", "110101199003071234"}};
        for (String[] c : cases) {
            try {
                new UiaOauthUserInfoRequest("/oauth/userinfo", "token", c[0]).parseResponse(answer(c[1]), true);
                fail(c[0] + " " + c[1]);
            } catch (UiaException expected) {
            }
        }
    }
}
