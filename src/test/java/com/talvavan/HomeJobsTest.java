/*
 * Drives the home screen and the screens it leads to under Robolectric, against the WebServiceStub
 * server, one test per job: city choice, banners, the post-login pop-up, coupons, messages, the
 * update check and the heartbeat alarm. setUp fetches the server from AppRun and clears the static
 * user, area-code and isLoaded fields on App and AppUtils, so a login or city from one test does
 * not carry into the next. Helpers store a city in SPUtils, build a MainActivity, send pull
 * gestures to lists, and read or rewrite the server's JSON tables, taking a lock on the server
 * object for each rewrite. Tests that raise the version record put it back to 17 / 1.7.1 in
 * finally, so later tests meet no update offer.
 */
package com.talvavan;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvavan.activitys.CityListActivity;
import com.talvavan.activitys.LoginRegisterActivity;
import com.talvavan.activitys.MainActivity;
import com.talvavan.activitys.MessageListActivity;
import com.talvavan.activitys.MyCouponActivity;
import com.talvavan.activitys.MyCouponUseActivity;
import com.talvavan.activitys.MyOrderDetailActivity;
import com.talvavan.activitys.ShowRoomsActivity;
import com.talvavan.activitys.WebViewActivity;
import com.talvavan.entitys.CityModel;
import com.talvavan.entitys.MessageListEntity;
import com.talvavan.service.PollingService;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.SPUtils;
import com.talvavan.views.MyAdGallery;
import com.talvavan.views.dialog.MyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import server.WebServiceStub;

import static com.talvavan.AppRun.quiet;
import static com.talvavan.AppRun.tap;
import static com.talvavan.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J2-J4 and J26-J29: city, home banners and pop-up, messages, coupons, update, heartbeat. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Server obtained from AppRun; its db() JSON tables are what the app's requests read and
     * write, and each test rewrite of them holds synchronized (server).
     */
    private WebServiceStub server;
    private Application app;

    @Before
    public void setUp() {
        server = AppRun.server();
        app = RuntimeEnvironment.getApplication();
        // Static fields outlive activities and tests: a null user means a visitor, -1 means no
        // area chosen, and isLoaded is reset because the visitor test expects it to stay false.
        App.setmUserInfo(null);
        App.setmUserid(null);
        App.mAreaCode = -1;
        AppUtils.isLoaded = false;
    }

    // ---- helpers ----

    /** A returning user: 北京 saved as CityListActivity leaves it. */
    private void saveCity() throws Exception {
        // Stores the city the way MainActivity expects to find it: a CityModel whose service host
        // and port point at the test server, Java-serialized, Base64-encoded and put under key
        // CityModel, so the app's requests for this city reach the test server.
        CityModel city = new CityModel();
        city.setArea_name("北京");
        city.setArea_code(110100);
        city.setCservice("127.0.0.1");
        city.setCport(server.port());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(city);
        }
        SPUtils.put(app, "CityModel", Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
    }

    /**
     * Creates, starts and resumes a fresh MainActivity; the empty Bundle makes the intent's
     * getExtras() non-null.
     */
    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtras(new Bundle())).setup().get();
    }

    /** The user pulls the list down (reload) or, scrolled to its end, up (next page). */
    private static void pull(PullToRefreshListView ptr, boolean up) {
        // Synthesises a drag from the centre of the list: 30 move events 10 ms apart, each 20 px
        // further, 600 px in all, downward for a reload or upward for the next page.
        ListView list = ptr.getRefreshableView();
        // For the up pull the second-to-last position is selected first, so the list sits at its
        // end when the drag starts.
        if (up) list.setSelection(list.getCount() - 2);
        AppRun.until(() -> true);
        float x = ptr.getWidth() / 2f, y = ptr.getHeight() / 2f, dy = up ? -20 : 20;
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * dy, 0));
        }
        // The up event is released at the last move's position, 30 * dy from the start.
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + 30 * dy, 0));
    }

    private static int items(ListView list) {
        // Counts only the wrapped adapter's rows, leaving out the header and footer views the
        // pull-to-refresh list adds; the cast throws if the adapter is not a
        // HeaderViewListAdapter.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private JsonArray db(String key) {
        return server.db().getAsJsonArray(key);
    }

    private int countOf(String key, String userId) {
        int n = 0;
        // Any row of the table without accept_id makes get(...) return null and getAsString()
        // throw.
        for (JsonElement e : db(key)) if (userId.equals(e.getAsJsonObject().get("accept_id").getAsString())) n++;
        return n;
    }

    /** The stand-in's version record of the update file. */
    private void version(int code, String name) {
        // Rewrites version and version_name on the first versions record, which the update check
        // reads.
        synchronized (server) {
            db("versions").get(0).getAsJsonObject().addProperty("version", code);
            db("versions").get(0).getAsJsonObject().addProperty("version_name", name);
        }
    }

    /**
     * Replaces every pop-up row addressed to userId with rows built from flat triples of type
     * (Integer), link_id (String) and content (String); a length that is not a multiple of three
     * throws on the missing index, and a wrong type throws ClassCastException. For example
     * popups(id, 2, "1", "again") leaves exactly one row for id.
     */
    private void popups(String userId, Object... typeLinkContent) {
        synchronized (server) {
            db("popups").asList().removeIf(p -> userId.equals(p.getAsJsonObject().get("accept_id").getAsString()));
            for (int i = 0; i < typeLinkContent.length; i += 3) {
                JsonObject p = new JsonObject();
                p.addProperty("accept_id", userId);
                p.addProperty("type", (Integer) typeLinkContent[i]);
                p.addProperty("link_id", (String) typeLinkContent[i + 1]);
                p.addProperty("content", (String) typeLinkContent[i + 2]);
                db("popups").add(p);
            }
        }
    }

    // ---- jobs ----

    /** J2: no saved city opens the picker; the chosen city sets the code and server and is restored next start. */
    @Test
    public void j2ChooseCity() throws Exception {
        MainActivity main = main();
        // With no saved city the first MainActivity both shows this toast and starts the picker,
        // which AppRun.next hands back.
        assertEquals("请选择您要学车的城市", ShadowToast.getTextOfLatestToast());
        CityListActivity picker = (CityListActivity) AppRun.next(main);
        ListView cities = picker.findViewById(R.id.city_listview);
        // The server serves three cities; waiting for all three avoids searching a half-filled
        // list.
        assertTrue(AppRun.until(() -> cities.getCount() == 3));
        int guangzhou = 0;
        while (!"广州".equals(((CityModel) cities.getItemAtPosition(guangzhou)).getArea_name())) guangzhou++;
        cities.performItemClick(null, guangzhou, guangzhou);
        // Robolectric does not pass a finished activity's result back to its caller by itself, so
        // the picker's result code and intent are given to main here.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TextView location = main.findViewById(R.id.main_tv_location);
        assertEquals("广州", location.getText().toString());
        // Choosing sets the static area code and App.IP from the chosen city's service host and
        // port.
        assertEquals(440100, App.mAreaCode);
        assertEquals("127.0.0.1:" + server.port(), App.IP);

        // the located city (the location stand-in's default, 北京) is offered at the top
        location.performClick();
        picker = (CityListActivity) AppRun.next(main);
        TextView current = picker.findViewById(R.id.city_current);
        assertTrue(AppRun.until(() -> "北京".equals(current.getText().toString())));
        current.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("北京", location.getText().toString());

        // Clearing the static area code makes the next MainActivity take it from the saved
        // preference; reading 110100 back proves it came from storage.
        App.mAreaCode = -1;
        MainActivity again = main();
        assertEquals("北京", ((TextView) again.findViewById(R.id.main_tv_location)).getText().toString());
        assertEquals(110100, App.mAreaCode);
        // A city read from storage starts no picker.
        assertNull(shadowOf(again).getNextStartedActivity());
        // ShowRoomsActivity reads the same saved city for its address label.
        ShowRoomsActivity rooms = Robolectric.buildActivity(ShowRoomsActivity.class).setup().get();
        assertEquals("北京", ((TextView) rooms.findViewById(R.id.tv_adress)).getText().toString());

        // a saved city that can no longer be read asks again for one
        SPUtils.put(app, "CityModel", "bm90IGEgY2l0eQ==");
        // Both MainActivity and ShowRoomsActivity start the picker when the stored value does not
        // give them a city.
        assertEquals(CityListActivity.class.getName(), shadowOf(main()).getNextStartedActivity().getComponent().getClassName());
        rooms = Robolectric.buildActivity(ShowRoomsActivity.class).setup().get();
        assertEquals(CityListActivity.class.getName(), shadowOf(rooms).getNextStartedActivity().getComponent().getClassName());
    }

    /** J3: listPicture p_type 1 fills the banner with its dots; a tap opens its link without a title bar. */
    @Test
    public void j3Banners() throws Exception {
        saveCity();
        MainActivity main = main();
        MyAdGallery gallery = main.findViewById(R.id.banner_adgallery);
        LinearLayout dots = main.findViewById(R.id.banner_ly_oval);
        // Waits for the banner list; the server returns two banners, hence two dots.
        assertTrue(AppRun.until(() -> gallery.getAdapter() != null));
        assertEquals(2, dots.getChildCount());
        for (int banner = 1; banner <= 2; banner++) {
            int index = banner - 1;
            // Waits until the selected position, taken modulo 2, points at this banner, then
            // checks that only its dot shows the focused drawable.
            assertTrue(AppRun.until(() -> gallery.getSelectedItemPosition() % 2 == index));
            assertEquals(R.drawable.adfallery_dot_focused, shadowOf(((ImageView) dots.getChildAt(index)).getDrawable()).getCreatedFromResId());
            assertEquals(R.drawable.adfallery_dot_normal, shadowOf(((ImageView) dots.getChildAt(1 - index)).getDrawable()).getCreatedFromResId());
            gallery.performItemClick(gallery.getSelectedView(), gallery.getSelectedItemPosition(), 0);
            Activity web = AppRun.next(main);
            assertTrue(web instanceof WebViewActivity);
            // Each banner's link is its own image on the test server: banner1.png, then
            // banner2.png.
            String url = "http://127.0.0.1:" + server.port() + "/img/banner" + banner + ".png";
            assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
            // The title bar is checked through the back title's parent view, which a banner link
            // opens hidden.
            assertEquals(View.GONE, ((View) web.findViewById(R.id.leftback_title_tv).getParent()).getVisibility());
        }
    }

    /** J4: after login the pop-up pages through the user's messages, once; the stand-in hands them out once. */
    @Test
    public void j4HomePopup() throws Exception {
        saveCity();
        String id = AppRun.login(app, "13800060004", "pass04").getId();
        MainActivity main = main();
        // Logging in before the home screen is built makes it fetch the user's pop-up messages;
        // the first MyDialog to appear is the pop-up.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof MyDialog));
        Dialog pop = ShadowDialog.getLatestDialog();
        TextView title = pop.findViewById(R.id.pop_title);
        ViewPager pager = pop.findViewById(R.id.album_viewpager);
        // Page 0 is the welcome message, which has no detail button.
        assertEquals("注册新成员", title.getText().toString());
        assertEquals(View.GONE, pop.findViewById(R.id.pop_detail).getVisibility());
        assertTrue(texts(pop).contains("欢迎注册成为新学员"));
        // Next moves the pager to item 1, the coupon page, whose detail button is visible.
        pop.findViewById(R.id.pop_next).performClick();
        assertEquals("优惠券", title.getText().toString());
        assertEquals(View.VISIBLE, pop.findViewById(R.id.pop_detail).getVisibility());
        assertEquals(1, pager.getCurrentItem());
        pop.findViewById(R.id.pop_next).performClick();
        pop.findViewById(R.id.pop_next).performClick();
        // The test expects item 2 after two more presses, so next does not move past the last
        // page.
        assertEquals(2, pager.getCurrentItem());
        AppRun.until(() -> true);
        assertTrue(texts(pop).contains("您获得一张20元优惠券"));
        pop.findViewById(R.id.pop_prev).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Cancel closes the pop-up from any page.
        pop.findViewById(R.id.pop_cancel).performClick();
        assertFalse(pop.isShowing());

        // shown once a run: a second home screen asks no more
        popups(id, 2, "1", "again");
        // A new row is seeded, yet a second home screen raises no new dialog and the row is still
        // on the server, so it was never fetched.
        main();
        quiet();
        assertEquals(pop, ShadowDialog.getLatestDialog());
        assertEquals(1, countOf("popups", id));
    }

    /** J4: "detail" opens the order detail with the type mapped (31 -> 2, 4 -> 3). */
    @Test
    public void j4PopupDetailOpensOrders() throws Exception {
        saveCity();
        String id = AppRun.login(app, "13800060005", "pass05").getId();
        // Two pop-ups, type 31 for order 7001 and type 4 for order 7002; the detail acts on the
        // page that is shown, here the second.
        popups(id, 31, "7001", "您的练车订单已被接单", 4, "7002", "您的报名已确认");
        MainActivity main = main();
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof MyDialog));
        Dialog pop = ShadowDialog.getLatestDialog();
        assertEquals("练车订单", ((TextView) pop.findViewById(R.id.pop_title)).getText().toString());
        pop.findViewById(R.id.pop_next).performClick();
        assertEquals("报名订单", ((TextView) pop.findViewById(R.id.pop_title)).getText().toString());
        pop.findViewById(R.id.pop_detail).performClick();
        // Detail closes the pop-up before it starts the order screen.
        assertFalse(pop.isShowing());
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7002", detail.getStringExtra("order_id"));
        assertEquals(3, detail.getIntExtra("order_type", 0));
    }

    /** J27: a coupon pop-up's detail opens my coupons, listed by type and state; the rules screen opens. */
    @Test
    public void j27MyCoupons() throws Exception {
        saveCity();
        String id = AppRun.login(app, "13800060027", "pass27").getId();
        MainActivity main = main();
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof MyDialog));
        Dialog pop = ShadowDialog.getLatestDialog();
        pop.findViewById(R.id.pop_next).performClick(); // past the welcome page, the new user's coupon
        assertEquals(View.VISIBLE, pop.findViewById(R.id.pop_detail).getVisibility());
        pop.findViewById(R.id.pop_detail).performClick();
        MyCouponActivity coupons = (MyCouponActivity) AppRun.next(main);
        PullToRefreshListView ptr = coupons.findViewById(R.id.pullToRefreshListView);
        ListView list = ptr.getRefreshableView();
        // Waits until both of the user's coupons are in the adapter.
        assertTrue(AppRun.until(() -> items(list) == 2));
        String shown = AppRun.texts(list);
        // newest first: the general 20 without a time limit, then the 30-day 学车 50 marked new
        assertTrue(shown, shown.indexOf("通用券") < shown.indexOf("学车券"));
        assertTrue(shown, shown.contains("满20元可用") && shown.contains("不限时间") && shown.contains("满50元可用") && shown.contains("新到"));
        assertEquals(View.GONE, coupons.findViewById(R.id.iv_noData).getVisibility());

        // the 50 is used meanwhile: pulling down reloads the list in place, the 50 marked used
        synchronized (server) {
            // Marks the user's 50-yuan coupon used (state 1) on the server without telling the
            // app, so only a reload can show the change.
            for (JsonElement c : db("coupons")) {
                JsonObject o = c.getAsJsonObject();
                if (id.equals(o.get("receive_id").getAsString()) && o.get("coupons_money").getAsInt() == 50) o.addProperty("state", 1);
            }
        }
        pull(ptr, false);
        // The 新到 mark disappears once the reloaded page arrives; the count stays 2, so the reload
        // replaced rows rather than appending them.
        assertTrue(AppRun.until(() -> !AppRun.texts(list).contains("新到")));
        assertEquals(2, items(list));
        assertTrue(AppRun.texts(list).contains("满50元可用"));

        // The right-hand title button opens the coupon rules screen.
        coupons.findViewById(R.id.leftback_rightbtn_tv).performClick();
        Activity rules = AppRun.next(coupons);
        assertTrue(rules instanceof MyCouponUseActivity);
        assertTrue(AppRun.texts(rules.findViewById(R.id.tv_rules)).contains("过期作废"));
    }

    /** J27: a user without coupons sees the empty view. */
    @Test
    public void j27NoCouponsShowsEmptyView() throws Exception {
        String id = AppRun.login(app, "13800060028", "pass28").getId();
        synchronized (server) {
            // Removes every coupon received by this user, so the server answers with an empty
            // list.
            db("coupons").asList().removeIf(c -> id.equals(c.getAsJsonObject().get("receive_id").getAsString()));
        }
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        View empty = coupons.findViewById(R.id.iv_noData);
        assertTrue(AppRun.until(() -> empty.getVisibility() == View.VISIBLE));
        // With no coupons the flag row is hidden along with the list.
        assertEquals(View.GONE, coupons.findViewById(R.id.ll_mycoupon_flag).getVisibility());
    }

    /** J26: the bell opens the messages, paged by pulling; a tap opens the tapped message's link; delete asks, then clears. */
    @Test
    public void j26Messages() throws Exception {
        saveCity();
        String id = AppRun.login(app, "13800060026", "pass26").getId();
        synchronized (server) {
            // Adds 11 messages, m1 to m11: odd ones link to their own image, even ones have an
            // empty link_url. With the welcome message the user has 12, hence two pages.
            for (int i = 1; i <= 11; i++) {
                JsonObject m = new JsonObject();
                m.addProperty("id", "m" + i);
                m.addProperty("accept_id", id);
                m.addProperty("content", "消息" + i);
                m.addProperty("create_time", System.currentTimeMillis());
                m.addProperty("state", 0);
                m.addProperty("link_url", i % 2 == 0 ? "" : "http://127.0.0.1:" + server.port() + "/img/m" + i + ".png");
                db("messages").add(m);
            }
        }
        MainActivity main = main();
        main.findViewById(R.id.main_iv_message).performClick();
        MessageListActivity messages = (MessageListActivity) AppRun.next(main);
        PullToRefreshListView ptr = messages.findViewById(R.id.pullToRefreshListView);
        ListView list = ptr.getRefreshableView();
        // newest first, 10 a page: 消息11 .. 消息2; pulling up brings 消息1 and the welcome message
        assertTrue(AppRun.until(() -> items(list) == 10));
        pull(ptr, true);
        assertTrue(AppRun.until(() -> items(list) == 12));
        // Position 1 holds the first message because the list's header occupies position 0.
        assertEquals("消息11", ((MessageListEntity.DataEntity) list.getItemAtPosition(1)).getContent());

        // the first row (消息11) opens its own link; 消息10 has none
        list.performItemClick(null, 1, 0);
        assertEquals("http://127.0.0.1:" + server.port() + "/img/m11.png", shadowOf(messages).getNextStartedActivity().getStringExtra("url"));
        list.performItemClick(null, 2, 0);
        assertNull(shadowOf(messages).getNextStartedActivity());
        // Position 11 is 消息1, a row that arrived with the pulled page.
        list.performItemClick(null, 11, 0);
        assertEquals("http://127.0.0.1:" + server.port() + "/img/m1.png", shadowOf(messages).getNextStartedActivity().getStringExtra("url"));

        messages.findViewById(R.id.leftback_rightbtn_tv).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask).contains("确定要删除该消息吗？"));
        // Cancelling the question deletes nothing; all 12 rows stay on the server.
        tap(ask.getWindow().getDecorView(), "取消");
        assertEquals(12, countOf("messages", id));
        messages.findViewById(R.id.leftback_rightbtn_tv).performClick();
        // Confirming deletes every message of the user on the server and empties the list.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(AppRun.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, items(list));
        assertEquals(0, countOf("messages", id));
        Dialog last = ShadowDialog.getLatestDialog();
        messages.findViewById(R.id.leftback_rightbtn_tv).performClick(); // nothing left: nothing to ask
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    /** J28: a newer version on the stand-in asks to update; the file is downloaded and handed to the installer. */
    @Test
    public void j28UpdateDownloadsAndInstalls() throws Exception {
        saveCity();
        // Mounted external storage is needed for the update; the other update test shows what
        // happens without it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Raising the server's version to 18 makes the check offer an update.
        version(18, "1.8.0");
        try {
            // The path where the downloaded file is expected to be saved.
            File apk = new File(App.pathAPK, "kuaimacueche.apk");
            // The installed package and the archive at the download path are given the same
            // signature, so the downloaded file passes the signer comparison; the other update
            // test registers no archive and sees the file deleted.
            Signature ours = new Signature("0a0b0c");
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{ours};
            PackageInfo archive = new PackageInfo();
            archive.packageName = app.getPackageName();
            archive.signatures = new Signature[]{ours};
            shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);

            MainActivity main = main();
            assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null));
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(texts(ask), texts(ask).contains("检测到新版本") && texts(ask).contains("更新后版本号:1.8.0\n更新内容：\n修复已知问题\n优化体验"));
            tap(ask.getWindow().getDecorView(), "确定");
            Dialog download = ShadowDialog.getLatestDialog();
            // Accepting replaces the question with a separate progress dialog.
            assertTrue(download != ask);
            // A one-element array lets the lambda keep the intent it polls for.
            Intent[] install = new Intent[1];
            assertTrue(AppRun.until(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null));
            // Progress above zero and a closed dialog show that the download ran to its end before
            // the install started.
            assertTrue(((ProgressBar) download.findViewById(R.id.update_progress)).getProgress() > 0);
            assertFalse(download.isShowing());
            // The installer intent is ACTION_VIEW with the package-archive MIME type and the saved
            // file's path, and the file holds the bytes the server sent.
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertEquals(apk.getAbsolutePath(), install[0].getData().getPath());
            assertEquals("stand-in update file", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        } finally {
            version(17, "1.7.1");
        }
    }

    /** J28 rules: the same version asks nothing; no SD card asks nothing and says so; a file of another signer is not installed. */
    @Test
    public void j28NoDialogUnlessNewerAndSigned() throws Exception {
        saveCity();
        // Before the storage is set mounted, the home screen only toasts; the expected text
        // includes literal quotation marks.
        main();
        quiet();
        assertEquals("\"请检查SD卡是否存在\"", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Mounted, but with the server at its normal version, no update dialog appears.
        main();
        quiet();
        assertNull(ShadowDialog.getLatestDialog());

        // newer, but the file is no signed build of this app: deleted, not installed
        version(18, "1.8.0");
        // Keeps the versions record and its original path so finally can restore both.
        JsonObject file = db("versions").get(0).getAsJsonObject();
        String path = file.get("path").getAsString();
        try {
            MainActivity main = main();
            assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null));
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            Dialog download = ShadowDialog.getLatestDialog();
            // No archive signature is registered here, so once the download ends the file is
            // removed and no installer is started.
            assertTrue(AppRun.until(() -> !download.isShowing()));
            assertFalse(new File(App.pathAPK, "kuaimacueche.apk").exists());
            assertNull(shadowOf(main).getNextStartedActivity());

            // a file the server can't give: the dialog closes and says so
            synchronized (server) {
                // Points the record at a path the server has no file for.
                file.addProperty("path", "http://127.0.0.1:" + server.port() + "/missing.apk");
            }
            main();
            // Waits for a new question dialog, not the earlier download dialog.
            assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != download));
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            Dialog failed = ShadowDialog.getLatestDialog();
            assertTrue(AppRun.until(() -> !failed.isShowing()));
            assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        } finally {
            synchronized (server) {
                file.addProperty("path", path);
            }
            version(17, "1.7.1");
        }
    }

    /** A visitor's home screen asks for no pop-up, and the bell opens the login choice. */
    @Test
    public void visitorHomeAsksToLogIn() throws Exception {
        saveCity();
        MainActivity main = main();
        quiet();
        // Without a login, isLoaded stays false after the home screen settles.
        assertFalse(AppUtils.isLoaded);
        // For a visitor the bell opens LoginRegisterActivity instead of the messages.
        main.findViewById(R.id.main_iv_message).performClick();
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** J29: the home screen starts the heartbeat every 60 s and stops it when it closes; each beat posts the user id. */
    @Test
    public void j29Heartbeat() throws Exception {
        saveCity();
        String id = AppRun.login(app, "13800060029", "pass29").getId();
        // With auto-scheduling, alarms fire as the main looper's clock advances, so idleFor below
        // produces the heartbeat's service starts.
        ShadowAlarmManager.setAutoSchedule(true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The home screen sets a repeating alarm with a 60000 ms interval.
        assertEquals(60000, alarms.peekNextScheduledAlarm().getIntervalMs());
        // One second in, exactly one start of PollingService with its own class name as the action
        // has happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent beat = shadowOf(app).getNextStartedService();
        assertEquals(PollingService.class.getName(), beat.getComponent().getClassName());
        assertEquals("com.talvavan.service.PollingService", beat.getAction());
        assertNull(shadowOf(app).getNextStartedService());
        // Another 60 s brings the next beat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(shadowOf(app).getNextStartedService() != null);

        // Runs the service with the captured intent; the server then records last_seen on the
        // logged-in user.
        Robolectric.buildService(PollingService.class, beat).create().startCommand(0, 1);
        JsonObject me = null;
        // Finds the logged-in user's record in the server's users table.
        for (JsonElement u : db("users")) if (id.equals(u.getAsJsonObject().get("id").getAsString())) me = u.getAsJsonObject();
        JsonObject user = me;
        assertTrue(AppRun.until(() -> user.has("last_seen")));

        // Destroying the home screen cancels the alarm; 120 s later no service has been started.
        home.pause().stop().destroy();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
