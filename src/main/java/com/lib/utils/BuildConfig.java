package com.lib.utils;

public final class BuildConfig {
}
