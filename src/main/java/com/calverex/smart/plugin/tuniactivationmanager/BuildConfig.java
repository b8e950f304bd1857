package com.calverex.smart.plugin.tuniactivationmanager;

public final class BuildConfig {
}
