package unnamed;

import com.tuya.smart.sdk.api.IResultCallback;

/**
 * Removes one home item from the cloud.
 */
public interface ItemRemover {
    /**
     * Implementations decide the id's form: device ids are sent as text, and group ids must parse
     * as a long.
     */
    void remove(String id, IResultCallback callback);
}
