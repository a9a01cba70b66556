/*
 * Checks that AppUtils.getDeviceUuid rejects the placeholder Android ID, and that the id it
 * produces instead is read back from persistent storage once both in-memory caches are cleared.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void placeholderAndroidIdFallsBackToAUuidThatSurvivesARestart() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774D56D682E549C");
        // AppUtils.deviceId and SessionInfo.deviceUuid both hold a cached id, so both are cleared
        // to force the lookup past memory.
        AppUtils.deviceId = null;
        SessionInfo.getInstance().deviceUuid = null;

        String id = AppUtils.getDeviceUuid(context);
        assertNotEquals("9774D56D682E549C", id);

        // a new process: the caches are empty, the id comes back from the file
        AppUtils.deviceId = null;
        SessionInfo.getInstance().deviceUuid = null;
        assertEquals(id, AppUtils.getDeviceUuid(context));
    }
}
