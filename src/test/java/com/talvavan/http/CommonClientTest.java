package com.talvavan.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.loopj.android.http.RequestParams;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonClientTest {
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws IOException {
        // Port 0 asks the system for any free port; backlog 0 leaves the queue length to the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", ex -> reply(ex, "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":\"7\"}}"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void reply(HttpExchange ex, String body) throws IOException {
        // Reads the request body in full before answering, then sends a fixed Content-Length equal
        // to the UTF-8 byte count.
        ex.getRequestBody().readAllBytes();
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Posts and idles the main looper until a callback came; [0] success, [1] failure. */
    private Object[] post(String url) throws InterruptedException {
        final Object[] result = new Object[2];
        CommonClient.post(RuntimeEnvironment.getApplication(), url, new RequestParams("id", "1"),
                new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        // Both callbacks assert they run on the main looper's thread.
                        assertTrue(Looper.getMainLooper().isCurrentThread());
                        result[0] = responseObj;
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        assertTrue(Looper.getMainLooper().isCurrentThread());
                        result[1] = reasonObj;
                    }
                }));
        long end = System.currentTimeMillis() + 30000;
        // Idles the main looper so posted callbacks run, sleeping 20 ms per round for at most 30
        // s. On timeout both slots stay null, and the caller's assertNotNull fails.
        while (result[0] == null && result[1] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result;
    }

    @Test
    public void successHandsWholeJson() throws Exception {
        Object[] result = post(base + "/ok");
        assertNotNull(result[0]);
        // Parsing the result's toString shows the handler passes the whole body, code and msg
        // included, not only data.
        JSONObject json = new JSONObject(result[0].toString());
        assertEquals(1, json.getInt("code"));
        assertEquals("7", json.getJSONObject("data").getString("id"));
    }
}
