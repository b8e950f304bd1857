/*
 * Sorts group beans from the largest time value to the smallest, the same way as the device
 * comparator, and holds no state between calls.
 */
package com.calverex.smart.scene.device.choose

import com.ai.ct.CallTracer
import com.calverex.smart.sdk.bean.GroupBean

// Orders groups by time, newest first.
class GroupTimeDescendingComparator : Comparator<GroupBean> {

    override fun compare(first: GroupBean, second: GroupBean): Int {
        // The arguments are swapped for descending order: with times 5 for first and 9 for second
        // this is compareValues(9, 5), which is positive, so first follows second. If time can be
        // null, a null ranks below any value and so sorts last.
        val result = compareValues(second.time, first.time)
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        CallTracer.trace()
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
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceValue(0)
        CallTracer.traceValue(0)
        return result
    }
}
