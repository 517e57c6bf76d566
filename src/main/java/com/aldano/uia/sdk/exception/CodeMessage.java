/*
 * Pairs a return code with a message template and fills that template's placeholders on demand.
 * UiaExceptionTest shows an exception built from one, plus a value or a map, exposing this code
 * and the filled message.
 */
package com.aldano.uia.sdk.exception;

import com.aldano.uia.sdk.utils.StringUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 返回码及返回信息, 即响应中的 meta
 */
public class CodeMessage implements Serializable {

    private static final long serialVersionUID = -3512024121101L;
    private String code;
    private String message;

    /**
     * Leaves both fields null until the setters run, and getMessage(String) then returns null.
     */
    public CodeMessage() {
    }

    public CodeMessage(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 用参数值替换返回信息中的占位符 {}
     * @param paramValue 参数值
     * @return
     */
    public String getMessage(String paramValue) {
        // Replaces every literal "{}" with paramValue, so "参数{}错误" with "x" gives "参数x错误".
        return StringUtils.replace(message, "{}", paramValue);
    }

    /**
     * 用参数值替换返回信息中的命名占位符 {参数名}
     * @param paramValues 参数名与参数值
     * @return
     */
    public String getMessage(Map paramValues) {
        // Each key in turn replaces its "{key}" with String.valueOf of its value, so a null value
        // becomes the text "null". Because a later key also scans text already filled in, a value
        // holding another key's placeholder may be replaced too, depending on the map's iteration
        // order.
        String result = message;
        for (Object key : paramValues.keySet()) {
            result = StringUtils.replace(result, "{" + key + "}", String.valueOf(paramValues.get(key)));
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CodeMessage{");
        sb.append("code='").append(code).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
