/*
 * Turns each raw HTTP reply into a single callback on the DisposeDataHandle. The body is decoded
 * as text and its code is checked first. Only when the code is 1 and a class was given is the
 * whole text passed to ResponseEntityToModule for parsing. Progress reports are forwarded
 * unchanged, while start, finish, retry and cancel are not passed on.
 */
package com.talvavan.http;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * Reads the envelope {"code": int, "msg": String, "data": ...}. Code 1 is success: onSuccess gets
 * the whole JSON text, or with a class the parsed object. Any other code goes to onFailure as
 * LogicException(code, msg); network, HTTP and parse failures as LogicException(ERROR_CODE, ...).
 * Callbacks run on the main thread.
 */
public class CommonJsonResponseHandler extends AsyncHttpResponseHandler {
    public static final int SUCCESS_CODE = 1;
    public static final int ERROR_CODE = -1;
    private static final String NET_ERROR = "网络连接失败，请稍后重试";
    private static final String PARSE_ERROR = "数据解析失败";

    private DisposeDataHandle mListener;
    private Class<?> mClass;

    public CommonJsonResponseHandler(DisposeDataHandle listener) {
        this(listener, null);
    }

    public CommonJsonResponseHandler(DisposeDataHandle listener, Class<?> clazz) {
        // Passing the main Looper makes the library deliver every callback on the UI thread, so
        // listeners may update views directly.
        super(Looper.getMainLooper());
        mListener = listener;
        mClass = clazz;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // A body that is not JSON, or that has no integer code, ends in the catch below and is
        // reported as a parse failure.
        String response = TextHttpResponseHandler.getResponseString(responseBody, getCharset());
        int code;
        String msg;
        try {
            JSONObject json = new JSONObject(response);
            code = json.getInt("code");
            // msg is optional and optString gives an empty string when it is missing, whereas a
            // missing code fails the whole reply.
            msg = json.optString("msg");
        } catch (JSONException | NullPointerException e) {
            mListener.onFailure(new LogicException(ERROR_CODE, PARSE_ERROR));
            return;
        }
        // Any code other than 1 is a business failure that carries the server's own code and msg;
        // for example {"code":0,"msg":"x"} gives LogicException(0, "x") and data is never parsed.
        if (code != SUCCESS_CODE) {
            mListener.onFailure(new LogicException(code, msg));
        } else if (mClass == null) {
            mListener.onSuccess(response);
        } else {
            // A null result from the parser is handled the same way as malformed JSON.
            Object obj = ResponseEntityToModule.parseJson(mClass, response);
            if (obj == null) {
                mListener.onFailure(new LogicException(ERROR_CODE, PARSE_ERROR));
            } else {
                mListener.onSuccess(obj);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The status, body and Throwable are dropped, so HTTP errors and connection failures look
        // the same to callers: ERROR_CODE with the network message.
        mListener.onFailure(new LogicException(ERROR_CODE, NET_ERROR));
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        mListener.onProgress(bytesWritten, totalSize);
    }
}
