/*
 * Checks that the exception keeps the CodeMessage code and fills its message with a single value
 * for "{}" or a map for named placeholders.
 */
package com.aldano.uia.sdk.exception;

import com.aldano.uia.sdk.UiaConstants;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.*;

public class UiaExceptionTest {

    @Test
    public void carriesCodeAndFilledMessage() {
        UiaException single = new UiaException(new CodeMessage("1001", "参数{}错误"), "x");
        assertEquals("1001", single.getCode());
        assertEquals("参数x错误", single.getMessage());
        UiaException named = new UiaException(new CodeMessage("1002", "{name}不能为空"), Collections.singletonMap("name", "client_id"));
        assertEquals("1002", named.getCode());
        assertEquals("client_id不能为空", named.getMessage());
        // Built from another throwable with no CodeMessage, the exception carries the
        // unknown-error code "-1".
        assertEquals(UiaConstants.RETURN_CODE_UNKNOWN_ERROR.getCode(), new UiaException(new IllegalStateException()).getCode());
    }
}
