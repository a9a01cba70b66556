/*
 * Checks that UpdateAppActivity does not install a download whose content does not match the
 * md5Hex extra it was given. The activity is started with the update extras, its confirm button
 * starts a download from the GatewayServer, and the test waits for the failure toast. It then
 * checks that the APK file is not on disk and that no further activity was started.
 */
package com.ValdeNix.HousekeeperForAndroid.update;

import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import app.download.DownloadTask;

import backend.GatewayServer;

import com.ValdeNix.HousekeeperForAndroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateAppActivityTest {

    @Test
    public void downloadWithAnotherMd5IsNotInstalled() throws Exception {
        DownloadTask.Holder.INSTANCE = new DownloadTask(); // no earlier download's state, as in a new process
        // The file served at this download address has a digest different from md5Hex, so the
        // check after the download must fail. fileSize and updateType are passed as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateAppActivity.class)
                .putExtra("downloadUrl", GatewayServer.shared().getBaseUrl() + "stub/ad.png")
                .putExtra("version", "3.2.0")
                .putExtra("content", "修复已知问题")
                .putExtra("updateType", "2")
                .putExtra("md5Hex", "5d41402abc4b2a76b9719d911017c592")
                .putExtra("fileSize", "48234496");
        UpdateAppActivity activity = Robolectric.buildActivity(UpdateAppActivity.class, intent).setup().get();
        // The confirm button of the dialog that the activity shows on setup starts the download.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // The download and the check run asynchronously, so the test polls for the toast.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("下载失败，请重新尝试下载", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // After the mismatch, no file remains at the path from getApkFile, so nothing is left that
        // could be installed later.
        assertFalse(activity.getApkFile().exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
