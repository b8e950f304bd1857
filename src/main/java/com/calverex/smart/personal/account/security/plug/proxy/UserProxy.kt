/*
 * Looks up the registered ITuyaUserPlugin through PluginManager and returns its user instance,
 * giving Java callers a static way to reach ITuyaUser.
 */
package com.calverex.smart.personal.account.security.plug.proxy

import com.ai.ct.CallTracer
import com.tuya.sdk.core.PluginManager
import com.tuya.smart.interior.api.ITuyaUserPlugin
import com.tuya.smart.sdk.api.ITuyaUser

object UserProxy {

    @JvmStatic
    fun getUserInstance(): ITuyaUser? {
        val plugin: ITuyaUserPlugin? = PluginManager.service(ITuyaUserPlugin::class.java)
        // Null when no ITuyaUserPlugin is registered; callers must handle a null user.
        val user = plugin?.userInstance
        // The returned reference is already fixed in user; these CallTracer calls pass only zeros
        // and never feed into it.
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
