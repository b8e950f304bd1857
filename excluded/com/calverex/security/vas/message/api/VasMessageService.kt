/*
 * Declares an abstract micro-service for service messages: an implementation is set up with an
 * Android Context and reports MessageStatusBean updates through a registered callback.
 */
package com.calverex.security.vas.message.api

import android.content.Context
import com.calverex.security.vas.message.api.bean.MessageStatusBean
import com.calverex.smart.api.service.MicroService

abstract class VasMessageService : MicroService() {

    abstract fun initMessageService(context: Context)

    /**
     * 服务消息状态信息回调
     */
    abstract fun registerStatusCallback(block: (statusBean: MessageStatusBean) -> Unit)
}
