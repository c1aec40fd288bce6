/*
 * Compile-time constants for the release, non-debug build of the app, including its version code
 * and version name.
 */
package app.garlador;

public final class CloudBuildConfig {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.example.smartgencloud";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 23;
    public static final String VERSION_NAME = "1.2.3";
}
