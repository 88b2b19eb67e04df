/*
 * Holds three device identifiers as shared mutable static strings, empty until assigned.
 */
package com.commonlib.config;

/**
 * 公共常量管理类
 */
public class CommonConstants {
    //设备编号，由app设置
    public static String primaryDeviceId = "";
    public static String secondaryDeviceId = "";
    public static String tertiaryDeviceId = "";
}
