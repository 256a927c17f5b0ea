package com.app.community;

public final class BuildConfig {
}
