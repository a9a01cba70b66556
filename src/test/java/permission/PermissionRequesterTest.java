/*
 * Checks that PermissionRequester reports through PermissionCallback: success at once when a
 * permission is already held, denial plus a settings dialog when the system answer is negative,
 * and success after each requested group is granted in turn, also when the requester is attached
 * to a new activity. Requests show up in Robolectric as a started activity carrying the permission
 * names; answer replies to it with one result for every name, as the system would, and calls
 * records the callback order.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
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
     * Each callback appends its outcome, so the lists compared below show both which callbacks ran
     * and in what order.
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
        // CAMERA is already held, so success comes without a system request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        new PermissionRequester(activity).requestWithCallback(new Permission[]{Permission.CAMERA}, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("success"), calls);
    }

    @Test
    public void deniedPermissionCallsDeniedAndShowsSettingsDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new PermissionRequester(activity).requestWithCallback(new Permission[]{Permission.CAMERA}, callback);
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing is granted, so the requester asks the system for CAMERA alone.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        answer(activity, PackageManager.PERMISSION_DENIED);

        assertEquals(Arrays.asList("denied"), calls);
        MessageConfirmBtnDialogV dialog = (MessageConfirmBtnDialogV) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's title is the camera permission title string from the base library.
        assertEquals(activity.getString(R.string.camera_permission_title),
                ((TextView) dialog.findViewById(R.id.textViewTitle)).getText().toString());

        // Without the fixed settings component, agree opens the app details page by its action.
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.Details");
        // An activity matching the app details action with a package URI is registered, and
        // checkActivities(true) makes starting an unresolvable intent fail, so the click below
        // works only if such an activity exists.
        IntentFilter filter = new IntentFilter("android.settings.APPLICATION_DETAILS_SETTINGS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(settings, filter);
        shadowOf(activity.getApplication()).checkActivities(true);
        // The right button is the agree choice; it starts an intent whose data is package: plus
        // the app's package name and which names no component.
        dialog.findViewById(R.id.buttonRight).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("package:" + activity.getPackageName(), details.getDataString());
        assertNull(details.getComponent());
    }

    /** Answers the system's permission screen, as Android hands its result back. */
    public void answer(FragmentActivity activity, int result) {
        // The permission request shows up as the next started activity, and the asked names are
        // read from its extra.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // Every asked name gets the same result.
        Arrays.fill(results, result);
        // On a grant the shadow application is updated too, so later permission checks see the
        // permission as held.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(names);
        }
        // The result intent carries the names and results under the same extras Android uses for a
        // permission reply.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantingEachGroupInTurnEndsInSuccess() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The storage permission asks for write and read together; it is requested only after the
        // camera group is granted, and success comes only once both are.
        new PermissionRequester(activity).requestWithCallback(new Permission[]{Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE}, callback);
        shadowOf(Looper.getMainLooper()).idle();
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList("success"), calls);
    }

    @Test
    public void aRequesterAttachedToANewActivityAsksThroughIt() {
        // The first activity is already destroyed when the requester is created for it.
        FragmentActivity first = Robolectric.buildActivity(FragmentActivity.class).setup().pause().stop().destroy().get();
        PermissionRequester requester = new PermissionRequester(first);
        FragmentActivity second = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // After attach, the request goes through the second activity, which is where the system
        // request and its answer appear.
        requester.attach(second);
        requester.requestWithCallback(new Permission[]{Permission.CAMERA}, callback);
        shadowOf(Looper.getMainLooper()).idle();
        answer(second, PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList("success"), calls);
    }
}
