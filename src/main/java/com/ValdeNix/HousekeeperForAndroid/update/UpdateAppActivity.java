/*
 * Drives an in-app update from intent extras through to the installer. onCreate parses the extras
 * and shows one of two dialogs, and either path leads to startDownload. startDownload shows a
 * progress dialog, configures the shared DownloadTask singleton with the target file and a
 * listener, and starts it. The listener checks the finished file's digest before installApk hands
 * the file on through a FileProvider URI. The progress dialog's button switches between pausing
 * the singleton and calling startDownload again.
 */
package com.ValdeNix.HousekeeperForAndroid.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.ValdeNix.HousekeeperForAndroid.databinding.ActivityUpdateAppBinding;
import com.ValdeNix.HousekeeperForAndroid.update.views.DownLoadingProgressDialog;
import com.ValdeNix.HousekeeperForAndroid.update.views.ForcedUpdateDialog;
import com.ValdeNix.HousekeeperForAndroid.update.views.UpdateDialog;
import com.valdenix.baselibrary.base.BaseActivity;
import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.download.DownloadListener;
import app.download.DownloadTask;
import app.util.ToastUtils;
import common.HashUtils;

/**
 * Transparent host started by HomeActivity with the latest version's extras: shows the update
 * dialog (updateType "2" is forced and has no cancel), then downloads the APK with DownloadTask,
 * resuming a partial file, and hands the finished file to the package installer once its MD5
 * matches md5Hex.
 */
public class UpdateAppActivity extends BaseActivity {

    private String downloadUrl;
    private String version;
    private String md5Hex;
    /**
     * -1 means the fileSize extra was absent; it is passed unchanged to DownloadTask.configure.
     */
    private long fileSize = -1;
    private UpdateDialog updateDialog;
    private DownLoadingProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityUpdateAppBinding.inflate(getLayoutInflater()).getRoot());
        Bundle extras = getIntent().getExtras();
        downloadUrl = extras.getString("downloadUrl");
        version = extras.getString("version");
        md5Hex = extras.getString("md5Hex");
        String content = extras.getString("content");
        String size = extras.getString("fileSize");
        // A non-numeric fileSize extra throws NumberFormatException here and ends onCreate.
        fileSize = TextUtils.isEmpty(size) ? -1 : Long.parseLong(size);
        if (TextUtils.equals("2", extras.getString("updateType"))) {
            // The forced dialog gets a single click listener, and that listener starts the
            // download.
            new ForcedUpdateDialog(this, content, v -> startDownload()).show();
        } else {
            updateDialog = new UpdateDialog(this, content, new IConfirmCancelClickListener() {
                @Override
                public void btnLeftClick() {
                    // Declining closes this host activity without downloading anything.
                    finish();
                }

                @Override
                public void btnRightClick() {
                    updateDialog.dismiss();
                    startDownload();
                }
            });
            updateDialog.show();
        }
    }

    public File getApkFile() {
        // The file name includes the version, so each version downloads to its own file under the
        // app-specific external "apk" directory.
        return new File(getExternalFilesDir("apk"), "update_" + version + ".apk");
    }

    private void startDownload() {
        // The dialog is created only once; a retry or resume reuses it and only resets its button
        // text.
        if (progressDialog == null) {
            progressDialog = new DownLoadingProgressDialog(this, v -> {
                // The button toggles: while a download runs it pauses and offers to continue; in
                // any other state it calls startDownload, which reconfigures the task.
                if (DownloadTask.getInstance().getStateValue() == DownloadTask.STATE_DOWNLOADING) {
                    DownloadTask.getInstance().pause();
                    progressDialog.setStatusText("继续");
                } else {
                    startDownload();
                }
            });
            progressDialog.show();
        }
        progressDialog.setStatusText("暂停");
        // reset, then configure, clears the singleton's previous job before pointing it at this
        // file and URL.
        DownloadTask.getInstance().reset();
        DownloadTask.getInstance().configure(getApkFile(), downloadUrl, fileSize, new DownloadListener() {
            // The total is shown in megabytes with one decimal place; for example, 10,485,760
            // bytes gives 10.0.
            @Override
            public void onStart(long totalLength) {
                // Called on the download thread.
                runOnUiThread(() -> progressDialog.setTotalSize(String.format("%.1f", totalLength / 1024f / 1024f)));
            }

            @Override
            public void onProgress(long totalLength, long downloadedBytes) {
                // Computes the percentage from byte counts, and Math.max avoids division by zero
                // when the total is 0. Example: 5,242,880 of 10,485,760 bytes gives 50.
                progressDialog.setProgress((int) (downloadedBytes * 100 / Math.max(totalLength, 1)));
            }

            @Override
            public void onComplete() {
                // On a digest mismatch, which includes an unreadable file that yields "", the file
                // is deleted so the next attempt starts from nothing, and the error is reported
                // through onError.
                if (!fileMd5(getApkFile()).equalsIgnoreCase(md5Hex)) {
                    getApkFile().delete();
                    onError(new Throwable("下载失败，请重新尝试下载"));
                    return;
                }
                progressDialog.setProgress(100);
                progressDialog.dismiss();
                // The installer is launched before finish, so this host closes once the package
                // installer has been asked to take over.
                installApk(getApkFile());
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                progressDialog.setStatusText("重试");
                ToastUtils.showLongToast(UpdateAppActivity.this, String.valueOf(throwable.getMessage()));
            }
        }).startDownload();
    }

    /** Lower-case hex MD5 of the file, "" when it cannot be read. */
    private static String fileMd5(File file) {
        // Streams the file in 8 KB blocks so the whole APK is never held in memory at once.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                md5.update(buf, 0, n);
            }
            return HashUtils.encode(md5.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    private void installApk(File apk) {
        // The authority is the package name plus ".FileProvider" and must match a provider
        // declared by the app; the content URI lets the installer read a file kept in app storage.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start in its own task, and the read grant lets it open the
        // content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
