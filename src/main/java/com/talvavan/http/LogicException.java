package com.talvavan.http;

/**
 * Failure handed to DisposeDataHandle.onFailure: the server's code and msg, or
 * CommonJsonResponseHandler.ERROR_CODE for network, HTTP and parse failures.
 */
public class LogicException extends Exception {
    private int ecode;
    private String emsg;

    public LogicException(int ecode, String emsg) {
        super(emsg);
        this.ecode = ecode;
        this.emsg = emsg;
    }

    public int getEcode() {
        return ecode;
    }

    public String getEmsg() {
        return emsg;
    }
}
