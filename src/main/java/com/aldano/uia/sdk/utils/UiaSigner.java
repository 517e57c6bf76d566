/*
 * Contract for producing a request signature from the data, an app secret and a timestamp.
 */
package com.aldano.uia.sdk.utils;

/**
 * 签名器
 */
public interface UiaSigner {
    String sign(Object data, String appSecret, String timestamp);
}
