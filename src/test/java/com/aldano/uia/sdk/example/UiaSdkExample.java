/*
 * Parses a fixed JSON answer for each request type and prints the outgoing parameters, the parsed
 * response and its success flag. The ticket, API and user-info requests take an endpoint path and
 * an access token. The user-info request also takes the secret that decrypts certNo when
 * parseResponse gets true. The open-API request needs an RSA public key, so one is generated at
 * run time, while the access-token response is assembled by hand.
 */
package com.aldano.uia.sdk.example;

import com.aldano.uia.sdk.domain.AccessTokenVo;
import com.aldano.uia.sdk.request.UiaApiRequest;
import com.aldano.uia.sdk.request.UiaOauthTicketRequest;
import com.aldano.uia.sdk.request.UiaOauthUserInfoRequest;
import com.aldano.uia.sdk.request.UiaOpenApiRequest;
import com.aldano.uia.sdk.response.UiaOauthAccessTokenResponse;
import com.aldano.uia.sdk.response.UiaOauthTicketResponse;
import com.aldano.uia.sdk.response.UiaOauthUserInfoResponse;
import com.aldano.uia.sdk.response.UiaResponse;

import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * sdk 使用示例: 组装各请求的参数, 解析服务端应答 (此处以 JSON 字符串给出), 打印结果
 */
public class UiaSdkExample {

    /**
     * Prints one line per call; params may be null, which concatenation prints as "null", as in
     * the access-token case.
     */
    private static void print(String job, Map<String, String> params, UiaResponse response) {
        System.out.println(job + " params=" + params + " -> " + response + " isSuccess=" + response.isSuccess());
    }

    public static void main(String[] args) throws Exception {
        UiaOauthTicketRequest ticketRequest = new UiaOauthTicketRequest("/oauth/ticket", "token");
        UiaOauthTicketResponse ticketResponse = ticketRequest.parseResponse(
                "{\"meta\":{\"code\":\"0\",\"message\":\"ok\"},\"data\":{\"authTicket\":\"T1\",\"expiresIn\":\"300\"}}", false);
        print("ticket", ticketRequest.getParamsFromRequest(), ticketResponse);
        System.out.println("  authTicket=" + ticketResponse.getAuthTicketVo().getAuthTicket());

        UiaApiRequest apiRequest = new UiaApiRequest("/api/check", "token");
        // UiaApiRequestTest shows that data equal to "success" is what makes this response
        // successful.
        print("api", apiRequest.getParamsFromRequest(), apiRequest.parseResponse(
                "{\"meta\":{\"code\":\"0\",\"message\":\"ok\"},\"data\":\"success\"}", false));

        // The third argument is the client secret; its 16 UTF-8 bytes give a 128-bit AES key for
        // certNo.
        UiaOauthUserInfoRequest userInfoRequest = new UiaOauthUserInfoRequest("/oauth/userinfo", "token", "0123456789abcdef");
        // Passing true asks for certNo to be decrypted, so the line printed below shows plaintext
        // rather than the Base64 in the answer.
        UiaOauthUserInfoResponse userInfoResponse = userInfoRequest.parseResponse(
                "{\"meta\":{\"code\":\"0\",\"message\":\"ok\"},\"data\":{\"certNo\":\"vcg1lmJvHe/6Pv4mRWITk695Uw0CwT+G+G1yNGgjREw=\"}}", true);
        print("userInfo", userInfoRequest.getParamsFromRequest(), userInfoResponse);
        System.out.println("  certNo=" + userInfoResponse.getUserInfoVo().getCertNo());

        // A 2048-bit pair gives the open-API request a Base64 X.509 public key to encrypt dataMap
        // with; the private key is never kept.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String pubKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        Map<String, String> dataMap = new HashMap<String, String>(2);
        dataMap.put("mobile", "13800000000");
        // The trailing null sign type makes the signature an MD5 digest, as UiaOpenApiRequestTest
        // checks.
        UiaOpenApiRequest openApiRequest = new UiaOpenApiRequest("/open/api", "cid", "secret", dataMap, pubKey, null);
        print("openApi", openApiRequest.getParamsFromRequest(), openApiRequest.parseResponse(
                "{\"meta\":{\"code\":\"0\",\"message\":\"ok\"},\"data\":{\"id\":7}}", false));

        // Both tokens are set, so isSuccess prints true; leaving either one unset would print
        // false.
        UiaOauthAccessTokenResponse accessTokenResponse = new UiaOauthAccessTokenResponse();
        AccessTokenVo accessTokenVo = new AccessTokenVo();
        accessTokenVo.setAccess_token("A1");
        accessTokenVo.setRefresh_token("R1");
        accessTokenResponse.setAccessTokenVo(accessTokenVo);
        print("accessToken", null, accessTokenResponse);
    }
}
