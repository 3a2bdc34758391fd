/*
 * Checks the order screens against the test server: the all-orders list and an order's detail, the
 * tabbed orders-by-state screen, study records and booked lessons. Orders are created through
 * AppRun.post with the fields the booking, enrolment and exam screens send, then moved between
 * states by editing the server's order record directly, as payment or a coach would. Screens are
 * opened through AppRun.open or built with Robolectric, and row and rows flatten each list row to
 * one line of text so assertions compare whole rows. setUp clears AppUtils.loadOrderList, a static
 * flag some detail actions set and several tests assert on.
 */
package com.talvavan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvavan.activitys.CoachEvaluateActivity;
import com.talvavan.activitys.CoachInfoListViewActivity;
import com.talvavan.activitys.ConfirmOrdersActivity;
import com.talvavan.activitys.MyOrderActivity;
import com.talvavan.activitys.MyOrderActivity2;
import com.talvavan.activitys.MyOrderDetailActivity;
import com.talvavan.activitys.StudyCarInputActivity;
import com.talvavan.activitys.StudyTrainRecordActivity;
import com.talvavan.activitys.SubscribeRecordActivity;
import com.talvavan.activitys.TrainCarInputActivity;
import com.talvavan.base.BaseActivity;
import com.talvavan.base.BaseListViewFragment;
import com.talvavan.entitys.CoacjListEntity;
import com.talvavan.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static com.talvavan.AppRun.click;
import static com.talvavan.AppRun.login;
import static com.talvavan.AppRun.quiet;
import static com.talvavan.AppRun.tap;
import static com.talvavan.AppRun.texts;
import static com.talvavan.AppRun.open;
import static com.talvavan.AppRun.at;
import static com.talvavan.AppRun.next;
import static com.talvavan.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J21-J24: my orders and their detail, orders by state, study records, booked lessons. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() {
        AppRun.server();
        // loadOrderList is static, so it is cleared here so that each test's checks on it start
        // from false.
        AppUtils.loadOrderList = false;
    }

    private static String fmt(long ms, String pattern) {
        // Uses the default locale and time zone, so expected dates follow the machine running the
        // tests.
        return new SimpleDateFormat(pattern).format(ms);
    }

    private static String id(String json) {
        // Takes data.id from a server reply; a reply without a data object throws.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }

    /** A lesson booked as the confirmation screens send it (unpaid); answers its id. */
    private static String lesson(String me, int type, long start, int hours, String... more) {
        // Times go to the server in seconds, endTime being start plus hours * 3600, and money is
        // 150 per hour less a 20 coupon; for 2 hours order_money is 300 and pay_money 280, the
        // ￥280.0 the first detail test expects. Pairs given in more are appended after these
        // defaults.
        List<String> kv = new ArrayList<>(List.of("student_id", me, "student_name", "小明", "order_type", "" + type,
                "car_type", "C1", "category", "2", "startTime", "" + start / 1000, "endTime", "" + (start / 1000 + hours * 3600),
                "order_hours", "" + hours, "area_code", "110100", "address", "北京市朝阳区建国路88号", "is_pick", "1",
                "order_money", "" + 150 * hours, "yh_money", "20", "pay_money", "" + (150 * hours - 20), "source", "ANDROID"));
        kv.addAll(List.of(more));
        return id(AppRun.post("wsSt/saveOrder", kv.toArray(new String[0])));
    }

    /** A lesson with coach 王建国 (study) or 张伟 (practice). */
    private static String withCoach(String me, int type, long start, int hours) {
        // Type 1 gets coach 201, J1001 and a training field; any other type is saved as order_type
        // 2 with coach 203, J1003 and a remark.
        return type == 1 ? lesson(me, 1, start, hours, "coach_id", "201", "coach_no", "J1001", "coach_name", "王建国",
                "order_category", "2", "training_field", "朝阳训练场")
                : lesson(me, 2, start, hours, "coach_id", "203", "coach_no", "J1003", "coach_name", "张伟",
                "order_category", "2", "remark", "倒车入库");
    }

    /** An enrolment as ApplyConfirmationMessageActivity sends it. */
    private static String enrol(String me, String phone, int sex) {
        // bm_money 3000 plus tj_money 100 gives the total_money 3100 that the cancelled tab later
        // shows.
        return id(AppRun.post("wsSt/saveBM", "student_id", me, "name", "张三", "student_no", "S" + me, "sex", "" + sex,
                "card_number", "110101199001011234", "phone", phone, "car_type", "C1", "area_code", "110100", "area_name", "北京",
                "bm_money", "3000", "tj_money", "100", "is_med", "1", "total_money", "3100", "order_time", "60", "source", "ANDROID"));
    }

    /** An exam booking as ExaminationConfirmationMessageActivity sends it. */
    private static String exam(String me, String phone, int sex) {
        // bk_money 500 is the amount the exam detail later passes to payment.
        return id(AppRun.post("wsSt/saveKS", "student_id", me, "name", "李四", "sex", "" + sex, "card_number", "110101199202021234",
                "phone", phone, "category", "2", "car_type", "C2", "area_code", "110100", "bk_money", "500", "source", "ANDROID"));
    }

    /** Moves an order on as the payment side or the coach would. */
    private static void state(String id, int state) {
        // Edits the order under the server lock; the app sees the new state only on its next
        // request.
        synchronized (AppRun.server()) {
            AppRun.server().order(id).addProperty("state", state);
        }
    }

    private static int state(String id) {
        synchronized (AppRun.server()) {
            return AppRun.server().order(id).get("state").getAsInt();
        }
    }

    /**
     * Opens the detail screen with the order_id and order_type extras the lists send.
     */
    private static MyOrderDetailActivity detail(String id, int type) {
        Bundle b = new Bundle();
        b.putString("order_id", id);
        b.putInt("order_type", type);
        return open(MyOrderDetailActivity.class, b);
    }

    private static ListView list(View root) {
        return ((PullToRefreshListView) root.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
    }

    /** The row of list item i: the shown one, or as the list would show it when scrolled to. */
    private static View row(View root, int i) {
        ListView lv = list(root);
        // ListView positions count header views, so item i sits at i plus the header count.
        int pos = i + lv.getHeaderViewsCount();
        for (int c = 0; c < lv.getChildCount(); c++) {
            // A row on screen is returned as it is, so clicks on it reach the list's own view.
            if (lv.getPositionForView(lv.getChildAt(c)) == pos) return lv.getChildAt(c);
        }
        // Otherwise the adapter builds a detached view, which shows the row's text but is not
        // attached to the list.
        return lv.getAdapter().getView(pos, null, lv);
    }

    /** What each item's row shows, one line a row. */
    private static List<String> rows(View root) {
        List<String> out = new ArrayList<>();
        ListView lv = list(root);
        // The item count leaves out headers and footers; each row's text is trimmed and its line
        // breaks turned into spaces, one line per row.
        int n = lv.getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
        for (int i = 0; i < n; i++) out.add(AppRun.texts(row(root, i)).trim().replace('\n', ' '));
        return out;
    }

    /** The view of tab page i of a tabbed screen. */
    private static View page(FragmentActivity a, int i) {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>; a page not
        // yet created gives null and getView() then throws.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.help_vp_pager + ":" + i);
        return f.getView();
    }

    private static String created(String id) {
        synchronized (AppRun.server()) {
            // create_time is kept in milliseconds; the lists show it with two spaces between date
            // and time.
            return fmt(AppRun.server().order(id).get("create_time").getAsLong(), "yyyy.MM.dd  HH:mm");
        }
    }

    // ---- J21 my orders ----

    /** J21: all orders newest first; a lesson's detail; cancelling it closes it and the list, reloaded, shows it closed. */
    @Test
    public void myOrdersOpenALessonAndCancelIt() {
        String me = login("13800100001");
        String exam = exam(me, "13800100001", 1);
        String study = withCoach(me, 1, at(21, 9), 2);
        String enrol = enrol(me, "13800100001", 1);
        // Built with an explicit intent carrying empty extras, so the activity's getExtras() is
        // non-null.
        ActivityController<MyOrderActivity2> c = Robolectric.buildActivity(MyOrderActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity2.class).putExtras(new Bundle())).setup();
        quiet();
        View orders = c.get().getWindow().getDecorView();
        String day = fmt(at(21, 9), "M月d日");
        // Rows come newest first, the reverse of the order the three orders were created in.
        assertEquals(List.of("报名 " + created(enrol) + " 进行中 选择类别：C1 预计周期：60天 报名城市：北京",
                "学车 " + created(study) + " 进行中 选择类别：C1 选择科目：科目二 预约时间：" + day + " 09:00-11:00",
                "考试 " + created(exam) + " 进行中 选择类别：C2 选择科目：科目二 报名城市：北京"), rows(orders));

        // Clicks item 1, the study lesson, at its list position, which includes the header count.
        list(orders).performItemClick(row(orders, 1), 1 + list(orders).getHeaderViewsCount(), 0);
        Activity detail = next(c.get());
        String shown = AppRun.texts(detail.getWindow().getDecorView());
        // Integer division drops the part hour; the pattern accepts this value or one more, so a
        // one-hour difference from the server's count still matches.
        long hours = (at(21, 9) - System.currentTimeMillis()) / 3600000; // whole hours left, as the server counts them
        assertTrue(shown, shown.matches("(?s)订单详情\n待支付\n等待您的付款\n剩余(" + hours + "|" + (hours + 1) + ")小时自动关闭\n订单号：" + AppRun.server().order(study).get("order_number").getAsString() + "\n学员姓名\n小明\n联系电话\n13800100001\n.*"
                + "订单类型\n学车\n教练\n王建国\n选择科目\n科目二\n选择类别\nC1\n预约时间\n" + day + " 09:00-11:00\n预约时长\n2小时\n"
                + "训练场地\n朝阳训练场\n接送位置\n北京市朝阳区建国路88号\n优惠金额\n￥20.0元\n实际支付\n￥280.0元\n.*取消订单\n去支付\n"));

        click(detail.findViewById(R.id.layout_btn_cancel));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask).startsWith("确定要取消该订单吗？"));
        tap(ask.getWindow().getDecorView(), "确定取消");
        // Confirming sets the order to state 8 on the server before the done dialog shows.
        assertEquals(8, state(study));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(texts(done).startsWith("订单已取消"));
        assertFalse(BaseActivity.lodingDialog.isShowing());
        click(done.findViewById(R.id.dialog_close));
        assertTrue(detail.isFinishing());
        // Pausing and resuming brings the list back to the foreground, where it reloads and shows
        // the order closed.
        c.pause().resume(); // back on the list
        quiet();
        assertTrue(rows(orders).get(1).startsWith("学车 " + created(study) + " 已关闭 "));
        // This cancel leaves loadOrderList false, unlike the confirm and evaluate paths below.
        assertFalse(AppUtils.loadOrderList);
    }

    /** J21: pay opens the payment screen with the order, its money after the coupon and the lesson's start. */
    @Test
    public void payFromTheDetailCarriesTheLessonStart() {
        String me = login("13800100002");
        // A practice lesson of 3 hours: 450 less the 20 coupon is the 430 passed as money.
        String id = withCoach(me, 2, at(22, 14), 3);
        MyOrderDetailActivity detail = detail(id, 2);
        String shown = AppRun.texts(detail.findViewById(R.id.layout_lianche));
        assertTrue(shown, shown.contains("订单类型\n练车\n教练\n张伟\n选择类别\nC1\n预约时间\n" + fmt(at(22, 14), "M月d日") + " 14:00-17:00\n"
                + "预约时长\n3小时\n备注\n倒车入库\n练车地点\n北京市朝阳区建国路88号\n需要接送\n"));
        click(detail.findViewById(R.id.layout_btn_pay));
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrdersActivity.class.getName(), pay.getComponent().getClassName());
        // The detail sends fromWhich 4; a list row sends 3 and the exam detail 2.
        assertEquals(4, pay.getIntExtra("fromWhich", 0));
        assertEquals(id, pay.getStringExtra("orderId"));
        assertEquals(AppRun.server().order(id).get("order_number").getAsString(), pay.getStringExtra("orderNumber"));
        assertEquals(430f, pay.getFloatExtra("money", 0), 0);
        // time is the lesson start in milliseconds, and coach_id with isAppointCoach mark a chosen
        // coach.
        assertEquals(at(22, 14), pay.getLongExtra("time", 0));
        assertEquals("203", pay.getStringExtra("coach_id"));
        assertTrue(pay.getBooleanExtra("isAppointCoach", false));
    }

    /** J21: a lesson waiting for confirmation is confirmed, then evaluated; the evaluation's result closes the detail. */
    @Test
    public void confirmsAFinishedLessonThenEvaluatesIt() {
        String me = login("13800100003");
        // A study lesson 21 days back in state 10 waits for the student; its confirmation
        // countdown has run out, so it shows zero days, hours and minutes.
        String id = withCoach(me, 1, at(-21, 9), 2);
        state(id, 10);
        MyOrderDetailActivity detail = detail(id, 1);
        assertEquals("待确认", text(detail, R.id.layout_xueche_tv_order_state2));
        assertEquals("默认确认时间还剩\n剩余0天0小时0分", text(detail, R.id.layout_xueche_tv_classTime));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.layout_btn_cancel).getVisibility());
        click(detail.findViewById(R.id.layout_btn_pay));
        // Confirming moves the order to 11 and shows a dialog naming the coach.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认完成");
        assertEquals(11, state(id));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(texts(done), texts(done).contains("教练：王建国\n"));
        tap(done.getWindow().getDecorView(), "去评价");
        assertTrue(detail.isFinishing());
        Intent evaluate = shadowOf(detail).getNextStartedActivity();
        assertEquals(CoachEvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(id, evaluate.getStringExtra("s_order"));
        // Going to the evaluation sets loadOrderList so the list reloads later.
        assertTrue(AppUtils.loadOrderList);

        AppUtils.loadOrderList = false;
        detail = detail(id, 1); // opened again: waiting for the evaluation
        assertEquals("待评价 做个有态度，有观点，有评论的人", text(detail, R.id.layout_xueche_tv_order_state) + " "
                + text(detail, R.id.layout_xueche_tv_order_state_text));
        click(detail.findViewById(R.id.layout_btn_pay));
        // The evaluate button starts CoachEvaluateActivity for a result; the test builds that
        // activity from the same intent, commits a text and gives its result back to the detail.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        Activity ev = Robolectric.buildActivity(CoachEvaluateActivity.class, asked.intent).setup().get();
        ((EditText) ev.findViewById(R.id.et_info)).setText("很耐心");
        click(ev.findViewById(R.id.btn_commit));
        shadowOf(detail).receiveResult(asked.intent, shadowOf(ev).getResultCode(), shadowOf(ev).getResultIntent());
        assertTrue(detail.isFinishing());
        assertTrue(AppUtils.loadOrderList);
        // A committed evaluation moves the order to 7.
        assertEquals(7, state(id));
    }

    /** J21: enrolment and exam sections show sex 1 as 男, 0 as 女; a paid enrolment's cancel asks for a refund. */
    @Test
    public void enrolAndExamShowSexAndAPaidEnrolmentIsRefunded() {
        String me = login("13800100004");
        String enrol = enrol(me, "13800100004", 1);
        String exam = exam(me, "13800100004", 0);
        // State 3 is a paid enrolment.
        state(enrol, 3);
        MyOrderDetailActivity detail = detail(enrol, 3);
        String shown = AppRun.texts(detail.findViewById(R.id.layout_baoming));
        assertTrue(shown, shown.contains("已支付\n"));
        assertTrue(shown, shown.contains("订单类型\n报名\n真实姓名\n13800100004\n性别\n男\n身份证号\n110101199001011234\n报考车型\nC1\n"
                + "报名城市\n北京\n预计周期\n60天\n"));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.layout_btn_pay).getVisibility());
        click(detail.findViewById(R.id.layout_btn_cancel));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定取消");
        // Cancelling a paid enrolment moves it to 2 instead of closing it.
        assertEquals(2, state(enrol)); // refund asked for

        MyOrderDetailActivity examDetail = detail(exam, 4);
        shown = AppRun.texts(examDetail.findViewById(R.id.layout_kaoshi));
        assertTrue(shown, shown.contains("未支付\n"));
        assertTrue(shown, shown.contains("订单类型\n考试\n真实姓名\n13800100004\n性别\n女\n身份证号\n110101199202021234\n报考车型\nC2\n报考科目\n科目二\n"));
        click(examDetail.findViewById(R.id.layout_btn_pay));
        Intent pay = shadowOf(examDetail).getNextStartedActivity();
        // Paying an exam from its detail sends fromWhich 2 and bk_money 500 as money.
        assertEquals(2, pay.getIntExtra("fromWhich", 0));
        assertEquals(500f, pay.getFloatExtra("money", 0), 0);
        assertFalse(pay.hasExtra("time")); // as ExaminationConfirmationMessageActivity sends it
    }

    /** J21: a refused lesson offers cancel and the service number; the coach's phone and the coach's page. */
    @Test
    public void refusedLessonCallsServiceOrCoachAndOpensTheCoach() {
        String me = login("13800100005");
        String id = withCoach(me, 1, at(23, 9), 1);
        // State 5 is a lesson the coach refused.
        state(id, 5);
        MyOrderDetailActivity detail = detail(id, 1);
        assertEquals("已拒绝", text(detail, R.id.layout_xueche_tv_order_state));
        // The pay bar is swapped for a second bar holding cancel and the service line.
        assertEquals(View.GONE, detail.findViewById(R.id.order_detail_buttom_layout).getVisibility());
        assertEquals("取消订单\n联系客服\n", AppRun.texts(detail.findViewById(R.id.order_detail_buttom_layout2)));
        detail.findViewById(R.id.layout_btn_call).performClick();
        assertEquals("tel:4000000000", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.layout_xueche_iv_call).performClick();
        assertEquals("tel:13900000001", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.layout_xueche_tv_coach).performClick();
        Activity coach = next(detail);
        assertEquals(CoachInfoListViewActivity.class, coach.getClass());
        // The coach page receives a coach entity with id, number, name and mobile; the mobile
        // number is not among the fields the order was saved with.
        CoacjListEntity.DataEntity.ResultsEntity sent = (CoacjListEntity.DataEntity.ResultsEntity) coach.getIntent().getSerializableExtra("id");
        assertEquals("201 J1001 王建国 13900000001", sent.getId() + " " + sent.getCoach_no() + " " + sent.getReal_name() + " " + sent.getMobile_no());
    }

    /** J21: a cancel the server refuses (the lesson began meanwhile) shows its message and keeps the detail. */
    @Test
    public void cancelRefusedOnceTheLessonBegan() {
        String me = login("13800100006");
        String id = withCoach(me, 1, at(24, 10), 2);
        // State 4 is a lesson waiting for class.
        state(id, 4);
        MyOrderDetailActivity detail = detail(id, 1);
        assertEquals("待上课", text(detail, R.id.layout_xueche_tv_order_state2));
        // Whole days to the lesson by integer division; only that prefix is checked, since hours
        // and minutes move with the clock.
        long days = (at(24, 10) - System.currentTimeMillis()) / 86400000;
        assertTrue(text(detail, R.id.layout_xueche_tv_classTime).startsWith("距离上课时间：\n" + days + "天"));
        state(id, 6); // the coach starts the lesson
        click(detail.findViewById(R.id.layout_btn_cancel));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定取消");
        // The server refuses because the order is now in state 6; the detail stays open with its
        // loading dialog closed.
        assertEquals("当前订单不能取消", ShadowToast.getTextOfLatestToast());
        assertFalse(BaseActivity.lodingDialog.isShowing());
        assertFalse(detail.isFinishing());
        assertEquals(6, state(id));
    }

    /** J21: the list pages 10 orders at a time; with none it shows the no-data picture. */
    @Test
    public void myOrdersArePagedOrEmpty() {
        login("13800100007");
        // A user with no orders sees the no-data picture.
        MyOrderActivity2 empty = open(MyOrderActivity2.class, new Bundle());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.iv_noData).getVisibility());
        String me = login("13800100008");
        // Twelve one-hour practice lessons on days 1 to 12; newest-first ordering puts the day-1
        // lesson last.
        for (int d = 1; d <= 12; d++) lesson(me, 2, at(d, 8), 1);
        MyOrderActivity2 orders = open(MyOrderActivity2.class, new Bundle());
        View root = orders.getWindow().getDecorView();
        assertEquals(10, rows(root).size());
        // Calling the pull-up callback directly loads the second page, the remaining 2.
        orders.onPullUpToRefresh(null);
        quiet();
        assertEquals(12, rows(root).size());
        assertTrue(rows(root).get(11).endsWith(fmt(at(1, 8), "M月d日") + " 08:00-09:00"));
        assertEquals(View.GONE, orders.findViewById(R.id.iv_noData).getVisibility());
    }

    // ---- J22 orders by state ----

    /** J22: tabs 已付款, 未付款, 已取消; pay and cancel from an unpaid row. */
    @Test
    public void ordersByStatePayOrCancelFromARow() {
        String me = login("13800100009");
        String unpaid = withCoach(me, 1, at(25, 9), 2);
        String paid = withCoach(me, 2, at(26, 14), 1);
        String other = lesson(me, 2, at(4, 8), 1);
        String closed = enrol(me, "13800100009", 0);
        // State 3 makes the practice lesson paid and state 8 closes the enrolment, leaving the
        // study lesson and the default lesson unpaid.
        state(paid, 3);
        state(closed, 8);
        MyOrderActivity tabs = open(MyOrderActivity.class, new Bundle());
        assertEquals("已付款\n未付款\n已取消\n", AppRun.texts(tabs.findViewById(R.id.help_indicator)));
        // The paid tab shows only the paid practice lesson, with a cancel button and no pay
        // button.
        assertEquals(List.of("练车 " + fmt(at(26, 14), "yyyy.MM.dd  HH:mm") + " 已支付 选择类别：C1 ￥150.0 取消订单"), rows(page(tabs, 0)));

        tap(tabs.findViewById(R.id.help_indicator), "未付款");
        View page = page(tabs, 1);
        // The later-created lesson comes first; unpaid rows offer both cancel and pay.
        assertEquals(List.of("练车 " + fmt(at(4, 8), "yyyy.MM.dd  HH:mm") + " 待支付 选择类别：C1 ￥150.0 取消订单 去支付",
                "学车 " + fmt(at(25, 9), "yyyy.MM.dd  HH:mm") + " 待支付 选择类别：C1 ￥300.0 取消订单 去支付"), rows(page));
        click(row(page, 1).findViewById(R.id.btn_study_pay));
        Intent pay = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ConfirmOrdersActivity.class.getName(), pay.getComponent().getClassName());
        // Paying from a row sends fromWhich 3, the lesson start as time and the coach id.
        assertEquals(3, pay.getIntExtra("fromWhich", 0));
        assertEquals(unpaid, pay.getStringExtra("orderId"));
        assertEquals(at(25, 9), pay.getLongExtra("time", 0));
        assertEquals("201", pay.getStringExtra("coach_id"));

        // Cancelling the unpaid practice lesson closes it at state 8 and removes it from this tab.
        click(row(page, 0).findViewById(R.id.btn_train_cancle));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(8, state(other));
        assertEquals(1, rows(page).size());

        tap(tabs.findViewById(R.id.help_indicator), "已取消");
        // A closed enrolment shows as 已退单完成 under 已取消, with its 3100 total.
        assertEquals(List.of("报名 " + created(closed) + " 已退单完成 选择类别：C1 ￥3100.0"), rows(page(tabs, 2)));
    }

    /** J22: a paid row's cancel asks for a refund and stays; the lists reload when a payment succeeded. */
    @Test
    public void ordersByStateRefundAndReloadAfterPayment() {
        String me = login("13800100010");
        String paid = withCoach(me, 2, at(27, 14), 1);
        String exam = exam(me, "13800100010", 1);
        state(paid, 3);
        MyOrderActivity tabs = open(MyOrderActivity.class, new Bundle());
        View page = page(tabs, 0);
        // Cancelling a paid lesson asks for a refund: state 2, the row stays with 退单申请中 and no
        // buttons.
        click(row(page, 0).findViewById(R.id.btn_train_cancle));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, state(paid));
        assertEquals("练车 " + fmt(at(27, 14), "yyyy.MM.dd  HH:mm") + " 退单申请中 选择类别：C1 ￥150.0", rows(page).get(0));

        state(exam, 1); // paid elsewhere (考试: 1 待提报)
        // Posting to the pay_sucess tag makes the tabs reload; the exam, now state 1, joins the
        // paid tab ahead of the practice lesson.
        EventBus.getDefault().post("", "pay_sucess");
        quiet();
        assertEquals(2, rows(page).size());
        assertTrue(rows(page).get(0).startsWith("考试 " + created(exam) + " 待提报"));
    }

    // ---- J23 study records ----

    /** J23: finished study and practice lessons by tab, with coach, time, hours, subject, field, money, evaluation; the phone calls the coach. */
    @Test
    public void studyRecordsByType() {
        String me = login("13800100011");
        String study = withCoach(me, 1, at(-22, 9), 2);
        // A finished study lesson with a saved evaluation, whose text its row shows.
        state(study, 10);
        AppRun.post("wsSt/saveEvaluation", "s_order", study, "evaluation_content", "讲解细致", "level", "5");
        String practice = withCoach(me, 2, at(-23, 14), 3);
        // State 11 puts the practice lesson among the records; it has no evaluation.
        state(practice, 11);
        withCoach(me, 1, at(28, 9), 1); // not yet taken
        StudyTrainRecordActivity records = open(StudyTrainRecordActivity.class, new Bundle());
        assertEquals("学车\n练车\n", AppRun.texts(records.findViewById(R.id.help_indicator)));
        // Coach student counts come from the server's coach records; records show time as
        // yyyy-MM-dd HH:mm and hours with one decimal.
        assertEquals(List.of("王建国 1200个学员 科目：科目二 ￥300.0 时间：" + fmt(at(-22, 9), "yyyy-MM-dd HH:mm")
                + " 时长：2.0小时 体检场地：朝阳训练场 讲解细致"), rows(page(records, 0)));
        row(page(records, 0), 0).findViewById(R.id.itemCoach_iv_phone).performClick();
        assertEquals("tel:13900000001", shadowOf(records).getNextStartedActivity().getDataString());
        ListView practiceList = list(page(records, 1)); // a row view reused for a record without evaluation shows none
        // The study row is passed as the convertView for the practice record, so the check covers
        // a recycled view keeping stale text.
        View reused = practiceList.getAdapter().getView(practiceList.getHeaderViewsCount(), row(page(records, 0), 0), practiceList);
        assertFalse(AppRun.texts(reused).contains("讲解细致"));
        tap(records.findViewById(R.id.help_indicator), "练车");
        assertEquals(List.of("张伟 2300个学员 类型：C1 ￥450.0 时间：" + fmt(at(-23, 14), "yyyy-MM-dd HH:mm") + " 时长：3.0小时"),
                rows(page(records, 1)));
    }

    // ---- J24 booked lessons ----

    /** J24: a booked lesson counts down; a finished one is confirmed through the evaluation, whose text the row then shows; study again. */
    @Test
    public void bookedLessonsCountDownConfirmAndBookAgain() {
        String me = login("13800100012");
        // A state-4 lesson 29 days, 3 hours, 30 minutes and 30 seconds ahead; the extra 30 s keeps
        // the countdown at 30 minutes while the test runs instead of dropping to 29.
        state(withCoach(me, 1, System.currentTimeMillis() + ((29 * 24 + 3) * 60 + 30) * 60000L + 30000, 1), 4);
        String done = withCoach(me, 1, at(-25, 9), 1);
        String waiting = withCoach(me, 2, at(-24, 14), 2);
        state(waiting, 10);
        state(done, 7);
        SubscribeRecordActivity booked = open(SubscribeRecordActivity.class, new Bundle());
        assertEquals("进行中\n已完成\n", AppRun.texts(booked.findViewById(R.id.help_indicator)));
        assertTrue(rows(page(booked, 0)).get(0), rows(page(booked, 0)).get(0).endsWith(" 据本项目开始时间还剩：29天3小时30分"));

        tap(booked.findViewById(R.id.help_indicator), "已完成");
        View page = page(booked, 1);
        // Only the state-10 row offers 确认完成; the state-7 row offers only 再次预约.
        assertEquals(List.of("张伟 2300个学员 已预约 类型：C1 时间：" + fmt(at(-24, 14), "yyyy-MM-dd HH:mm") + " 时长：2小时 再次预约 确认完成",
                "王建国 1200个学员 已预约 科目：科目二 时间：" + fmt(at(-25, 9), "yyyy-MM-dd HH:mm") + " 时长：1小时 体检场地：朝阳训练场 再次预约"), rows(page));
        click(row(page, 0).findViewById(R.id.btn_study_affirm));
        ShadowActivity.IntentForResult asked = shadowOf(booked).getNextStartedActivityForResult();
        assertEquals(waiting, asked.intent.getStringExtra("s_order"));
        Activity ev = Robolectric.buildActivity(CoachEvaluateActivity.class, asked.intent).setup().get();
        click(ev.findViewById(R.id.btn_commit));
        // Committing with no text only toasts and keeps the screen open.
        assertEquals("请输入对教练的评价", ShadowToast.getTextOfLatestToast());
        ((EditText) ev.findViewById(R.id.et_info)).setText("很耐心");
        click(ev.findViewById(R.id.btn_commit));
        shadowOf(booked).receiveResult(asked.intent, shadowOf(ev).getResultCode(), shadowOf(ev).getResultIntent());
        quiet();
        // After the result is given back the tab reloads, and the row shows the evaluation and
        // loses its confirm button.
        assertTrue(rows(page).get(0), rows(page).get(0).endsWith("时长：2小时 很耐心 再次预约"));
        assertEquals(7, state(waiting));

        // Booking again from a practice lesson opens TrainCarInputActivity with coach, car type
        // and subject 2; from a study lesson it opens StudyCarInputActivity.
        click(row(page, 0).findViewById(R.id.tv_syudy_again));
        Intent again = shadowOf(booked).getNextStartedActivity();
        assertEquals(TrainCarInputActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("张伟 C1 2", again.getStringExtra("coach_name") + " " + again.getStringExtra("car_type") + " " + again.getIntExtra("subject", 0));
        click(row(page, 1).findViewById(R.id.tv_syudy_again));
        again = shadowOf(booked).getNextStartedActivity();
        assertEquals(StudyCarInputActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("王建国", again.getStringExtra("coach_name"));
    }

    // ---- J22-J24 tabbed screens ----

    /** J22-J24: recreated (a rotation), each tab keeps its kind of orders; an answer that comes after the screen closed is dropped. */
    @Test
    public void tabbedScreensSurviveRecreationAndLateAnswers() {
        // One paid practice lesson gives page 0 of each of the three screens something to show.
        String paid = withCoach(login("13800100013"), 2, at(30, 14), 1);
        state(paid, 3);
        for (Class<? extends FragmentActivity> type : List.of(MyOrderActivity.class, StudyTrainRecordActivity.class, SubscribeRecordActivity.class)) {
            ActivityController<? extends FragmentActivity> c = Robolectric.buildActivity(type,
                    new Intent(RuntimeEnvironment.getApplication(), type).putExtras(new Bundle())).setup();
            quiet();
            List<String> shown = rows(page(c.get(), 0));
            // Rows before and after recreate must match, so the recreated pager puts the same kind
            // of orders on page 0.
            c.recreate();
            quiet();
            assertEquals(type.getSimpleName(), shown, rows(page(c.get(), 0)));
            ((BaseListViewFragment) c.get().getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.help_vp_pager + ":1")).onPullDownToRefresh(null);
            // Destroying the screen right after page 1's refresh starts makes that answer arrive
            // late; the test requires only that the quiet() after it completes without failing.
            c.pause().stop().destroy();
            quiet();
        }
    }
}
