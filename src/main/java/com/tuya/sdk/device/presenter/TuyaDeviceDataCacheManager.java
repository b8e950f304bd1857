/*
 * Builds device beans either locally from a gateway entry, or by fetching one from the cloud and
 * relaying the outcome to a callback.
 */
package com.tuya.sdk.device.presenter;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.interior.device.bean.GwDevResp;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Device beans: made from a gateway entry, or fetched from the cloud.
 */
public class TuyaDeviceDataCacheManager extends Business {

    /**
     * Copies only the gateway id, as the device id, and the name; every other DeviceBean field
     * keeps its default.
     */
    public DeviceBean gwToDeviceBean(GwDevResp gwDevResp) {
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setDevId(gwDevResp.getGwId());
        deviceBean.setName(gwDevResp.getName());
        return deviceBean;
    }

    /**
     * Sends one device.get request; the callback gets either the fetched bean or the response's
     * error code and message, never both.
     */
    public void getDevice(String devId, final ITuyaDataCallback<DeviceBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("devId", devId);
        asyncRequest("device.get", params, new ResultListener<DeviceBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, DeviceBean deviceBean, String apiName) {
                callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, DeviceBean deviceBean, String apiName) {
                callback.onSuccess(deviceBean);
            }
        });
    }
}
