// Stand-in for the call-tracing runtime that instruments the app: its calls have no effect.
package com.ai.ct;

public final class Tz {
    public static void a() {
    }

    public static void b(int value) {
    }
}
