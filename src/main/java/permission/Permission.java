/*
 * Each constant pairs the string resources for an explanation dialog's title and message with the
 * manifest permissions that are requested together for that group. fromResources maps the resource
 * names in a WebView PermissionRequest onto these constants. The storage, location, audio and
 * calendar groups each carry two permissions, so asking for one of these groups asks for both.
 */
package permission;

import android.Manifest;
import android.webkit.PermissionRequest;

import com.valdenix.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission groups the app asks for, with the texts of their explanation dialog.
 */
public enum Permission {
    CAMERA(R.string.camera_permission_title, R.string.camera_permission, Manifest.permission.CAMERA),
    WRITE_EXTERNAL_STORAGE(R.string.storage_permission_title, R.string.storage_permission, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
    /**
     * Despite the constant's name, this group lists fine location before coarse location, and both
     * are requested.
     */
    ACCESS_COARSE_LOCATION(R.string.location_permission_title, R.string.location_permission, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    RECORD_AUDIO(R.string.audio_permission_title, R.string.audio_permission, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS),
    WRITE_CALENDAR(R.string.calendar_permission_title, R.string.calendar_permission, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
    READ_PHONE_STATE(R.string.phone_status_permission_title, R.string.phone_status_permission, Manifest.permission.READ_PHONE_STATE);

    private final int titleRes;
    private final int messageRes;
    /**
     * Holds the constructor's varargs: one or more manifest permission strings, kept in the order
     * the constant lists them.
     */
    private final String[] permissions;

    Permission(int titleRes, int messageRes, String... permissions) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.permissions = permissions;
    }

    public String getName() {
        return name();
    }

    /**
     * Returns the array the constant holds, not a copy, so a caller that writes into it changes it
     * for every later caller.
     */
    public String[] getPermissions() {
        return permissions;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    /**
     * The groups a WebView PermissionRequest needs: camera for video, microphone for audio.
     */
    public static Permission[] fromResources(String[] webResources) {
        // Only video and audio capture are mapped and every other resource is skipped. An empty or
        // unrelated input therefore gives an empty array, and a repeated resource gives a repeated
        // constant.
        List<Permission> list = new ArrayList<>();
        for (String resource : webResources) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                list.add(CAMERA);
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                list.add(RECORD_AUDIO);
            }
        }
        return list.toArray(new Permission[0]);
    }
}
