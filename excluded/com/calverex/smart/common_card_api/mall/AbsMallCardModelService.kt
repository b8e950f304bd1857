/*
 * Declares a MicroService whose subclasses build the mall card model.
 */
package com.calverex.smart.common_card_api.mall

import androidx.lifecycle.LifecycleOwner
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.common_card_api.IDataCallback

abstract class AbsMallCardModelService : MicroService() {

    /**
     * The lifecycle owner is required here, while the callback may be null.
     */
    abstract fun createMallCardModel(
        lifecycleOwner: LifecycleOwner,
        callback: IDataCallback?
    ): IMallCardModel
}
