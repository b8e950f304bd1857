package com.calverex.smart.api.service;

/**
 * Base of the app's micro services; ServiceLocator hands them out by class name.
 */
public abstract class MicroService {

    /**
     * Called when the owner of the service no longer needs it.
     */
    public void onDestroy() {
    }
}
