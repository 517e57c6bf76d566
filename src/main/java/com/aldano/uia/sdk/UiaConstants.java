package com.aldano.uia.sdk;

import com.aldano.uia.sdk.exception.CodeMessage;

/**
 * sdk 常量
 */
public class UiaConstants {

    /**
     * 未知错误
     */
    public static final CodeMessage RETURN_CODE_UNKNOWN_ERROR = new CodeMessage("-1", "未知错误");

    /**
     * API 调用成功时返回的 data
     */
    public static final String API_SUCCESS_DATA = "success";
}
