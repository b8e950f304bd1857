/*
 * Sorts device beans so those with the larger time come first; it holds no state, so one instance
 * can serve any number of sorts.
 */
package com.calverex.smart.scene.device.choose

import com.ai.ct.CallTracer
import com.tuya.smart.sdk.bean.DeviceBean

// Orders devices by time, newest first.
class DeviceTimeDescendingComparator : Comparator<DeviceBean> {
    /**
     * The trace calls ahead of the return take no part in the result, which depends only on the
     * two time values.
     */
    override fun compare(first: DeviceBean, second: DeviceBean): Int {
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        // Swapping the arguments reverses natural order: with first.time 100 and second.time 200
        // this is compareValues(200, 100), which is positive, so first is placed after second.
        // Equal times give 0, leaving their order to the sort's stability.
        return compareValues(second.time, first.time)
    }
}
