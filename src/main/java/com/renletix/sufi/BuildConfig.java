package com.renletix.sufi;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
