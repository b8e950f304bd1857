package com.calverex.smart.camera.floatwindow;

public final class BuildConfig {
}
