/*
 * Presenter for setting a local camera's password. handleIntent reads the device id, and
 * savePassword checks the two entries, then logs in to the device with the password. The view must
 * be attached and the intent handled before savePassword, since both fields are read there.
 * Success returns RESULT_OK and closes the screen; any failure goes to the view's error display.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tuya.sdk.device.presenter.CheckLoginLocalDevice;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.homepage.localIpc.management.view.IDeviceLocalIpcSettingPasswordView;

/**
 * Checks the new password of a local camera and logs the camera in with it.
 */
public class DeviceLocalIpcSettingPresenter {
    public static final String EXTRA_DEV_ID = "devId";

    private final Context mContext;
    private IDeviceLocalIpcSettingPasswordView mView;
    private String mDevId;

    public DeviceLocalIpcSettingPresenter(Context context) {
        mContext = context;
    }

    public void attachView(IDeviceLocalIpcSettingPasswordView view) {
        mView = view;
    }

    public void handleIntent(Intent intent) {
        mDevId = intent.getStringExtra(EXTRA_DEV_ID);
    }

    public void savePassword(String password, String passwordAgain) {
        if (TextUtils.isEmpty(password)) {
            mView.showError(mContext.getString(R.string.homepage_local_ipc_password_empty));
            return;
        }
        // Emptiness is checked first, so an empty pair reports the empty message rather than a
        // mismatch, and a null second entry counts as a mismatch.
        if (!password.equals(passwordAgain)) {
            mView.showError(mContext.getString(R.string.homepage_local_ipc_password_not_same));
            return;
        }
        new CheckLoginLocalDevice().loginLocalDevice(mDevId, password, new ITuyaResultCallback<String>() {
            @Override
            public void onSuccess(String localKey) {
                // Casts the constructor's context, so this presenter has to be built with an
                // Activity.
                Activity activity = (Activity) mContext;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                mView.showError(errorMessage);
            }
        });
    }
}
