/*
 * Drives the app screen by screen under Robolectric and records each one. start owns the loop: it
 * builds the activity named by the current intent, advances the main looper and real time
 * together, screenshots each new dialog, and picks up the next activity the current one starts.
 * show and texts do the recording: show numbers each capture from the shared shots counter, and
 * texts walks the view tree.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.ApiClient;
import app.session.UserSession;

import backend.GatewayServer;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.KBAgreeDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start of the app here (not a test; surefire's default run leaves it out): {@code mvn test -Dtest=AppStart}.
 * Starts the backend stand-in, launches the manifest's launcher activity on a phone-sized screen, taps Agree on
 * the agreement dialog, follows each activity the app starts, and for each screen and dialog writes
 * target/screens/NN-Name.png and prints the visible texts. -Dstart.user=u1001 starts logged in as that user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {
    /**
     * Incremented before each file name is formed, so captures are numbered from 01 in the order
     * taken, across all activities and dialogs alike.
     */
    public int shots;

    @Test
    public void start() throws Exception {
        GatewayServer server = GatewayServer.shared();
        // Set before the first activity is built, so anything that reads "app.host" during setup
        // already sees the local server's address.
        System.setProperty("app.host", server.getBaseUrl());
        Context context = RuntimeEnvironment.getApplication();
        String user = System.getProperty("start.user");
        if (user != null) {
            // issueToken gives null for an id that is not in users.json, and that null is passed
            // on as it is.
            UserSession.getInstance(context).saveToken(context, server.issueToken(user));
            ApiClient.getInstance().refresh(context);
        }
        // Null when the package has no launcher activity, and then the loop never runs and nothing
        // is captured.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        List<Dialog> dialogs = new ArrayList<>();
        while (intent != null) {
            // setup() takes the new activity through create, start, resume and visible before the
            // looper is run here.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity activity = controller.get();
            // Cleared so that the wait below can watch for the next started activity; the outer
            // loop ends when none comes.
            intent = null;
            // runs the main looper in step with the clock for up to 10 s after the last thing shown
            for (int quiet = 0; quiet < 100 && intent == null; quiet++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Advancing the looper clock alone would not let work on other threads, such as
                // HTTP calls to the server, finish; the real sleep does.
                Thread.sleep(100);
                Dialog dialog = ShadowDialog.getLatestDialog();
                // getLatestDialog only gives the newest dialog, so the list keeps each dialog from
                // being captured twice; a dialog replaced within one 100 ms step is never seen.
                if (dialog != null && dialog.isShowing() && !dialogs.contains(dialog)) {
                    dialogs.add(dialog);
                    // Captured before Agree is tapped, so the image shows the dialog itself.
                    show(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                    if (dialog instanceof KBAgreeDialog) {
                        dialog.findViewById(R.id.buttonOK).performClick();
                    }
                    // Resetting the count gives another 10 s of waiting after each new dialog.
                    quiet = 0;
                }
                // Only activities started by this activity are seen, and each intent is taken off
                // the queue when read.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // lets the screen draw what it loaded before the next activity takes over
            for (int settle = 0; settle < 20 && intent != null; settle++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            // Captured after the settle wait but before any teardown, so a screen that has already
            // started the next one still shows its content.
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            if (activity.isFinishing()) {
                // Only finishing activities are taken down, in lifecycle order; the others stay
                // created behind the next.
                controller.pause().stop().destroy();
            }
        }
    }

    // writes what the window draws and prints its visible texts
    public void show(String name, View window) throws Exception {
        // With %02d, shot 7 becomes "07-Name.png"; from 100 on the number has three digits.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        // A window that is not laid out has width or height 0, which createBitmap rejects, so it
        // is drawn into a 1x1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + file);
        texts(window);
    }

    /**
     * Depth first, in child order. isShown also checks the ancestors, so text under a hidden group
     * is skipped, yet the walk still goes down into it.
     */
    public static void texts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
