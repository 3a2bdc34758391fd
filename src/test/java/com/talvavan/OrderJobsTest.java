package com.talvavan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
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
import com.talvavan.entitys.CoacjListEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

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
        AppUtils.loadOrderList = false;
    }

    private static String login(String phone) {
        return AppRun.login(RuntimeEnvironment.getApplication(), phone, "pw" + phone.substring(7)).getId();
    }

    /** Lets the app's requests finish and their answers arrive. */
    private static void quiet() {
        try {
            Field f = CommonClient.class.getDeclaredField("client");
            f.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) ((AsyncHttpClient) f.get(null)).getThreadPool();
            int[] calm = {0};
            AppRun.until(() -> (calm[0] = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() ? calm[0] + 1 : 0) > 3);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T open(Class<T> type, Bundle extras) {
        T a = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)).setup().get();
        quiet();
        return a;
    }

    private static Activity next(Activity from) {
        Activity a = AppRun.next(from);
        quiet();
        return a;
    }

    private static void click(View v) {
        v.performClick();
        quiet();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the shown view with this text under root. */
    private static void tap(View root, String label) {
        View v = find(root, label);
        if (v == null) throw new AssertionError("no " + label + " in\n" + AppRun.texts(root));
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

    private static String shown(Dialog d) {
        return AppRun.texts(d.getWindow().getDecorView());
    }

    /** The start (ms) of hour h on today + days. */
    private static long at(int days, int h) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, h);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(ms);
    }

    private static String id(String json) {
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }

    /** A lesson booked as the confirmation screens send it (unpaid); answers its id. */
    private static String lesson(String me, int type, long start, int hours, String... more) {
        List<String> kv = new ArrayList<>(List.of("student_id", me, "student_name", "小明", "order_type", "" + type,
                "car_type", "C1", "category", "2", "startTime", "" + start / 1000, "endTime", "" + (start / 1000 + hours * 3600),
                "order_hours", "" + hours, "area_code", "110100", "address", "北京市朝阳区建国路88号", "is_pick", "1",
                "order_money", "" + 150 * hours, "yh_money", "20", "pay_money", "" + (150 * hours - 20), "source", "ANDROID"));
        kv.addAll(List.of(more));
        return id(AppRun.post("wsSt/saveOrder", kv.toArray(new String[0])));
    }

    /** A lesson with coach 王建国 (study) or 张伟 (practice). */
    private static String withCoach(String me, int type, long start, int hours) {
        return type == 1 ? lesson(me, 1, start, hours, "coach_id", "201", "coach_no", "J1001", "coach_name", "王建国",
                "order_category", "2", "training_field", "朝阳训练场")
                : lesson(me, 2, start, hours, "coach_id", "203", "coach_no", "J1003", "coach_name", "张伟",
                "order_category", "2", "remark", "倒车入库");
    }

    /** An enrolment as ApplyConfirmationMessageActivity sends it. */
    private static String enrol(String me, String phone, int sex) {
        return id(AppRun.post("wsSt/saveBM", "student_id", me, "name", "张三", "student_no", "S" + me, "sex", "" + sex,
                "card_number", "110101199001011234", "phone", phone, "car_type", "C1", "area_code", "110100", "area_name", "北京",
                "bm_money", "3000", "tj_money", "100", "is_med", "1", "total_money", "3100", "order_time", "60", "source", "ANDROID"));
    }

    /** An exam booking as ExaminationConfirmationMessageActivity sends it. */
    private static String exam(String me, String phone, int sex) {
        return id(AppRun.post("wsSt/saveKS", "student_id", me, "name", "李四", "sex", "" + sex, "card_number", "110101199202021234",
                "phone", phone, "category", "2", "car_type", "C2", "area_code", "110100", "bk_money", "500", "source", "ANDROID"));
    }

    /** Moves an order on as the payment side or the coach would. */
    private static void state(String id, int state) {
        synchronized (AppRun.server()) {
            AppRun.server().order(id).addProperty("state", state);
        }
    }

    private static int state(String id) {
        synchronized (AppRun.server()) {
            return AppRun.server().order(id).get("state").getAsInt();
        }
    }

    private static MyOrderDetailActivity detail(String id, int type) {
        Bundle b = new Bundle();
        b.putString("order_id", id);
        b.putInt("order_type", type);
        return open(MyOrderDetailActivity.class, b);
    }

    private static ListView list(View root) {
        return ((PullToRefreshListView) root.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
    }

    /** The shown row of list item i. */
    private static View row(View root, int i) {
        ListView lv = list(root);
        for (int c = 0; c < lv.getChildCount(); c++) {
            if (lv.getPositionForView(lv.getChildAt(c)) == i + lv.getHeaderViewsCount()) return lv.getChildAt(c);
        }
        throw new AssertionError("row " + i + " not shown");
    }

    /** What each item's row shows, one line a row. */
    private static List<String> rows(View root) {
        List<String> out = new ArrayList<>();
        ListView lv = list(root);
        int n = lv.getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
        for (int i = 0; i < n; i++) out.add(AppRun.texts(row(root, i)).trim().replace('\n', ' '));
        return out;
    }

    /** The view of tab page i of a tabbed screen. */
    private static View page(FragmentActivity a, int i) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.help_vp_pager + ":" + i);
        return f.getView();
    }

    @Test
    public void probe() {
        String me = login("13800100099");
        String l = withCoach(me, 1, at(2, 9), 2);
        enrol(me, "13800100099", 1);
        exam(me, "13800100099", 0);
        MyOrderActivity2 list = open(MyOrderActivity2.class, new Bundle());
        System.out.println(rows(list.getWindow().getDecorView()));
        System.out.println(AppRun.texts(detail(l, 1).getWindow().getDecorView()));
    }
}
