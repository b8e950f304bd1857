/*
 * Declares a MicroService whose subclasses build a health card model for callers.
 */
package com.calverex.smart.common_card_api.health

import androidx.lifecycle.LifecycleOwner
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.common_card_api.IDataCallback

abstract class AbsHealthCardModelService : MicroService() {

    /**
     * Both the lifecycle owner and the callback are nullable.
     */
    abstract fun createHealthCardModel(
        mLifecycleOwner: LifecycleOwner?,
        iDataCallback: IDataCallback?
    ): IHealthCardModel
}
