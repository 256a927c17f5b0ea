package com.app.vision;

public final class BuildConfig {
}
