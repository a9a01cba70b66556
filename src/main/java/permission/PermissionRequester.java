/*
 * Asks for Android runtime permissions one group at a time through RxPermissions and explains each
 * ungranted group in dialogs. A request first hops to the main thread. It then finds the first
 * Permission with an ungranted string, asks the system for that group, and posts a delayed
 * rationale dialog that appears only if the system's answer has not yet arrived. A refused group
 * can lead to a second dialog that opens the app's settings page. The activity, the RxPermissions
 * instance, the cached rationale dialog and the denied counter are shared fields that the
 * constructor sets up through attach.
 */
package permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import com.valdenix.baselibrary.R;
import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;
import com.valdenix.baselibrary.views.dialog.MessageConfirmBtnDialogV;
import com.valdenix.baselibrary.views.dialog.NotificationDialog_V2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * No subscription below keeps its Disposable, and this annotation silences the lint check for
 * ignored subscribe results.
 */
@SuppressLint("CheckResult")
public class PermissionRequester {

    /**
     * Held weakly so that a pending request does not keep a finished activity alive; each request
     * returns silently once it is cleared.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Tied to the attached activity; every grant check and system request goes through it.
     */
    public RxPermissions permissionRequester;
    /**
     * Rationale dialog, built on first use and reused by later requests until attach drops it.
     */
    public NotificationDialog_V2 dialog;
    /**
     * Number of individual permission strings found ungranted by findFirstDenied; it only grows
     * there, and requestWithRationale zeroes it before each pass.
     */
    public int deniedCount;
    public ActivityResultLauncher<Intent> settingsLauncher;


    /**
     * Same mapping as buildPermissionMessage, but it matches plain name strings against each
     * Permission constant's name.
     */
    @Deprecated
    public final String buildPermissionMessageFromNames(String prefix, String[] permissionNames, List<String> message) {
        StringBuilder builder = new StringBuilder(prefix);
        for (String permissionName : permissionNames) {
            if (Permission.CAMERA.getName().equals(permissionName)) {
                message.add(Manifest.permission.CAMERA);
                if (!areAllGranted(Manifest.permission.CAMERA)) {
                    builder.append("(相机)");
                }
            } else if (Permission.WRITE_EXTERNAL_STORAGE.getName().equals(permissionName)) {
                message.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                message.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!areAllGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    builder.append("(存储管理)");
                }
            } else if (Permission.RECORD_AUDIO.getName().equals(permissionName)) {
                message.add(Manifest.permission.RECORD_AUDIO);
                message.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
                if (!areAllGranted(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)) {
                    builder.append("(麦克风)");
                }
            } else if (Permission.ACCESS_COARSE_LOCATION.getName().equals(permissionName)) {
                message.add(Manifest.permission.ACCESS_FINE_LOCATION);
                message.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                if (!areAllGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    builder.append("(定位)");
                }
            } else if (Permission.WRITE_CALENDAR.getName().equals(permissionName)) {
                message.add(Manifest.permission.READ_CALENDAR);
                message.add(Manifest.permission.WRITE_CALENDAR);
                if (!areAllGranted(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                    builder.append("(日历)");
                }
            } else if (Permission.READ_PHONE_STATE.getName().equals(permissionName)) {
                message.add(Manifest.permission.READ_PHONE_STATE);
                if (!areAllGranted(Manifest.permission.READ_PHONE_STATE)) {
                    builder.append("(手机状态)");
                }
            }
        }
        return builder.append("权限，请您授权后使用").toString();
    }

    /**
     * Adds every Manifest string of each recognized group to message, whether granted or not, and
     * appends the group's bracketed label only when some string in it is ungranted. Names matching
     * none of the six groups add nothing, and a repeated group adds its strings twice. Example:
     * prefix "" with CAMERA ungranted and RECORD_AUDIO fully granted yields "(相机)" plus the
     * closing sentence, while message receives CAMERA, RECORD_AUDIO and MODIFY_AUDIO_SETTINGS.
     */
    public final String buildPermissionMessage(String prefix, Permission[] permissionNames, List<String> message) {
        StringBuilder builder = new StringBuilder(prefix);
        for (Permission permissionName : permissionNames) {
            if (Permission.CAMERA.getName().equals(permissionName.getName())) {
                message.add(Manifest.permission.CAMERA);
                if (!areAllGranted(Manifest.permission.CAMERA)) {
                    builder.append("(相机)");
                }
            } else if (Permission.WRITE_EXTERNAL_STORAGE.getName().equals(permissionName.getName())) {
                message.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                message.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!areAllGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    builder.append("(存储管理)");
                }
            } else if (Permission.RECORD_AUDIO.getName().equals(permissionName.getName())) {
                message.add(Manifest.permission.RECORD_AUDIO);
                message.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
                if (!areAllGranted(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)) {
                    builder.append("(麦克风)");
                }
            } else if (Permission.ACCESS_COARSE_LOCATION.getName().equals(permissionName.getName())) {
                // The coarse-location group also carries fine location, and both must be granted
                // for its label to be left out.
                message.add(Manifest.permission.ACCESS_FINE_LOCATION);
                message.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                if (!areAllGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    builder.append("(定位)");
                }
            } else if (Permission.WRITE_CALENDAR.getName().equals(permissionName.getName())) {
                message.add(Manifest.permission.READ_CALENDAR);
                message.add(Manifest.permission.WRITE_CALENDAR);
                if (!areAllGranted(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                    builder.append("(日历)");
                }
            } else if (Permission.READ_PHONE_STATE.getName().equals(permissionName.getName())) {
                message.add(Manifest.permission.READ_PHONE_STATE);
                if (!areAllGranted(Manifest.permission.READ_PHONE_STATE)) {
                    builder.append("(手机状态)");
                }
            }
        }
        // The closing sentence is appended even when no label was added.
        return builder.append("权限，请您授权后使用").toString();
    }

    /**
     * Replaces the activity, and with it the RxPermissions instance, and drops the cached dialog,
     * which belonged to the previous activity.
     */
    public final void attach(FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.dialog = null;
        this.permissionRequester = new RxPermissions(activity);
    }

    /**
     * Delegates to attach, so construction and later re-attachment set up the same state.
     */
    public PermissionRequester(FragmentActivity context) {
        attach(context);
    }

    /**
     * Stops at the first ungranted string and returns false; an empty argument list returns true.
     */
    public boolean areAllGranted(String... permissions) {
        boolean allGranted = false;
        for (String permission : permissions) {
            if (!permissionRequester.isGranted(permission)) {
                return allGranted;
            }
        }
        allGranted = true;
        return allGranted;
    }

    /**
     * Returns the first Permission holding an ungranted string, or null when everything is granted
     * or nothing was passed. It still counts every ungranted string across all the groups.
     * Example: if CAMERA is ungranted and both RECORD_AUDIO strings are ungranted, it returns
     * CAMERA and adds 3 to deniedCount.
     */
    public Permission findFirstDenied(Permission... permissions) {
        Permission firstDenied = null;
        for (Permission permission : permissions) {
            for (String permissionName : permission.getPermissions()) {
                boolean isGranted = permissionRequester.isGranted(permissionName);
                if (!isGranted) {
                    if (firstDenied == null) {
                        firstDenied = permission;
                    }
                    deniedCount++;
                }
            }
        }
        return firstDenied;
    }
    /**
     * Runs its body on the main thread through observeOn, so the dialogs and the Handler created
     * there bind to the main looper. With nothing ungranted, the request ends in onSuccess;
     * otherwise one group is requested. Two one-element arrays are shared between the result
     * handler and the delayed rationale task to record which of them ran first.
     */
    public final void requestWithRationale(Permission[] permissions, PermissionCallback callback, CancelCallback cancelCallback) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {

            @Override
            public void accept(String s) {
                FragmentActivity activity = activityRef.get();
                if (activity != null) {
                    // Reset so that the count reflects only this pass; the result handler uses it
                    // to decide whether another pass is needed.
                    deniedCount = 0;
                    List<String> allDenied = new ArrayList<>();
                    Permission denied = findFirstDenied(permissions);
                    if (denied == null) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        return;
                    }
                    if (dialog == null) {
                        dialog = new NotificationDialog_V2(activity);
                    }
                    // Becomes true once the rationale is shown, so a refusal can tell whether the
                    // user already saw the explanation.
                    final boolean[] isShowPermission = {false};
                    // Stays true until the system answer arrives; the delayed task reads it to
                    // skip the rationale when the answer came first.
                    final boolean[] cancelClicked = {true};
                    String permissionStr = activity.getString(denied.getTitleRes());
                    String permissionDescription = activity.getString(denied.getMessageRes());
                    String key = String.format("isShowPermission%s", denied.getName());
                    // requestEachCombined merges the group's strings into one result, so granted
                    // is true only if every string in the group was granted.
                    permissionRequester.requestEachCombined(denied.getPermissions()).subscribe(permission -> handleResult(cancelClicked, callback, isShowPermission, activity, permissionStr, permissionDescription, cancelCallback, permission));
                    // 请求结果尚未返回时才显示权限说明
                    new Handler().postDelayed(() -> showRationaleDialog(cancelClicked, isShowPermission, permissionStr, permissionDescription), 300);
                }
            }

            // First marks the answer as arrived, then routes it. A grant ends in onSuccess or in a
            // new pass. A refusal shows the settings dialog if the rationale was never shown, and
            // otherwise calls cancelCallback; in both refusal cases onDenied follows. The
            // rationale dialog is closed last, whatever the outcome.
            public final void handleResult(boolean[] cancelClicked, PermissionCallback callback, boolean[] isShowPermission, FragmentActivity activity, String permissionStr, String permissionDescription, CancelCallback cancelCallback, com.tbruyelle.rxpermissions3.Permission permission) throws Throwable {
                cancelClicked[0] = false;
                if (permission.granted) {
                    // With two or more permission strings found ungranted, the check runs again:
                    // it asks for the next ungranted group, or reports success once none is left.
                    if (callback != null && deniedCount < 2) {
                        // Example: CAMERA alone with one ungranted string gives a deniedCount of
                        // 1, so success is reported here; with a null callback this branch makes
                        // no call at all.
                        callback.onSuccess();
                    } else if (deniedCount >= 2) {
                        // Example: CAMERA ungranted plus both audio strings ungranted gave a
                        // deniedCount of 3, so after the camera grant the new pass finds the audio
                        // group next.
                        requestWithRationale(permissions, callback, cancelCallback);
                    }
                } else {
                    // An unshown rationale means the refusal arrived within the 300 ms delay, so
                    // the user is offered the settings page instead.
                    if (!isShowPermission[0]) {
                        showSettingsDialog(activity, permissionStr, permissionDescription, cancelCallback);
                    } else {
                        if (cancelCallback != null) {
                            cancelCallback.onCancel();
                        }
                    }
                    if (callback != null) {
                        callback.onDenied();
                    }
                }
                // Needed for the case where the rationale was shown before the answer arrived.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            // Shows the rationale only if no answer has arrived by the time the delayed task runs;
            // it relies on accept having created dialog before posting this task.
            public final void showRationaleDialog(boolean[] cancelClicked, boolean[] isShowPermission, String permissionStr, String permissionDescription) {
                if (!cancelClicked[0]) {
                    return;
                }
                isShowPermission[0] = true;
                dialog.setTitle(permissionStr + "：").setContent(permissionDescription).show();
            }
        }, e1 -> onRationaleError(e1));
    }
    /**
     * Variant without callbacks: it asks for the first ungranted group, shows that group's
     * rationale after 400 ms if the answer is still pending, and offers the settings page on
     * refusal. deniedCount is not reset here, so it accumulates across calls of this method.
     */
    public void requestPermissions(Permission[] permissions) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                FragmentActivity activity = activityRef.get();
                if (activity != null) {
                    List<String> allDenied = new ArrayList<>();
                    // The prefix is the empty string emitted by Observable.just; the built message
                    // text is discarded, and only allDenied is filled.
                    buildPermissionMessage(s, permissions, allDenied);
                    String[] permissionNames = allDenied.toArray(new String[0]);
                    Permission denied = findFirstDenied(permissions);
                    if (denied == null) {
                        return;
                    }
                    if (dialog == null) {
                        dialog = new NotificationDialog_V2(activity);
                    }
                    // Here, true means the answer is still pending; the result handler clears it
                    // so that the delayed task skips the dialog.
                    final boolean[] isShowPermission = {true};
                    String permissionStr = activity.getString(denied.getTitleRes());
                    String title = activity.getString(denied.getMessageRes());
                    String key = String.format("isShowPermission%s", denied.getName());
                    // request combines all strings of the group into a single Boolean, which is
                    // true only when each string was granted.
                    permissionRequester.request(denied.getPermissions()).subscribe(granted -> onSettingsResult(isShowPermission, activity, permissionStr, title, granted));
                    // 请求结果尚未返回时才显示权限说明
                    new Handler().postDelayed(() -> showPermissionDialog(isShowPermission, permissionStr, title), 400);
                }
            }

            // Runs for every answer: it closes the rationale and, on refusal, offers the settings
            // page with no cancel callback.
            public final void onSettingsResult(boolean[] isShowPermission, FragmentActivity activity, String permissionStr, String title, Boolean granted) throws Throwable {
                isShowPermission[0] = false;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (!granted) {
                    showSettingsDialog(activity, permissionStr, title, null);
                }
            }

            // Relies on accept having created dialog before this task was posted.
            public final void showPermissionDialog(boolean[] isShowPermission, String permissionStr, String title) {
                if (isShowPermission[0]) {
                    dialog.setTitle(permissionStr + "：").setContent(title).show();
                }
            }
        }, e1 -> onRequestError(e1));
    }

    /**
     * Same flow as requestWithRationale, with no cancel callback.
     */
    public void requestWithCallback(Permission[] permissions, PermissionCallback callback) {
        requestWithRationale(permissions, callback, null);
    }

    /**
     * Plain pass-through to requestWithRationale with both callbacks.
     */
    public void requestWithCallbackAndCancel(Permission[] permissions, PermissionCallback callback, CancelCallback cancelCallback) {
        requestWithRationale(permissions, callback, cancelCallback);
    }

    /**
     * Offers to open the app's system settings page. The left button only reports a cancel, and
     * the right button builds an application-details intent for this package.
     */
    public final void showSettingsDialog(FragmentActivity activity, String permissionStr, String permissionDescription, CancelCallback cancelCallback) {
        new MessageConfirmBtnDialogV(activity).setTextViewTitle(permissionStr).setTextViewMessage(permissionDescription).setLeftBtnText(activity.getApplicationContext().getString(R.string.forbid)).setRightBtnText(activity.getApplicationContext().getString(R.string.agree)).setClickListener(new IConfirmCancelClickListener() {

            @Override
            public void btnLeftClick() {
                if (cancelCallback != null) {
                    cancelCallback.onCancel();
                }
            }

            @Override
            public void btnRightClick() {
                // The action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                try {
                    // A device without this settings component opens the page through the action
                    // alone.
                    localIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails"));
                    // The package: URI tells the settings page which app to show.
                    localIntent.setData(Uri.parse("package:" + activity.getApplicationContext().getPackageName()));
                    activity.startActivity(localIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Retried with the data URI kept and the component cleared; an exception from
                    // this second start is not caught and leaves the click handler.
                    activity.startActivity(localIntent.setComponent(null));
                }

            }
        }).show();
    }

    /**
     * Error consumer for the main-thread pipeline in requestPermissions; its body is empty, so an
     * error there produces no visible effect.
     */
    public static void onRequestError(Throwable it) throws Throwable {
    }

    /**
     * Error consumer for the main-thread pipeline in requestWithRationale; its body is empty, so
     * no callback runs when that pipeline fails.
     */
    public static void onRationaleError(Throwable it) throws Throwable {
    }
}
