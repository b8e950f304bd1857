/*
 * Contract for the health card model produced by AbsHealthCardModelService.
 */
package com.calverex.smart.common_card_api.health

interface IHealthCardModel {

    /**
     * 生命周期销毁时调用此方法
     *
     */
    fun onDestroy()
}
