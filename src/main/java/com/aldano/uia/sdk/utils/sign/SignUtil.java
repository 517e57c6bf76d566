package com.aldano.uia.sdk.utils.sign;

import com.aldano.uia.sdk.utils.StringUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 签名工具
 */
public class SignUtil {

    /**
     * 待签名内容: 参数名升序, key=value 以 & 连接, 空值不参与
     * @param params 参数
     * @return
     */
    public static String getSignContent(Map<String, String> params) {
        List<String> keys = new ArrayList<String>(params.keySet());
        // Sorting makes the content independent of map order, e.g. {b=2, a=1} gives "a=1&b=2".
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            String value = params.get(key);
            // Blank values (null, empty, whitespace) drop the whole pair, so a blank client_secret
            // is not signed.
            if (StringUtils.isNotBlank(value)) {
                content.append(content.length() == 0 ? "" : "&").append(key).append('=').append(value);
            }
        }
        return content.toString();
    }

    /**
     * 签名: 以 signType 指定的摘要算法 (如 MD5、SHA-256) 计算内容 UTF-8 字节的摘要
     * @param content 待签名内容
     * @param signType 摘要算法
     * @return 小写十六进制的摘要
     * @throws NoSuchAlgorithmException
     */
    public static String getSign(String content, String signType) throws NoSuchAlgorithmException {
        // An unknown algorithm name throws NoSuchAlgorithmException.
        byte[] digest = MessageDigest.getInstance(signType).digest(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder sign = new StringBuilder();
        for (byte b : digest) {
            // %02x keeps leading zeros, so MD5 always gives 32 characters and SHA-256 64.
            sign.append(String.format("%02x", b));
        }
        return sign.toString();
    }
}
