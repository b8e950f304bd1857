/*
 * Sends an asynchronous device.remove request with the device id and adapts the network layer's
 * listener to IResultCallback.
 */
package unnamed;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Removes a device, given by its device id, from its home.
 */
public class DeviceRemover extends Business implements ItemRemover {

    @Override
    public void remove(String devId, IResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("devId", devId);
        // Returns at once; the callback runs when the response arrives.
        asyncRequest("device.remove", params, resultListener(callback));
    }

    /**
     * Shared with GroupRemover. A failure passes on the response's error code and message, and a
     * success calls onSuccess and ignores the Boolean result.
     */
    static Business.ResultListener<Boolean> resultListener(final IResultCallback callback) {
        return new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String apiName) {
                callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean result, String apiName) {
                callback.onSuccess();
            }
        };
    }
}
