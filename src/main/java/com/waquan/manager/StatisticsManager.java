/*
 * Measures how long a page stays visible. onResume stamps the page name with elapsed real time,
 * and onPause removes that stamp and logs the difference in milliseconds.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：记录页面显示时长
 */
public class StatisticsManager {
    private static final Map<String, Long> resumeTimes = new HashMap<>();

    public static void onResume(Context context, String pageName) {
        resumeTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPause(Context context, String pageName) {
        // The stamp is removed rather than read, so a pause with no matching resume, or a second
        // pause, logs nothing.
        Long resumeTime = resumeTimes.remove(pageName);
        if (resumeTime != null) {
            LogUtils.d("页面统计：" + pageName + "，显示" + (SystemClock.elapsedRealtime() - resumeTime) + "ms");
        }
    }
}
