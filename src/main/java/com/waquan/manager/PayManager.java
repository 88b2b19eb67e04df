package com.waquan.manager;

/**
 * 支付管理类
 */
public class PayManager {
    //微信AppId
    public static String wxAppId = "YOUR_WECHAT_APP_ID";
}
