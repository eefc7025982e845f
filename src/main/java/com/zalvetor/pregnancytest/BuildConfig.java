package com.zalvetor.pregnancytest;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
