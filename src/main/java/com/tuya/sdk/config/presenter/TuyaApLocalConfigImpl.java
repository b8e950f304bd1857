/*
 * Activates a device over the local network and reports the bound device to the builder's
 * listener. start makes a token from an HMAC-SHA1 of the user id plus a timestamp, keyed by a
 * 16-digit random string, and sends the Wi-Fi credentials and that token to the device through
 * lanControl. It then polls the gateway list every 2 seconds through mHandler until a timeout
 * message fires. Each poll result comes back as a message to handleMessage; each online gateway
 * not yet seen is bound with the same token, random and timestamp, and the device is then fetched
 * from the server. stop sets mStop and removes pending timeout and poll messages, which ends the
 * loop.
 */
package com.tuya.sdk.config.presenter;

import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.config.busniess.ConfigBusiness;
import com.tuya.sdk.config.model.IECBindModel;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.TyCommonUtil;
import com.tuya.smart.android.config.bean.ConfigErrorRespBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.sdk.builder.TuyaApLocalActivatorBuilder;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.api.ITuyaUserPlugin;
import com.tuya.smart.interior.device.bean.GwDevResp;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import unnamed.bqo;
import unnamed.czl;

public class TuyaApLocalConfigImpl extends BasePresenter implements ITuyaActivator {
    /**
     * Message codes for this class; ECBindModel posts its own WHAT_* codes onto the same mHandler,
     * so all of them meet in handleMessage.
     */
    private static final int WHAT_TIME_OUT = 1;
    private static final int MESSAGE_GET_GW_LIST_GO_NEXT_LOOP = 23;
    private static final String TAG = "TuyaApLocalConfigImpl";

    private final long mTimeOut;
    private final ITuyaSmartActivatorListener mListener;
    private final IECBindModel mECBindModel;
    private final TuyaApLocalActivatorBuilder mBuilder;
    private final long homeId;
    /**
     * Gateway ids already bound in this run, so a gateway reported online by several polls is
     * bound only once; onDestroy clears it.
     */
    private Map<String, Boolean> mOnlineDevMap;
    /**
     * token, random and timestamp are set together in start and reused unchanged by every poll and
     * bind request, so start must run before either.
     */
    private String token;
    private String random;
    private long timestamp;
    private boolean mStop;
    private ITuyaDevicePlugin mService = PluginManager.service(ITuyaDevicePlugin.class);
    private ITuyaUserPlugin userPlugin = PluginManager.service(ITuyaUserPlugin.class);
    private ConfigBusiness mGwBusiness;
    private ITuyaDevicePlugin mDevicePlugin = PluginManager.service(ITuyaDevicePlugin.class);

    public TuyaApLocalConfigImpl(TuyaApLocalActivatorBuilder builder) {
        mBuilder = builder;
        mTimeOut = mBuilder.getTimeOut();
        mListener = mBuilder.getListener();
        homeId = mBuilder.getHomeId();
        // ECBindModel receives mHandler, so its list results and failures come back as messages to
        // handleMessage on that handler.
        mECBindModel = new ECBindModel(TuyaSmartNetWork.getAppContext(),mHandler);
        mOnlineDevMap = new HashMap<>();
        mGwBusiness = new ConfigBusiness();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Once stopped, any message still delivered is dropped and returns false without reaching
        // super.handleMessage.
        if (mStop) {
            return false;
        }
        switch (msg.what) {
            case WHAT_TIME_OUT:
                stop();
                //超时，扫描没有
                if (mListener != null) {
                    // The timeout is reported as code 1006 only after stop, so no further poll is
                    // scheduled.
                    mListener.onError("1006", "time out");
                }
                break;

            case MESSAGE_GET_GW_LIST_GO_NEXT_LOOP:
                mECBindModel.getAPLocalListByToken(token, random, timestamp);
                break;

            case ECBindModel.WHAT_GW_LIST_FAILURE:
                // Any failure other than EXPIRE schedules another poll; on EXPIRE the chain ends
                // while the timeout stays pending, so the run ends with error 1006 unless stopped
                // earlier.
                if (!TextUtils.equals(((Result)msg.obj).getErrorCode(),"EXPIRE")) {
                    goLoop();
                }
                break;

            case ECBindModel.WHAT_GW_LIST:
                // The next poll is scheduled before the list is checked, so polling continues
                // whatever the list holds.
                goLoop();
                checkDevList((ArrayList<GwDevResp>) ((Result) msg.obj).getObj());
                break;
            case ECBindModel.WHAT_CONFIG_ERROR_LIST:
                if (mListener != null) {
                    // Any configuration errors reported by the server reach the listener as a JSON
                    // string under code 1007.
                    onFindErrorList((List<ConfigErrorRespBean>) ((Result) msg.obj).getObj());
                }
                break;

            default:
        }
        return super.handleMessage(msg);
    }

    private void onFindErrorList(List<ConfigErrorRespBean> errorList) {
        mListener.onError("1007", JSONObject.toJSONString(errorList));
    }

    private void checkDevList(ArrayList<GwDevResp> gwDevList) {
        if (gwDevList == null || gwDevList.size() == 0) {
            return;
        }

        for (GwDevResp gwDevResp : gwDevList) {
            String gwId = gwDevResp.getGwId();

            // 设备在线 && 设备没有在 Map 缓存中 
            if (gwDevResp.getIsOnline() && mOnlineDevMap.get(gwId) == null) {
                bindDevice(gwDevResp);
                // The gateway is marked before the bind response arrives, so a failed bind is not
                // retried in this run.
                mOnlineDevMap.put(gwId, true);
            }
        }
    }

    private void bindDevice(GwDevResp gwDevResp) {
        L.d(TAG, "start bind device");
        if (mDevicePlugin != null) {
            // The DeviceBean is built up front only to supply the device id once the bind
            // succeeds.
            final DeviceBean deviceBean = mDevicePlugin.getDevListCacheManager().gwToDeviceBean(gwDevResp);
            mGwBusiness.apLocalConfigDevsBind(token, random, timestamp, homeId, new Business.ResultListener<Boolean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, Boolean bound, String errorMessage) {
                    L.d(TAG, "bind error: " + bizResponse.getErrorMsg());
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, Boolean bound, String apiName) {
                    L.d(TAG, "bind result: " + bound);
                    // Only a bind that the server reports as true clears the cached local device
                    // and IPC data for the builder's local id and then pulls the device from the
                    // server.
                    if (bound) {
                        // 移除已本地绑定的设备信息
                        mDevicePlugin.getDataInstance().removeDevCache(mBuilder.getLocalDevId());
                        // 移除IPC类设备扩展信息
                        mDevicePlugin.getDataInstance().removeLocalIPC(mBuilder.getLocalDevId());
                        pullDevInfoFromServer(deviceBean.getDevId());
                    }
                }
            });
        }
    }

    private void goLoop(){
        if (mStop) {
            return;
        }
        // A 2000 ms delay between polls; stop removes this pending message.
        mHandler.sendEmptyMessageDelayed(MESSAGE_GET_GW_LIST_GO_NEXT_LOOP, 2000);
    }

    @Override
    public void start() {
        if (userPlugin == null) {
            return;
        }
        mStop = false;
        String uid = userPlugin.getUserInstance().getUser().getUid();
        Random random = new SecureRandom();
        String randomKey = "";
        // Builds 16 decimal digits, each 0 to 9 from SecureRandom, used as the HMAC key.
        for(int i = 0; i < 16; i++){
            randomKey += random.nextInt(10);
        }
        timestamp = System.currentTimeMillis();
        this.random = randomKey;
        try {
            // The signed text is the user id with the millisecond timestamp appended directly,
            // with no separator.
            token = createToken(uid + timestamp , this.random);
            startConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startConfig(){
        if (mService != null) {
            JSONObject json = new JSONObject();
            json.put("tId", "");
            json.put("reqType", "cmdNetCfg");
            JSONObject data = new JSONObject();
            data.put("devId", mBuilder.getLocalDevId());
            data.put("ssid", mBuilder.getSsid());
            data.put("passwd", mBuilder.getPassword());
            // The device receives the region, token and builder secret joined into one string.
            data.put("token", TuyaSmartNetWork.getRegion() + token + mBuilder.getSecret());
            data.put("timeZoneId", TyCommonUtil.getTimeZoneId());
            json.put("data", data);
            mService.getTuyaSmartDeviceInstance().lanControl(mBuilder.getLocalDevId(), json, czl.IPC_LAN_LOCAL_CONFIG.type, new IResultCallback() {
                @Override
                public void onError(String code, String error) {

                }
                
                @Override
                public void onSuccess() {

                }
            });
            // Polling begins as soon as the request is issued, without waiting for the lanControl
            // callbacks.
            beginSearch();
        }
    }

    private void beginSearch() {
        // Without a token, neither polling nor the timeout is scheduled.
        if (!TextUtils.isEmpty(token)) {
            goLoop();
            // The timeout is counted from the start of the search, not from the first poll.
            mHandler.sendEmptyMessageDelayed(WHAT_TIME_OUT, mTimeOut);
        }
    }

    private void pullDevInfoFromServer(final String gwId) {
        L.d(TAG, "pullDevInfoFromServer");
        if (mDevicePlugin != null) {
            mDevicePlugin.newTuyaDeviceDataCacheManager().getDevice(gwId, new ITuyaDataCallback<DeviceBean>() {
                @Override
                public void onSuccess(DeviceBean result) {
                    L.d(TAG, "get device info from server success");
                    if (mListener != null && result != null) {
                        mListener.onActiveSuccess(result);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    L.d(TAG, "get device info from server error");
                }
            });
        }
        // The location update is sent only when both latitude and longitude are non-empty,
        // independent of the device fetch above.
        if (!TextUtils.isEmpty(TuyaSdk.getLatitude()) && !TextUtils.isEmpty(TuyaSdk.getLongitude())) {
            new ConfigBusiness().gwLocationUpdate(gwId);
        }
    }

    @Override
    public void stop() {
        onDestroy();
    }
    @Override
    public void onDestroy(){
        mStop = true;
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_TIME_OUT);
            mHandler.removeMessages(MESSAGE_GET_GW_LIST_GO_NEXT_LOOP);
        }

        // Clearing the map means a later start binds gateways seen in an earlier run again.
        mOnlineDevMap.clear();
    }

    /**
     * Computes HMAC-SHA1 of data with the UTF-8 bytes of keyString as the key, giving a 20-byte
     * result.
     */
    public static byte[] encryptHMAC(byte[] data, String keyString) throws Exception {
        SecretKey secretKey = new SecretKeySpec(keyString.getBytes("utf-8"), "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(secretKey);

        return mac.doFinal(data);
    }

    public String createToken(String s, String key) throws Exception {
        byte[] signBytes = encryptHMAC(s.getBytes("utf-8"), key);
        // The signature bytes pass through bqo.a, and the resulting string is upper-cased.
        return bqo.a(signBytes).toUpperCase();
    }
}
