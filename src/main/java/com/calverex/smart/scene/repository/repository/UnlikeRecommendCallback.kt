/*
 * Bridges a Boolean result callback into a suspended coroutine: the callback wraps a Continuation,
 * and onError or onSuccess resumes it either with an exception or with the success value.
 */
package com.calverex.smart.scene.repository.repository

import com.ai.ct.CallTracer
import com.calverex.smart.scene.api.IResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds the waiting coroutine's continuation; a Continuation may be resumed only once, so one
 * instance serves a single call.
 */
private class UnlikeRecommendCallback(
    private val continuation: Continuation<Boolean>
) : IResultCallback<Boolean> {

    override fun onError(errorCode: String?, errorMessage: String?) {
        // Only errorMessage becomes the exception message; errorCode is dropped, and a null
        // message yields an Exception whose message is null.
        continuation.resumeWithException(
            Exception(
                errorMessage
            )
        )
    }

    override fun onSuccess(result: Boolean) {
        complete(result)
        // These tracer calls run only after complete has already resumed the coroutine with the
        // result.
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.record(0)
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.record(0)
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.record(0)
        CallTracer.mark()
        CallTracer.record(0)
    }

    /**
     * Resumes the waiting coroutine with result as the suspended call's return value; onSuccess
     * delivers its value through here.
     */
    fun complete(result: Boolean) {
        continuation.resume(result)
    }

}
