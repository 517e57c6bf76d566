/*
 * Builds a signed open-API call from a client id and secret. The payload is either supplied
 * already encrypted or given as a map that is RSA-encrypted with a public key on the first
 * parameter build. The secret is signed together with the other fields and then removed, so it is
 * not sent. The reply keeps its data as returned, without checking the code.
 */
package com.aldano.uia.sdk.request;

import com.alibaba.fastjson.JSONObject;
import com.aldano.uia.sdk.UiaConstants;
import com.aldano.uia.sdk.exception.CodeMessage;
import com.aldano.uia.sdk.exception.UiaException;
import com.aldano.uia.sdk.response.UiaOpenApiResponse;
import com.aldano.uia.sdk.utils.StringUtils;
import com.aldano.uia.sdk.utils.encryption.CyptoClient;
import com.aldano.uia.sdk.utils.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * UiaOpenApi 请求内容
 */
public class UiaOpenApiRequest extends UiaRequest<UiaOpenApiResponse> {


    /**
     * Used when the constructor receives a blank sign type; it is passed to SignUtil.getSign along
     * with the sign content.
     */
    private String signType="MD5";

    private Map dataMap;
    private String pubKey;
    private String encryptData;


    public UiaOpenApiRequest( String path,String client_id,String client_secret,String encryptData,String signType) {
        super(path,client_id,client_secret);
        this.encryptData = encryptData;
        if(StringUtils.isNotBlank(signType)){
            this.signType=signType;
        }
    }
    public UiaOpenApiRequest( String path,String client_id,String client_secret,Map dataMap,String pubKey,String signType ) {
        // Passes null encrypted data so that the first parameter build encrypts dataMap with
        // pubKey.
        this(path,client_id,client_secret,null,signType);
        this.dataMap=dataMap;
        this.pubKey=pubKey;
    }



    @Override
    public Map<String, String> getHeadersFromRequest() throws UiaException {
        return null;
    }

    /**
     * 组装请求参数: 加密数据并签名, client_secret只参与签名
     * @return
     * @throws UiaException
     */
    @Override
    public Map<String, String> getParamsFromRequest() throws UiaException {
        Map<String,String> params=new HashMap<String, String>(6);
        try {
            params.put("client_id",getClientId());
            // Added only so the secret is part of the signed content; it is removed again before
            // the map is returned.
            params.put("client_secret",getClientSecret());
            //加密参数
            if(StringUtils.isBlank(this.encryptData)){
                // The ciphertext is stored in the field, so later builds on the same request reuse
                // it instead of encrypting again.
                this.encryptData= CyptoClient.encryptWithRSA(JSONObject.toJSONString(this.dataMap),this.pubKey,true);
                if(StringUtils.isBlank(this.encryptData)){
                    throw  new UiaException(UiaConstants.RETURN_CODE_UNKNOWN_ERROR.getCode(),"参数RSA公钥加密错误");
                }
            }
            //加密数据
            params.put("encryptData",this.encryptData);
            //数据签名
            String signContent= SignUtil.getSignContent(params);
            String sign=SignUtil.getSign(signContent,this.signType);
            params.put("sign",sign);
            //移除client_secret
            params.remove("client_secret");
            return params;
        } catch (Exception e) {
            // Any failure, including the blank-ciphertext error thrown above, is rethrown as a new
            // unknown-error UiaException carrying only the message.
            throw  new UiaException(UiaConstants.RETURN_CODE_UNKNOWN_ERROR.getCode(),e.getMessage());
        }
    }





    @Override
    public UiaOpenApiResponse parseResponse(String result, boolean needDecrypt) throws UiaException {
        UiaOpenApiResponse response=new UiaOpenApiResponse();
        Map<String,Object> map=_parseResponse(result);
        response.setMeta((CodeMessage) map.get("meta"));
        response.setData(map.get("data"));
        return response;
    }
}
