/*
 * Compile-time constants for a release, non-debug build. BUILD_CONFIG is deprecated and holds the
 * same package string as LIBRARY_PACKAGE_NAME.
 */
package app.wheelview.config;

public final class WheelBuildConfig {

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.contrarywind.view";
    @Deprecated
    public static final String BUILD_CONFIG = "com.contrarywind.view";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
