/*
 * Shows a PDF inside the activity after fetching it into app cache storage. onCreate reads the
 * title and share mode from intent extras, picks which title bar to show, then calls loadPdf.
 * loadPdf runs download on an IO thread and hands the resulting file to the PDF view on the main
 * thread, or shows the error state. sharePdf reads the intent extras again to build the share
 * bean.
 */
package com.ValdeNix.HousekeeperForAndroid.pdf;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.base.ShareBaseActivity;
import com.ValdeNix.HousekeeperForAndroid.databinding.ActivityShowPdfBinding;
import com.ValdeNix.HousekeeperForAndroid.share.beans.ShareMediaBean;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * PDF 预览：下载 pdfUrl 到缓存后显示，isShare 为 "1" 时可分享到微信
 */
public class ShowPdfActivity extends ShareBaseActivity {
    public ActivityShowPdfBinding binding;
    public String pdfName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // The title falls back to the pdfFileName extra when pdfName is null or empty; it stays
        // null if both extras are missing.
        pdfName = TextUtils.isEmpty(intent.getStringExtra("pdfName")) ? intent.getStringExtra("pdfFileName") : intent.getStringExtra("pdfName");
        // Share mode swaps the plain title bar for a second bar whose right-hand text action calls
        // sharePdf.
        if (TextUtils.equals("1", intent.getStringExtra("isShare"))) {
            binding.titleBar.setVisibility(View.GONE);
            binding.saveTitleBar.setVisibility(View.VISIBLE);
            binding.saveTitleBar.setTextTitle(pdfName).setTitleLeftClick(v -> finish())
                    .setTitleRightText(0xFF333333, "分享").setTitleRightClick(v -> sharePdf());
        } else {
            binding.titleBar.setTextTitle(pdfName).setTitleLeftClick(v -> finish()).setTitleRightImage(0);
        }
        loadPdf(intent.getStringExtra("pdfUrl"));
    }

    public void loadPdf(String pdfUrl) {
        binding.pageStateView.startLoadView();
        Observable.just(pdfUrl).map(this::download)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(file -> {
                    binding.pageStateView.stopLoadView();
                    binding.pdfView.fromFile(file).load();
                }, throwable -> binding.pageStateView.startErrorView());
    }

    public File download(String pdfUrl) throws Exception {
        // The cache name comes from the URL's hash, so the same URL maps to the same file and a
        // later load overwrites it.
        File file = new File(getCacheDir(), "pdf/" + Math.abs(pdfUrl.hashCode()) + ".pdf");
        file.getParentFile().mkdirs();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(pdfUrl).build()).execute();
             InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            // A non-successful status aborts before any bytes are copied; try-with-resources still
            // closes the response and both streams.
            if (!response.isSuccessful()) {
                throw new IllegalStateException("pdf download failed: " + response.code());
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    public void sharePdf() {
        Intent intent = getIntent();
        ShareMediaBean bean = new ShareMediaBean();
        // The share link prefers pdfShareUrl and falls back to the original download URL when that
        // extra is empty.
        bean.shareUrl = TextUtils.isEmpty(intent.getStringExtra("pdfShareUrl")) ? intent.getStringExtra("pdfUrl") : intent.getStringExtra("pdfShareUrl");
        bean.shareTitle = pdfName;
        bean.shareDesc = intent.getStringExtra("desc");
        bean.shareIconUrl = intent.getStringExtra("shareIcon");
        bean.shareType = "1";
        // The bean and the '|'-separated target list are passed as they are to the inherited
        // shareWithPreview.
        shareWithPreview(bean, "WXSceneSession|WXSceneTimeline|Copy", null, null);
    }
}
