package com.pelviren;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
