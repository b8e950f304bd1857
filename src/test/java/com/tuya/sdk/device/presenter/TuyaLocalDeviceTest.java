/*
 * Saves, removes and reads DeviceRespBean entries kept as a JSON list under the preference key
 * "local_device". Entries are compared as "devId:key:status" strings. Saving must replace an entry
 * with the same devId and append it, reading must report every entry as status 2, removing must
 * drop all matches, and unparsable stored text must be deleted.
 */
package com.tuya.sdk.device.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.interior.device.bean.DeviceRespBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The local device store in the app's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class TuyaLocalDeviceTest {

    private static DeviceRespBean device(String devId, String key) {
        DeviceRespBean bean = new DeviceRespBean();
        bean.setDevId(devId);
        bean.setLocalKey(key);
        // Stored as 1, so the 2 read back shows that getLocalIPC resets the status.
        bean.setLoginStatus(1);
        return bean;
    }

    /**
     * Joins each entry as devId:key:status, separated by spaces, in list order.
     */
    private static String ids(List<DeviceRespBean> list) {
        StringBuilder ids = new StringBuilder();
        for (DeviceRespBean bean : list) {
            ids.append(bean.getDevId()).append(':').append(bean.getLocalKey()).append(':').append(bean.getLoginStatus()).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void saveReplacesTheEntryAndPutsItLastAndTheListReadsAllAsNotLoggedIn() {
        TuyaLocalDevice.saveLocalDevice(device("a", "k1"));
        TuyaLocalDevice.saveLocalDevice(device("b", "k2"));
        TuyaLocalDevice.saveLocalDevice(device("a", "k3"));
        // a(k1) and b(k2) are saved, then a(k3) replaces a and goes to the end: "b:k2:2 a:k3:2".
        assertEquals("b:k2:2 a:k3:2", ids(TuyaLocalDevice.getLocalIPC()));
    }

    @Test
    public void removeDropsEveryMatch() {
        // Written directly, because saveLocalDevice would never keep two entries for "a".
        PreferencesUtil.set("local_device", JSONObject.toJSONString(Arrays.asList(device("a", "k1"), device("b", "k2"), device("a", "k3"))));
        TuyaLocalDevice.removeLocalIPC("a");
        assertEquals("b:k2:2", ids(TuyaLocalDevice.getLocalIPC()));
    }

    @Test
    public void corruptDataIsDropped() {
        PreferencesUtil.set("local_device", "[{\"devId\":");
        // Truncated JSON gives null, and the key itself is removed.
        assertNull(TuyaLocalDevice.getLocalIPC());
        assertNull(PreferencesUtil.getString("local_device"));

        PreferencesUtil.set("local_device", "[{\"devId\":");
        // Removing from corrupt data also deletes the key instead of throwing.
        TuyaLocalDevice.removeLocalIPC("a");
        assertNull(PreferencesUtil.getString("local_device"));
    }
}
