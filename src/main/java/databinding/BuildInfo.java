package databinding;

/**
 * Constants fixed at build time. DEBUG is false and FLAVOR is empty, so code that branches on them
 * takes the release, no-flavor path.
 */
public final class BuildInfo {
  /**
   * The application id.
   */
  public static final String APPLICATION_ID = "com.chad.library";
 /**
  * This class package name.
  * @deprecated use {@link #APPLICATION_ID} instead.
  */
 @Deprecated
 public static final String LIBRARY_PACKAGE_NAME = "com.chad.library";
  /**
   * The build type.
   */
  public static final String BUILD_TYPE = "release";
  /**
   * The build flavor, empty if no flavors.
   */
  public static final String FLAVOR = "";
  /**
   * The code number of this build.
   */
  public static final int VERSION_CODE = 3;
  /**
   * The version name of this build.
   */
  public static final String VERSION_NAME = "unspecified";
  /**
   * Whether the build type is debuggable, this is useful for conditionally
   * enabling features based on build.
   */
  public static final boolean DEBUG = false;
}
