/*
 * Feeds hardware responses into the TuyaSmartDevice singleton. After
 * startSearchAvaliableWifi("camX"), the search manager must pass to its listener only wifiList
 * replies from camX of type IPC_LAN_LOCAL_CONFIG, and it must pass nothing once the listener is
 * unregistered.
 */
package com.tuya.sdk.config.presenter;

import static org.junit.Assert.assertEquals;

import com.tuya.sdk.device.presenter.TuyaSmartDevice;
import com.tuya.smart.home.sdk.bean.WifiInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.czl;

@RunWith(RobolectricTestRunner.class)
public class TuyaDeviceSearchWifiManagerTest {

    @Test
    public void takesOnlyTheWifiListReplyOfItsOwnDevice() {
        // Each listener call adds one parsed list, so its size counts the deliveries.
        final List<List<WifiInfoBean>> answers = new ArrayList<>();
        TuyaDeviceSearchWifiManager manager = new TuyaDeviceSearchWifiManager();
        manager.registerHardwareWifiSearch20Listener(answers::add);
        manager.startSearchAvaliableWifi("camX");
        String list = "{\"respType\":\"wifiList\",\"data\":{\"list\":[{\"ssid\":\"A\",\"has_key\":1,\"signal\":50}]}}";
        int type = czl.IPC_LAN_LOCAL_CONFIG.type;

        // A list for another device is ignored, and so is camX's reply whose respType is not
        // wifiList.
        reply("otherCam", type, list);
        reply("camX", type, "{\"respType\":\"dpQuery\",\"data\":{\"list\":[]}}");
        assertEquals(0, answers.size());

        reply("camX", type, list);
        assertEquals(1, answers.size());
        assertEquals("A", answers.get(0).get(0).getSsid());
        // has_key is read from the JSON as the int 1.
        assertEquals(1, answers.get(0).get(0).getHas_key());

        manager.unregisterHardwareWifiSearch20Listener();
        // The same reply that was delivered before must add nothing now.
        reply("camX", type, list);
        assertEquals(1, answers.size());
    }

    /**
     * Sends the JSON as UTF-8 bytes through the device singleton's hardware-response entry point.
     */
    private static void reply(String devId, int type, String json) {
        TuyaSmartDevice.getInstance().onHardwareResponse(devId, type, true, json.getBytes(StandardCharsets.UTF_8));
    }
}
