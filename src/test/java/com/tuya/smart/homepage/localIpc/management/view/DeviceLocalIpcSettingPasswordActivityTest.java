/*
 * Drives DeviceLocalIpcSettingPasswordActivity for cam1 by filling both password fields, tapping
 * save and reading the inline error tip once the main looper has run. The correct password, typed
 * twice, must finish the screen with RESULT_OK and leave one stored local IPC entry with the
 * device id, local key and password. Empty, differing and wrong passwords must each leave their
 * message in the tip and keep the screen open.
 */
package com.tuya.smart.homepage.localIpc.management.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.sdk.device.presenter.TuyaLocalDevice;
import com.tuya.smart.interior.device.bean.DeviceRespBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.R;

/**
 * The password screen through the real screen and presenter, logging in the seeded LAN camera
 * cam1, whose password is cam-pass and local key k3y0cam1.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLocalIpcSettingPasswordActivityTest {
    /**
     * The activity is built and set up for each test, since JUnit creates a fresh instance of the
     * class for each test method.
     */
    private final DeviceLocalIpcSettingPasswordActivity activity = Robolectric.buildActivity(DeviceLocalIpcSettingPasswordActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), DeviceLocalIpcSettingPasswordActivity.class).putExtra("devId", "cam1"))
            .setup().get();

    /**
     * Sets both fields, clicks save, then idles the main looper so the asynchronous login answer
     * is handled before the tip is read; an empty string means no error was shown.
     */
    private String save(String password, String again) {
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((EditText) activity.findViewById(R.id.et_password_again)).setText(again);
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.tv_setting_password_error_tip)).getText().toString();
    }

    @Test
    public void theCameraPasswordClosesTheScreenAndIsStoredWithTheKey() {
        // The correct password leaves the tip empty and closes the screen with a successful
        // result.
        assertEquals("", save("cam-pass", "cam-pass"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The stored key matches the one the camera holds, so the entry carries what the login
        // returned along with the typed password.
        List<DeviceRespBean> stored = TuyaLocalDevice.getLocalIPC();
        assertEquals(1, stored.size());
        assertEquals("cam1", stored.get(0).getDevId());
        assertEquals("k3y0cam1", stored.get(0).getLocalKey());
        assertEquals("cam-pass", stored.get(0).getLocalPassword());
    }

    @Test
    public void emptyDifferingAndWrongPasswordsShowTheirErrorsInline() {
        // The third message is the same text the LAN device answers with when the password is not
        // its own.
        assertEquals("Enter a password", save("", ""));
        assertEquals("The two passwords differ", save("cam-pass", "cam-pas"));
        assertEquals("password is wrong", save("guess", "guess"));
        // After three failed saves the screen is still open.
        assertFalse(activity.isFinishing());
    }
}
