/*
 * Checks that MultiDeviceAndGroupRemoveManager removes device and group items in the given order,
 * and that each startRemoval reports only its own successes and failures. A HomeDeviceService
 * registered with ServiceLocator records every item reported removed. The cloud refuses plug1, and
 * the result callback records "succ/fail" and then the names of the failed items. Answers arrive
 * on the main looper, so each run is idled before its checks.
 */
package com.tuya.smart.homepage.localIpc.management.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tuya.smart.android.network.TuyaCloud;
import com.tuya.smart.commonbiz.HomeDeviceService;
import com.tuya.smart.commonbiz.api.AbsDeviceService;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import unnamed.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class MultiDeviceAndGroupRemoveManagerTest {
    private final List<String> removed = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();

    @Test
    public void removesInOrderAndReportsEachRunOnItsOwn() {
        ServiceLocator.getInstance().registerService(AbsDeviceService.class.getName(), new HomeDeviceService() {
            @Override
            public void onItemRemoved(String uiBeanId) {
                removed.add(uiBeanId);
            }
        });
        // The cloud refuses plug1, so the first item of the first run fails while the group and
        // the bulb succeed.
        TuyaCloud.getInstance().refuseRemoval("plug1");
        MultiDeviceAndGroupRemoveManager manager = new MultiDeviceAndGroupRemoveManager();
        MultiDeviceAndGroupRemoveManager.DeviceRemoveResult result = new MultiDeviceAndGroupRemoveManager.DeviceRemoveResult() {
            @Override
            public void onFinished(int succ, int fail) {
                reports.add(succ + "/" + fail);
            }

            @Override
            public void onFailedItems(ArrayList<HomeItemUIBean> items) {
                for (HomeItemUIBean item : items) {
                    reports.add(item.getName());
                }
            }
        };

        manager.startRemoval(new LinkedList<>(Arrays.asList(new HomeItemUIBean("device_plug1", "Desk plug", false),
                new HomeItemUIBean("group_11", "Living room lights", true),
                new HomeItemUIBean("device_bulb1", "Hall bulb", false))), result);
        // Removal answers are posted to the main looper; idling runs all of them before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // The refused plug never reaches onItemRemoved; the other two appear in list order.
        assertEquals(Arrays.asList("group_11", "device_bulb1"), removed);
        // Totals come before the failed names: 2 succeeded and 1 failed, then "Desk plug".
        assertEquals(Arrays.asList("2/1", "Desk plug"), reports);

        // The same manager runs again with one failing item and reports 0/1 rather than adding to
        // the earlier 2/1, so counts do not carry over between runs.
        manager.startRemoval(new LinkedList<>(Arrays.asList(new HomeItemUIBean("device_gone", "Gone", false))), result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("2/1", "Desk plug", "0/1", "Gone"), reports);
    }
}
