/*
 * Lets a presenter put an error message on the password screen.
 */
package com.tuya.smart.homepage.localIpc.management.view

interface IDeviceLocalIpcSettingPasswordView {
    fun showError(error: String)
}
