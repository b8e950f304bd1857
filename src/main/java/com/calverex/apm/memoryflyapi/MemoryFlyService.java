/*
 * Declares an abstract MicroService whose subclasses are set up with an Application, report from a
 * Context whether memory dumps are supported, and return a dump as a File.
 */
package com.calverex.apm.memoryflyapi;

import android.app.Application;
import android.content.Context;

import com.calverex.smart.api.service.MicroService;

import java.io.File;

public abstract class MemoryFlyService extends MicroService {
    public abstract void initIfNeed(Application application);

    public abstract boolean isSupportMemoryDump(Context context);

    public abstract File dumpMemoryInFileBlock(Context context);

}
