/*
 * Types an SSID and password into ApLocalWifiChooseActivity for cam1, clicks confirm, and starts
 * DeviceConfigAndResultActivity with the intent the choose screen launched. Each test advances the
 * main looper, reads the result text, and checks cam1's home in TuyaCloud.
 */
package com.tuya.smart.deviceconfig.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.hardware.LanHardware;
import com.tuya.smart.android.network.TuyaCloud;
import com.tuya.smart.deviceconfig.localap.activity.ApLocalWifiChooseActivity;
import com.tuya.smart.interior.api.ITuyaHardwarePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.R;

/**
 * AP-local activation from the Wi-Fi choose screen's confirm to the outcome, with the seeded LAN
 * camera cam1 and its network HomeNet (password secret123).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConfigAndResultActivityTest {

    /**
     * setup runs create, start and resume on the choose screen before typing, so its views exist.
     */
    private static ActivityController<DeviceConfigAndResultActivity> confirm(String ssid, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApLocalWifiChooseActivity.class)
                .putExtra("ap_local_config_uuid", "cam1");
        ApLocalWifiChooseActivity choose = Robolectric.buildActivity(ApLocalWifiChooseActivity.class, intent).setup().get();
        ((EditText) choose.findViewById(R.id.etWifiSsid)).setText(ssid);
        ((EditText) choose.findViewById(R.id.etWifiPassword)).setText(password);
        choose.findViewById(R.id.tvConfirm).performClick();
        // The config screen gets exactly the intent that confirm started, so the typed SSID and
        // password reach it unchanged.
        return Robolectric.buildActivity(DeviceConfigAndResultActivity.class, shadowOf(choose).getNextStartedActivity()).setup();
    }

    private static String outcomeAfter(DeviceConfigAndResultActivity screen, int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return ((TextView) screen.findViewById(R.id.tvConfigResult)).getText().toString();
    }

    @Test
    public void confirmedNetworkAddsTheDeviceToTheCurrentHome() {
        DeviceConfigAndResultActivity screen = confirm("HomeNet", "secret123").get();
        // Still empty after 1 s; after 2 s more, 3 s in all, the device is added and cam1 belongs
        // to home 1.
        assertEquals("", outcomeAfter(screen, 1));
        assertEquals("Device added: Door camera", outcomeAfter(screen, 2));
        assertEquals(Long.valueOf(1), TuyaCloud.getInstance().homeOf("cam1"));
    }

    @Test
    public void wrongWifiPasswordEndsWithTheErrorList() {
        DeviceConfigAndResultActivity screen = confirm("HomeNet", "wrong").get();
        String outcome = outcomeAfter(screen, 3);
        // Within 3 s the screen shows code 1007 followed by an error list that includes
        // WIFI_PASSWORD_ERROR, and cam1 gets no home.
        assertTrue(outcome, outcome.startsWith("Adding failed (1007)") && outcome.contains("WIFI_PASSWORD_ERROR"));
        assertNull(TuyaCloud.getInstance().homeOf("cam1"));
    }

    @Test
    public void deviceThatNeverJoinsTimesOutAtTheBuilderTimeOut() {
        ((LanHardware) PluginManager.service(ITuyaHardwarePlugin.class)).setOnline("cam1", false);
        DeviceConfigAndResultActivity screen = confirm("HomeNet", "secret123").get();
        // Empty at 99 s; the 1006 time-out text appears at 100 s.
        assertEquals("", outcomeAfter(screen, 99));
        assertEquals("Adding failed (1006): time out", outcomeAfter(screen, 1));
    }

    @Test
    public void leavingTheScreenStopsTheRun() {
        // Leaves the screen right after setup; 10 s later, more than the 3 s a success takes, cam1
        // still has no home.
        confirm("HomeNet", "secret123").pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(TuyaCloud.getInstance().homeOf("cam1"));
    }
}
