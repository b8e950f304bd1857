package com.calverex.smart.plugin.tunibaseminiprogrammanager.bean;

/**
 * Which version of the widget to deploy; the deploy bean defaults to release.
 */
public enum WidgetVersionType {
    /**
     * This is the only constant, and name() gives it in lower case.
     */
    release
}
