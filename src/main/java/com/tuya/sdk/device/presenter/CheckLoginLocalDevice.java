/*
 * Logs in to a locally reachable device and keeps its DeviceRespBean in step with the outcome.
 * loginLocalDevice marks the bean as logging in, and login sends the request and waits for a
 * hardware response or a main-thread timeout. A reply carrying a key stores the key and password,
 * marks the device logged in, queries its data points and updates the hardware plugin's active
 * flag. A reply without a key clears the stored credentials, and an error only marks the device
 * not logged in. The response listener is kept in a field so onDestroy can unregister it after any
 * outcome.
 */
package com.tuya.sdk.device.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.common.utils.L;
import com.calverex.smart.plugin.tuniactivationmanager.bean.HgwBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.interior.api.ITuyaHardwarePlugin;
import com.tuya.smart.interior.device.IDeviceHardwareResponseListener;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import unnamed.LocalActiveState;

public class CheckLoginLocalDevice {

    private static String TAG = "TuyaSmartDevice";
    private static final int LOGINED = 1;//已经登录
    private static final int UNLOGIN = 2;//未登录
    private static final int LOGINING = 3;//正在登录

    /**
     * Sends the login request and resolves the callback from whichever comes first: an error from
     * the send, a hardware response of type 33, or a 5000 ms timeout.
     */
    private void login(String gwId, String password, final ITuyaResultCallback<String> callback) {
        // Handler on the main looper, so the timeout runs on the main thread whatever thread
        // called login.
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable login_time_out = new Runnable() {
            @Override
            public void run() {
                //login_time_out
                if (callback != null) {
                    callback.onError("202002", "login time out ");
                }
            }
        };
        // When the timeout fires, the response listener is still registered. It is removed by
        // onDestroy, which the wrapper callback in loginLocalDevice calls from its onError.
        handler.postDelayed(login_time_out, 5000);
        iDeviceHardwareResponseListener = new IDeviceHardwareResponseListener() {
            @Override
            public void onResponse(String devId, int type, boolean isSucess, byte[] data) {
                L.d(TAG, " type: " + type);
                if (isSucess) {
                    // With null data, new String(data) throws and the exception is caught, so the
                    // result stays "{}". loginLocalDevice then finds no key and reports the login
                    // as failed.
                    String result = "{}";
                    try {
                        result = new String(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    L.d(TAG, "login response received");
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        // A failure with no payload is reported with an empty error message.
                        if (data == null)
                            data = "".getBytes();
                        callback.onError("202001", new String(data));
                    }
                }
                // Cancels the timeout so the callback is not also told of a timeout. The listener
                // then unregisters itself, so later responses of this type no longer reach it.
                handler.removeCallbacks(login_time_out);
                TuyaSmartDevice.getInstance().unRegisterDeviceHardwareResponseListener(this);
            }
        };
        // Registered before the request is sent, so the listener is in place for any reply that
        // follows.
        TuyaSmartDevice.getInstance().registerDeviceHardwareResponseListener(LocalControlModel.TYPE_LOGIN, iDeviceHardwareResponseListener);
        // A successful send does nothing here; the result comes only from the response listener or
        // the timeout. A send error cancels the timeout and is passed on unchanged.
        LocalControlModel.loginLocalDevice(gwId, password, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                handler.removeCallbacks(login_time_out);
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public void loginLocalDevice(final String gwId, final String password, final ITuyaResultCallback<String> callback) {
        final DeviceRespBean devRespBean = TuyaSmartDevice.getInstance().getDevRespBean(gwId);
        if (devRespBean == null) {
            callback.onError("2023011", "device is null");
            return;
        }
        // The status stays LOGINING until an answer comes. It becomes LOGINED only when a
        // non-empty "key" comes back and UNLOGIN otherwise.
        devRespBean.setLoginStatus(LOGINING);
        login(gwId, password, new ITuyaResultCallback<String>() {
            @Override
            public void onSuccess(String s) {

                // A success payload that is not a JSON object counts as a reply without a key.
                String localKey = null;
                try {
                    localKey = JSONObject.parseObject(s).getString("key");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(localKey)) {
                    L.d(TAG, "login success");
                    devRespBean.setLocalKey(localKey);
                    devRespBean.setLocalPassword(password);
                    // The key and password are persisted before the status is set to LOGINED, so
                    // the stored copy keeps the LOGINING status.
                    TuyaSmartDevice.getInstance().saveLocalDevice(devRespBean);
                    devRespBean.setLoginStatus(LOGINED);

                    L.d(TAG, "query local Dps");
                    // Data points are queried with no callback once the session has a key, and
                    // their results are not awaited.
                    new DevModel(TuyaSdk.getApplication(), gwId)
                            .queryDps(null);
                    if (callback != null) {
                        callback.onSuccess(localKey);
                    }
                    //change device active status
                    changeDeviceLoginStatusToActived(gwId);
                } else {
                    devRespBean.setLoginStatus(UNLOGIN);
                    L.w(TAG, "login failure: " + s);
                    devRespBean.setLocalKey(null);
                    devRespBean.setLocalPassword(null);
                    TuyaSmartDevice.getInstance().saveLocalDevice(devRespBean);
                    if (callback != null) {
                        callback.onError("210392", s);
                    }
                }
                // onDestroy runs on both branches here and in onError, so the response listener is
                // unregistered even after a timeout.
                onDestroy();
            }

            @Override
            public void onError(String code, String error) {
                L.d(TAG, "code: " + code + " error: " + error);
                devRespBean.setLoginStatus(UNLOGIN);
                if (callback != null) {
                    callback.onError(code, error);
                }
                onDestroy();
            }
        });
    }

    /**
     * Only a plugin record marked LOCAL_UNACTIVE is switched to LOCAL_ACTIVED. The record is
     * changed in place and nothing is saved here. Without the hardware plugin or a matching
     * record, nothing changes.
     */
    private void changeDeviceLoginStatusToActived(String gwId) {
        ITuyaHardwarePlugin plugin = PluginManager.service(ITuyaHardwarePlugin.class);
        if (plugin != null) {
            HgwBean devBean = plugin.getHardwareInstance().getDevId(gwId);
            if (devBean != null && devBean.active == LocalActiveState.LOCAL_UNACTIVE.getType()) {
                devBean.active = LocalActiveState.LOCAL_ACTIVED.getType();
                L.d(TAG, "change active status to actived");
            }
        }
    }

    /**
     * Unregisters only the listener from the most recent login call, since each call overwrites
     * the field.
     */
    public void onDestroy() {
        if (iDeviceHardwareResponseListener != null)
            TuyaSmartDevice.getInstance().unRegisterDeviceHardwareResponseListener(iDeviceHardwareResponseListener);
    }

    private IDeviceHardwareResponseListener iDeviceHardwareResponseListener;


}
