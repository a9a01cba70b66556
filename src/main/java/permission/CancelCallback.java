/*
 * Listener called when a permission request is turned down, or when the user declines to open
 * settings.
 */
package permission;

public interface CancelCallback {
    void onCancel();
}
