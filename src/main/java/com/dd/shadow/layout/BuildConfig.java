package com.dd.shadow.layout;

public final class BuildConfig {
}
