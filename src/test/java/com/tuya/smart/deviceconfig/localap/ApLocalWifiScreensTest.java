/*
 * Runs ApLocalSwitchWifiActivity and ApLocalWifiChooseActivity under Robolectric for cam1. The
 * Wi-Fi list tests idle the looper so the device's answer arrives, then check the rows, the
 * progress dialog, a tap and the back icon. The adapter test binds rows directly to check the
 * icons. The choose tests check when confirm is enabled, the result taken from the list, and the
 * intents that are started.
 */
package com.tuya.smart.deviceconfig.localap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.hardware.LanHardware;
import com.tuya.smart.deviceconfig.base.activity.DeviceConfigAndResultActivity;
import com.tuya.smart.deviceconfig.localap.activity.ApLocalSwitchWifiActivity;
import com.tuya.smart.deviceconfig.localap.activity.ApLocalWifiChooseActivity;
import com.tuya.smart.deviceconfig.localap.adapter.ApLocalSwitchWifiAdapter;
import com.tuya.smart.home.sdk.bean.WifiInfoBean;
import com.tuya.smart.interior.api.ITuyaHardwarePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.R;
import unnamed.StartScreenTest;

/**
 * The Wi-Fi list and Wi-Fi choose screens through the real screens, presenter, model, search
 * manager and device plugin, with the seeded LAN camera cam1, which sees HomeNet (secured) and
 * GuestNet (open).
 */
@RunWith(RobolectricTestRunner.class)
public class ApLocalWifiScreensTest {

    /**
     * Idling after setup delivers the device's Wi-Fi answer before any check.
     */
    private static ApLocalSwitchWifiActivity openWifiList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApLocalSwitchWifiActivity.class)
                .putExtra("ap_local_config_dev_uuid", "cam1");
        ApLocalSwitchWifiActivity activity = Robolectric.buildActivity(ApLocalSwitchWifiActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StartScreenTest.shows(activity);
        return activity;
    }

    @Test
    public void wifiListShowsTheDeviceNetworksAndATapReturnsTheChosenOne() {
        ApLocalSwitchWifiActivity activity = openWifiList();
        // The device has answered, so the progress dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = activity.findViewById(R.id.rvWifi);
        // An empty list is passed on purpose: the two networks must still be on screen afterwards.
        activity.showWifiList(Collections.<WifiInfoBean>emptyList());
        // Each row shows the SSID and then its band.
        assertTrue(StartScreenTest.shows(activity).contains("HomeNet\n2.4G\nGuestNet\n5G"));

        // The first row is HomeNet; tapping it must set RESULT_OK with the SSID and encrypted
        // flag, then finish.
        list.getChildAt(0).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("HomeNet", shadow.getResultIntent().getStringExtra("switch_wifi_ssid"));
        assertTrue(shadow.getResultIntent().getBooleanExtra("switch_wifi_is_encrypt", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wifiListShowsProgressUntilTheDeviceAnswersAndTheBackIconClosesWithNoResult() {
        ((LanHardware) PluginManager.service(ITuyaHardwarePlugin.class)).setOnline("cam1", false);
        ApLocalSwitchWifiActivity activity = openWifiList();
        // With cam1 offline no answer comes, so the dialog stays up and the list has 0 items.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvWifi)).getAdapter().getItemCount());

        // android.R.id.home stands for the toolbar's back icon; selecting it must finish with
        // RESULT_CANCELED and no result intent.
        MenuItem home = new RoboMenuItem(android.R.id.home);
        activity.onOptionsItemSelected(home);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void adapterPicksTheSignalIconByBandAndTheLockByHasKey() {
        // Pairs of values around each boundary: -5→freq4, 0 and 19→freq1, 20 and 39→freq2, 40 and
        // 79→freq3, 80→freq4.
        int[] signals = {-5, 0, 19, 20, 39, 40, 79, 80};
        int[] icons = {R.drawable.config_wifi_wifi_freq4, R.drawable.config_wifi_wifi_freq1, R.drawable.config_wifi_wifi_freq1,
                R.drawable.config_wifi_wifi_freq2, R.drawable.config_wifi_wifi_freq2, R.drawable.config_wifi_wifi_freq3,
                R.drawable.config_wifi_wifi_freq3, R.drawable.config_wifi_wifi_freq4};
        List<WifiInfoBean> beans = new ArrayList<>();
        for (int signal : signals) {
            WifiInfoBean bean = new WifiInfoBean();
            bean.setSsid("net" + signal);
            bean.setSignal(signal);
            // Only signal 0 has has_key 1, and the check below expects a visible lock only for
            // that row.
            bean.setHas_key(signal == 0 ? 1 : 2);
            beans.add(bean);
        }
        ApLocalSwitchWifiAdapter wifiAdapter = new ApLocalSwitchWifiAdapter(RuntimeEnvironment.getApplication());
        wifiAdapter.setData(beans);
        // The raw type allows createViewHolder and bindViewHolder to be called without the
        // adapter's holder type.
        RecyclerView.Adapter adapter = wifiAdapter;
        // A RecyclerView with a layout manager serves as the parent for the row views.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        for (int i = 0; i < signals.length; i++) {
            // A new holder is made for each row, so no binding carries over from the previous row.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(holder, i);
            ImageView signal = holder.itemView.findViewById(R.id.ivRSSI);
            // The shadow drawable gives the resource id it was made from, so the chosen icon can
            // be compared.
            assertEquals("signal " + signals[i], icons[i], shadowOf(signal.getDrawable()).getCreatedFromResId());
            int lock = holder.itemView.findViewById(R.id.ivLock).getVisibility();
            assertEquals("signal " + signals[i], signals[i] == 0 ? View.VISIBLE : View.GONE, lock);
        }
    }

    private static ApLocalWifiChooseActivity openWifiChoose() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApLocalWifiChooseActivity.class)
                .putExtra("ap_local_config_uuid", "cam1");
        return Robolectric.buildActivity(ApLocalWifiChooseActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void wifiChooseEnablesConfirmByItsRules() {
        ApLocalWifiChooseActivity activity = openWifiChoose();
        View confirm = activity.findViewById(R.id.tvConfirm);
        // An empty SSID keeps confirm disabled.
        assertFalse(confirm.isEnabled());
        type(activity, R.id.etWifiSsid, "GuestNet");
        assertTrue("an open network needs no password", confirm.isEnabled());

        // Opens the list so that a result can be delivered against the intent that was started.
        activity.findViewById(R.id.tvSwitchWifi).performClick();
        Intent secured = new Intent().putExtra("switch_wifi_ssid", "HomeNet").putExtra("switch_wifi_is_encrypt", true);
        // Delivers the list's result as onActivityResult would get it: HomeNet, encrypted.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, secured);
        assertEquals("HomeNet", ((EditText) activity.findViewById(R.id.etWifiSsid)).getText().toString());
        // The secured network makes the already-enabled confirm disabled again until a password is
        // typed.
        assertFalse("a secured network needs a password", confirm.isEnabled());
        type(activity, R.id.etWifiPassword, "secret123");
        assertTrue(confirm.isEnabled());
    }

    @Test
    public void wifiChooseSwitchOpensTheListAndConfirmStartsTheConfigScreen() {
        ApLocalWifiChooseActivity activity = openWifiChoose();
        activity.findViewById(R.id.tvSwitchWifi).performClick();
        ShadowActivity.IntentForResult switchWifi = shadowOf(activity).getNextStartedActivityForResult();
        // The list is started for result with request code 1010, and the choose screen's
        // ap_local_config_uuid is passed on as ap_local_config_dev_uuid.
        assertEquals(1010, switchWifi.requestCode);
        assertEquals(ApLocalSwitchWifiActivity.class.getName(), switchWifi.intent.getComponent().getClassName());
        assertEquals("cam1", switchWifi.intent.getStringExtra("ap_local_config_dev_uuid"));

        type(activity, R.id.etWifiSsid, "HomeNet");
        type(activity, R.id.etWifiPassword, "secret123");
        activity.findViewById(R.id.tvConfirm).performClick();

        // Confirm passes the SSID, password and device id as config_* extras, and the choose
        // screen finishes.
        Intent config = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceConfigAndResultActivity.class.getName(), config.getComponent().getClassName());
        assertEquals("HomeNet", config.getStringExtra("config_ssid"));
        assertEquals("secret123", config.getStringExtra("config_password"));
        assertEquals("cam1", config.getStringExtra("config_uuid"));
        assertTrue(activity.isFinishing());
    }
}
