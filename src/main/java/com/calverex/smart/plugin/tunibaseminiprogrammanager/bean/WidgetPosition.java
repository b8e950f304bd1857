/*
 * Lists where a widget is shown; MiniWidgetDeploysBean defaults to bottom.
 */
package com.calverex.smart.plugin.tunibaseminiprogrammanager.bean;

public enum WidgetPosition {

    /**
     * 底部弹出
     */
    bottom,

    /**
     * 顶部弹出
     */
    top,

    /**
     * 中间弹出
     */
    center
}
