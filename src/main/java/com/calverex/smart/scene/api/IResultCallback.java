/*
 * Generic callback that receives either an error code with its message, or a typed result.
 */
package com.calverex.smart.scene.api;

public interface IResultCallback<T> {
    void onError(String errorCode, String errorMessage);

    void onSuccess(T result);
}
