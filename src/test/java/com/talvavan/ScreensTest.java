/*
 * Robolectric checks that every layout resource inflates and that every activity in the manifest
 * gets through setup without throwing. The activity test first runs a real flow through AppRun: it
 * logs in, fetches a coach and showroom pictures, saves an order, sets its state and rates it. The
 * ids and entities from that flow become intent extras, stored per screen by the put helper. Both
 * tests collect every failure into a StringBuilder and assert it is empty, so one run reports all
 * broken items instead of stopping at the first.
 */
package com.talvavan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvavan.activitys.*;
import com.talvavan.entitys.CoacjListEntity;
import com.talvavan.entitys.LoginEntity;
import com.talvavan.entitys.ShowRommInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Every layout inflates, and every activity of the manifest opens with the extras its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // A plain set-up Activity is created only to supply a themed context for the inflater.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        StringBuilder failed = new StringBuilder();
        // Each public static int field of R.layout is one layout id, so getInt(null) needs no
        // instance.
        for (Field f : R.layout.class.getFields()) {
            try {
                // Each layout gets a fresh FrameLayout parent with attachToRoot true, so its root
                // layout params are resolved against a real parent.
                inflater.inflate(f.getInt(null), new FrameLayout(activity), true);
            } catch (Exception e) {
                failed.append(f.getName()).append(": ").append(e).append('\n');
            }
        }
        assertEquals("", failed.toString());
    }

    @Test
    public void everyActivityOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned user's id becomes student_id of the order below.
        LoginEntity.DataEntity.ResultEntity user = AppRun.login(app, "13800040001", "123456");
        Gson gson = new Gson();
        // Takes the first coach on page 1 for area 110100, so the list must hold at least one
        // result or get(0) throws before any screen is tried.
        CoacjListEntity.DataEntity.ResultsEntity coach = gson.fromJson(AppRun.post("wsSt/listCoach", "user_type", "1",
                "area_code", "110100", "page", "1", "row", "10"), CoacjListEntity.class).getData().getResults().get(0);
        Serializable pictures = (Serializable) gson.fromJson(AppRun.post("wsSt/storeInfo", "id", "101"),
                ShowRommInfoEntity.class).getData().getPictures();
        // Rounds now down to a whole UTC hour and adds 24 hours: at 10:37 UTC start is 10:00 UTC
        // the next day, and end is two hours (7200000 ms) later. The order request sends both as
        // seconds.
        long start = (System.currentTimeMillis() / 3600000 + 24) * 3600000, end = start + 7200000;
        JsonObject order = JsonParser.parseString(AppRun.post("wsSt/saveOrder", "student_id", user.getId(), "order_type", "1",
                "car_type", "C1", "category", "2", "startTime", "" + start / 1000, "endTime", "" + end / 1000, "order_hours", "2",
                "area_code", "110100", "order_category", "2", "coach_id", coach.getId(), "coach_no", coach.getCoach_no(),
                "coach_name", coach.getReal_name(), "training_field", "朝阳训练场", "order_money", "240", "pay_money", "240"))
                .getAsJsonObject().getAsJsonObject("data");
        // The order's id and order_number are reused as extras by the detail, evaluation,
        // confirmation and rob-order screens.
        String id = order.get("id").getAsString(), number = order.get("order_number").getAsString();
        AppRun.server().order(id).addProperty("state", 11); // the lesson is over; rated, it fills the records and reviews
        AppRun.post("wsSt/saveEvaluation", "s_order", id, "evaluation_content", "耐心细致", "level", "5");
        // Passed verbatim as display text, not parsed into times.
        String slot = "09:00-11:00(明天)计2小时";

        // Keys are fully qualified class names, matching ActivityInfo.name in the loop below.
        Map<String, Bundle> extras = new HashMap<>();
        put(extras, ApplyConfirmationMessageActivity.class, "name", "张三", "id_card", "110101199003077777", "sex", 1,
                "area_code", 110100, "city", "北京市北京", "car_type_name", "C1", "money", 4800f, "order_time", 30);
        put(extras, ChoosePicViewPagerActivity.class, "position", 1, "piclist", pictures);
        put(extras, CoachEvaluateActivity.class, "coach_id", coach.getId(), "coach_name", coach.getReal_name(), "s_order", id);
        put(extras, CoachInfoListViewActivity.class, "id", coach);
        put(extras, CoachListViewActivity.class, "type", 1);
        put(extras, ConfirmOrdersActivity.class, "fromWhich", 3, "coach_id", coach.getId(), "isAppointCoach", true,
                "coach_type", 1, "orderNumber", number, "orderId", id, "money", 240f, "time", start);
        put(extras, ExaminationConfirmationMessageActivity.class, "id_card", "110101199003077777", "sex", 1, "car_type", 0,
                "car_type_name", "科目一", "chooseLeveleName", "C1", "time", 0f, "money", 50f, "favorable", "无",
                "area_code", "110100", "name", "张三");
        put(extras, HelpActivity.class, "type", 1);
        put(extras, LoginActivity.class, "phone", "13800040001", "pwd", "123456");
        put(extras, MyDataTwoActivity.class, "phone", "13800040001", "smsCode", "123456", "email", "a@b.cn");
        put(extras, MyDataThreeActivity.class, "phone", "13800040001", "smsCode", "123456", "email", "a@b.cn",
                "car_no", "110101199003077777", "name", "张三", "sex", 1, "car_type", 0, "area_code", 110100);
        put(extras, MyOrderDetailActivity.class, "order_id", id, "order_type", 1);
        put(extras, ShowRoomsInfoActivity.class, "id", "101");
        put(extras, ShowRoomsMapActivity.class, "tag_typeName", "朝阳区", "tag_typeID", 110105);
        put(extras, StudyCarAcceptingOrderActivity.class, "id", id, "coach_id", coach.getId(), "isAppointCoach", true, "coach_type", 1);
        put(extras, StudyCarConfirmationMessageActivity.class, "car_type_name", "科目二", "car_type", 2, "chooseLeveleName", "C1",
                "address", "北京市朝阳区建国路1号", "training_field", "朝阳训练场", "time", slot, "start_time", start,
                "end_time", end, "money", 240f, "isChoose", true, "XY", "116.47,39.91", "Coach", coach);
        put(extras, TrainCarConfirmationMessageActivity.class, "chooseLeveleName", "C1", "address", "北京市朝阳区建国路1号",
                "time", slot, "start_time", start, "end_time", end, "money", 200f, "isChoose", false, "XY", "116.47,39.91",
                "remark", "倒车入库");
        put(extras, StudyCarRobOrderActivity.class, "orderNumber", number, "time", start);
        put(extras, TrainCarRobOrderActivity.class, "orderNumber", number, "time", start);
        put(extras, WebViewActivity.class, "url", "http://" + App.IP + "/img/banner1.png", "needTitle", false);

        StringBuilder failed = new StringBuilder();
        // GET_ACTIVITIES fills the activities array with every activity declared in the app's
        // manifest.
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Screens without an entry start with an empty Bundle.
            Intent intent = new Intent().setClassName(app, info.name).putExtras(extras.getOrDefault(info.name, new Bundle()));
            try {
                // setup drives the activity through create, start and resume. asSubclass throws if
                // a manifest entry is not an Activity, and that is caught like any other failure.
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
                long until = System.currentTimeMillis() + 500; // the first server answers arrive, rows inflate
                AppRun.until(() -> System.currentTimeMillis() > until);
            } catch (Throwable e) {
                failed.append(info.name).append(": ").append(e).append('\n');
            }
        }
        assertEquals("", failed.toString());
    }

    /**
     * Takes alternating key and value arguments. An odd count throws
     * ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException. The boxed
     * type picks the Bundle method: 1 is an Integer and goes to putInt, 240f goes to putFloat, and
     * start goes to putLong. That type must match what the screen reads, or it gets the default
     * value. Any other value, such as the coach entity, must be Serializable.
     */
    private static void put(Map<String, Bundle> extras, Class<?> screen, Object... keysAndValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String k = (String) keysAndValues[i];
            Object v = keysAndValues[i + 1];
            if (v instanceof Integer) b.putInt(k, (Integer) v);
            else if (v instanceof Float) b.putFloat(k, (Float) v);
            else if (v instanceof Long) b.putLong(k, (Long) v);
            else if (v instanceof Boolean) b.putBoolean(k, (Boolean) v);
            else if (v instanceof String) b.putString(k, (String) v);
            else b.putSerializable(k, (Serializable) v);
        }
        // A second call for the same screen replaces its earlier Bundle.
        extras.put(screen.getName(), b);
    }
}
