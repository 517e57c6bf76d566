/*
 * Request for an API call authorised by an access token. It adds no headers and sends the token as
 * its only parameter. The base parser splits the reply into meta and raw data text, and the data
 * is kept as a plain string without being bound to a type.
 */
package com.aldano.uia.sdk.request;

import com.aldano.uia.sdk.exception.CodeMessage;
import com.aldano.uia.sdk.exception.UiaException;
import com.aldano.uia.sdk.response.UiaApiResponse;
import com.aldano.uia.sdk.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * UiaAPI 请求内容
 */
public class UiaApiRequest extends UiaRequest<UiaApiResponse> {


    private String access_token;


    public UiaApiRequest(String path, String access_token) {
        super(path);
        this.access_token = access_token;
    }

    @Override
    public Map<String, String> getHeadersFromRequest() throws UiaException {
        return null;
    }

    /**
     * 获取access_token信息
     * @return
     * @throws UiaException
     */
    @Override
    public Map<String, String> getParamsFromRequest() throws UiaException {
        Map<String,String> params=new HashMap<String, String>(2);
        params.put("access_token",this.access_token);
        return params;
    }

    @Override
    public UiaApiResponse parseResponse(String result, boolean needDecrypt) throws UiaException {
        UiaApiResponse response=new UiaApiResponse();
        Map<String,Object> map=_parseResponse(result);
        response.setMeta((CodeMessage) map.get("meta"));
        // Only a meta code of "0" copies the data, so any other code leaves data unset and the
        // caller must read the meta.
        if(StringUtils.equals("0",response.getMeta().getCode())){
            String dataStr=(String)map.get("data");
            response.setData(dataStr);
        }
        return response;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
