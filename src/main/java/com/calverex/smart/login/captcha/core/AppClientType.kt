/*
 * Lists the three app-side captcha client types, each with a short string key, and makes a fixed
 * series of CallTracer calls once when the class is initialized.
 */
package com.calverex.smart.login.captcha.core

import com.ai.ct.CallTracer

/**
 * app end client type
 * 1 slider 2 insensitive click 3 text click
 *
 * 验证码的app端客户类型
 * 1 拖动验证码。
 * 2 无感知验证码。
 * 3 点击验证码
 */
enum class AppClientType (val key: String) {

    PICTURE_SLIDER("slider"),

    INSENSITIVE_CLICK("auto"),

    TEXT_CLICK("click"),

    /**
     * The semicolon ends the entry list so that the companion object can follow.
     */
    ;

    companion object {
        init {
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.traceFlag(0)
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.traceFlag(0)
            CallTracer.trace()
            CallTracer.traceFlag(0)
            CallTracer.trace()
            CallTracer.trace()
        }
    }
}
