/*
 * Compile-time constants describing a release, non-debug build of its package.
 */
package app.brv.adapter;

public final class BrvBuildConfig {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.drake.brv";
    public static final String BUILD_TYPE = "release";
}
