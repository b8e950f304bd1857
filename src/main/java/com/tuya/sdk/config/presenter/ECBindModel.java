/*
 * Queries the cloud by activation token and relays the results to the handler given at
 * construction, as Messages whose what is one of the three constants and whose obj is a Result.
 * Each getAPLocalListByToken call starts two independent requests with the same parameters, so
 * their messages may arrive in either order. The gateway list request posts on both success and
 * failure; the error list request posts only a non-empty list and stays silent on failure.
 */
package com.tuya.sdk.config.presenter;

import android.content.Context;
import android.os.Handler;

import com.tuya.sdk.config.model.IECBindModel;
import com.tuya.smart.android.config.bean.ConfigErrorRespBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.interior.device.bean.GwDevResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Polls the cloud by token. Posts the gateway list, the error when that call fails, and the errors
 * that devices reported while joining.
 */
public class ECBindModel extends Business implements IECBindModel {
    /**
     * Message codes the receiving handler switches on; each post pairs one of them with a Result.
     */
    public static final int WHAT_GW_LIST_FAILURE = 8;
    public static final int WHAT_GW_LIST = 9;
    public static final int WHAT_CONFIG_ERROR_LIST = 18;

    private final Handler mHandler;

    public ECBindModel(Context context, Handler handler) {
        mHandler = handler;
    }

    @Override
    public void getAPLocalListByToken(String token, String random, long timestamp) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("random", random);
        params.put("timestamp", timestamp);
        asyncRequest("device.list.by.token", params, new ResultListener<ArrayList<GwDevResp>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<GwDevResp> list, String apiName) {
                post(WHAT_GW_LIST_FAILURE, new Result(bizResponse.getErrorCode()));
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<GwDevResp> list, String apiName) {
                post(WHAT_GW_LIST, new Result(list));
            }
        });
        // Sent right after the gateway list request without waiting for it. A failure here is
        // ignored and an empty list posts nothing, so receivers get this code only when devices
        // reported errors.
        asyncRequest("config.error.list", params, new ResultListener<ArrayList<ConfigErrorRespBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<ConfigErrorRespBean> list, String apiName) {
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<ConfigErrorRespBean> list, String apiName) {
                if (!list.isEmpty()) {
                    post(WHAT_CONFIG_ERROR_LIST, new Result(list));
                }
            }
        });
    }

    /**
     * obtainMessage puts the Result in Message.obj; the handler's looper decides which thread
     * handles it.
     */
    private void post(int what, Result result) {
        mHandler.sendMessage(mHandler.obtainMessage(what, result));
    }
}
