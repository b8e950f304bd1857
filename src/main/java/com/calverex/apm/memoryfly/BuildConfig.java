package com.calverex.apm.memoryfly;

public final class BuildConfig {
}
