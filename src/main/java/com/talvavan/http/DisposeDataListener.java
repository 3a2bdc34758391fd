/*
 * Callback contract for the lifecycle of one HTTP request; responses and failure reasons arrive as
 * plain Object, so each implementer casts them to the type it expects.
 */
package com.talvavan.http;

/**
 * 接口回调的返回值为Object
 */
public interface DisposeDataListener {

    void onStart();

    /**
     * 请求成功时回调
     */
    public void onSuccess(Object responseObj);

    /**
     * 请求失败时回调
     */
    public void onFailure(Object reasonObj);

    /**
     * 请求取消时回调
     */
    public void onCancel();

    /**
     * 请求完成时回调
     */
    public void onFinish();

    /**
     * 请求进度回调
     * @param bytesWritten
     * @param totalSize
     */
    void onProgress(long bytesWritten, long totalSize);

    public void onRetry(int retryNo);

}
