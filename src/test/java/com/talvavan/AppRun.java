package com.talvavan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.talvavan.entitys.LoginEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.WebServiceStub;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the web-service stand-in: for the start and the tests. */
public class AppRun {

    private static WebServiceStub server;

    /** The stand-in on 127.0.0.1 (one a run) and the setting that points the app at it. */
    public static WebServiceStub server() {
        if (server == null) {
            server = WebServiceStub.start(0);
            System.setProperty("talvavan.server", "127.0.0.1:" + server.port());
        }
        App.IP = "127.0.0.1:" + server.port();
        return server;
    }

    /** Posts a form straight to the stand-in (a test's own set-up) and answers its JSON. */
    public static String post(String path, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server().port() + "/sktWs/" + path).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Registers the number (if new) and leaves it logged in as LoginActivity does, in the city 北京 (110100). */
    public static LoginEntity.DataEntity.ResultEntity login(Context context, String phone, String password) {
        post("message/receiveMessage", "mobile_no", phone);
        post("wsSt/register", "mobile_no", phone, "password", password, "verify_code", server().smsCode(phone), "verify", "1");
        String json = post("wsSt/login", "mobile_no", phone, "password", password);
        if (JsonParser.parseString(json).getAsJsonObject().get("code").getAsInt() != 1) throw new AssertionError(json);
        SPUtils.put(context, "userInfo", json);
        SPUtils.put(context, "userPWD", password);
        LoginEntity.DataEntity.ResultEntity user = new Gson().fromJson(json, LoginEntity.class).getData().getResult();
        App.setmUserInfo(user);
        App.setmUserid(user.getId());
        App.mAreaCode = 110100;
        return user;
    }

    /** Registers the number (if new) and logs it in with the password "pw" and its last four digits; answers the user's id. */
    public static String login(String phone) {
        return login(RuntimeEnvironment.getApplication(), phone, "pw" + phone.substring(7)).getId();
    }

    /** Lets the main looper run (its clock goes on too) until the condition holds, 20 s at most. */
    public static boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Lets the app's requests finish and their answers arrive (each is posted to the main looper before it counts as finished). */
    @SuppressWarnings("unchecked")
    public static void quiet() {
        try {
            Field c = CommonClient.class.getDeclaredField("client"), m = AsyncHttpClient.class.getDeclaredField("requestMap");
            c.setAccessible(true);
            m.setAccessible(true);
            Map<?, List<RequestHandle>> map = (Map<?, List<RequestHandle>>) m.get(c.get(null));
            int[] calm = {0};
            until(() -> (calm[0] = done(map) ? calm[0] + 1 : 0) > 1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean done(Map<?, List<RequestHandle>> map) {
        synchronized (map) {
            for (List<RequestHandle> list : map.values()) {
                for (RequestHandle h : new ArrayList<>(list)) if (!h.isFinished() && !h.isCancelled()) return false;
            }
        }
        return true;
    }

    /** A screen built as its caller starts it, once its first answers have come. */
    public static <T extends Activity> T open(Class<T> type, Bundle extras) {
        T a = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)).setup().get();
        quiet();
        return a;
    }

    /** The start (ms) of hour h on today + days. */
    public static long at(int days, int h) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, h);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A tap, then the app's requests have finished. */
    public static void click(View v) {
        v.performClick();
        quiet();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Clicks the shown view with this text under root. */
    public static void tap(View root, String label) {
        View v = find(root, label);
        if (v == null) throw new AssertionError("no " + label + " in\n" + texts(root));
        click(v);
    }

    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Ends screens as the system does once they have closed (their onDestroy). */
    public static void destroy(Activity... screens) {
        for (Activity a : screens) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the screen that {@code from} starts, then creates and shows it, once its first answers have come; null if none comes. */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (started[0] == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(type, started[0]).setup().get();
            quiet();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a user sees on the screen, in order. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    public static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    public static String texts(Dialog d) {
        return texts(d.getWindow().getDecorView());
    }

    /** Draws the screen into a PNG file (needs Robolectric's native graphics). */
    public static void png(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
