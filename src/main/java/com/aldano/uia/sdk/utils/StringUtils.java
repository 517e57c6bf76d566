package com.aldano.uia.sdk.utils;

/**
 * 字符串工具, 沿用 commons-lang3 的 StringUtils
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
