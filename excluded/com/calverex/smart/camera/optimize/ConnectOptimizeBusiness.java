/*
 * Queries a remote API for a pre-link state and hands the Boolean answer to a caller-supplied
 * listener asynchronously, using the request helper inherited from IPCBaseBusiness.
 */
package com.calverex.smart.camera.optimize;

import com.ai.ct.CallTracer;
import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;
import com.calverex.smart.camera.base.business.IPCBaseBusiness;

public class ConnectOptimizeBusiness extends IPCBaseBusiness {

    /**
     * Package-private and returns nothing, so callers get the outcome only later through listener,
     * not from the call itself.
     */
    void queryPreLinkState(Business.ResultListener<Boolean> listener) {
        // None of the CallTracer trace and mark calls below can read listener or the request
        // parameters, so they have no effect on what is sent.
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.trace();
        CallTracer.trace();
        // The API name and the version string "1.0" together choose the endpoint, and the
        // parameters are held as ThingApiParams so the base-class helper accepts them.
        ThingApiParams apiParams = new ApiParams("thing.m.p2p.main.pre.link.get", "1.0");
        // Flags the request as needing a session.
        apiParams.setSessionRequire(true);
        // Sends the request without blocking and delivers the reply to listener as a Boolean.
        asyncRequestBoolean(apiParams, listener);
    }

}
