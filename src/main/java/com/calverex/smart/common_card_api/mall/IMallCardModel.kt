package com.calverex.smart.common_card_api.mall

/**
 * Callers must call onDestroy when the owning lifecycle ends.
 */
interface IMallCardModel {

    fun onDestroy()

    /**
     * Loads the mall card components with the given ids.
     */
    fun loadComponents(componentIds: String)
}
