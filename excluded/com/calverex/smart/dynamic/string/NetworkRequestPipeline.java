/*
 * A pipeline task that, when run, loads the dynamic resources and then makes a fixed series of
 * calls to the call tracer, some plain and some passing the value 0.
 */
package com.calverex.smart.dynamic.string;

import com.ai.ct.CallTracer;
import com.calverex.smart.dynamic.resource.DynamicResource;
import com.calverex.smart.pipelinemanager.core.task.AbsPipelineTask;

public class NetworkRequestPipeline extends AbsPipelineTask {
    @Override
    public void run() {
        // Loading comes first, so the tracer calls only start once loadResources returns normally.
        DynamicResource.loadResources();
        // The sequence below never branches, and every traceValue call passes the same constant 0.
        CallTracer.trace();
        CallTracer.traceValue(0);
        CallTracer.traceValue(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.traceValue(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.traceValue(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.traceValue(0);
        CallTracer.traceValue(0);
        CallTracer.trace();
        CallTracer.traceValue(0);
        CallTracer.traceValue(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.traceValue(0);
        CallTracer.traceValue(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.traceValue(0);
        CallTracer.traceValue(0);
        CallTracer.traceValue(0);
        CallTracer.trace();
        CallTracer.traceValue(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.traceValue(0);
        CallTracer.trace();
        // No try block surrounds these calls, so an exception from any of them leaves run and
        // skips the calls after it.
        CallTracer.trace();
    }
}
