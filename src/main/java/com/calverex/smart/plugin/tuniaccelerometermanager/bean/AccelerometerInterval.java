/*
 * Defines three enum constants, game, ui and normal, with ordinals 0, 1 and 2 and no fields or
 * methods of their own; loading the type also runs a fixed sequence of calls in its static
 * initializer.
 */
package com.calverex.smart.plugin.tuniaccelerometermanager.bean;

import com.ai.ct.Tz;

public enum AccelerometerInterval {
    /**
     * Constant names are kept lowercase, so valueOf("ui") returns ui while valueOf("UI") throws
     * IllegalArgumentException.
     */
    game,
    ui,
    normal;

    // Calls into the com.ai.ct runtime when the class is loaded.
    static {
        // Static initializers run in textual order, so all three constants already exist when this
        // sequence starts, and it runs once per class loader.
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
    }
}
