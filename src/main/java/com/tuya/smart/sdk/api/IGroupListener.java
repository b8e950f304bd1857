/*
 * Listener told, by numeric group id, when a group is removed or changed.
 */
package com.tuya.smart.sdk.api;

public interface IGroupListener {
    void onGroupRemoved(long groupId);

    void onGroupInfoUpdate(long groupId);
}
