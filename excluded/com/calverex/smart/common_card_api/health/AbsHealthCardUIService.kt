/*
 * Declares a MicroService whose subclasses create a health card view control typed to
 * HealthCardBean.
 */
package com.calverex.smart.common_card_api.health

import android.content.Context
import android.view.ViewGroup
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.common_card_api.IViewControl
import com.calverex.smart.common_card_api.health.bean.HealthCardBean

abstract class AbsHealthCardUIService : MicroService() {

    /**
     * The parent and viewType come from the caller, and the returned control is non-null.
     */
    abstract fun createHealthCardView(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): IViewControl<HealthCardBean>
}
