/*
 * Treats an API reply as successful only when the meta code is "0" and the data, read as a string,
 * equals the API success constant.
 */
package com.aldano.uia.sdk.response;

import com.aldano.uia.sdk.UiaConstants;
import com.aldano.uia.sdk.utils.StringUtils;

public class UiaApiResponse extends UiaResponse {

    @Override
    public boolean isSuccess() {
        if (StringUtils.equals("0", this.getMeta().getCode())
                && StringUtils.equals(UiaConstants.API_SUCCESS_DATA, (String) this.getData())) {
            return true;
        }
        return false;
    }
}
