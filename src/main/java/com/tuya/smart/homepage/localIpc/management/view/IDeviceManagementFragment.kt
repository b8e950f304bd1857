/*
 * Lists what the device list screen can be told: refresh, loading, show devices, dialogs,
 * messages, empty state.
 */
package com.tuya.smart.homepage.localIpc.management.view

import com.tuya.smart.homepage.view.bean.HomeItemUIBean

interface IDeviceManagementFragment {
    fun refreshList()

    fun finishRefresh()

    fun setLoading(show: Boolean)

    fun showDeviceList(list: MutableList<HomeItemUIBean>)

    fun showConfirmDialog(title: String, content: String)

    fun showMessage(message: String)

    fun showEmptyState()
}
