package com.tuya.sdk.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the SDK plugins, keyed by the plugin interface they serve.
 */
public class PluginManager {

    /**
     * The map is concurrent, so plugins may register from any thread.
     */
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> void registerService(Class<T> type, T service) {
        // Registering the same type again replaces the earlier plugin.
        SERVICES.put(type, service);
    }

    /**
     * Returns null when no plugin is registered for the interface.
     */
    public static <T> T service(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
