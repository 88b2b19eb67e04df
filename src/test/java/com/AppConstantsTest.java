/*
 * Robolectric tests for AppConstants. One checks the multi-line device report built from the app
 * context, the shared device identifiers and the network state. The other checks which strings
 * count as positive values.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.commonlib.config.CommonConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void buildDeviceInfo() {
        Context context = RuntimeEnvironment.getApplication();
        // The identifiers are static, so they are set before the report is built; the report must
        // show them joined by commas.
        CommonConstants.primaryDeviceId = "p";
        CommonConstants.secondaryDeviceId = "s";
        CommonConstants.tertiaryDeviceId = "t";
        String info = AppConstants.buildDeviceInfo(context, true);
        assertTrue(info.startsWith("应用名称：Veltetec\n"));
        assertTrue(info.contains("\n设备编号：p,s,t\n"));
        // The default connected network in the test environment is expected to be reported as
        // mobile.
        assertTrue(info.contains("\n线上域名：https://api.example\n包名：com.veltetec.app\n网络状态：移动网络\n"));
        assertTrue(info.endsWith("\n微信Key：已配置"));
        // Passing false must give the same text with only the online-domain line removed.
        assertEquals(info.replace("线上域名：https://api.example\n", ""), AppConstants.buildDeviceInfo(context, false));

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the report must switch to the no-network text.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertTrue(AppConstants.buildDeviceInfo(context, false).contains("\n网络状态：无网络\n"));
    }

    @Test
    public void isPositiveValue() {
        // Null, blank text, a zero padded with spaces and "0.00" must all count as not positive.
        for (String value : new String[]{null, "", "  ", " 0 ", "0.00"}) {
            assertFalse(value, AppConstants.isPositiveValue(value));
        }
        // A negative number, "0.0" and non-numeric text must still count as positive.
        for (String value : new String[]{"1", "-1", "0.0", "abc"}) {
            assertTrue(value, AppConstants.isPositiveValue(value));
        }
    }
}
