package com.lib.style;

public final class BuildConfig {
}
