package com.calverex.smart.personal.account.security.plug.proxy

import com.ai.ct.CallTracer
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.interior.api.IThingUserPlugin
import com.calverex.smart.sdk.api.IThingUser

/**
 * Static access point for the current user object, resolved from the user plugin registered with
 * PluginManager on every call.
 */
object UserProxy {

    @JvmStatic
    fun getUserInstance(): IThingUser? {
        val plugin: IThingUserPlugin? = PluginManager.service(IThingUserPlugin::class.java)
        // Null when no IThingUserPlugin is registered; callers must handle a null user.
        val user = plugin?.userInstance
        // These trace calls do not affect the returned value.
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        CallTracer.trace()
        return user
    }
}
