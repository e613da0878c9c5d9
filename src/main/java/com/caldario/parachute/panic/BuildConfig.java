package com.caldario.parachute.panic;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
