/*
 * Base type for SDK requests, each tied to its own response type. Subclasses supply the headers
 * and parameters for the outgoing call and turn the reply text into their response. They share the
 * package-private parser, which splits a reply into a CodeMessage meta and raw data text, and they
 * read the path, client id and secret held here.
 */
package com.aldano.uia.sdk.request;

import com.alibaba.fastjson.JSONObject;
import com.aldano.uia.sdk.UiaConstants;
import com.aldano.uia.sdk.exception.CodeMessage;
import com.aldano.uia.sdk.exception.UiaException;
import com.aldano.uia.sdk.response.UiaResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class UiaRequest<T extends UiaResponse> implements Serializable{


    private static final long serialVersionUID = -581011962022L;


    private String path;


    private  String clientId;


    private String clientSecret;


    private String rediectUrl;



    /**
     * Leaves every field null. The other constructors chain down to the four-argument one, passing
     * null for any value they omit.
     */
    public UiaRequest(){}
    public UiaRequest(String path){
        this(path,null,null);
    }
    public UiaRequest(String path,String clientSecret){
        this(path,null,clientSecret);
    }
    public UiaRequest(String path,String clientId,String clientSecret){
        this(path,clientId,clientSecret,null);
    }
    public UiaRequest(String path,String clientId,String clientSecret,String rediectUrl){
        this.path=path;
        this.clientId=clientId;
        this.clientSecret=clientSecret;
        this.rediectUrl=rediectUrl;
    }

    /**
     * 获取请求头部信息
     * @return
     */
    public abstract Map<String,String> getHeadersFromRequest() throws UiaException;

    /**
     * 获取请求参数
     * @return
     * @throws UiaException
     */
    public abstract Map<String,String> getParamsFromRequest() throws UiaException;

    /**
     * 解析响应
     * @param result 响应结果
     * @param needDecrypt 是否需要进行解密
     * @return
     * @throws UiaException
     */
    public abstract T parseResponse(String result, boolean needDecrypt) throws UiaException;



    /**
     * Returns a map with the keys "meta" and "data". Reading nested values with getString gives
     * their JSON text, so a reply of {"meta":{"code":"0"},"data":{"a":1}} yields the data string
     * {"a":1} for subclasses to bind, while meta is bound to a CodeMessage here.
     */
    Map<String,Object> _parseResponse(String result) throws UiaException{
        Map<String,Object> map=new HashMap<String, Object>(4);
        JSONObject resultJson=null;
        try {
            resultJson = JSONObject.parseObject(result);
            String metaStr=resultJson.getString("meta");
            String dataStr=resultJson.getString("data");
            CodeMessage meta= JSONObject.parseObject(metaStr, CodeMessage.class);
            map.put("meta",meta);
            map.put("data",dataStr);
            return map;
        } catch (Exception e) {
            // Unparsable input ends here as an unknown-error UiaException carrying the original
            // message.
            throw  new UiaException(UiaConstants.RETURN_CODE_UNKNOWN_ERROR.getCode(),e.getMessage());
        }
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getRediectUrl() {
        return rediectUrl;
    }

    public void setRediectUrl(String rediectUrl) {
        this.rediectUrl = rediectUrl;
    }
}
