/*
 * Compile-time constants describing a release, non-debug build of its package.
 */
package app.statelayout.config;

public final class StateLayoutBuildConfig {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.drake.statelayout";
    public static final String BUILD_TYPE = "release";
}
