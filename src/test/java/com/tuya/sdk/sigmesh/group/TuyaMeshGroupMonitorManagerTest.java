/*
 * Creates TuyaMeshGroupMonitorManager instances for group ids and records each listener call as
 * "name removed id" or "name updated id". Group changes are made through TuyaCloud and
 * GroupRemover. The test checks that each monitor hears only its own group, that onDestroy ends
 * delivery, and that a null listener is rejected.
 */
package com.tuya.sdk.sigmesh.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tuya.smart.android.network.TuyaCloud;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.IResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.GroupRemover;

/**
 * The mesh group monitor: mesh group events that the cloud stand-in publishes through the device
 * plugin's MQTT path.
 */
@RunWith(RobolectricTestRunner.class)
public class TuyaMeshGroupMonitorManagerTest {
    /**
     * Any removal error code lands here too, so the final list also shows that the removal
     * succeeded.
     */
    private final List<String> events = new ArrayList<>();

    private TuyaMeshGroupMonitorManager monitor(final String name, long groupId) {
        return new TuyaMeshGroupMonitorManager(groupId, new IGroupListener() {
            @Override
            public void onGroupRemoved(long groupId) {
                events.add(name + " removed " + groupId);
            }

            @Override
            public void onGroupInfoUpdate(long groupId) {
                events.add(name + " updated " + groupId);
            }
        });
    }

    @Test
    public void eachMonitorHearsOnlyItsGroupUntilDestroyed() {
        // Only group 12 is created here, so the rename calls below have a group to act on.
        TuyaCloud.getInstance().addGroup(12, "Kitchen", 1);
        monitor("a", 11);
        TuyaMeshGroupMonitorManager b = monitor("b", 12);

        new GroupRemover().remove("11", new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                events.add(code);
            }

            @Override
            public void onSuccess() {
            }
        });
        // Runs the removal's queued work, so its event comes before the renames.
        shadowOf(Looper.getMainLooper()).idle();
        TuyaCloud.getInstance().renameGroup(12, "Kitchen lights");
        b.onDestroy();
        // Comes after b.onDestroy, so "Cooking" must produce no event.
        TuyaCloud.getInstance().renameGroup(12, "Cooking");

        // a hears only 11, and b hears only the first rename of 12.
        assertEquals(Arrays.asList("a removed 11", "b updated 12"), events);
    }

    /**
     * Construction itself rejects the null listener.
     */
    @Test(expected = IllegalArgumentException.class)
    public void nullListenerThrows() {
        new TuyaMeshGroupMonitorManager(11, null);
    }
}
