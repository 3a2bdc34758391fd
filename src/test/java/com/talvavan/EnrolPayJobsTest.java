/*
 * Drives the enrolment, exam-registration and order-payment screens under Robolectric against the
 * server from AppRun, then checks both the screen texts and the orders the server stored. Each
 * test logs in with its own phone number, so lastOrder and order lookups never pick up another
 * test's rows. Helpers create orders directly through AppRun.post, open ConfirmOrdersActivity with
 * the extras the confirmation screens pass, and follow the activity chain with AppRun.next or
 * started. Payment outcomes are steered by a static boolean named paid on PayTask, WXAPIFactory
 * and PayActivity, set per test and cleared in tearDown, while PaidEvents counts the success
 * posts.
 */
package com.talvavan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvavan.activitys.ApplyActivity;
import com.talvavan.activitys.ConfirmOrdersActivity;
import com.talvavan.activitys.ExaminationActivity;
import com.talvavan.activitys.MainActivity;
import com.talvavan.activitys.PaySucessActivity;
import com.talvavan.activitys.StudyCarAcceptingOrderActivity;
import com.talvavan.activitys.StudyCarRobOrderActivity;
import com.talvavan.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.uppay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Field;
import java.util.Calendar;

import static com.talvavan.AppRun.click;
import static com.talvavan.AppRun.login;
import static com.talvavan.AppRun.quiet;
import static com.talvavan.AppRun.tap;
import static com.talvavan.AppRun.texts;
import static com.talvavan.AppRun.toast;
import static com.talvavan.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J12 (enrol), J13 (exam registration), J18 (pay an order). */
@RunWith(RobolectricTestRunner.class)
public class EnrolPayJobsTest {

    /**
     * Two fixed 18-character ID numbers: ID_GZ is typed into the enrol form and expected back, and
     * ID_BJ goes into the orders built by enrolment and the exam post. One test changes only
     * ID_GZ's final character to get a number the form must reject.
     */
    private static final String ID_GZ = "440106199508120035", ID_BJ = "110105199003070025";

    /** Counts "pay_sucess" posts on the event bus. */
    static class PaidEvents {
        /**
         * Posts received since setUp; tests assert 0 when nothing was paid and one more per
         * successful payment.
         */
        int n;

        /**
         * The simple EventBus delivers only posts carrying this tag, so other bus traffic leaves
         * the count alone.
         */
        @Subscriber(tag = "pay_sucess")
        void on(String s) {
            n++;
        }
    }

    /**
     * JUnit 4 builds a new test object for each test method, so every test starts with a fresh
     * counter at zero.
     */
    private final PaidEvents events = new PaidEvents();

    @Before
    public void setUp() {
        AppRun.server();
        App.WeChatType = 99999999;
        // Registered here and unregistered in tearDown, so only the current test's counter
        // receives posts.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(events);
        // The paid flags are static and outlive a test, so all three are reset to false; otherwise
        // a flag set in one test would still be true in the next, such as the test that expects
        // every channel to fail.
        for (Class<?> c : new Class<?>[]{PayTask.class, WXAPIFactory.class, PayActivity.class}) paid(c, false);
    }

    /**
     * Writes the private static boolean "paid" by reflection; setBoolean(null, ...) works only
     * because the field is static, and getDeclaredField throws NoSuchFieldException if the class
     * lacks it.
     */
    private static void paid(Class<?> standIn, boolean paid) throws Exception {
        Field f = standIn.getDeclaredField("paid");
        f.setAccessible(true);
        f.setBoolean(null, paid);
    }

    /**
     * Selection listeners can start work of their own, so quiet() is called after each change
     * before the test reads the screen or makes the next selection.
     */
    private static void select(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        quiet();
    }

    /** The screen the activity starts next (waits for it). */
    private static Intent started(Activity a) {
        // A one-element array lets the lambda store the intent it found, since a captured local
        // must stay effectively final. until repeats the check, so a screen started after a
        // delayed response is still caught.
        Intent[] i = new Intent[1];
        AppRun.until(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    private static JsonObject data(String json) {
        // Returns the "data" member of the response object, or null when the response has none; a
        // non-object response throws.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
    }

    /** The user's newest order of a type in the stand-in. */
    private static JsonObject lastOrder(String userId, int type) {
        // The loop keeps overwriting last, so the match nearest the end of the orders array wins.
        // Returns null when the user has no order of that type.
        JsonObject last = null;
        for (JsonElement e : AppRun.server().db().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("student_id").getAsString().equals(userId) && o.get("order_type").getAsInt() == type) last = o;
        }
        return last;
    }

    /** The order's fields joined with "|". */
    private static String fields(JsonObject o, String... keys) {
        StringBuilder b = new StringBuilder();
        // The separator goes before every value except the first, so keys "name","sex" give e.g.
        // "张三|1". A key the order lacks makes o.get return null and the call throw
        // NullPointerException.
        for (String k : keys) b.append(b.length() == 0 ? "" : "|").append(o.get(k).getAsString());
        return b.toString();
    }

    private static JsonObject enrolment(String userId, String phone, String sex) {
        // Creates an enrolment order without the UI: C1 in area 110100, with total_money 4860 =
        // 4800 enrolment + 60 exam fee. Callers pass its id and order_number on to the pay screen.
        return data(AppRun.post("wsSt/saveBM", "student_id", userId, "name", "李四", "sex", sex, "card_number", ID_BJ,
                "phone", phone, "car_type", "C1", "area_code", "110100", "area_name", "北京市北京", "order_time", "30",
                "bm_money", "4800", "tj_money", "60", "is_med", "1", "total_money", "4860", "source", "ANDROID"));
    }

    /** A lesson booking (order_type 1 study, 2 practice) tomorrow at the hour. */
    private static JsonObject booking(String userId, int orderType, int hour) {
        // The slot keeps the current minutes and seconds: add one day, set the hour, convert to
        // epoch seconds. The end is 3600 s later to match order_hours 1, so hour 9 gives a slot
        // from 9:xx to 10:xx tomorrow.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, hour);
        long start = c.getTimeInMillis() / 1000;
        return data(AppRun.post("wsSt/saveOrder", "student_id", userId, "order_type", "" + orderType, "startTime", "" + start,
                "endTime", "" + (start + 3600), "order_hours", "1", "category", "2", "area_code", "110100", "car_type", "C1",
                "order_money", "120", "pay_money", "120", "source", "ANDROID"));
    }

    /** ConfirmOrdersActivity as the confirmation screens open it. */
    private static ActivityController<ConfirmOrdersActivity> confirm(int fromWhich, JsonObject order, float money, Bundle more) {
        // Copies more first so the caller's coach or time extras ride along, then sets the four
        // values the pay screen reads. In these tests, fromWhich 1 and 2 lead to
        // PaySucessActivity, 3 to StudyCarRobOrderActivity and 4 to
        // StudyCarAcceptingOrderActivity.
        Bundle b = new Bundle(more);
        b.putInt("fromWhich", fromWhich);
        b.putString("orderId", order.get("id").getAsString());
        b.putString("orderNumber", order.get("order_number").getAsString());
        b.putFloat("money", money);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrdersActivity.class).putExtras(b);
        // setup() takes the screen through create, start and resume, so its buttons work at once;
        // the controller is returned so tests can pause and resume it later.
        return Robolectric.buildActivity(ConfirmOrdersActivity.class, i).setup();
    }

    /** Runs the UnionPay screen the activity started and hands its answer back. */
    private static void unionPay(Activity from) {
        // The UnionPay screen is built from the exact intent the activity sent, so it sees the
        // same extras. Its result code and data then go back through receiveResult, which delivers
        // them to the sender's onActivityResult.
        Intent i = started(from);
        PayActivity p = Robolectric.buildActivity(PayActivity.class, i).setup().get();
        shadowOf(from).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    @Test
    public void enrolShowsTheChoicesAndPaysNow() {
        String phone = "13800070001";
        String id = login(phone); // a new account: male, no name or ID number yet
        ApplyActivity a = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        quiet();
        select(a, R.id.apply_spinner_choose_time, 1); // 60天
        select(a, R.id.apply_spinner_province, 1);    // 广东省: 广州, 深圳
        assertEquals(2, ((Spinner) a.findViewById(R.id.apply_spinner_city)).getCount());
        type(a, R.id.apply_et_name, "Zhang San");
        // A Latin-letter name is rejected with a toast and the form stays open.
        click(a, R.id.apply_btn_next);
        assertEquals("只支持中文字符", toast());
        type(a, R.id.apply_et_name, "张三");
        type(a, R.id.apply_et_idCard, ID_GZ);
        a.findViewById(R.id.apply_btn_next).performClick();
        // No city was chosen, so the province's first city stays selected; the stored order below
        // carries its area code 440100.
        Activity c = AppRun.next(a);
        quiet();
        // Fees are 4500.0 + 50.5 = 4550.5. The sex reads 男 because the form was left at the
        // account's sex.
        assertTrue(texts(c).contains("真实姓名　　张三\n身份证号　　" + ID_GZ + "\n性别　　　　男\n所在区域　　广东省广州\n报考车型　　C1\n"
                + "报名费　　　￥4500.0\n体检费　　　￥50.5\n总计　　　　￥4550.5"));
        ((CheckBox) c.findViewById(R.id.applyConfirm_ck_physicalMmoney)).performClick(); // no exam fee
        // Unticking drops the 50.5 exam fee, so the total falls from 4550.5 to 4500.0.
        assertTrue(texts(c).contains("总计　　　　￥4500.0"));
        c.findViewById(R.id.btn_payNow).performClick();
        Activity pay = AppRun.next(c);
        assertTrue(pay instanceof ConfirmOrdersActivity);
        assertTrue(texts(pay).contains("订单金额\n￥4500.0"));
        // The order is fetched from the server by the id the pay screen received, which ties the
        // screen to the stored row.
        JsonObject o = AppRun.server().order(pay.getIntent().getStringExtra("orderId"));
        assertEquals(o.get("order_number").getAsString(), pay.getIntent().getStringExtra("orderNumber"));
        assertEquals(id, o.get("student_id").getAsString());
        // sex 1 is male, bm_days 60 comes from the 60-day choice, and tj_money 0.0 with is_med 0
        // follows from the unticked fee, so total equals bm_money.
        assertEquals("张三|1|" + ID_GZ + "|C1|440100|广东省广州|60|4500.0|0.0|0|4500.0", fields(o, "name", "sex", "card_number", "car_type",
                "area_code", "area_name", "bm_days", "bm_money", "tj_money", "is_med", "total_money"));
    }

    @Test
    public void enrolChecksPriceNameAndIdThenSavesForLater() {
        String phone = "13800070007";
        String id = login(phone);
        // Adds a C2 enrolment price for area 440300 so the test can switch from C1, which has no
        // price there, to C2. The finally block removes it so later tests see the original price
        // list.
        JsonObject price = JsonParser.parseString("{type:3,area_code:440300,car_type:'C2',category:0,price:4200}").getAsJsonObject();
        AppRun.server().db().getAsJsonArray("prices").add(price); // 深圳 C2 has an enrolment fee but no exam fee
        try {
            ApplyActivity a = Robolectric.buildActivity(ApplyActivity.class).setup().get();
            quiet();
            select(a, R.id.apply_spinner_choose_time, 1);
            select(a, R.id.apply_spinner_province, 1);
            select(a, R.id.apply_spinner_city, 1); // 深圳: no price for C1
            // A city with no C1 price shows this toast as soon as it is picked, and the next click
            // does not open the confirm screen.
            assertEquals("价格跑丢了，请重新选择", toast());
            type(a, R.id.apply_et_name, "王五");
            type(a, R.id.apply_et_idCard, ID_GZ);
            click(a, R.id.apply_btn_next);
            assertNull(shadowOf(a).getNextStartedActivity());
            select(a, R.id.apply_spinner_choose_type, 1); // C2
            type(a, R.id.apply_et_name, "");
            click(a, R.id.apply_btn_next);
            assertEquals("请输入真实姓名", toast());
            type(a, R.id.apply_et_name, "王五");
            type(a, R.id.apply_et_idCard, "");
            click(a, R.id.apply_btn_next);
            assertEquals("请输入身份证号", toast());
            // Only the last character differs from a valid number, so length and digits still
            // pass, yet the form reports a bad format.
            type(a, R.id.apply_et_idCard, ID_GZ.substring(0, 17) + "6");
            click(a, R.id.apply_btn_next);
            assertEquals("身份证号格式不正确", toast());
            assertNull(shadowOf(a).getNextStartedActivity());
            ((RadioButton) a.findViewById(R.id.apply_rb_woman)).performClick();
            type(a, R.id.apply_et_idCard, ID_GZ);
            a.findViewById(R.id.apply_btn_next).performClick();
            Activity c = AppRun.next(a);
            quiet();
            // No exam fee exists for 深圳 C2, so the confirm screen warns, disables the fee box and
            // leaves it unticked; the total is the enrolment fee alone.
            assertEquals("体检费格跑丢了，请重新选择", toast());
            CheckBox fee = c.findViewById(R.id.applyConfirm_ck_physicalMmoney);
            assertFalse(fee.isEnabled() || fee.isChecked());
            assertTrue(texts(c).contains("性别　　　　女\n所在区域　　广东省深圳\n报考车型　　C2\n报名费　　　￥4200.0\n"));
            click(c, R.id.btn_addOrder); // 稍后支付
            assertEquals(MainActivity.class.getName(), started(c).getComponent().getClassName());
            // Saving for later finishes both the form and the confirm screen before going home.
            assertTrue(a.isFinishing() && c.isFinishing());
            JsonObject o = lastOrder(id, 3);
            // sex 0 from the woman button, area and price 4200 from the added row, and no exam
            // fee, so the total is 4200.0.
            assertEquals("0|440300|4200.0|0.0|0|4200.0", fields(o, "sex", "area_code", "bm_money", "tj_money", "is_med", "total_money"));
        } finally {
            AppRun.server().db().getAsJsonArray("prices").remove(price);
        }
    }

    @Test
    public void examRegistrationFillsFromEnrolmentAndSavesForLater() {
        String phone = "13800070002";
        String id = login(phone); // the account is male; the enrolment says female
        // The enrolment saved with sex 0 supplies the name, ID number and city the exam form
        // shows, and its sex overrides the male account.
        enrolment(id, phone, "0");
        ExaminationActivity e = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        quiet();
        assertTrue(texts(e).contains("姓名\n李四\n身份证号\n" + ID_BJ + "\n性别\n男\n女\n报名城市\n北京市北京\n平台学时：0.0小时\n报考费用：￥50.0"));
        assertTrue(((RadioButton) e.findViewById(R.id.rb_woman)).isChecked());
        select(e, R.id.spinner_choose_levele, 1); // C2: not enrolled, no price
        assertEquals("没有找到您的报名信息", toast());
        // With C2 there is no price, so next is blocked with a toast and no screen opens.
        click(e, R.id.btn_next);
        assertEquals("价格跑丢了，请重新选择", toast());
        assertNull(shadowOf(e).getNextStartedActivity());
        // Going back to C1 restores the enrolment match before a subject is picked.
        select(e, R.id.spinner_choose_levele, 0);
        select(e, R.id.spinner_choose_type, 2); // 科目三
        // The fee follows the subject: ￥50.0 for the first one, ￥300.0 for 科目三.
        assertTrue(texts(e).contains("报考费用：￥300.0"));
        e.findViewById(R.id.btn_next).performClick();
        Activity c = AppRun.next(e);
        assertTrue(texts(c).contains("选择科目：　　科目三\n选择等级：　　C1\n姓名：　　　　李四\n性别：　　　　女\n手机号码：　　" + phone
                + "\n身份证号：　　" + ID_BJ + "\n平台学时：　　0.0小时\n平台优惠：　　无\n报名费用：　　￥300.0"));
        click(c, R.id.btn_addOrder); // 稍后支付
        assertEquals(MainActivity.class.getName(), started(c).getComponent().getClassName());
        assertTrue(e.isFinishing() && c.isFinishing());
        JsonObject o = lastOrder(id, 4);
        // category 3 matches the subject at spinner position 2; state 0 because the order was
        // saved without paying.
        assertEquals("李四|0|3|C1|110100|300.0|0", fields(o, "name", "sex", "category", "car_type", "area_code", "pay_money", "state"));
    }

    @Test
    public void payEnrolOrderByAlipayThenGoHome() throws Exception {
        String phone = "13800070003";
        JsonObject order = enrolment(login(phone), phone, "1");
        // Only PayTask's flag is set, which is enough because the preselected channel is used.
        paid(PayTask.class, true);
        ConfirmOrdersActivity c = confirm(1, order, 4860f, new Bundle()).get();
        assertTrue(texts(c).contains("订单金额\n￥4860.0\n选择支付方式\n支付宝支付\n微信支付\n银联支付\n确认支付"));
        c.findViewById(R.id.confirm_order_btn).performClick(); // 支付宝 is preselected
        Activity s = AppRun.next(c);
        assertTrue(s instanceof PaySucessActivity);
        // Success finishes the pay screen and posts pay_sucess once.
        assertTrue(c.isFinishing());
        assertEquals(1, events.n);
        assertTrue(texts(s).contains("支付成功\n返回首页"));
        s.findViewById(R.id.paySucess_go_home).performClick();
        assertEquals(MainActivity.class.getName(), started(s).getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void paidOrdersGoOnByKind() throws Exception {
        String phone = "13800070005";
        String id = login(phone);
        // exam (2) by UnionPay -> PaySucessActivity
        JsonObject exam = data(AppRun.post("wsSt/saveKS", "student_id", id, "name", "赵六", "sex", "1", "card_number", ID_BJ,
                "phone", phone, "category", "1", "car_type", "C1", "area_code", "110100", "bk_money", "50", "source", "ANDROID"));
        paid(PayActivity.class, true);
        ConfirmOrdersActivity c = confirm(2, exam, 50f, new Bundle()).get();
        // Tapping the bank row switches away from the preselected channel before confirming.
        c.findViewById(R.id.bankpay_layout).performClick();
        click(c, R.id.confirm_order_btn);
        unionPay(c);
        assertEquals(PaySucessActivity.class.getName(), started(c).getComponent().getClassName());
        assertTrue(c.isFinishing());
        // study booking (3) with no coach by WeChat -> wait for a coach
        JsonObject study = booking(id, 1, 9);
        // The time extra must arrive unchanged on the screen that waits for a coach; 123456789 is
        // the value checked below.
        Bundle times = new Bundle();
        times.putLong("time", 123456789L);
        paid(WXAPIFactory.class, true);
        ActivityController<ConfirmOrdersActivity> cc = confirm(3, study, 120f, times);
        c = cc.get();
        c.findViewById(R.id.weixinpay_layout).performClick();
        click(c, R.id.confirm_order_btn);
        Activity wx = AppRun.next(c); // WeChat opens its entry screen after paying
        assertTrue(wx instanceof WXPayEntryActivity && wx.isFinishing());
        // The next screen is looked for only after the pause and resume that returning from the
        // entry screen brings.
        cc.pause().resume(); // back on the pay screen
        Intent next = started(c);
        assertEquals(StudyCarRobOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(study.get("order_number").getAsString(), next.getStringExtra("orderNumber"));
        assertEquals(123456789L, next.getLongExtra("time", 0));
        assertEquals("支付成功", toast());
        // practice booking (4) with a chosen coach by Alipay -> the coach's screen
        JsonObject practice = booking(id, 2, 11);
        Bundle coach = new Bundle();
        // These coach extras reappear on StudyCarAcceptingOrderActivity's intent, together with
        // the order id under "id".
        coach.putString("coach_id", "201");
        coach.putBoolean("isAppointCoach", true);
        coach.putInt("coach_type", 2);
        paid(PayTask.class, true);
        c = confirm(4, practice, 120f, coach).get();
        click(c, R.id.confirm_order_btn);
        next = started(c);
        assertEquals(StudyCarAcceptingOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(practice.get("id").getAsString() + "|201|2", next.getStringExtra("id") + "|"
                + next.getStringExtra("coach_id") + "|" + next.getIntExtra("coach_type", 0));
        assertTrue(c.isFinishing());
        // Three payments succeeded in this test, one per channel, so three posts arrived.
        assertEquals(3, events.n);
    }

    @Test
    public void unpaidOrRefusedStaysOnThePayScreen() {
        String phone = "13800070004";
        String id = login(phone);
        JsonObject order = enrolment(id, phone, "1");
        ActivityController<ConfirmOrdersActivity> cc = confirm(1, order, 4860f, new Bundle());
        ConfirmOrdersActivity c = cc.get();
        c.findViewById(R.id.confirm_order_btn).performClick(); // Alipay: no message
        // Waits for the loading dialog, a static on BaseActivity shared by every screen, to close
        // after the unpaid Alipay attempt.
        AppRun.until(() -> !com.talvavan.base.BaseActivity.lodingDialog.isShowing());
        c.findViewById(R.id.weixinpay_layout).performClick();
        click(c, R.id.confirm_order_btn);
        assertTrue(AppRun.next(c).isFinishing()); // WeChat: the user cancels
        cc.pause().resume();
        assertEquals("取消支付", toast());
        // The cancel path must also dismiss the loading dialog.
        assertFalse(com.talvavan.base.BaseActivity.lodingDialog.isShowing());
        c.findViewById(R.id.bankpay_layout).performClick();
        click(c, R.id.confirm_order_btn);
        unionPay(c);
        // The expected toast ends with a space, which the assertion matches exactly.
        assertEquals("您已取消了本次订单的支付！ ", toast());
        // With state 3 on the stored order the fourth attempt is refused with a toast, and no
        // payment screen is started.
        AppRun.server().order(order.get("id").getAsString()).addProperty("state", 3); // paid meanwhile
        click(c, R.id.confirm_order_btn);
        assertEquals("该订单不能支付", toast());
        assertFalse(c.isFinishing());
        assertNull(shadowOf(c).getNextStartedActivity());
        // None of the four attempts posted pay_sucess.
        assertEquals(0, events.n);
    }

    @Test
    public void backAsksBeforeLeavingThePayScreen() {
        String phone = "13800070006";
        ConfirmOrdersActivity c = confirm(1, enrolment(login(phone), phone, "1"), 4860f, new Bundle()).get();
        // The back key goes through dispatchKeyEvent, so the activity's key handling runs and
        // shows a confirmation dialog instead of leaving.
        c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(d).contains("确定要放弃付款吗？"));
        // Cancelling closes the dialog and keeps the pay screen open.
        tap(d, "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || c.isFinishing());
        c.findViewById(R.id.leftback_title_btn).performClick(); // the header's back arrow asks too
        // Confirming the dialog opened by the header arrow finishes the pay screen.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(c.isFinishing());
    }
}
