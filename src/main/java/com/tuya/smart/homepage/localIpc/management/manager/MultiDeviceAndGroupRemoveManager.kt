/*
 * Removes a list of home items, both devices and groups, one at a time. Each removal starts only
 * from the callback of the one before it. Each outcome bumps a counter, failures are collected,
 * and the item leaves the queue. An empty queue reports the totals and failed items once through
 * DeviceRemoveResult. release only shuts down the located device service.
 */
package com.tuya.smart.homepage.localIpc.management.manager

import com.tuya.smart.commonbiz.api.AbsDeviceService
import com.tuya.smart.homepage.view.bean.HomeItemUIBean
import com.tuya.smart.sdk.api.IResultCallback

import java.util.ArrayList
import java.util.LinkedList

import unnamed.ConfigUtil
import unnamed.DeviceRemover
import unnamed.GroupRemover
import unnamed.ItemRemover
import unnamed.ServiceLocator

class MultiDeviceAndGroupRemoveManager {

    /**
     * This is the caller's own list, not a copy, so removals also empty the list the caller passed
     * in.
     */
    private lateinit var items: LinkedList<HomeItemUIBean>
    lateinit var callback: DeviceRemoveResult
    var successCount = 0
    var failCount = 0
    private val deviceRemover = DeviceRemover()

    private val groupRemover = GroupRemover()
    private var failedItems = arrayListOf<HomeItemUIBean>()
    /**
     * May be null; the safe calls then skip the removal notices and onDestroy.
     */
    private var deviceService = ServiceLocator.getInstance().findService<AbsDeviceService>(AbsDeviceService::class.java.name)

    fun startRemoval(items: LinkedList<HomeItemUIBean>, callback: DeviceRemoveResult) {
        this.items = items
        this.callback = callback
        // Cleared here, so each run reports only its own counts and failures.
        successCount = 0
        failCount = 0
        failedItems.clear()
        removeNext()
    }

    private fun removeNext() {
        // An empty input list reports onFinished(0, 0) and an empty failure list at once.
        if (items.size <= 0) {
            callback.onFinished(successCount, failCount)
            // This passes the manager's own list, which the next startRemoval clears.
            callback.onFailedItems(failedItems)
            return
        }
        // For [devA, grpB], where devA succeeds and grpB fails, the result is onFinished(1, 1)
        // with failedItems [grpB].
        val firstItem = items[0]
        val remover = selectRemover(firstItem.isGroup)
        remover.remove(toRemoveId(firstItem.isGroup, firstItem.id), object : IResultCallback {
            override fun onSuccess() {
                // The service gets the UI bean id, not the parsed id that was sent to the remover.
                deviceService?.onItemRemoved(firstItem.id)
                successCount++
                items.remove(firstItem)
                removeNext()
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                failCount++
                failedItems.add(firstItem)
                items.remove(firstItem)
                removeNext()
            }
        })
    }

    private fun selectRemover(isGroup: Boolean): ItemRemover {
        return if (isGroup) {
            groupRemover
        } else {
            deviceRemover
        }
    }

    /**
     * UI bean ids are parsed into group or device ids; the template turns whatever the group parse
     * returns into a String.
     */
    private fun toRemoveId(isGroup: Boolean, id: String): String {
        return if (isGroup) {
            "${ConfigUtil.parseGroupIdFromUIBeanId(id)}"
        } else {
            ConfigUtil.parseDevIdFromUIBeanId(id)
        }
    }

    fun release() {
        deviceService?.onDestroy()
    }

    interface DeviceRemoveResult {
        fun onFinished(succ: Int, fail: Int)

        /**
         * For return failed items
         *
         */
        fun onFailedItems(items: ArrayList<HomeItemUIBean>)
    }
}
