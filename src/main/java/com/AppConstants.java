/*
 * Holds app-wide settings as public static fields, grouped into nested holders for Tencent ads and
 * the user's location, next to two helpers. isPositiveValue is a literal text test for zero-like
 * values. buildDeviceInfo builds a multi-line diagnostic report from app, device, network and
 * sharing-key details. The fields are not final and have no synchronization, so any code on any
 * thread can read or reassign them at any time.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.StringUtils;

/**
 * 项目常量管理类
 */
public class AppConstants extends CommonConstants {
    //app是否处于冷启动状态
    public static boolean IsColdBoot = true;
    public static String UMENG_CHANNEL = "";
    public static boolean IsFirstShowPriventDialog = false;
    //定位城市
    public static String LOCATION_CITY = "";
    public static boolean DEBUG_MODE = false;
    public static boolean CRASH_REPORT_ENABLE = false;
    public static boolean IsAddressBookShow = false;
    public static boolean cacheEnabled = false;
    public static boolean showSplash = true;
    public static boolean showGuide = true;

    //腾讯广告
    public static class TencentAd {
        /**
         * Each ad format pairs an enabled flag with a position id. All flags start off and all ids
         * start empty, so no ad is treated as configured until code assigns these fields.
         */
        public static boolean splashEnabled = false;
        public static boolean bannerEnabled = false;
        public static String APP_ID = "";
        public static String splashPosId = "";//开屏广告ID
        public static String bannerPosId = "";//BANNER广告ID
        public static String interstitialPosId = "";//插屏广告ID
        public static String rewardPosId = "";//视频广告ID
        public static String nativePosId = "";//原生广告ID
        public static boolean interstitialEnabled = false;
        public static boolean rewardEnabled = false;
        public static boolean nativeEnabled = false;
        public static boolean videoEnabled = false;
        public static boolean clickEnabled = false;
        public static boolean exposureEnabled = false;
        public static boolean preloadEnabled = false;
    }

    /**
     * Returns false only when the trimmed text is exactly empty, "0" or "0.00". The comparison is
     * on text, not numbers, so " 0 " gives false, while "0.0", "00" or "-1" give true.
     */
    public static boolean isPositiveValue(String str) {
        str = StringUtils.getString(str).trim();

        if (str.equals("") || str.equals("0") || str.equals("0.00")) {
            return false;
        }
        return true;
    }

    /**
     * 封装获取定位信息
     */
    public static class UserLocation {
        /**
         * Last known location, read and written as shared static state. The strings start empty
         * and both coordinates start at 0 until some code assigns them.
         */
        public static String city = "";//定位获取城市
        public static String address = "";//定位获取地址
        public static double latitude = 0;//定位获取纬度
        public static double longitude = 0;//定位获取经度
    }

    /**
     * Emits one label：value line per item, joined by newlines, with no newline after the final
     * WeChat entry. IsOnActivity adds the online-domain line between the system version and the
     * package name.
     */
    public static String buildDeviceInfo(Context context,boolean IsOnActivity) {


        StringBuilder deviceInfo = new StringBuilder();
        deviceInfo.append("应用名称：" + com.commonlib.util.CommonUtils.getAppName(context));
        deviceInfo.append("\n");
        deviceInfo.append("后台版本：" + "v2.3.7.20200905");
        deviceInfo.append("\n");
        deviceInfo.append("版本名称：" + "0.1.18");
        deviceInfo.append("\n");
        deviceInfo.append("手机品牌：" + com.commonlib.util.CommonUtils.getPhoneBrand());
        deviceInfo.append("\n");
        deviceInfo.append("手机型号：" + com.commonlib.util.CommonUtils.getPhoneModel());
        deviceInfo.append("\n");
        // The three device ids are static fields inherited from CommonConstants, joined with
        // commas in primary, secondary, tertiary order.
        deviceInfo.append("设备编号：" + CommonConstants.primaryDeviceId + "," + CommonConstants.secondaryDeviceId + ","
                + CommonConstants.tertiaryDeviceId);
        deviceInfo.append("\n");
        deviceInfo.append("系统版本：" + com.commonlib.util.CommonUtils.getSystemVersion());
        deviceInfo.append("\n");
        if (IsOnActivity) {
            deviceInfo.append("线上域名：" + "https://api.example");
            deviceInfo.append("\n");
        }
        deviceInfo.append("包名：" + com.commonlib.util.CommonUtils.getPackageName(context));
        deviceInfo.append("\n");
        deviceInfo.append("网络状态：" + com.commonlib.util.CommonUtils.getNetworkState(context));
        deviceInfo.append("\n");

        // QQ分享的状态同时取决于QQ与微信的配置
        String tencentShareKey = "已配置";
        if (TextUtils.isEmpty("YOUR_QQ_APP_ID")
                || TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_QQ_APP_KEY")
                || TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            tencentShareKey = "未配置";
        }
        if (TextUtils.isEmpty("YOUR_WECHAT_APP_ID")
                || TextUtils.equals("YOUR_WECHAT_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WECHAT_APP_SECRET")
                || TextUtils.equals("YOUR_WECHAT_APP_SECRET", "Unconfigured")) {
            tencentShareKey = "未配置";
        }
        deviceInfo.append("QQ分享Key：" + tencentShareKey);
        deviceInfo.append("\n");

        // The WeChat entry is always reported as configured, because no check feeds this value.
        String wxShareKey = "已配置";
        deviceInfo.append("微信Key：" + wxShareKey);

        return deviceInfo.toString();
    }

    public static class LiveType {
    }

    /**
     * Name and value pair for a color. Both fields are set only through the constructor and
     * exposed through getters, with no setters.
     */
    public static class ColorInfo {
        private String colorName;
        private String colorValue;

        public ColorInfo(String colorName, String colorValue) {
            this.colorName = colorName;
            this.colorValue = colorValue;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorValue() {
            return colorValue;
        }
    }

}
