package com.calverex.apm.memoryflyapi;

public final class BuildConfig {
}
