/*
 * Logs in to local devices through CheckLoginLocalDevice and records each callback's key or error
 * code in outcomes. Then checks the LanHardware plugin's active state, TuyaSmartDevice's login
 * status and the TuyaLocalDevice store. Replies arrive through the main looper, so each login is
 * followed by idling. The 5 second time-out is pinned by idling 4999 ms and then 1 ms.
 */
package com.tuya.sdk.device.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.hardware.LanHardware;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.interior.api.ITuyaHardwarePlugin;
import com.tuya.smart.interior.device.bean.DeviceRespBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.LocalActiveState;

/**
 * Local device login against the LAN stand-in: the seeded camera cam1 (password cam-pass, key
 * k3y0cam1).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckLoginLocalDeviceTest {
    /**
     * The hardware plugin registered with PluginManager, cast so that tests can read and change
     * device state.
     */
    private final LanHardware lan = (LanHardware) PluginManager.service(ITuyaHardwarePlugin.class);
    /**
     * Keys and error codes share one list, in call order, so the indexes below follow the order of
     * logins.
     */
    private final List<String> outcomes = new ArrayList<>();

    private void login(String devId, String password) {
        new CheckLoginLocalDevice().loginLocalDevice(devId, password, new ITuyaResultCallback<String>() {
            @Override
            public void onSuccess(String key) {
                outcomes.add(key);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                outcomes.add(errorCode);
            }
        });
    }

    /**
     * Advances the main looper by the given milliseconds; 0 runs only the tasks already due.
     */
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void loginStoresKeyAndPasswordAndMarksTheGatewayActive() {
        // cam1 starts out not active, so the check after the login shows that the login itself
        // marks it active.
        assertEquals(LocalActiveState.LOCAL_UNACTIVE.getType(), (int) lan.getDevId("cam1").active);
        login("cam1", "cam-pass");
        idle(0);
        assertEquals(Collections.singletonList("k3y0cam1"), outcomes);
        assertEquals(LocalActiveState.LOCAL_ACTIVED.getType(), (int) lan.getDevId("cam1").active);
        // Status 1 after a success; the failed login further down leaves status 2.
        assertEquals(1, TuyaSmartDevice.getInstance().getDevRespBean("cam1").getLoginStatus());
        DeviceRespBean stored = TuyaLocalDevice.getLocalIPC().get(0);
        assertEquals("k3y0cam1", stored.getLocalKey());
        assertEquals("cam-pass", stored.getLocalPassword());
        // Idling past 5 s adds no second outcome, so a success must cancel the time-out.
        idle(6000);
        assertEquals("the time-out is cancelled", 1, outcomes.size());
    }

    @Test
    public void eachFailureHasItsCode() throws Exception {
        // An unknown device fails at once with "2023011", with no idling needed.
        login("nobody", "x");
        assertEquals(Collections.singletonList("2023011"), outcomes);

        login("cam1", "guess");
        idle(0);
        // A wrong password is reported with "202001".
        assertEquals("202001", outcomes.get(1));

        JSONObject keyless = JSONObject.parseObject("{\"devId\":\"cam2\",\"name\":\"Yard camera\",\"password\":\"p2\",\"networks\":[]}");
        // Adds cam2 with no key, so a correct password still ends without a key.
        lan.addDevice(keyless);
        login("cam2", "p2");
        idle(0);
        assertEquals("210392", outcomes.get(2));
        // The failed login has put cam2 first in the store, with its key and password cleared to
        // null.
        DeviceRespBean cleared = TuyaLocalDevice.getLocalIPC().get(0);
        assertEquals("cam2", cleared.getDevId());
        assertNull(cleared.getLocalKey());
        assertNull(cleared.getLocalPassword());

        // With cam1 offline, only the hand-fed reply below arrives, and it is handled at once,
        // without idling.
        lan.setOnline("cam1", false);
        login("cam1", "cam-pass");
        TuyaSmartDevice.getInstance().onHardwareResponse("cam1", LocalControlModel.TYPE_LOGIN, true, "ok".getBytes());
        assertEquals("a reply that is no JSON object has no key", "210392", outcomes.get(3));
        login("cam1", "cam-pass");
        // Offline and with no reply, nothing is reported until 5 s have passed; then "202002"
        // comes and the status is 2.
        idle(4999);
        assertEquals(4, outcomes.size());
        idle(1);
        assertEquals(Arrays.asList("202002"), outcomes.subList(4, outcomes.size()));
        assertEquals("not logged in", 2, TuyaSmartDevice.getInstance().getDevRespBean("cam1").getLoginStatus());

        // Removing the hardware plugin from PluginManager's private SERVICES map by reflection
        // makes the login's send fail.
        Field services = PluginManager.class.getDeclaredField("SERVICES");
        services.setAccessible(true);
        ((Map<?, ?>) services.get(null)).remove(ITuyaHardwarePlugin.class);
        login("cam1", "cam-pass");
        idle(6000);
        // The failed send gives "-1" only once, and no later time-out "202002" follows it.
        assertEquals("a failed send is reported once", Arrays.asList("202002", "-1"), outcomes.subList(4, outcomes.size()));
    }
}
