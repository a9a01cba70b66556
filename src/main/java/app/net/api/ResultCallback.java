/*
 * Generic success and failure listener that the ApiRepository fetch methods use.
 */
package app.net.api;

/**
 * 网络请求通用回调
 */
public interface ResultCallback<T> {

    void success(T data);

    void fail(String message);
}
