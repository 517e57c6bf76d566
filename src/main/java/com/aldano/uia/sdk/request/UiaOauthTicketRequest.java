/*
 * Request that exchanges an access token for an OAuth ticket. It sends the token as its only
 * parameter with no headers, then binds a successful reply's data text into an AuthTicketVo.
 */
package com.aldano.uia.sdk.request;

import com.alibaba.fastjson.JSONObject;
import com.aldano.uia.sdk.UiaConstants;
import com.aldano.uia.sdk.domain.AuthTicketVo;
import com.aldano.uia.sdk.exception.CodeMessage;
import com.aldano.uia.sdk.exception.UiaException;
import com.aldano.uia.sdk.response.UiaOauthTicketResponse;
import com.aldano.uia.sdk.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class UiaOauthTicketRequest  extends UiaRequest<UiaOauthTicketResponse> {

    private String access_token;


    public UiaOauthTicketRequest( String path, String access_token) {
        super(path);
        this.access_token = access_token;
    }



    @Override
    public Map<String, String> getHeadersFromRequest() throws UiaException {
        return null;
    }

    @Override
    public Map<String, String> getParamsFromRequest() throws UiaException {
        Map<String,String> params=new HashMap<String, String>(2);
        params.put("access_token",this.access_token);
        return params;
    }


    @Override
    public UiaOauthTicketResponse parseResponse(String result, boolean needDecrypt) throws UiaException {
        UiaOauthTicketResponse response=new UiaOauthTicketResponse();
        Map<String,Object> map=_parseResponse(result);
        response.setMeta((CodeMessage) map.get("meta"));
        try {
            if(StringUtils.equals("0",response.getMeta().getCode())){
                String dataStr=(String)map.get("data");
                // Blank data or an empty JSON object skips binding, so callers may get a null
                // AuthTicketVo even with a "0" code.
                if(StringUtils.isNotBlank(dataStr) && !StringUtils.equals("{}",dataStr)){
                    AuthTicketVo authTicketVo=JSONObject.parseObject(dataStr, AuthTicketVo.class);
                    response.setAuthTicketVo(authTicketVo);
                }
            }
            // Reached for every code; for a code other than "0" the response holds only the meta.
            return response;
        } catch (Exception e) {
            // A failure while binding the data JSON is rethrown as an unknown-error UiaException
            // that keeps only the original message.
            throw  new UiaException(UiaConstants.RETURN_CODE_UNKNOWN_ERROR.getCode(),e.getMessage());
        }
    }



}
