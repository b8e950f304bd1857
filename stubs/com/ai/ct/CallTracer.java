// Stand-in for the call-tracing runtime that instruments the app: its calls have no effect.
package com.ai.ct;

public final class CallTracer {
    public static void trace() {
    }

    public static void traceValue(int value) {
    }

    public static void traceFlag(int flag) {
    }

    public static void mark() {
    }

    public static void markWith(int value) {
    }

    public static void record(int value) {
    }
}
