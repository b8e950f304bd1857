/*
 * Holds the fields of a Matter setup payload: vendor and product ids, version, commissioning flow,
 * discovery capabilities, a discriminator, pin code and a map of optional QR code entries keyed by
 * Integer.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public class SetupPayload {
    
    @Nullable
    public Integer vendorId;

    @Nullable
    public Integer productId;
    
    @Nullable
    public Map<Integer, MatterQrCodeInfo> optionalQrCodeInfoMap;

    @Nullable
    public List<Integer> discoveryCapabilities;
    
    @Nullable
    public Discriminator discriminator;
    
    @Nullable
    public Long setupPinCode;
    
    @Nullable
    public Long commissioningFlow;
    
    @Nullable
    public Integer version;

}
