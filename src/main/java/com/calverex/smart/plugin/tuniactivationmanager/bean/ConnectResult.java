/*
 * Reports connection details for a device: network address, port, gateway, identifiers, type codes
 * and a node id, each a public field.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.Nullable;

public class ConnectResult {
    @Nullable
    public String ipAddress;

    @Nullable
    public Integer port;

    @Nullable
    public String gwId;

    @Nullable
    public String discoveryType;

    @Nullable
    public String uuid;

    @Nullable
    public Integer matterDeviceType;

    /**
     * Primitive boolean, so it reads false when never set.
     */
    @Nullable
    public boolean isThingMatter;

    @Nullable
    public Integer accessType;

    @Nullable
    public Long nodeId;

    @Nullable
    public String thingProductId;



}
