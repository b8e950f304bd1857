/*
 * Drives RequestLocationPermissionActivity by opening it and clicking ivSetting, with the three
 * location permissions granted or not and the GPS provider on or off through Robolectric shadows.
 * When both are available the screen finishes at once with result code 4097, or the one passed as
 * result_code, and location_permission_granted true. A missing permission is requested. A denial
 * shows a toast, or, when no rationale is to be shown, a dialog leading to app settings. With GPS
 * off, a dialog leads to location settings, and the check runs again when settings returns. Back
 * returns false.
 */
package com.tuya.smart.map.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.R;

/**
 * The location permission screen, through the real screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestLocationPermissionActivityTest {
    /**
     * All three names are expected in one request; the request test compares against this array's
     * length.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets whether the GPS provider is enabled in the shadow LocationManager, which the screen
     * consults once the permissions are granted.
     */
    private void gps(boolean on) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * Builds and sets up the activity, then clicks the setting icon, which starts the permission
     * and GPS check.
     */
    private static RequestLocationPermissionActivity open(Intent intent) {
        RequestLocationPermissionActivity activity = Robolectric.buildActivity(RequestLocationPermissionActivity.class, intent).setup().get();
        activity.findViewById(R.id.ivSetting).performClick();
        return activity;
    }

    private RequestLocationPermissionActivity open() {
        return open(new Intent(app, RequestLocationPermissionActivity.class));
    }

    /**
     * Returns the latest alert dialog's title, or "" once it is dismissed, so a test can tell
     * whether a dialog is open.
     */
    private static String dialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog.isShowing() ? shadowOf(dialog).getTitle().toString() : "";
    }

    /**
     * Clicks the positive button and idles, so the settings activity it starts is recorded for the
     * next lookup.
     */
    private static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedWithGpsOnReturnsTrueWithTheResultCode() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        gps(true);
        RequestLocationPermissionActivity activity = open();
        // 4097 is the result code used when the intent carries no result_code extra.
        assertEquals(4097, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("location_permission_granted", false));
        assertTrue(activity.isFinishing());

        // A result_code extra of 7 replaces the default 4097.
        activity = open(new Intent(app, RequestLocationPermissionActivity.class).putExtra("result_code", 7));
        assertEquals(7, shadowOf(activity).getResultCode());
    }

    @Test
    public void missingPermissionIsRequestedAndADenialExplainsOrSendsToSettings() {
        gps(true);
        RequestLocationPermissionActivity activity = open();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PERMISSIONS.length, request.requestedPermissions.length);
        assertFalse(activity.isFinishing());
        // Empty arrays model a request the system cut off; the screen must neither finish nor
        // treat it as granted.
        activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        assertFalse("an interrupted request grants nothing", activity.isFinishing());

        // With a rationale to show, a denial only raises a toast and opens no dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[0], true);
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{-1, -1, -1});
        assertEquals("Location permission was not granted", ShadowToast.getTextOfLatestToast());

        // With no rationale to show, as after the user chose not to be asked again, a denial opens
        // a dialog whose message names the app and whose positive button opens app settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[0], false);
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{-1, -1, -1});
        assertEquals("Location permission", dialogTitle());
        assertTrue(((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText()
                .toString().contains("Smart Home"));
        confirmDialog();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_SETTINGS, settings.intent.getAction());
        // Coming back from settings with the permissions still denied keeps the screen open.
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertFalse("back from settings without the permission", activity.isFinishing());
    }

    @Test
    public void gpsOffAsksForLocationAndReturningFromSettingsChecksAgain() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The permissions are granted but GPS is off, so the screen asks for location to be turned
        // on instead of finishing.
        gps(false);
        RequestLocationPermissionActivity activity = open();
        assertEquals("Location is off", dialogTitle());
        confirmDialog();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());

        // GPS is switched on while settings is away; the returned result makes the screen check
        // again and finish with true.
        gps(true);
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("location_permission_granted", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReturnsFalse() {
        // Back is pressed without clicking ivSetting, before any check; the screen still finishes
        // with 4097 and an explicit false, which the true default in the assertion tells apart
        // from a missing extra.
        RequestLocationPermissionActivity activity = Robolectric.setupActivity(RequestLocationPermissionActivity.class);
        activity.onBackPressed();
        assertEquals(4097, shadowOf(activity).getResultCode());
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("location_permission_granted", true));
        assertTrue(activity.isFinishing());
    }
}
