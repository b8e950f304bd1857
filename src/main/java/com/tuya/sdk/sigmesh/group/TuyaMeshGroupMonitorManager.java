/*
 * Forwards mesh group events from the device plugin's MQTT listener to one IGroupListener for one
 * group id. The constructor registers this object for MeshGroupEvent when the device plugin
 * service is found, and onDestroy removes that registration. In between, onResult keeps only
 * events of type 0 or 2 for the matching group and calls the matching listener method.
 */
package com.tuya.sdk.sigmesh.group;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.device.IDeviceMqttProtocolListener;
import com.tuya.smart.sdk.api.IGroupListener;

import unnamed.MeshGroupEvent;

public class TuyaMeshGroupMonitorManager implements IDeviceMqttProtocolListener {

    private final IGroupListener mIGroupListener;
    private final long mGroupId;

    /**
     * constructor
     *
     * @param groupId        the id of mesh group
     * @param iGroupListener Event callback for mesh group change
     */
    public TuyaMeshGroupMonitorManager(long groupId, IGroupListener iGroupListener) {
        // A null listener is rejected before anything is registered.
        if (iGroupListener == null) {
            throw new IllegalArgumentException();
        }
        mGroupId = groupId;
        ITuyaDevicePlugin service = PluginManager.service(ITuyaDevicePlugin.class);
        if (service != null) {
            // Registration happens before mIGroupListener is assigned, which is why onMqtt37
            // checks it for null.
            service.getTuyaSmartDeviceInstance().registerDeviceMqttListener(MeshGroupEvent.class, this);
        }
        mIGroupListener = iGroupListener;
    }

    /**
     * Until this runs, the device instance keeps this object registered and events keep arriving.
     */
    public void onDestroy() {
        ITuyaDevicePlugin service = PluginManager.service(ITuyaDevicePlugin.class);
        if (service != null) {
            service.getTuyaSmartDeviceInstance().unRegisterDeviceMqttListener(MeshGroupEvent.class, this);
        }
    }

    @Override
    public void onResult(Object o) {
        // Results of any other class are ignored.
        if (o instanceof MeshGroupEvent) {
            onMqtt37((MeshGroupEvent) o);
        }
    }

    private void onMqtt37(MeshGroupEvent meshGroupEvent) {
        // type 0: group removed, type 2: group info updated
        if (meshGroupEvent.getType() == 0) {
            // Events for other group ids are dropped, as are types other than 0 and 2.
            if (mIGroupListener != null && meshGroupEvent.getGroupId() == mGroupId) {
                mIGroupListener.onGroupRemoved(meshGroupEvent.getGroupId());
            }
        } else if (meshGroupEvent.getType() == 2) {
            if (mIGroupListener != null && meshGroupEvent.getGroupId() == mGroupId) {
                mIGroupListener.onGroupInfoUpdate(mGroupId);
            }
        }
    }
}
