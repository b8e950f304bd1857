/*
 * Declares a MicroService whose subclasses create a mall card view control typed to MallCardBean.
 */
package com.calverex.smart.common_card_api.mall

import android.content.Context
import android.view.ViewGroup
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.common_card_api.IViewControl
import com.calverex.smart.common_card_api.mall.bean.MallCardBean

abstract class AbsMallCardUIService : MicroService() {

    /**
     * Returns a non-null control for the given parent and viewType.
     */
    abstract fun createMallCardView(
        context: Context, parent: ViewGroup,
        viewType: Int
    ): IViewControl<MallCardBean>
}
