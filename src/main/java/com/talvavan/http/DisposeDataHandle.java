package com.talvavan.http;

/**
 * Callbacks of one request; subclasses implement onSuccess and onFailure, the rest do nothing.
 */
public abstract class DisposeDataHandle implements DisposeDataListener {

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
    }

    @Override
    public void onRetry(int retryNo) {
    }
}
