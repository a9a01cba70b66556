package app.download;

/**
 * DownloadTask passes startOffset plus response length to onStart, and passes the same total as
 * the first onProgress argument.
 */
public interface DownloadListener {

    /**
     * 开始下载
     *
     * @param totalLength 下载文件的总长度（包括断点续传之前下载的文件长度）
     */
    void onStart(long totalLength);

    /**
     * 正在下载
     *
     * @param totalLength 文件总长度（包括断点续传之前下载的文件长度）
     * @param downloadedBytes 已下载的字节数（包括断点续传之前下载的文件长度）
     */
    void onProgress(long totalLength, long downloadedBytes);

    /**
     * 下载完成
     */
    void onComplete();

    /**
     * 出现异常
     *
     * @param throwable 异常类型
     */
    void onError(Throwable throwable);
}
