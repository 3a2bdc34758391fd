/*
 * Robolectric tests that drive the account, launch and profile screens end to end against a local
 * web service stub, checking toasts, started screens, saved preferences and the stub's JSON data.
 * setUp clears the static login state on App and the JPushInterface fields before each test, so
 * one test's login does not leak into the next. The helpers build screens as their callers would,
 * hand results back between screens, and read or edit stub users by phone number. Each test uses
 * its own phone number, so accounts in the stub do not clash.
 */
package com.talvavan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talvavan.activitys.HelpActivity;
import com.talvavan.activitys.LoginActivity;
import com.talvavan.activitys.LoginRegisterActivity;
import com.talvavan.activitys.MainActivity;
import com.talvavan.activitys.MessageListActivity;
import com.talvavan.activitys.MyDataOneActivity;
import com.talvavan.activitys.MyDataTwoActivity;
import com.talvavan.activitys.MyOrderActivity2;
import com.talvavan.activitys.PersonalCenterActivity;
import com.talvavan.activitys.RegisterActivity;
import com.talvavan.activitys.SplashActivity;
import com.talvavan.activitys.StudyTrainRecordActivity;
import com.talvavan.activitys.SubscribeRecordActivity;
import com.talvavan.activitys.WebViewActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.CityModel;
import com.talvavan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import server.WebServiceStub;

import static com.talvavan.AppRun.click;
import static com.talvavan.AppRun.text;
import static com.talvavan.AppRun.toast;
import static com.talvavan.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5: launch, account and profile jobs (J1, J5-J11, J30); phone numbers 1380005xxxx. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private WebServiceStub server;

    @Before
    public void setUp() {
        // The stub is obtained through AppRun; its db() and smsCode() give the tests the server's
        // side of each request.
        server = AppRun.server();
        App.setmUserInfo(null);
        App.setmUserid(null);
        // These JPushInterface fields record what the app sets, and later tests assert on them, so
        // each starts from null or false.
        JPushInterface.alias = null;
        JPushInterface.tags = null;
        JPushInterface.stopped = false;
    }

    // ---- helpers ----

    /** A screen built as its caller starts it: startActivity(Class) always passes an empty Bundle. */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, Bundle extras) {
        // setup() takes the screen through create, start and resume, so its views and first
        // network requests already exist when this returns.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)).setup();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Bundle()).get();
    }

    private static void waitToast(String text) {
        // The expected text doubles as the failure message, so a missing toast names what was
        // expected.
        assertTrue(text, AppRun.until(() -> text.equals(toast())));
    }

    /** Glide has put a downloaded picture into the view (cross-faded from the placeholder or not). */
    private static boolean loaded(ImageView view) {
        Drawable d = view.getDrawable();
        // During a cross-fade, layer 1 is the target picture and layer 0 the placeholder;
        // otherwise the drawable itself is checked.
        return (d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d) instanceof GlideDrawable;
    }

    private static void idle(int ms) {
        // Advances the main looper's clock, so delayed tasks such as code countdowns and the
        // double-back window run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The class of the screen started next (null if none). */
    private static Class<?> started() {
        // getNextStartedActivity removes the intent it returns, so repeated calls each see the
        // next started screen.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : classOf(i);
    }

    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class name turns into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    private static void dropStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    private static void result(Activity caller, Activity done) {
        // Calls the caller's onActivityResult with the finished screen's result code and data, as
        // the framework would when it closes.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** An account on the stand-in, not logged in here. */
    private void account(String phone, String pwd) {
        // Requests an SMS code first, so the stub has the code that the registration then reads
        // back through smsCode.
        AppRun.post("message/receiveMessage", "mobile_no", phone);
        AppRun.post("wsSt/register", "mobile_no", phone, "password", pwd, "verify_code", server.smsCode(phone), "verify", "1");
    }

    private JsonObject user(String phone) {
        // Linear scan of the stub's users, returning null when none matches; tests edit the
        // returned object and then log in again to pick up the change.
        for (JsonElement e : server.db().getAsJsonArray("users")) {
            if (phone.equals(e.getAsJsonObject().get("mobile_no").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String k) {
        return o.get(k).getAsString();
    }

    // ---- jobs ----

    @Test
    public void j1LaunchFirstRunGuideThenSavedLogin() {
        assertTrue(JPushInterface.initialized);
        // Started with the launcher action and category, as the home screen starts the app.
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ImageView picture = splash.findViewById(R.id.iv_pic);
        // Waits for the splash picture before expecting the splash to move on.
        assertTrue(AppRun.until(() -> loaded(picture))); // listPicture p_type 0
        Activity guide = AppRun.next(splash);
        assertTrue(splash.isFinishing());
        click(guide, R.id.guide_btn_start);
        // The guide's start button stores the flag that later launches check to skip the guide.
        assertTrue(SPUtils.contains(guide, "isGuide"));
        assertTrue(AppRun.next(guide) instanceof MainActivity);
        // MainActivity starts a city picker when it opens; dropping it keeps started() and next()
        // from seeing it.
        dropStarted(); // its city picker

        String id = AppRun.login(guide, "13800050001", "pw0001").getId();
        // Only the in-memory login is cleared; the saved preferences stay, so the next splash must
        // log in from them.
        App.setmUserInfo(null);
        App.setmUserid(null);
        Activity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.until(later::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue(AppRun.next(later) instanceof MainActivity);
        assertEquals(id, App.getmUserid());
        assertEquals("13800050001", App.getmUserInfo().getMobile_no());
        // A saved-login launch sets the user id as the push alias and includes it in the tags.
        assertEquals(id, JPushInterface.alias);
        assertTrue(JPushInterface.tags.contains(id));
    }

    @Test
    public void j5RegisterThenLogin() {
        String phone = "13800050005";
        Activity main = open(MainActivity.class);
        dropStarted(); // its city picker
        // With no user logged in, this row opens the login/register screen instead of the personal
        // centre.
        click(main, R.id.main_ly_gerenzhongxin); // logged out: the login/register screen
        Activity lr = AppRun.next(main);
        assertTrue(lr instanceof LoginRegisterActivity);
        click(lr, R.id.login_btn_register);
        Activity reg = AppRun.next(lr);
        assertTrue(reg instanceof RegisterActivity);
        type(reg, R.id.register_et_phone, phone);
        TextView code = reg.findViewById(R.id.register_btn_auth_code);
        code.performClick();
        waitToast("验证码已发送,请查收");
        // Right after the code is sent, the button is disabled and counts down.
        assertFalse(code.isEnabled());
        assertTrue(code.getText().toString().endsWith("秒后重新获取"));
        click(reg, R.id.tv_isRead);
        Intent agreement = shadowOf(reg).getNextStartedActivity();
        assertEquals(WebViewActivity.class, classOf(agreement));
        assertEquals(UrlConstants.getUserAgreementUrl(), agreement.getStringExtra("url"));
        // The agreement opens in the web screen with the agreement URL and the needTitle extra set
        // to false.
        assertFalse(agreement.getBooleanExtra("needTitle", true));

        type(reg, R.id.register_et_auth_code, server.smsCode(phone));
        type(reg, R.id.register_et_pwd, "pw0005");
        type(reg, R.id.register_et_again_pwd, "pw0050");
        ((CheckBox) reg.findViewById(R.id.ck_isRead)).setChecked(true);
        click(reg, R.id.register_btn_commit);
        // The mismatch is reported at once, before any request, since the toast is checked without
        // waiting.
        assertEquals("两次输入密码不一致，请检查后再次输入", toast());
        type(reg, R.id.register_et_again_pwd, "pw0005");
        click(reg, R.id.register_btn_commit);
        AppRun.until(reg::isFinishing);
        assertEquals("注册成功", toast());
        // The stub stored the password entered on the form.
        assertEquals("pw0005", str(user(phone), "password"));

        // Handing the register result back makes the login/register screen open the login screen
        // with the phone filled in, and it logs in without a click.
        result(lr, reg);
        Activity login = AppRun.next(lr);
        assertEquals(phone, text(login, R.id.login_et_phone));
        AppRun.until(login::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals(str(user(phone), "id"), App.getmUserid());
        // The login result then closes the login/register screen.
        result(lr, login);
        assertTrue(lr.isFinishing());
    }

    @Test
    public void j6LogIn() {
        String phone = "13800050006";
        account(phone, "pw0006");
        Activity lr = open(LoginRegisterActivity.class);
        click(lr, R.id.login_btn_login);
        Activity login = AppRun.next(lr);
        type(login, R.id.login_et_phone, phone);
        click(login, R.id.login_btn_commit);
        // With a phone but no password, login stops at this tip.
        assertEquals("请输入密码", toast());
        type(login, R.id.login_et_pwd, "pw0006");
        click(login, R.id.login_btn_commit);
        AppRun.until(login::isFinishing);
        assertEquals("登录成功", toast());
        String id = str(user(phone), "id");
        assertEquals(id, App.getmUserid());
        assertEquals(phone, App.getmUserInfo().getMobile_no());
        // A successful login saves the user JSON and the password in preferences, which later
        // launches read.
        assertTrue(SPUtils.get(login, "userInfo", "").toString().contains(phone));
        assertEquals("pw0006", SPUtils.get(login, "userPWD", ""));
        assertEquals(id, JPushInterface.alias);
        // A manual login sets the alias but leaves the tags empty, unlike the saved-login path in
        // j1.
        assertTrue(JPushInterface.tags.isEmpty());
        result(lr, login);
        assertTrue(lr.isFinishing());
    }

    @Test
    public void j7ForgottenPasswordThenLogIn() {
        String phone = "13800050007";
        account(phone, "old0007");
        Activity login = open(LoginActivity.class);
        click(login, R.id.login_tv_forget_password);
        Activity fp = AppRun.next(login);
        type(fp, R.id.forget_et_phone, phone);
        click(fp, R.id.forget_btn_auth_code);
        // The button is disabled as soon as it is clicked, before the send toast appears.
        assertFalse(fp.findViewById(R.id.forget_btn_auth_code).isEnabled());
        waitToast("验证码已发送,请查收");
        type(fp, R.id.forget_et_pwd, "new0007");
        click(fp, R.id.register_btn_commit);
        // The new password alone is not enough; the code is checked first.
        assertEquals("请输入验证码", toast());
        type(fp, R.id.forget_et_auth_code, server.smsCode(phone));
        click(fp, R.id.register_btn_commit);
        AppRun.until(fp::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("new0007", str(user(phone), "password"));
        // Destroying the screen stops its countdown, so its timer does not keep running through
        // the rest of the test.
        AppRun.destroy(fp); // its code countdown ends with it

        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_pwd, "new0007");
        click(login, R.id.login_btn_commit);
        AppRun.until(login::isFinishing);
        assertEquals(phone, App.getmUserInfo().getMobile_no());
    }

    @Test
    public void j8LogOutThenDoubleBackExits() {
        AppRun.login(RuntimeEnvironment.getApplication(), "13800050008", "pw0008");
        Activity pc = open(PersonalCenterActivity.class);
        click(pc, R.id.person_btn_login_out);
        AppRun.until(pc::isFinishing);
        // No toast here means the server accepted the logout.
        assertNull(toast()); // the server took the logout (a refusal shows its message)
        assertTrue(JPushInterface.stopped);
        // Logging out removes both saved login keys and the in-memory user id.
        assertFalse(SPUtils.contains(pc, "userInfo"));
        assertFalse(SPUtils.contains(pc, "userPWD"));
        assertNull(App.getmUserid());
        Activity main = AppRun.next(pc);
        assertTrue(main instanceof MainActivity);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        // The first back press only warns; within the window, a second one kills the process.
        assertEquals("再按一次退出程序", toast());
        // Half a second later the process is still alive, so the second press must fall inside the
        // window.
        idle(500);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        main.dispatchKeyEvent(back);
        assertTrue(AppRun.until(() -> ShadowProcess.wasKilled(Process.myPid())));
        assertTrue(main.isFinishing());

        Activity login = open(LoginActivity.class); // logging in again resumes push
        type(login, R.id.login_et_phone, "13800050008");
        type(login, R.id.login_et_pwd, "pw0008");
        click(login, R.id.login_btn_commit);
        AppRun.until(login::isFinishing);
        // Logging in again clears the stopped flag that logout set.
        assertFalse(JPushInterface.stopped);
    }

    @Test
    public void j9PersonalCentreShowsUserAndOpensRows() {
        String phone = "13800050009";
        String id = AppRun.login(RuntimeEnvironment.getApplication(), phone, "pw0009").getId();
        // Edits the stub's user and adds a completed order 30 days old, then logs in again so the
        // app caches the new fields.
        JsonObject u = user(phone);
        u.addProperty("real_name", "王小明");
        u.addProperty("car_type", "C1");
        u.addProperty("category", 2);
        JsonObject lesson = new JsonObject();
        lesson.addProperty("order_id", "i5-lesson");
        lesson.addProperty("student_id", id);
        lesson.addProperty("order_type", 1);
        lesson.addProperty("state", 7);
        lesson.addProperty("order_hours", 3);
        lesson.addProperty("category", 2);
        lesson.addProperty("car_type", "C1");
        lesson.addProperty("start_time", System.currentTimeMillis() - 30 * 86400000L);
        server.db().getAsJsonArray("orders").add(lesson);
        AppRun.login(RuntimeEnvironment.getApplication(), phone, "pw0009");

        Activity pc = open(PersonalCenterActivity.class);
        assertEquals("王小明", text(pc, R.id.person_tv_name));
        assertEquals("驾考等级：C1", text(pc, R.id.person_tv_grade));
        // The test expects category 2 to show entry 1 of ApplyCarSubject.
        assertEquals("当前状态：" + pc.getResources().getStringArray(R.array.ApplyCarSubject)[1], text(pc, R.id.person_tv_study_status));
        // The hours shown come from the order's order_hours of 3.
        assertEquals("当前学时：3个学时", text(pc, R.id.person_tv_study_time));
        ImageView avatar = pc.findViewById(R.id.person_iv_avatar);
        assertTrue(AppRun.until(() -> loaded(avatar)));

        int[] rows = {R.id.leftback_rightbtn_iv, R.id.person_tv_name, R.id.person_iv_avatar, R.id.person_tv_my_order,
                R.id.person_tv_study_record};
        Class<?>[] screens = {MessageListActivity.class, MyDataOneActivity.class, MyDataOneActivity.class,
                MyOrderActivity2.class, StudyTrainRecordActivity.class};
        // started() consumes each intent, so every iteration checks only the screen opened by its
        // own row.
        for (int i = 0; i < rows.length; i++) {
            click(pc, rows[i]);
            assertEquals(screens[i], started());
        }
        click(pc, R.id.person_tv_yijingyueyue);
        Activity booked = AppRun.next(pc);
        assertTrue(booked instanceof SubscribeRecordActivity);
        assertEquals("已经预约", text(booked, R.id.leftback_title_tv));
    }

    @Test
    public void j10EditProfile() {
        String phone = "13800050010", newPhone = "13800050011";
        String id = AppRun.login(RuntimeEnvironment.getApplication(), phone, "pw0010").getId();
        // The controller is kept so the personal centre can be paused and resumed at the end to
        // check that it refreshes.
        ActivityController<PersonalCenterActivity> pcc = open(PersonalCenterActivity.class, new Bundle());
        click(pcc.get(), R.id.person_iv_avatar);
        Activity one = AppRun.next(pcc.get());
        assertEquals(phone, text(one, R.id.mydata_et_phone));
        type(one, R.id.mydata_et_phone, newPhone);
        click(one, R.id.mydata_btn_auth_code);
        waitToast("验证码已发送,请查收");
        type(one, R.id.mydata_et_email, "wxm@example.com");
        click(one, R.id.mydata_btn_next);
        // Next without a code stops at the code tip, even after the code was sent.
        assertEquals("请输入验证码", toast());
        type(one, R.id.mydata_et_auth_code, server.smsCode(newPhone));
        click(one, R.id.mydata_btn_next);

        Activity two = AppRun.next(one);
        Spinner province = two.findViewById(R.id.mydata_spinner_province);
        Spinner city = two.findViewById(R.id.mydata_spinner_city);
        // The city spinner's adapter arrives from a request, so the test waits for it before
        // choosing.
        AppRun.until(() -> city.getAdapter() != null);
        type(two, R.id.mydata_name, "王小明");
        type(two, R.id.mydata_et_id_number, "440301199001011234");
        ((Spinner) two.findViewById(R.id.mydata_spinner_choose_type)).setSelection(1);
        click(two, R.id.mydata_rb_woman);
        province.setSelection(1); // 广东省
        // Each idle lets the spinner selection be handled; changing the province reloads the
        // cities before one is picked.
        idle(1000);
        city.setSelection(1); // 深圳
        idle(1000);
        assertEquals(440300, ((CityModel) city.getSelectedItem()).getArea_code());
        click(two, R.id.mydata_btn_next);

        Activity three = AppRun.next(two);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(three, R.id.mydata_avatar);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 获取图库图片
        // Choosing the first dialog item starts a gallery pick for a result.
        Intent pick = shadowOf(three).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning a content Uri makes the screen start a crop for a result, which is read next.
        shadowOf(three).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(three).getNextStartedActivityForResult().intent;
        // The crop result carries a bitmap in the data extra, which becomes the uploaded avatar.
        shadowOf(three).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(146, 183, Bitmap.Config.ARGB_8888)));
        click(three, R.id.mydata_btn_commit);
        AppRun.until(three::isFinishing);
        assertEquals("更新成功", toast());
        // Committing on the last step closes the first two profile steps as well.
        assertTrue(one.isFinishing() && two.isFinishing());
        AppRun.destroy(one, two, three); // the code countdown ends with its screen

        // The user is now found under the new phone number, with the same id as before.
        JsonObject u = user(newPhone);
        assertEquals(id, str(u, "id"));
        assertEquals("王小明", str(u, "real_name"));
        assertEquals("440301199001011234", str(u, "card_no"));
        assertEquals(1, u.get("card_type").getAsInt());
        // Choosing the woman button is stored as sex 0.
        assertEquals(0, u.get("sex").getAsInt());
        assertEquals("wxm@example.com", str(u, "email"));
        assertEquals(440300, u.get("area_code").getAsInt());
        assertTrue(str(u, "user_picture").endsWith(".jpg"));
        assertEquals(newPhone, App.getmUserInfo().getMobile_no());
        // Pausing and resuming is enough for the personal centre to show the new name from the
        // app's state.
        pcc.pause().resume();
        assertEquals("王小明", text(pcc.get(), R.id.person_tv_name));
    }

    @Test
    public void j11HelpCentreOpensTheRowsTab() {
        AppRun.login(RuntimeEnvironment.getApplication(), "13800050012", "pw0012");
        Activity pc = open(PersonalCenterActivity.class);
        int[] rows = {R.id.person_tv_about_us, R.id.person_tv_help, R.id.person_tv_problem, R.id.person_tv_change_pwd};
        // The row order matches the help pager's tab order, so row i opens the help screen on tab
        // i.
        for (int tab = 0; tab < rows.length; tab++) {
            click(pc, rows[tab]);
            Activity help = AppRun.next(pc);
            assertTrue(help instanceof HelpActivity);
            assertEquals(tab, ((ViewPager) help.findViewById(R.id.help_vp_pager)).getCurrentItem());
            if (tab == 0) {
                assertTrue(AppRun.until(() -> AppRun.texts(help.getWindow().getDecorView()).contains("本平台提供驾校报名")));
            }
            if (tab == 1) {
                // The tab's views come from a page that appears later, so the test waits for them
                // before clicking.
                AppRun.until(() -> help.findViewById(R.id.tv_apply) != null);
                String[] entries = {"bm.png", "xc.png"};
                int[] ids = {R.id.tv_apply, R.id.tv_study};
                for (int i = 0; i < ids.length; i++) {
                    click(help, ids[i]);
                    Intent web = shadowOf(help).getNextStartedActivity();
                    assertEquals(WebViewActivity.class, classOf(web));
                    // The entry URL is built from the stub's port and the picture name.
                    assertEquals("http://127.0.0.1:" + server.port() + "/sktPicture/sysPicture/" + entries[i], web.getStringExtra("url"));
                    // A short idle between clicks lets the first click settle before the next one.
                    idle(100);
                }
            }
        }
    }

    @Test
    public void j11FeedbackAndChangePasswordPostAndClose() {
        String phone = "13800050013";
        String id = AppRun.login(RuntimeEnvironment.getApplication(), phone, "pw0013").getId();
        Activity pc = open(PersonalCenterActivity.class);
        click(pc, R.id.person_tv_problem);
        Activity help = AppRun.next(pc);
        AppRun.until(() -> help.findViewById(R.id.feedback_et_name) != null);
        type(help, R.id.feedback_et_name, "王小明");
        type(help, R.id.feedback_et_phone, phone);
        click(help, R.id.feedback_btn_commit);
        assertEquals("请输入反馈内容", toast());
        // A refused submit leaves no loading dialog showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); // no loading left up
        type(help, R.id.feedback_et_info, "教练很好");
        click(help, R.id.feedback_btn_commit);
        AppRun.until(help::isFinishing);
        assertEquals("提交成功", toast());
        JsonArray asks = server.db().getAsJsonArray("asks");
        // The newest ask is the last one in the array.
        JsonObject ask = asks.get(asks.size() - 1).getAsJsonObject();
        assertEquals(id, str(ask, "student"));
        assertEquals("王小明", str(ask, "sender"));
        assertEquals(phone, str(ask, "phone"));
        assertEquals("教练很好", str(ask, "comment"));

        click(pc, R.id.person_tv_change_pwd);
        Activity change = AppRun.next(pc);
        AppRun.until(() -> change.findViewById(R.id.changepwd_et_pwd) != null);
        type(change, R.id.changepwd_et_pwd, "pw0013");
        type(change, R.id.changepwd_et_newpwd, "new0013");
        type(change, R.id.changepwd_et_affirm_newpwd, "new0031");
        click(change, R.id.changepwd_btn_commit);
        assertEquals("两次输入密码不一致，请检查后再次输入", toast());
        // A local mismatch leaves the loading dialog closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(change, R.id.changepwd_et_pwd, "wrong");
        type(change, R.id.changepwd_et_newpwd, "new0013");
        type(change, R.id.changepwd_et_affirm_newpwd, "new0013");
        click(change, R.id.changepwd_btn_commit);
        waitToast("原密码错误");
        // A wrong old password is refused by the server, and the screen stays open for another
        // try.
        assertFalse(change.isFinishing());
        type(change, R.id.changepwd_et_pwd, "pw0013");
        click(change, R.id.changepwd_btn_commit);
        AppRun.until(change::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("new0013", str(user(phone), "password"));
    }

    // ---- rules and error paths ----

    @Test
    public void savedLoginIsKeptWhenUnreachableAndClearedWhenRefused() {
        String phone = "13800050020";
        AppRun.login(RuntimeEnvironment.getApplication(), phone, "pw0020");
        // With isGuide set, the splash skips the guide and goes straight to the saved login.
        SPUtils.put(RuntimeEnvironment.getApplication(), "isGuide", true);
        // The server address is pointed at an unreachable port and restored in finally, so later
        // tests reach the stub even if this part fails.
        String address = System.getProperty("talvavan.server");
        System.setProperty("talvavan.server", "127.0.0.1:1");
        try {
            Activity splash = open(SplashActivity.class);
            AppRun.until(splash::isFinishing);
        } finally {
            System.setProperty("talvavan.server", address);
        }
        // An unreachable server keeps the saved login.
        assertTrue(SPUtils.contains(RuntimeEnvironment.getApplication(), "userInfo"));
        assertTrue(SPUtils.contains(RuntimeEnvironment.getApplication(), "userPWD"));

        // Changing the stub's password makes the saved login fail with a refusal rather than a
        // network error.
        user(phone).addProperty("password", "changed");
        Activity splash = open(SplashActivity.class);
        AppRun.until(splash::isFinishing);
        assertEquals("密码错误", toast());
        // A refusal clears both login keys but keeps isGuide, and the splash still opens
        // MainActivity.
        assertFalse(SPUtils.contains(splash, "userInfo"));
        assertFalse(SPUtils.contains(splash, "userPWD"));
        assertTrue(SPUtils.contains(splash, "isGuide"));
        assertNull(App.getmUserInfo());
        assertEquals(MainActivity.class, started());
    }

    @Test
    public void registerChecksEachFieldInTurnAndRefusesATakenNumber() {
        String phone = "13800050021";
        account(phone, "pw0021");
        Activity reg = open(RegisterActivity.class);
        // Asking for a code with no phone entered stops at the phone tip.
        click(reg, R.id.register_btn_auth_code);
        assertEquals("请输入手机号", toast());
        int[] fields = {R.id.register_et_phone, R.id.register_et_auth_code, R.id.register_et_pwd, R.id.register_et_again_pwd};
        String[] tips = {"请输入手机号", "请输入验证码", "请输入密码", "请再次输入密码", "请勾选已阅读（示例应用注册协议）"};
        // Each commit shows the tip for the first empty field, then that field is filled: i=0
        // fills the phone, i=1 to 3 fill the code and both passwords, and i=4 reaches the
        // agreement tip.
        for (int i = 0; i < tips.length; i++) {
            click(reg, R.id.register_btn_commit);
            assertEquals(tips[i], toast());
            if (i < fields.length) type(reg, fields[i], i == 0 ? phone : "pw0021");
        }

        TextView code = reg.findViewById(R.id.register_btn_auth_code);
        code.performClick();
        waitToast("验证码已发送,请查收");
        type(reg, R.id.register_et_auth_code, server.smsCode(phone));
        ((CheckBox) reg.findViewById(R.id.ck_isRead)).setChecked(true);
        click(reg, R.id.register_btn_commit);
        // The stub refuses a number that is already registered, and the screen stays open.
        waitToast("该手机号已注册");
        assertFalse(reg.isFinishing());
        // After 61 seconds of idling, the countdown has ended and the button is reset to its first
        // label.
        idle(61000);
        assertTrue(code.isEnabled());
        assertEquals("获取验证码", code.getText().toString());
    }

    @Test
    public void loginRefusesAWrongPassword() {
        String phone = "13800050022";
        account(phone, "pw0022");
        Activity login = open(LoginActivity.class);
        // An empty form stops at the phone tip first.
        click(login, R.id.login_btn_commit);
        assertEquals("请输入手机号", toast());
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_pwd, "pw9999");
        click(login, R.id.login_btn_commit);
        waitToast("密码错误");
        assertFalse(login.isFinishing());
        assertNull(App.getmUserid());
        // A refused login saves nothing.
        assertFalse(SPUtils.contains(login, "userInfo"));
    }

    @Test
    public void profileRefusesABadNumberKeepsARecordedIdAndAWrongCodeChangesNothing() {
        String phone = "13800050023";
        AppRun.login(RuntimeEnvironment.getApplication(), phone, "pw0023");
        JsonObject u = user(phone);
        u.addProperty("real_name", "李四");
        u.addProperty("card_no", "110101199001011234");
        u.addProperty("changeCard", "no");
        // Logs in again so the app caches the name, the id number and the changeCard field.
        AppRun.login(RuntimeEnvironment.getApplication(), phone, "pw0023");

        Activity one = open(MyDataOneActivity.class);
        type(one, R.id.mydata_et_phone, "12345");
        click(one, R.id.mydata_btn_auth_code);
        // An invalid number is rejected before sending, and the button stays enabled.
        assertEquals("请输入正确的手机号", toast());
        assertTrue(one.findViewById(R.id.mydata_btn_auth_code).isEnabled());

        // Extras as the first step would pass them, with a code the stub did not send.
        Bundle extras = new Bundle();
        extras.putString("phone", phone);
        extras.putString("smsCode", "000000");
        extras.putString("email", "");
        Activity two = open(MyDataTwoActivity.class, extras).get();
        assertEquals("李四", text(two, R.id.mydata_name));
        // With a recorded name and id number, both fields are shown but disabled.
        assertFalse(two.findViewById(R.id.mydata_name).isEnabled());
        assertFalse(two.findViewById(R.id.mydata_et_id_number).isEnabled());
        AppRun.until(() -> ((Spinner) two.findViewById(R.id.mydata_spinner_city)).getAdapter() != null);
        click(two, R.id.mydata_btn_next);

        Activity three = AppRun.next(two);
        click(three, R.id.mydata_btn_commit);
        // The stub rejects the code only at the final commit, so the screen stays open.
        waitToast("验证码错误");
        assertFalse(three.isFinishing());
        // The refused update leaves the stored email empty.
        assertEquals("", str(user(phone), "email"));
    }
}
