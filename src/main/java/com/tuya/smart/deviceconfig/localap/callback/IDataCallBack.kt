package com.tuya.smart.deviceconfig.localap.callback

/**
 * Callback that hands loaded data of type T back to the UI layer.
 */
interface IDataCallBack <T> {

    /**
     * 回调 UI 层
     * @param data
     */
    fun onDataReceived(data: T)
}
