/*
 * Listener that is told whether a requested permission group ended up granted or denied.
 */
package permission;

public interface PermissionCallback {
    void onDenied();
    void onSuccess();
}
