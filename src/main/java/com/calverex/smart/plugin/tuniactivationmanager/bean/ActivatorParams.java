/*
 * Carries the inputs one activation request may use, as public mutable fields with no behavior:
 * identifiers, credentials, scan results from several discovery paths, a Matter setup payload and
 * an open extension map. Callers assign fields directly, and the nullability annotations guide
 * static analysis only, since nothing here checks them.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public class ActivatorParams {
    /**
     * Marked non-null, but a new instance holds null here until the caller assigns it.
     */
    @NonNull
    public String activeModel;

    @NonNull
    public Long spaceId;

    @Nullable
    public String pid;

    @Nullable
    public String gwId;

    @Nullable
    public String devId;

    /**
     * activator token
     */
    @Nullable
    public String token;

    @Nullable
    public String uuid;

    /**
     * psw
     */
    @Nullable
    public String cipher;

    /**
     * current wifi connected
     */
    @Nullable
    public String ssid;

    /**
     * device mac address
     */
    @Nullable
    public String mac;

    /**
     * sub mac
     */
    @Nullable
    public String subDevMac;

    /**
     * ID Node scanned via mesh scanning
     */
    @Nullable
    public List<ScanDeviceResponse> meshSearchBeans;

    /**
     * ID Node scanned via zigbee scanning
     */
    @Nullable
    public List<ScanDeviceResponse> subSearchBeans;

    @Nullable
    public String qrCodeStr;

    /**
     * Activation timeout
     */
    @Nullable
    public Integer timeout=100;


    /**
     * activation group type
     */
    @Nullable
    public String groupType;

    /**
     * Uses the same SetupPayload type that ConnectMatterDeviceParams carries.
     */
    @Nullable
    public SetupPayload matterPayload;

    @Nullable
    public ScanDeviceBean scanDeviceBean;
    /**
     * Holds one ScanDeviceResponse, the element type of the three scan lists, unlike
     * scanDeviceBean, which uses ScanDeviceBean.
     */
    @Nullable
    public ScanDeviceResponse thingActivatorScanDeviceBean;
    /**
     * One of three non-null fields with activeModel and spaceId; like them it starts as null, as
     * no constructor sets it.
     */
    @NonNull
    public Long relationId;
    @Nullable
    public String icon;
    @Nullable
    public String deviceName;
    @Nullable
    public String securityConfig;
    @Nullable
    public String installCode;
    @Nullable
    public BlueMeshBean currentMeshBean;
    @Nullable
    public ConnectResult connectResult;
    @Nullable
    public List<ScanDeviceResponse> lightningSearchBeans;
    @Nullable
    public HgwBean hgwBean;
    /**
     * Holds values that have no dedicated field; keys and value types are not checked here.
     */
    @Nullable
    public Map<String, Object> extensions;


}
