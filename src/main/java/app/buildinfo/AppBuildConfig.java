/*
 * Compile-time constants describing a release, non-debug build of its package.
 */
package app.buildinfo;

public final class AppBuildConfig {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.common";
    public static final String BUILD_TYPE = "release";
}
