/*
 * Maps null to an empty string, so concatenation never produces the text null.
 */
package com.commonlib.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null 返回 ""，其余原样返回
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }
}
