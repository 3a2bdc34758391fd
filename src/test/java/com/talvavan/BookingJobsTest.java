/*
 * Drives the booking screens end to end under Robolectric against the WebServiceStub. Each test
 * logs in its own phone number through AppRun, opens a screen, taps views and dialogs, and waits
 * with quiet, next or until. It then checks what the screen shows and the order rows the stub
 * keeps in its JSON db. setUp must run AppRun.server() first so that App.IP points at the stub,
 * and it fixes the location property that tearDown clears. The helpers seed prices, coaches,
 * training fields, evaluations and orders straight into the stub's db, always while holding the
 * server object's lock.
 */
package com.talvavan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvavan.activitys.ChooseAddressMapActivity;
import com.talvavan.activitys.CoachEvaluateActivity;
import com.talvavan.activitys.CoachInfoListViewActivity;
import com.talvavan.activitys.CoachListViewActivity;
import com.talvavan.activitys.ConfirmOrdersActivity;
import com.talvavan.activitys.MainActivity;
import com.talvavan.activitys.StudyCarAcceptingOrderActivity;
import com.talvavan.activitys.StudyCarInputActivity;
import com.talvavan.activitys.StudyCarRobOrderActivity;
import com.talvavan.activitys.TrainCarInputActivity;
import com.talvavan.activitys.TrainCarRobOrderActivity;
import com.talvavan.adapters.ChooseTimeAdapter;
import com.talvavan.entitys.ChooseTime;
import com.talvavan.entitys.CoacjListEntity;
import com.talvavan.entitys.LocationData;

import org.junit.After;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static com.talvavan.AppRun.click;
import static com.talvavan.AppRun.login;
import static com.talvavan.AppRun.quiet;
import static com.talvavan.AppRun.texts;
import static com.talvavan.AppRun.open;
import static com.talvavan.AppRun.at;
import static com.talvavan.AppRun.next;
import static com.talvavan.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J14-J17, J19, J25, J31: booking study and practice lessons, coaches, waiting for a coach, evaluation. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {

    /**
     * Expected address on the input screens; it is the fourth field of the location property set
     * in setUp.
     */
    private static final String PLACE = "北京市朝阳区建国路88号";

    @Before
    public void setUp() {
        // Starts the stub once per run and repoints App.IP at its port before every test.
        AppRun.server();
        // Six comma-separated fields; the last two are latitude and longitude, as
        // mapScreenReturnsItsAddress reads 39.98 and 116.31 back from them. A test may overwrite
        // the property before opening a screen.
        System.setProperty("talvavan.location", "北京市,北京市,朝阳区," + PLACE + ",39.9,116.46");
    }

    @After
    public void tearDown() {
        // Clearing the property stops a test's own location from reaching the next test.
        System.clearProperty("talvavan.location");
    }

    /** Hands the result of a finished screen back to the screen that started it for one. */
    private static void back(Activity from, Activity child) {
        // Precondition: the parent must have started the child for a result, or
        // getNextStartedActivityForResult yields null and .intent throws.
        ShadowActivity s = shadowOf(child);
        // A child that never finished has set no final result, so handing it back would test
        // nothing.
        assertTrue(child.isFinishing());
        // Taking the next started-for-result intent also consumes it, so a later next() on the
        // parent won't find this child again.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, s.getResultCode(), s.getResultIntent());
        // The parent's onActivityResult may send requests, for example to reload prices; quiet
        // lets them answer before the asserts.
        quiet();
    }

    private static String day(int days) {
        // Midnight of today plus days as yyyy-MM-dd; day(1) is tomorrow's date, which the slot
        // text ends with.
        return new SimpleDateFormat("yyyy-MM-dd").format(at(days, 0));
    }

    /** Opens the time dialog on a day tab with a slot length; taps the slot starting at hour (if >= 5). */
    private static Dialog slots(Activity a, int dayTab, int lengthId, int hour) {
        // Opening the time row through click also waits until the dialog's first slot request has
        // answered.
        click(a, R.id.studyCar_tv_time);
        Dialog d = ShadowDialog.getLatestDialog();
        // The day tabs are looked up by ids equal to the day offset, which the tests bear out: tab
        // 1 yields day(1) and tab 0 yields today.
        d.findViewById(R.id.department_ly_data).findViewById(dayTab).performClick();
        // Switching day fetches that day's taken slots; waiting here keeps the grid from being
        // rebuilt after the slot tap.
        quiet();
        // The length radio sets how many hours each grid cell spans; for example, rb_2_time makes
        // cells like 08:00-10:00.
        d.findViewById(lengthId).performClick();
        // The grid starts at 05:00, so hour 8 is position 3. Any hour below 5, such as the 0 some
        // tests pass, skips the tap and keeps the dialog's preselected slot.
        if (hour >= 5) ((GridView) d.findViewById(R.id.gv_time)).performItemClick(null, hour - 5, 0);
        return d;
    }

    private static void pickSlot(Activity a, int dayTab, int lengthId, int hour) {
        // Commit writes the selected slot into the input screen's time row; with no usable slot,
        // nothing may be written.
        slots(a, dayTab, lengthId, hour).findViewById(R.id.btn_commit).performClick();
    }

    /** The student's newest order as the stand-in holds it. */
    private static JsonObject lastOrder(String studentId) {
        JsonObject last = null;
        // The stub's db is shared with its serving thread, so it is read under the same lock the
        // other helpers take.
        synchronized (AppRun.server()) {
            for (JsonElement e : AppRun.server().db().getAsJsonArray("orders")) {
                // Each match overwrites the last, so the result is the final matching row in array
                // order, assuming orders are appended. It is null if the student has none.
                if (studentId.equals(e.getAsJsonObject().get("student_id").getAsString())) last = e.getAsJsonObject();
            }
        }
        return last;
    }

    /** A study lesson booked straight at the stand-in (set-up); answers its id. */
    private static String order(String studentId, long start, int hours, String... more) {
        // Times go as epoch seconds, so endTime is start/1000 + hours*3600; one hour at at(40, 8)
        // ends 3600 s later. The area matches the city that login sets.
        List<String> kv = new ArrayList<>(List.of("student_id", studentId, "order_type", "1", "car_type", "C1",
                "category", "3", "startTime", "" + start / 1000, "endTime", "" + (start / 1000 + hours * 3600),
                "order_hours", "" + hours, "area_code", "110100", "order_money", "100", "pay_money", "100"));
        // Extra key/value pairs go after the defaults, for example a coach_id or an order_category
        // of 2.
        kv.addAll(List.of(more));
        String json = AppRun.post("wsSt/saveOrder", kv.toArray(new String[0]));
        // Answers data.id of the saveOrder reply; a reply without data throws here, not in the
        // test.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }

    /** Puts the hourly price of a C1 study lesson in subject three for a city into the stand-in. */
    private static void price(int area, int price) {
        JsonObject p = new JsonObject();
        // type 1 and category 3 mirror the order defaults in order(); that is the row a study
        // booking in subject three looks up.
        p.addProperty("type", 1);
        p.addProperty("area_code", area);
        p.addProperty("car_type", "C1");
        p.addProperty("category", 3);
        p.addProperty("price", price);
        synchronized (AppRun.server()) {
            // After this, a screen opened for that area finds a price; screens that are already
            // open keep what they fetched.
            AppRun.server().db().getAsJsonArray("prices").add(p);
        }
    }

    /** Puts a coach into the stand-in. */
    private static void coach(String id, String name, int type, int area, int sex, float level, int students) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        // The coach number is "T" plus the id; coachListFiltersSortsSearchesPagesAndShowsACoach
        // expects exactly that string on the coach screen.
        c.addProperty("coach_no", "T" + id);
        c.addProperty("real_name", name);
        c.addProperty("sex", sex);
        // user_type 1 puts the coach in the study lists and 2 in the practice lists, as the
        // wait-screen test expects.
        c.addProperty("user_type", type);
        c.addProperty("area_code", area);
        c.addProperty("mobile_no", "1390008" + id);
        c.addProperty("xy", "116.4,39.9");
        // level and level_bf get the same value, so whichever one a screen reads gives the same
        // badge and sort order.
        c.addProperty("level", level);
        c.addProperty("level_bf", level);
        c.addProperty("student_num", students);
        c.addProperty("car_type", "C1");
        // The picture URL points at the stub's own port, so image loads also go to the local
        // server.
        c.addProperty("user_picture", "http://127.0.0.1:" + AppRun.server().port() + "/img/c" + id + ".png");
        synchronized (AppRun.server()) {
            AppRun.server().db().getAsJsonArray("coaches").add(c);
        }
    }

    /** The items a paged list screen holds (coaches by name). */
    private static List<Object> names(Activity a) {
        // PullToRefreshListView wraps a real ListView, which holds the adapter.
        ListView lv = ((PullToRefreshListView) a.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
        // Header and footer views make the list hand out a HeaderViewListAdapter; the wrapped
        // adapter counts only data items.
        ListAdapter ad = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < ad.getCount(); i++) {
            Object o = ad.getItem(i);
            // Coach entries become their real name. Anything else, such as the evaluation rows on
            // the coach screen, is added as it is, so size checks still work there.
            out.add(o instanceof CoacjListEntity.DataEntity.ResultsEntity ? ((CoacjListEntity.DataEntity.ResultsEntity) o).getReal_name() : o);
        }
        return out;
    }

    /** The shown row view of list item i. */
    private static View row(Activity a, int i) {
        ListView lv = ((PullToRefreshListView) a.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
        for (int c = 0; c < lv.getChildCount(); c++) {
            // List positions count header views too, so item i sits at i plus the header count.
            // Only rows already laid out can match.
            if (lv.getPositionForView(lv.getChildAt(c)) == i + lv.getHeaderViewsCount()) return lv.getChildAt(c);
        }
        throw new AssertionError("row " + i + " not shown");
    }

    // ---- jobs ----

    /** J14 (and J31): from the home tile, with a slot, the other coupon and pay now. */
    @Test
    public void booksAStudyLessonWithACouponAndPaysNow() {
        // Each test uses its own number, so orders and coupons from other tests don't mix in; the
        // password is "pw" plus the last four digits.
        String me = login("13800080001");
        // An empty bundle is a fresh booking from the home tile, with no coach preset.
        StudyCarInputActivity in = open(StudyCarInputActivity.class, new Bundle());
        assertEquals(PLACE, text(in, R.id.studyCar_tv_address));
        click(in, R.id.studyCar_btn_next);
        // Next with no slot chosen is refused with a toast before any request is sent.
        assertEquals("请选择起止时间", ShadowToast.getTextOfLatestToast());
        // Tomorrow, 2-hour cells, the 08:00 cell (position 3).
        pickSlot(in, 1, R.id.rb_2_time, 8);
        assertEquals("08:00-10:00(" + day(1) + ")计2小时", text(in, R.id.studyCar_tv_time));
        // The pick-up box is stored as is_pick 1, which is checked below.
        click(in, R.id.studyCar_ck_is_pickUp);
        click(in, R.id.studyCar_btn_next);
        Activity confirm = next(in);
        String shown = texts(confirm);
        assertTrue(shown, shown.contains("选择科目　　科目三\n选择类别　　C1\n手机号码　　13800080001\n所在地点　　" + PLACE));
        assertTrue(shown, shown.contains("选择教练　　无\n体验场地　　朝阳训练场\n"));
        // Before any choice, the confirm screen applies the 50 coupon.
        assertEquals("系统优惠　　￥50.0", text(confirm, R.id.tv_favorable)); // the first coupon is applied
        click(confirm, R.id.tv_favorable);
        Dialog coupons = ShadowDialog.getLatestDialog();
        ((ListView) coupons.findViewById(R.id.listview)).performItemClick(null, 1, 0);
        coupons.findViewById(R.id.btn_commit).performClick();
        assertEquals("系统优惠　　￥20.0", text(confirm, R.id.tv_favorable));
        // Hourly price 150 × 2 hours = 300, minus the 20 coupon = 280.
        assertEquals("　　合计　　￥150.0X2.0\n　　　　　　￥280.0", text(confirm, R.id.tv_money));

        click(confirm, R.id.btn_payNow);
        // next() waits for the pay screen's intent, then builds it and waits for its requests.
        Activity payScreen = next(confirm);
        Intent pay = payScreen.getIntent();
        JsonObject o = lastOrder(me);
        assertEquals(ConfirmOrdersActivity.class, payScreen.getClass());
        assertTrue(texts(payScreen).contains("订单金额\n￥280.0\n")); // price × hours − coupon
        // fromWhich 3 marks a study lesson paid at once; the practice test expects 4.
        assertEquals(3, pay.getIntExtra("fromWhich", 0));
        assertEquals(o.get("order_id").getAsString(), pay.getStringExtra("orderId"));
        assertEquals(o.get("order_number").getAsString(), pay.getStringExtra("orderNumber"));
        assertEquals(at(1, 8), o.get("start_time").getAsLong());
        assertEquals(2, o.get("order_hours").getAsInt());
        assertEquals(1, o.get("order_type").getAsInt());
        assertEquals(3, o.get("category").getAsInt());
        // With no coach chosen, order_category is 1; studyAgain, which names a coach, expects 2.
        assertEquals(1, o.get("order_category").getAsInt());
        assertEquals(1, o.get("is_pick").getAsInt());
        assertEquals("C1 朝阳训练场 " + PLACE + " (39.9,116.46)", o.get("car_type").getAsString() + " "
                + o.get("training_field").getAsString() + " " + o.get("address").getAsString() + " " + o.get("xy").getAsString());
        // 300 order money − 20 coupon = 280 to pay.
        assertEquals("300.0 20.0 280.0", o.get("order_money") + " " + o.get("yh_money") + " " + o.get("pay_money"));
    }

    /** J14: "study again" arrives with the coach's name (a study coach, user_type 1), car type and subject; pay later. */
    @Test
    public void studyAgainFindsTheStudyCoachAndPaysLater() {
        String me = login("13800080002");
        // These extras are what a "study again" start carries: coach, car type and subject 2.
        Bundle again = new Bundle();
        again.putString("coach_id", "202");
        again.putString("coach_name", "李秀英");
        again.putString("car_type", "C2");
        again.putInt("subject", 2);
        StudyCarInputActivity in = open(StudyCarInputActivity.class, again);
        assertEquals("李秀英", text(in, R.id.studyCar_tv_person));
        // Five days ahead, 1-hour cells, the 19:00 cell (position 14).
        pickSlot(in, 5, R.id.rb_1_time, 19);
        click(in, R.id.studyCar_btn_next);
        Activity confirm = next(in);
        String shown = texts(confirm);
        assertTrue(shown, shown.contains("选择科目　　科目二\n选择类别　　C2\n"));
        assertTrue(shown, shown.contains("选择教练　　李秀英　J1002\n"));
        // 130 for one hour minus the 50 coupon = 80.
        assertEquals("　　合计　　￥130.0X1.0\n　　　　　　￥80.0", text(confirm, R.id.tv_money));

        // Adding the order without paying returns to MainActivity instead of a pay screen.
        click(confirm, R.id.btn_addOrder);
        assertEquals(MainActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        JsonObject o = lastOrder(me);
        // The coach number J1002 is not in the extras; it comes from the stub's coach 202.
        assertEquals("202 J1002 李秀英 C2", o.get("coach_id").getAsString() + " " + o.get("coach_no").getAsString() + " "
                + o.get("coach_name").getAsString() + " " + o.get("car_type").getAsString());
        assertEquals(2, o.get("order_category").getAsInt());
        assertEquals(2, o.get("category").getAsInt());
        assertEquals(at(5, 19), o.get("start_time").getAsLong());
        assertEquals(1, o.get("state").getAsInt()); // unpaid
    }

    /** J15 (and J17's choose): practice lesson with a coach from the list, a remark and pay now. */
    @Test
    public void booksAPracticeLessonWithAChosenCoach() {
        String me = login("13800080003");
        TrainCarInputActivity in = open(TrainCarInputActivity.class, new Bundle());
        // The coach row starts the coach list for a result, which back() later hands over.
        click(in, R.id.studyCar_tv_person);
        Activity list = next(in);
        assertEquals(List.of("张伟", "刘芳"), names(list)); // the practice coaches (type 2) of 北京
        // Tapping the first row's choose button sets the result and finishes the list.
        row(list, 0).findViewById(R.id.btn_choose).performClick();
        back(in, list);
        assertEquals("张伟", text(in, R.id.studyCar_tv_person));
        click(in, R.id.studyCar_btn_next);
        assertEquals("请选择起止时间", ShadowToast.getTextOfLatestToast());
        // Four days ahead, 3-hour cells, the 15:00 cell (position 10).
        pickSlot(in, 4, R.id.rb_3_time, 15);
        ((EditText) in.findViewById(R.id.et_remark_input)).setText(" 想练倒车入库 ");
        click(in, R.id.studyCar_btn_next);
        Activity confirm = next(in);
        String shown = texts(confirm);
        assertTrue(shown, shown.contains("15:00-18:00(" + day(4) + ")计3小时\n选择教练　　张伟　J1003\n"));
        assertTrue(shown, shown.contains("想练倒车入库\n"));
        assertEquals("系统优惠　　￥20.0", text(confirm, R.id.tv_favorable)); // only the any-business coupon

        click(confirm, R.id.btn_payNow);
        // The pay intent is only read here, not built, since its extras are what is checked.
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        JsonObject o = lastOrder(me);
        assertEquals(4, pay.getIntExtra("fromWhich", 0));
        assertEquals(o.get("order_id").getAsString(), pay.getStringExtra("orderId"));
        assertEquals("203", pay.getStringExtra("coach_id"));
        // A practice hour costs 100 here: 300 for 3 hours, minus the 20 coupon, = 280.
        assertEquals(280f, pay.getFloatExtra("money", 0), 0);
        assertTrue(pay.getBooleanExtra("isAppointCoach", false));
        // The remark comes back without its surrounding spaces; otherwise the joined string would
        // have doubled spaces.
        assertEquals("2 J1003 想练倒车入库 3", o.get("order_type") + " " + o.get("coach_no").getAsString() + " "
                + o.get("remark").getAsString() + " " + o.get("order_hours"));
        assertEquals("300.0 280.0 " + at(4, 15), o.get("order_money") + " " + o.get("pay_money") + " " + o.get("start_time"));
    }

    /** J16: the address row opens the map screen; confirming waits for a fix, then its address comes back. */
    @Test
    public void mapScreenReturnsItsAddress() {
        login("13800080004");
        StudyCarInputActivity in = open(StudyCarInputActivity.class, new Bundle());
        // The address row starts the map screen for a result.
        click(in, R.id.studyCar_tv_address);
        // Setting the new location before the map screen is built makes its fix come from this
        // location.
        System.setProperty("talvavan.location", "北京市,北京市,海淀区,北京市海淀区中关村大街1号,39.98,116.31");
        // Only created, not started, so the screen has no fix yet.
        ActivityController<ChooseAddressMapActivity> map = Robolectric.buildActivity(ChooseAddressMapActivity.class,
                shadowOf(in).peekNextStartedActivityForResult().intent).create();
        click(map.get(), R.id.btn_confirm);
        assertEquals("正在定位，请稍候", ShadowToast.getTextOfLatestToast());
        // Starting, resuming and showing the screen lets the location fix arrive, so the next
        // confirm sets a result.
        map.start().resume().visible();
        click(map.get(), R.id.btn_confirm);
        LocationData picked = (LocationData) shadowOf(map.get()).getResultIntent().getSerializableExtra("address");
        assertEquals("39.98,116.31", picked.getLatitude() + "," + picked.getLongitude());
        back(in, map.get());
        assertEquals("北京市海淀区中关村大街1号", text(in, R.id.studyCar_tv_address));
    }

    /** J17: sex filter, sort drop-down, name search, paging; a row opens the coach with paged evaluations. */
    @Test
    public void coachListFiltersSortsSearchesPagesAndShowsACoach() {
        login("13800080006");
        // An area code used by no other test, so the list holds only the twelve coaches seeded
        // below.
        App.mAreaCode = 990806;
        // Ids 8061..80612, sex i % 2, level i % 5, students i × 300. The twelfth has its own
        // surname so the search can single it out.
        for (int i = 1; i <= 12; i++) coach("806" + i, (i == 12 ? "孙" : "周") + "教练" + i, 1, 990806, i % 2, i % 5, i * 300);
        StudyCarInputActivity in = open(StudyCarInputActivity.class, new Bundle());
        click(in, R.id.studyCar_tv_person);
        CoachListViewActivity list = (CoachListViewActivity) next(in);
        // The first page holds 10 of the 12.
        assertEquals(10, names(list).size());
        // Called directly because no gesture is simulated; it requests page two, which brings the
        // list to 12.
        list.onPullUpToRefresh(null); // pull up: the next page
        quiet();
        assertEquals(12, names(list).size());

        // The even coaches have sex 0, which the woman filter keeps.
        click(list, R.id.rb_woman);
        assertEquals(List.of("周教练2", "周教练4", "周教练6", "周教练8", "周教练10", "孙教练12"), names(list));
        click(list, R.id.radio1);
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.spinner_list);
        menu.performItemClick(null, 1, 0); // 按评分排序
        quiet();
        assertEquals("按评分排序", text(list, R.id.radio1));
        // The levels are 2, 4, 1, 3, 0 and 2 for coaches 2, 4, 6, 8, 10 and 12. Sorted high to low
        // that gives 4, 8, 2, 12, 6, 10, and the tie at 2 keeps the earlier coach first.
        assertEquals(List.of("周教练4", "周教练8", "周教练2", "孙教练12", "周教练6", "周教练10"), names(list));

        EditText search = list.findViewById(R.id.coach_et_search);
        shadowOf(list).setCurrentFocus(search); // the user is typing there
        search.setText("孙");
        // The search-key action on the field starts a name query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        quiet();
        assertEquals(List.of("孙教练12"), names(list));

        // Eleven evaluations for the twelfth coach, one more than a page, so paging can be
        // checked.
        synchronized (AppRun.server()) {
            for (int i = 1; i <= 11; i++) {
                JsonObject e = new JsonObject();
                e.addProperty("coach", "80612");
                e.addProperty("content", "评价" + i);
                e.addProperty("level", 4);
                e.addProperty("create_time", at(-1, 10));
                e.addProperty("user_picture", "");
                AppRun.server().db().getAsJsonArray("evaluations").add(e);
            }
        }
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
        // The click position includes the headers, which matches row(list, 0).
        lv.performItemClick(row(list, 0), lv.getHeaderViewsCount(), 0);
        CoachInfoListViewActivity info = (CoachInfoListViewActivity) next(list);
        String shown = texts(info);
        // The student count 3600 is 12 × 300, and the coach number is "T" plus the id.
        assertTrue(shown, shown.contains("孙教练12\n金牌教练\n教练号：T80612\n3600位学员\n当前已有11个评价\n" + day(-1) + "\n评价11\n"));
        // The first page shows 10 of the 11 evaluations; pulling up adds the last one.
        assertEquals(10, names(info).size());
        info.onPullUpToRefresh(null);
        quiet();
        assertEquals(11, names(info).size());
    }

    /** J19: the wait screens show nothing while no coach is there, then a coach; the accepting screen closes them. */
    @Test
    public void waitScreensPollForACoachAndTheAcceptingScreenClosesThem() {
        String me = login("13800080007");
        // An empty area, so the wait screens find no coach until the four below are seeded.
        App.mAreaCode = 990807;
        Bundle paid = new Bundle();
        paid.putString("orderNumber", "20261201000001");
        // The lesson starts tomorrow at 08:00; both wait screens get the same extras.
        paid.putLong("time", at(1, 8));
        StudyCarRobOrderActivity study = open(StudyCarRobOrderActivity.class, paid);
        TrainCarRobOrderActivity train = open(TrainCarRobOrderActivity.class, paid);
        assertEquals("订单号：20261201000001", text(study, R.id.tv_order_id));
        assertEquals(View.INVISIBLE, study.findViewById(R.id.itemCoach_tv_name).getVisibility());
        assertEquals(View.INVISIBLE, train.findViewById(R.id.itemCoach_tv_name).getVisibility());

        // Two study coaches (type 1) and two practice coaches (type 2); the screens poll and may
        // show either one of their type.
        coach("8071", "吴教练", 1, 990807, 1, 4, 2500);
        coach("8072", "郑教练", 1, 990807, 0, 5, 500);
        coach("8073", "冯教练", 2, 990807, 1, 3, 3200);
        coach("8074", "陈教练", 2, 990807, 1, 3, 1500);
        // until advances the main looper clock, so the screens' polling timers fire while the stub
        // now holds coaches.
        assertTrue(AppRun.until(() -> study.findViewById(R.id.itemCoach_tv_name).getVisibility() == View.VISIBLE
                && train.findViewById(R.id.itemCoach_tv_name).getVisibility() == View.VISIBLE));
        String s = texts(study), t = texts(train);
        assertTrue(s, s.contains("吴教练\n银牌教练\n教练号T8071\n2500个学员\n") || s.contains("郑教练\n铁牌教练\n教练号T8072\n500个学员\n"));
        assertTrue(t, t.contains("冯教练\n金牌教练\n教练号T8073\n3200个学员\n") || t.contains("陈教练\n铜牌教练\n教练号T8074\n1500个学员\n"));

        Bundle taken = new Bundle();
        // An order already taken by coach 201, booked 40 days ahead so it can't clash with other
        // lessons.
        taken.putString("id", order(me, at(40, 8), 1, "coach_id", "201", "coach_no", "J1001", "order_category", "2"));
        Activity accepted = open(StudyCarAcceptingOrderActivity.class, taken);
        assertTrue(texts(accepted).contains("王建国\n铜牌教练\n教练号J1001\n1200个学员\n"));
        // Opening the accepting screen is what closes both wait screens.
        assertTrue(study.isFinishing());
        assertTrue(train.isFinishing());

        // once destroyed, their countdowns stop and ask no more
        String left = text(study, R.id.tv_time) + text(train, R.id.tv_time);
        // Destroying runs their onDestroy, which should stop the countdowns.
        AppRun.destroy(study, train);
        int[] ticks = {0};
        // Each until round idles 50 ms, so the condition first holds on round 61, about 3 s of
        // looper time.
        AppRun.until(() -> ++ticks[0] > 60); // 3 s on the screens' clock
        assertEquals(left, text(study, R.id.tv_time) + text(train, R.id.tv_time));
    }

    /** J19: MainActivity's push broadcast of type 2 opens the accepting screen 8 s later with the order id. */
    @Test
    public void pushOfTypeTwoOpensTheAcceptingScreen() {
        login("13800080008");
        MainActivity home = open(MainActivity.class, new Bundle());
        // Clears the starts made while opening the home screen, so the next start comes from the
        // broadcast.
        shadowOf(home).clearNextStartedActivities();
        // The extras are a JSON text whose value becomes the order id on the started screen.
        home.sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION).putExtra(MainActivity.KEY_EXTRAS, "{\"type\":2,\"value\":\"4711\"}"));
        Intent[] started = new Intent[1];
        // until moves the looper clock on, so the delayed start can fire within the wait.
        assertTrue(AppRun.until(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null));
        assertEquals(StudyCarAcceptingOrderActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("4711", started[0].getStringExtra("id"));
    }

    /** J25: five ratings and a text; empty text and an unfinished lesson are refused; result 200 with "remark". */
    @Test
    public void evaluatesTheCoachOfAFinishedLesson() {
        String me = login("13800080009");
        // A 2-hour lesson with coach 202, 30 days in the past.
        String id = order(me, at(-30, 9), 2, "coach_id", "202", "coach_no", "J1002", "order_category", "2");
        Bundle extras = new Bundle();
        extras.putString("coach_id", "202");
        extras.putString("coach_name", "李秀英");
        extras.putString("s_order", id);
        CoachEvaluateActivity ev = open(CoachEvaluateActivity.class, extras);
        // Committing with no text is refused with a toast.
        click(ev, R.id.btn_commit);
        assertEquals("请输入对教练的评价", ShadowToast.getTextOfLatestToast());
        int[] bars = {R.id.rb_synthesize, R.id.rb_cleanliness, R.id.rb_manner, R.id.rb_quality, R.id.rb_honest};
        // 5 − i % 3 gives 5, 4, 3, 5, 4 for the five bars in order.
        for (int i = 0; i < 5; i++) ((RatingBar) ev.findViewById(bars[i])).setRating(5 - i % 3);
        ((EditText) ev.findViewById(R.id.et_info)).setText("耐心细致 ");
        click(ev, R.id.btn_commit);
        assertEquals("该订单暂不能评价", ShadowToast.getTextOfLatestToast()); // lesson not finished yet
        assertFalse(ev.isFinishing());

        synchronized (AppRun.server()) {
            // The stub's order state is set to 11, the state in which this commit succeeds.
            AppRun.server().order(id).addProperty("state", 11);
        }
        click(ev, R.id.btn_commit);
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(ev).getResultCode());
        assertEquals("耐心细致", shadowOf(ev).getResultIntent().getStringExtra("remark"));
        assertEquals(id, shadowOf(ev).getResultIntent().getStringExtra("s_order"));
        JsonArray all = AppRun.server().db().getAsJsonArray("evaluations");
        JsonObject e = all.get(all.size() - 1).getAsJsonObject();
        // The level 5.0 comes from the first bar.
        assertEquals("202 耐心细致 5.0", e.get("coach").getAsString() + " " + e.get("content").getAsString() + " " + e.get("level"));
        // The other four bars, 4, 3, 5 and 4, land in these four fields in bar order.
        assertEquals("4.0 3.0 5.0 4.0", e.get("car_level").getAsString() + " " + e.get("td_level").getAsString() + " "
                + e.get("zl_level").getAsString() + " " + e.get("lj_level").getAsString());
        // A successful evaluation moves the stub's order to state 7.
        assertEquals(7, AppRun.server().order(id).get("state").getAsInt());
    }

    /** J31: the practice screen shows the located address; without a fix it hints so. */
    @Test
    public void inputScreenShowsTheCurrentLocationOrAHint() {
        login("13800080010");
        // With the location from setUp, the located address fills the row.
        assertEquals(PLACE, text(open(TrainCarInputActivity.class, new Bundle()), R.id.studyCar_tv_address));
        // All six fields empty means no fix.
        System.setProperty("talvavan.location", ",,,,,");
        TextView address = open(TrainCarInputActivity.class, new Bundle()).findViewById(R.id.studyCar_tv_address);
        assertEquals("", address.getText().toString());
        assertEquals("未获取到您所在的位置", address.getHint().toString());
    }

    // ---- rules ----

    /** The time dialog: taken and past hours can't be chosen; the first bookable slot is preselected. */
    @Test
    public void timeDialogOffersOnlyFreeFutureSlotsAndPreselectsTheFirst() {
        String me = login("13800080011");
        // The student's own booking blocks these hours in the time dialog.
        order(me, at(1, 5), 2); // the student's own lesson tomorrow 05:00-07:00
        StudyCarInputActivity in = open(StudyCarInputActivity.class, new Bundle());
        // performClick, not click, so the dialog is open before its slot request answers.
        in.findViewById(R.id.studyCar_tv_time).performClick();
        // The length changes while today's answer is still pending; after quiet, the grid must
        // still start at 05:00.
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_2_time).performClick(); // before today's slots have come
        quiet();
        assertEquals("05:00-07:00", ((ChooseTime) ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_time)).getAdapter().getItem(0)).getTime());
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping position 0 (05:00) of tomorrow's 1-hour grid must change nothing, since that
        // hour is taken.
        Dialog d = slots(in, 1, R.id.rb_1_time, 5); // a tap on the taken 05:00 slot is ignored
        ChooseTimeAdapter grid = (ChooseTimeAdapter) ((GridView) d.findViewById(R.id.gv_time)).getAdapter();
        assertFalse(grid.getItem(0).isCheck() || grid.getItem(1).isCheck());
        // 05:00 and 06:00 are taken, so 07:00 (position 2) is the first free slot and stays
        // selected.
        assertEquals(2, ChooseTimeAdapter.choosePosition);
        d.findViewById(R.id.btn_commit).performClick();
        assertEquals("07:00-08:00(" + day(1) + ")计1小时", text(in, R.id.studyCar_tv_time));

        // Today with 4-hour cells and no tap: starts run 05:00 through 18:00, which ends at 22:00.
        d = slots(in, 0, R.id.rb_4_time, 0); // today, 4 hours: 05:00-09:00 .. 18:00-22:00
        grid = (ChooseTimeAdapter) ((GridView) d.findViewById(R.id.gv_time)).getAdapter();
        // 18 − 5 + 1 = 14 start hours.
        assertEquals(14, grid.getCount());
        int first = -1;
        for (int i = 0; i < grid.getCount(); i++) {
            ChooseTime t = grid.getItem(i);
            // Each cell is checked exactly when its start hour today is still ahead of now; the
            // message names the slot.
            assertEquals(t.getTime(), at(0, i + 5) > System.currentTimeMillis(), t.isCheck());
            if (t.isCheck() && first < 0) first = i;
        }
        // The preselected position is the first checked cell, or −1 if none is.
        assertEquals(first, ChooseTimeAdapter.choosePosition);
    }

    /** A coupon worth more than the lesson: the total shows ￥0 and the order asks nothing to pay. */
    @Test
    public void couponAboveTheLessonsPricePaysNothing() {
        String me = login("13800080013");
        // A new area whose hourly price is 30, below the 50 coupon.
        App.mAreaCode = 990813;
        price(990813, 30);
        synchronized (AppRun.server()) {
            // A training field for the area, without which Next is refused (see the last test).
            JsonObject f = new JsonObject();
            f.addProperty("area_code", 990813);
            f.addProperty("training_field", "南郊训练场");
            AppRun.server().db().getAsJsonArray("trainingFields").add(f);
        }
        StudyCarInputActivity in = open(StudyCarInputActivity.class, new Bundle());
        pickSlot(in, 1, R.id.rb_1_time, 10);
        click(in, R.id.studyCar_btn_next);
        Activity confirm = next(in);
        assertEquals("系统优惠　　￥50.0", text(confirm, R.id.tv_favorable));
        // 30 − 50 is negative, so the total shows ￥0.
        assertEquals("　　合计　　￥0", text(confirm, R.id.tv_money));
        click(confirm, R.id.btn_payNow);
        Activity payScreen = next(confirm);
        assertTrue(texts(payScreen).contains("订单金额\n￥0.0\n"));
        // The order keeps 30 and 50 but asks 0.0 to pay.
        assertEquals("30.0 50.0 0.0", lastOrder(me).get("order_money") + " " + lastOrder(me).get("yh_money") + " " + lastOrder(me).get("pay_money"));
    }

    /** "Next" refuses without a price, then without a training field (a city with prices but no field). */
    @Test
    public void nextNeedsAPriceAndATrainingField() {
        login("13800080012");
        // An area with no price row, so Next is refused with a price toast.
        App.mAreaCode = 990812;
        StudyCarInputActivity in = open(StudyCarInputActivity.class, new Bundle());
        pickSlot(in, 1, R.id.rb_1_time, 10);
        click(in, R.id.studyCar_btn_next);
        assertEquals("价格跑丢了，请重新选择", ShadowToast.getTextOfLatestToast());

        price(990812, 99);
        in = open(StudyCarInputActivity.class, new Bundle());
        pickSlot(in, 1, R.id.rb_1_time, 10);
        click(in, R.id.studyCar_btn_next);
        assertEquals("请选择训练场地", ShadowToast.getTextOfLatestToast());
        // Both refusals start no screen.
        assertNull(shadowOf(in).getNextStartedActivity());
    }
}
