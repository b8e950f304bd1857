package com.calverex.smart.plugin.tuniblepairingmanager;

public final class BuildConfig {
}
