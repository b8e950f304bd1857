/*
 * Wraps one required QR code string as the input of a request.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.NonNull;

public class AnalysisMatterQRCodeParams {
    @NonNull
    public String qrCodeStr;
}
