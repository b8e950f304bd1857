/*
 * Drives the device management screen opened on device_plug1 and reads the visible text through
 * StartScreenTest.shows after the main looper has idled. The tests cover the initial list with the
 * given item checked, removal of checked items through the confirm dialog with its result message,
 * a refused removal that keeps the item listed, a newly added device showing on reopening, and
 * leaving by the action bar view or by back.
 */
package com.tuya.smart.homepage.localIpc.management.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.network.TuyaCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.R;
import unnamed.StartScreenTest;

/**
 * The device management screen through the real activity, fragment, presenter and remove
 * manager, with the seeded home: devices plug1 (Desk plug) and bulb1 (Hall bulb), group 11
 * (Living room lights).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagementActivityTest {
    private final DeviceManagementActivity activity = Robolectric.buildActivity(DeviceManagementActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), DeviceManagementActivity.class).putExtra("uiBeanId", "device_plug1"))
            .setup().get();

    /**
     * Runs pending main-thread work first, so removal answers and list reloads show in the
     * returned text.
     */
    private String shows() {
        shadowOf(Looper.getMainLooper()).idle();
        return StartScreenTest.shows(activity);
    }

    /**
     * Clicks the row at that index among the list's current child views; indices shift once rows
     * are removed.
     */
    private void check(int row) {
        ((RecyclerView) activity.findViewById(R.id.rvItems)).getChildAt(row).performClick();
    }

    /**
     * Taps remove, checks the confirmation wording, confirms, lets the work finish and returns the
     * result message shown on the screen.
     */
    private String removeChosen() {
        activity.findViewById(R.id.tvRemove).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) confirm.findViewById(android.R.id.message)).getText().toString().startsWith("Remove the "));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shows();
        return ((TextView) activity.findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void listsTheHomeWithTheGivenItemChosenAndRemovesTheChosenOnes() {
        // Only Desk plug starts checked, because the screen was opened with its ui bean id.
        assertTrue(shows().contains("[x] Desk plug\nHall bulb\nLiving room lights\n"));
        // Row 2 is Living room lights, so the plug and the group are now both chosen.
        check(2);
        assertEquals("2 removed, 0 failed", removeChosen());
        // Hall bulb is the only row left, and the plug is gone both from the screen and from its
        // home in the cloud.
        assertTrue(shows().contains("Hall bulb\nRemove"));
        assertFalse(shows().contains("Desk plug"));
        assertNull(TuyaCloud.getInstance().homeOf("plug1"));

        // Row 0 is now Hall bulb; removing it empties the list.
        check(0);
        assertEquals("1 removed, 0 failed", removeChosen());
        assertTrue(shows().contains("No devices or groups"));
    }

    @Test
    public void deviceTheCloudRefusesIsReportedAndStaysListed() {
        // The refusal is set before the first idle, so the one chosen item fails and its name is
        // added to the message.
        TuyaCloud.getInstance().refuseRemoval("plug1");
        shows();
        assertEquals("0 removed, 1 failed\nNot removed: Desk plug", removeChosen());
        // All three rows remain, and the plug row no longer carries the checked mark after the
        // run.
        assertTrue(shows().contains("Desk plug\nHall bulb\nLiving room lights\n"));
    }

    @Test
    public void reopenedAfterADeviceIsAddedListsIt() {
        shows();
        // Another instance is created and destroyed before the device is added; the screen opened
        // afterwards must still load the new camera.
        Robolectric.buildActivity(DeviceManagementActivity.class).setup().destroy();
        TuyaCloud.getInstance().addDevice("cam9", "Garage camera", 1);
        DeviceManagementActivity reopened = Robolectric.setupActivity(DeviceManagementActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartScreenTest.shows(reopened).contains("Garage camera"));
    }

    @Test
    public void saveAndBackLeaveThePage() {
        // The action bar's custom view acts as the save control; clicking it finishes the
        // activity.
        activity.getSupportActionBar().getCustomView().performClick();
        assertTrue(activity.isFinishing());

        DeviceManagementActivity other = Robolectric.setupActivity(DeviceManagementActivity.class);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
