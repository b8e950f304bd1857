/*
 * Sorts devices and groups with their newest-first comparators and expects each list ordered 300,
 * 100, then the entry with no time.
 */
package com.calverex.smart.scene.device.choose;

import static org.junit.Assert.assertEquals;

import com.calverex.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The two newest-first comparators: newest first, no time last.
 */
public class TimeDescendingComparatorsTest {

    @Test
    public void devicesAndGroupsSortNewestFirstWithNoTimeLast() {
        List<DeviceBean> devices = new ArrayList<>();
        List<GroupBean> groups = new ArrayList<>();
        // Each time value makes one device and one group, so both lists start as 100, null, 300.
        for (Long time : Arrays.asList(100L, null, 300L)) {
            DeviceBean device = new DeviceBean();
            device.setTime(time);
            devices.add(device);
            GroupBean group = new GroupBean();
            group.setTime(time);
            groups.add(group);
        }
        devices.sort(new DeviceTimeDescendingComparator());
        groups.sort(new GroupTimeDescendingComparator());
        for (int i = 0; i < 3; i++) {
            // assertEquals compares Long objects, so the null expected in the last place matches a
            // null getTime.
            assertEquals(Arrays.asList(300L, 100L, null).get(i), devices.get(i).getTime());
            assertEquals(Arrays.asList(300L, 100L, null).get(i), groups.get(i).getTime());
        }
    }
}
