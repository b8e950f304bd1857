// Stand-in for the network SDK's API client: each call is answered by the in-memory TuyaCloud,
// on the main thread, after the caller has returned, as an answer off the network would come.
package com.tuya.smart.android.network;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.Map;

public class Business {

    public interface ResultListener<T> {
        void onFailure(BusinessResponse bizResponse, T bizResult, String apiName);

        void onSuccess(BusinessResponse bizResponse, T bizResult, String apiName);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    public <T> void asyncRequest(final String apiName, final Map<String, Object> params, final ResultListener<T> listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                BusinessResponse response = TuyaCloud.getInstance().call(apiName, params);
                if (listener == null) {
                    return;
                }
                if (response.isSuccess()) {
                    listener.onSuccess(response, (T) response.getResult(), apiName);
                } else {
                    listener.onFailure(response, null, apiName);
                }
            }
        });
    }
}
