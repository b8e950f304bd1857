package com.tuya.smart.sdk.api;

/**
 * One run of device activation.
 */
public interface ITuyaActivator {
    /**
     * start begins a run and stop ends it. onDestroy releases the activator itself.
     */
    void start();

    void stop();

    void onDestroy();
}
