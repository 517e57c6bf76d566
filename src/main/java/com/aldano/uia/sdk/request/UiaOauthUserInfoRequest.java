/*
 * Request that fetches the user profile for an access token. The token is the only parameter sent.
 * The client secret given at construction is not sent; it is kept in the base class, and parsing
 * reads it back as the AES key for the certificate number when the caller asks for decryption.
 */
package com.aldano.uia.sdk.request;

import com.alibaba.fastjson.JSONObject;
import com.aldano.uia.sdk.UiaConstants;
import com.aldano.uia.sdk.domain.UserInfoVo;
import com.aldano.uia.sdk.exception.CodeMessage;
import com.aldano.uia.sdk.exception.UiaException;
import com.aldano.uia.sdk.response.UiaOauthUserInfoResponse;
import com.aldano.uia.sdk.utils.StringUtils;
import com.aldano.uia.sdk.utils.encryption.CyptoClient;

import java.util.HashMap;
import java.util.Map;

/**
 * UiaOauth 用户信息
 */
public class UiaOauthUserInfoRequest extends UiaRequest<UiaOauthUserInfoResponse> {

    private String access_token;


    public UiaOauthUserInfoRequest(String path, String access_token,String clientSecret) {
        // Goes through the path-and-secret base constructor, which leaves the client id null.
        super(path,clientSecret);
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

    /**
     * 封装为用户实体,needDecrypt时CertNo用clientSecret进行AES解密
     * @param result
     * @param needDecrypt
     * @return
     * @throws UiaException
     */
    @Override
    public UiaOauthUserInfoResponse parseResponse(String result, boolean needDecrypt) throws UiaException {
        UiaOauthUserInfoResponse response=new UiaOauthUserInfoResponse();
        Map<String,Object> map=_parseResponse(result);
        response.setMeta((CodeMessage) map.get("meta"));
        try {
            if(StringUtils.equals("0",response.getMeta().getCode())){
                String dataStr=(String)map.get("data");
                // Blank data or "{}" skips binding, so the user info stays null even on success.
                if(StringUtils.isNotBlank(dataStr) && !StringUtils.equals("{}",dataStr)){
                    UserInfoVo userInfoVo=JSONObject.parseObject(dataStr, UserInfoVo.class);
                    // Decrypts only when the caller asks for it and a certificate number is
                    // present; all other fields are kept as returned.
                    if(needDecrypt && StringUtils.isNotBlank(userInfoVo.getCertNo())){
                        String decryptCertNo= CyptoClient.decryptWithAES(userInfoVo.getCertNo(),getClientSecret());
                        userInfoVo.setCertNo(decryptCertNo);
                    }
                    response.setUserInfoVo(userInfoVo);
                }
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            // Binding and AES failures both end up here: the stack trace is printed, then the
            // error is rethrown as an unknown-error UiaException carrying the original message.
            throw  new UiaException(UiaConstants.RETURN_CODE_UNKNOWN_ERROR.getCode(),e.getMessage());
        }
    }


    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
