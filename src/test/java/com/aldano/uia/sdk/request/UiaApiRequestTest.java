/*
 * Checks that a plain API call succeeds only when data is exactly "success". The same code "0"
 * with data "fail" is unsuccessful.
 */
package com.aldano.uia.sdk.request;

import org.junit.Test;

import static org.junit.Assert.*;

public class UiaApiRequestTest {

    @Test
    public void successOnlyWithSuccessData() {
        UiaApiRequest request = new UiaApiRequest("/api/check", "token");
        assertTrue(request.parseResponse("{\"meta\":{\"code\":\"0\",\"message\":\"ok\"},\"data\":\"success\"}", false).isSuccess());
        assertFalse(request.parseResponse("{\"meta\":{\"code\":\"0\",\"message\":\"ok\"},\"data\":\"fail\"}", false).isSuccess());
    }
}
