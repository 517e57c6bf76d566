/*
 * Counts an open API reply as successful whenever its meta code is "0", whatever the data holds.
 */
package com.aldano.uia.sdk.response;

import com.aldano.uia.sdk.utils.StringUtils;

public class UiaOpenApiResponse extends UiaResponse {

    @Override
    public boolean isSuccess() {
        return StringUtils.equals("0", this.getMeta().getCode());
    }
}
