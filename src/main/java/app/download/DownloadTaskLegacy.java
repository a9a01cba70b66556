/*
 * Runs the same resumable HTTP download as DownloadTask, but without a shared instance or a
 * configured total length. startDownload requests the bytes past the file's current size, saveFile
 * appends the streamed body, and the listener hears start, progress, completion and errors. Here
 * onStart's size is computed on the main thread while state is set on the io thread, and a file
 * longer than expected is reported but not deleted.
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

public class DownloadTaskLegacy {

    public static int STATE_IDLE = -1;
    public static int STATE_DOWNLOADING = 1;
    public static int STATE_PAUSED = 0;
    public static int STATE_FAILED = 2;
    public static int STATE_COMPLETED = 3;

    // 当前下载状态
    public int state = -1;
    public File file;
    // 下载链接
    public String downloadUrl;
    // 下载进度回调
    public DownloadListener listener;
    // 文件总字节数（断点续传开始位置加本次响应长度）
    public long downloadedBytes;
    // 下载文件的断点续传开始位置
    public long startOffset = 0;
    // 网络库连接对象
    public Retrofit httpClient;
    // 可管理Disposable对象
    public Disposable disposable;
    // 网络请求的基础地址
    public String baseUrl = UrlBuilder.host("https://download.example/");

    public DownloadTaskLegacy() {
        // Field initializers such as baseUrl run before this call, so the Retrofit client is built
        // against that base.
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

    public int getStateValue() {
        return state;
    }

    // 暂停下载
    public int pause() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // Disposal cancels the request but keeps the appended bytes, so a later startDownload
        // resumes from the file size.
        return state = STATE_PAUSED;
    }

    /**
     * No total length is taken, so the expected size comes only from the response.
     */
    public DownloadTaskLegacy configure(File file, String downloadUrl, DownloadListener listener) {
        this.file = file;
        this.downloadUrl = downloadUrl;
        this.listener = listener;
        return this;
    }

    // 开始下载
    public int startDownload() {
        if (file == null || TextUtils.isEmpty(downloadUrl)) {
            LogUtil.debug("AppDownloadManager", "缺少下载参数");
            return -1;
        }

        // startOffset changes only when the file exists; otherwise it keeps its current value,
        // which is 0 on a new instance.
        if (file.exists()) {
            startOffset = FileUtils.getFileSize(file);
        }

        // With no observeOn, onNext and onComplete run on the io thread that performs the request,
        // so saveFile blocks that thread and not the main one.
        httpClient
                .create(DownloadApiLegacy.class)
                .fetchRange("bytes=" + startOffset + "-", downloadUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody response) {
                        if (state != STATE_DOWNLOADING) {
                            // 开始下载时回调
                            Observable.just("")
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((String s) -> {
                                        // Computed when this main-thread task runs, not at once.
                                        // With startOffset 1000 and a response length of 4000 it
                                        // becomes 5000; a length of -1 is not checked for here.
                                        downloadedBytes = startOffset + response.contentLength();
                                        long totalLength = downloadedBytes;
                                        listener.onStart(totalLength);
                                    });
                            // Set at once on the io thread, so further responses skip onStart even
                            // before the posted task has run.
                            state = STATE_DOWNLOADING;
                        }
                        saveFile(response.byteStream());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // State is set at once on the calling thread; only the listener call is
                        // posted to the main thread.
                        state = STATE_FAILED;
                        Observable.just("")
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((String s) -> listener.onError(e));
                    }

                    @Override
                    public void onComplete() {
                        // Set before the length check; a mismatch then calls onError, which
                        // overwrites it with STATE_FAILED.
                        state = STATE_COMPLETED;
                        // 下载完成时校验长度。如果小于包体长度，下载中断
                        if (file != null && file.exists()) {
                            if (file.length() < downloadedBytes) {
                                onError(new Throwable("下载中断，请重新尝试下载"));
                            } else if (file.length() > downloadedBytes) {
                                // A longer file is reported but left in place, so the next
                                // startDownload requests bytes from its full length.
                                onError(new Throwable("下载失败，请重新尝试下载"));
                            } else {
                                // 下载完成时回调
                                Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long s) throws Throwable {
                                        listener.onComplete();
                                    }
                                });
                            }
                        } else {
                            onError(new Throwable("下载文件丢失，请重新尝试下载"));
                        }

                    }
                });
        // Returns 1 once the request is subscribed; the outcome arrives only through the listener.
        return 1;
    }

    // 保存下载的文件到本地
    private void saveFile(InputStream in) {
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            is = in;
            byte[] buf = new byte[2048];
            int len = 0;
            // Opened in append mode: this response is written after the existing content,
            // starting at startOffset.
            fos = new FileOutputStream(file, true);
            long currentLength = 0;
            // Each chunk of up to 2048 bytes is written and then followed by one posted
            // onProgress; for example, startOffset 1000 plus 4096 bytes read so far reports 5096.
            while ((len = is.read(buf)) != -1) {
                // 跟着下载进度回调
                fos.write(buf, 0, len);
                currentLength += len;
                long finalCurrentLength = currentLength;
                Observable.just(finalCurrentLength)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((s) -> listener.onProgress(downloadedBytes, startOffset + finalCurrentLength));
            }
        } catch (IOException e) {
            // Read and write failures are printed and swallowed; onComplete's length check then
            // decides whether the download counts as interrupted.
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    // Flush and close run in finally, so the stream is also closed after an
                    // IOException.
                    fos.flush();
                    fos.close();
                }

                if (is != null)
                    is.close();
            } catch (IOException e) {
                Log.e("saveFile", e.getMessage());
            }

        }
    }

    // 取消下载，恢复状态位
    public int cancel() {
        // Disposes the request and returns STATE_IDLE; the partial file stays, so a later start
        // resumes from it.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        state = STATE_IDLE;
        return state;
    }

    public interface DownloadApiLegacy {
        @Streaming
        @GET
        Observable<ResponseBody> fetchRange(@Header("Range") String range, @Url String url);
    }
}
