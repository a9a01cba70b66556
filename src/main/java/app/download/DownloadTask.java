/*
 * Downloads one file over HTTP with resume support. startDownload requests the bytes past whatever
 * the file already holds, appends the streamed body to it, and reports start, progress, completion
 * and errors through the DownloadListener. Callers reach a shared instance via getInstance and
 * call configure before startDownload; pause, cancel and reset dispose the running request. Both
 * the io thread and the main thread write state without locking.
 */
package app.download;

import io.reactivex.rxjava3.annotations.NonNull;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.http.GET;

import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import app.session.UrlBuilder;
import app.util.FileUtils;
import app.util.LogUtil;

public class DownloadTask {

    /**
     * Read through getStateValue; startDownload's return values -1 and 1 share numbers with IDLE
     * and DOWNLOADING but are not taken from state.
     */
    public static int STATE_IDLE = -1;
    public static int STATE_DOWNLOADING = 1;
    public static int STATE_PAUSED = 0;
    public static int STATE_FAILED = 2;
    public static int STATE_COMPLETED = 3;

    // 当前下载状态
    public int state = STATE_IDLE;
    public File file;
    // 下载链接
    public String downloadUrl;
    // 下载进度回调
    public DownloadListener listener;
    // 文件总字节数（断点续传开始位置加本次响应长度；响应长度未知时取下载文件的总长度）
    public long downloadedBytes;
    // 下载文件的断点续传开始位置
    public long startOffset = 0;
    // 下载文件的总长度
    public long totalLength = -1;
    // 网络库连接对象
    public Retrofit httpClient;
    // 可管理Disposable对象
    public Disposable disposable;
    // 网络请求的基础地址
    public String baseUrl = UrlBuilder.host("https://download.example/");

    public DownloadTask() {
        // Field initializers, baseUrl included, have already run here, so Retrofit is built with
        // that base; later changes to baseUrl do not reach httpClient unless initClient runs
        // again.
        initClient();
    }

    public final void initClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        httpClient = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public static class Holder {
        /**
         * Created when Holder is first loaded, which is the first getInstance call, so every
         * caller shares this one task and its state.
         */
        public static DownloadTask INSTANCE = new DownloadTask();

        public static DownloadTask getInstance() {
            return INSTANCE;
        }
    }

    public static DownloadTask getInstance() {
        return DownloadTask.Holder.getInstance();
    }

    public int getStateValue() {
        return state;
    }

    // 暂停下载
    public int pause() {
        // Disposing cancels the request, but the bytes already appended stay in the file. The next
        // startDownload therefore resumes from the file's size and, since state is no longer
        // DOWNLOADING, calls onStart again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        return state = STATE_PAUSED;
    }

    public DownloadTask configure(File file, String downloadUrl, long fileTotalLength, DownloadListener listener) {
        this.file = file;
        this.downloadUrl = downloadUrl;
        // -1 means the total is unknown; it is then only a fallback for downloadedBytes, and the
        // oversize check in onNext is skipped.
        this.totalLength = fileTotalLength;
        this.listener = listener;
        return this;
    }

    // 开始下载
    public int startDownload() {
        // Returns -1 without touching state or the listener.
        if (file == null || TextUtils.isEmpty(downloadUrl)) {
            LogUtil.debug("AppDownloadManager", "缺少下载参数");
            return -1;
        }

        // The existing file size becomes the resume point; for example, a 1000-byte file yields
        // the header bytes=1000-, and a missing file starts from 0.
        if (file.exists()) {
            startOffset = FileUtils.getFileSize(file);
        } else {
            startOffset = 0;
        }

        // onNext runs on an io thread, which keeps the blocking reads in saveFile off the main
        // thread; listener calls other than onStart are posted to the main thread.
        httpClient
                .create(DownloadApi.class)
                .fetchRange("bytes=" + startOffset + "-", downloadUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody response) {
                        if (state != STATE_DOWNLOADING) {
                            // 开始下载时回调
                            long contentLength = response.contentLength();
                            // Example: startOffset 1000 and a response length of 4000 give 5000.
                            // If the server sends no length (-1), the configured totalLength is
                            // used instead, which may itself be -1.
                            downloadedBytes = contentLength != -1 ? startOffset + contentLength : totalLength;
                            // With totalLength 4500, an expected 5000 cannot fit, so the partial
                            // file is deleted and the error path runs before any byte is written.
                            if (totalLength != -1 && downloadedBytes > totalLength) {
                                // 断点下载文件出错，缓存文件大于包体文件，删除缓存文件
                                file.delete();
                                onError(new Throwable("下载文件出错，请重新尝试下载"));
                                return;
                            }
                            // Called on the io thread, unlike the other listener callbacks.
                            listener.onStart(downloadedBytes);
                            state = STATE_DOWNLOADING;
                        }
                        saveFile(response.byteStream());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Hops to the main thread so that state and the listener change there;
                        // until this runs, getStateValue still returns the old state.
                        Observable.just("")
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((String s) -> {
                                    state = STATE_FAILED;
                                    listener.onError(e);
                                });
                    }

                    @Override
                    public void onComplete() {
                        if (file == null || !file.exists()) {
                            onError(new Throwable("下载文件丢失，请重新尝试下载"));
                            return;
                        }
                        // When downloadedBytes is known, file length must equal it exactly. A shorter
                        // file is kept for the next resume; a longer one is deleted.
                        if (downloadedBytes != -1 && file.length() < downloadedBytes) {
                            onError(new Throwable("下载中断，请重新尝试下载"));
                        } else if (downloadedBytes != -1 && file.length() > downloadedBytes) {
                            file.delete();
                            onError(new Throwable("下载失败，请重新尝试下载"));
                        } else {
                            // State becomes COMPLETED only when this one-second timer
                            // fires, so getStateValue still returns 1 until then.
                            Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long s) throws Throwable {
                                    state = STATE_COMPLETED;
                                    listener.onComplete();
                                }
                            });
                        }
                    }
                });
        // Returned right after subscribing, before any response arrives; success or failure is
        // reported only through the listener.
        return 1;
    }

    // 保存下载的文件到本地
    private void saveFile(InputStream in) {
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            is = in;
            // Each chunk of up to 2048 bytes is appended and followed by one main-thread
            // onProgress; with startOffset 1000, after three full reads the listener gets
            // (downloadedBytes, 7144).
            byte[] buf = new byte[2048];
            int len = 0;
            // Append mode places this response after the bytes already in the file, matching the
            // Range start.
            fos = new FileOutputStream(file, true);
            long currentLength = 0;
            while ((len = is.read(buf)) != -1) {
                // 跟着下载进度回调
                fos.write(buf, 0, len);
                currentLength += len;
                long finalCurrentLength = currentLength;
                Observable.just(finalCurrentLength)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((s) -> listener.onProgress(downloadedBytes, startOffset + finalCurrentLength));
            }
            fos.flush();
        } catch (IOException e) {
            // The IOException is printed and swallowed, so saveFile returns normally and the
            // length check in onComplete is what reports a short file.
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
                if (is != null)
                    is.close();
            } catch (IOException e) {
                Log.e("saveFile", e.getMessage());
            }

        }
    }

    // 取消下载，恢复状态位
    public int cancel() {
        // Has the same effect on the request and the file as pause, but leaves state IDLE; the
        // partial file is not deleted.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        state = STATE_IDLE;
        return STATE_IDLE;
    }

    // 修改状态为空闲
    public int reset() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        state = STATE_IDLE;
        return state;
    }

    public interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> fetchRange(@Header("Range") String range, @Url String url);
    }
}
