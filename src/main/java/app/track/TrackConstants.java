/*
 * Holds the string keys that tracking code uses for the OS, OS version and track id fields.
 */
package app.track;

/**
 * 埋点常量
 */
public class TrackConstants {
    public static final String FIELD_OS = "_field_os";
    public static final String FIELD_OS_VERSION = "_field_os_version";
    public static final String TRACK_ID = "_track_id";

}
