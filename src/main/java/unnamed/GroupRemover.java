/*
 * Sends a group.dismiss request and reuses DeviceRemover's listener for the callback.
 */
package unnamed;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Dismisses a group, given by its group id as text.
 */
public class GroupRemover extends Business implements ItemRemover {

    @Override
    public void remove(String groupId, IResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The id arrives as text and is sent as a long; non-numeric text throws
        // NumberFormatException before any request is made.
        params.put("groupId", Long.parseLong(groupId));
        asyncRequest("group.dismiss", params, DeviceRemover.resultListener(callback));
    }
}
