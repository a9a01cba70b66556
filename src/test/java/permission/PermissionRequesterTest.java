/*
 * Tests PermissionRequester with a callback that records "success" or "denied" in a list. If the
 * camera permission is already granted, the request calls onSuccess. Otherwise the activity asks
 * the system, and a denied result calls onDenied and shows a MessageConfirmBtnDialogV titled with
 * the camera permission string. JUnit creates a new instance for each test, so the list starts
 * empty every time.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valdenix.baselibrary.R;
import com.valdenix.baselibrary.views.dialog.MessageConfirmBtnDialogV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    /**
     * The callback appends here, so each test can assert the exact calls and their order.
     */
    private final List<String> calls = new ArrayList<>();
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onDenied() {
            calls.add("denied");
        }

        @Override
        public void onSuccess() {
            calls.add("success");
        }
    };

    @Test
    public void grantedPermissionCallsSuccess() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Permission.CAMERA corresponds to Manifest.permission.CAMERA, as the denied test's
        // assertion on the requested permissions shows.
        new PermissionRequester(activity).requestWithCallback(new Permission[]{Permission.CAMERA}, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("success"), calls);
    }

    @Test
    public void deniedPermissionCallsDeniedAndShowsSettingsDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new PermissionRequester(activity).requestWithCallback(new Permission[]{Permission.CAMERA}, callback);
        // Idling lets the request reach the activity, where Robolectric records it instead of
        // showing a prompt.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        // The result is fed back by hand with the recorded request code and permissions and a
        // denied grant.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("denied"), calls);
        MessageConfirmBtnDialogV dialog = (MessageConfirmBtnDialogV) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.camera_permission_title),
                ((TextView) dialog.findViewById(R.id.textViewTitle)).getText().toString());
    }
}
