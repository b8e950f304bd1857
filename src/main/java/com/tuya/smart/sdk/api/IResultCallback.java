/*
 * Outcome callback without data: either an error code and message, or plain success.
 */
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
