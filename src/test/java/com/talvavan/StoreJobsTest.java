/*
 * Exercises the stores screens under Robolectric. setUp starts the server through AppRun and sets
 * App.mAreaCode to 110100. The tests then open ShowRoomsActivity or ShowRoomsInfoActivity and read
 * their widgets through column, page and stores. pickCity answers a city screen that the stores
 * screen has already started for a result, so its caller must first trigger that start, by opening
 * the screen with no city saved or by tapping the address. storesArePaged adds rows to the
 * server's "stores" array before it opens the screen.
 */
package com.talvavan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.talvavan.activitys.ChoosePicViewPagerActivity;
import com.talvavan.activitys.CityListActivity;
import com.talvavan.activitys.ShowRoomsActivity;
import com.talvavan.activitys.ShowRoomsInfoActivity;
import com.talvavan.activitys.ShowRoomsMapActivity;
import com.talvavan.activitys.StudyCarInputActivity;
import com.talvavan.activitys.TrainCarInputActivity;
import com.talvavan.entitys.CityModel;
import com.talvavan.fragments.DepartmentRightTypeFragment;
import com.talvavan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.talvavan.AppRun.click;
import static com.talvavan.AppRun.quiet;
import static com.talvavan.AppRun.open;
import static com.talvavan.AppRun.next;
import static com.talvavan.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job J20: the stores of a city by district, a store's details and pictures, the district's map. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    /**
     * Every test starts from area code 110100. Tests that need another city overwrite the static
     * App.mAreaCode before they open the screen.
     */
    @Before
    public void setUp() {
        AppRun.server();
        App.mAreaCode = 110100;
    }

    /** The district column: each row's name, the highlighted one in brackets. */
    private static String column(Activity sr) {
        // Builds a string such as "[朝阳区] 海淀区": each row's text in child order, with brackets
        // around the highlighted one.
        StringBuilder out = new StringBuilder();
        ViewGroup tools = sr.findViewById(R.id.tools);
        for (int i = 0; i < tools.getChildCount(); i++) {
            TextView t = tools.getChildAt(i).findViewById(R.id.text);
            // A row counts as highlighted only by its text colour, so a change to the app's
            // highlight colour breaks every column assertion.
            boolean on = t.getCurrentTextColor() == Color.parseColor("#e94929");
            out.append(on ? "[" : "").append(t.getText()).append(on ? "] " : " ");
        }
        // trim drops the last trailing space, and an empty tools group gives "".
        return out.toString().trim();
    }

    /**
     * Asks the pager's adapter for the page at position i; the cast assumes every page is a
     * DepartmentRightTypeFragment.
     */
    private static DepartmentRightTypeFragment page(ShowRoomsActivity sr, int i) {
        ViewPager pager = sr.findViewById(R.id.goods_pager);
        return (DepartmentRightTypeFragment) pager.getAdapter().instantiateItem(pager, i);
    }

    /** The store names the grid of a district page holds. */
    private static List<String> stores(DepartmentRightTypeFragment f) {
        List<String> out = new ArrayList<>();
        // Reads the fragment's adapter rather than the grid, so this counts every loaded store,
        // not only the cells laid out on screen.
        for (int i = 0; i < f.adapter.getCount(); i++) out.add(f.adapter.getItem(i).getName());
        return out;
    }

    /** Picks the city on the city screen the stores screen started, and hands its answer back. */
    private static void pickCity(Activity sr, String name) {
        // Robolectric removes the start it returns from its list, so each city-screen start can be
        // answered once. With no start recorded, asked is null and the next line throws.
        ShadowActivity.IntentForResult asked = shadowOf(sr).getNextStartedActivityForResult();
        assertEquals(CityListActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Robolectric does not launch started activities, so the city screen is built here from
        // the intent the stores screen sent.
        Activity cities = Robolectric.buildActivity(CityListActivity.class, asked.intent).setup().get();
        quiet();
        ListView list = cities.findViewById(R.id.city_listview);
        for (int i = 0; i < list.getCount(); i++) {
            // Clicks every row whose area_name equals the name. If nothing matches, no click
            // happens and the isFinishing check below fails.
            if (((CityModel) list.getItemAtPosition(i)).getArea_name().equals(name)) list.performItemClick(null, i, 0);
        }
        // The row click must finish the city screen before its result is read.
        assertTrue(cities.isFinishing());
        // Delivers the city screen's result code and intent to the stores screen, as
        // onActivityResult would.
        shadowOf(sr).receiveResult(asked.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        quiet();
    }

    // ---- J20 ----

    /** J20: with no city saved it asks for one; the chosen city's districts and each district's stores. */
    @Test
    public void asksForACityThenShowsItsDistrictsAndTheirStores() {
        // With no city saved, opening the screen shows this toast and starts the city screen for a
        // result, which pickCity then answers.
        ShowRoomsActivity sr = open(ShowRoomsActivity.class, new Bundle());
        assertEquals("请选择您要学车的城市", ShadowToast.getTextOfLatestToast());
        pickCity(sr, "北京");
        assertEquals("北京", text(sr, R.id.tv_adress));
        // Picking 北京 sets the static area code and stores "CityModel" in SPUtils; the restart case
        // further down relies on that saved city.
        assertEquals(110100, App.mAreaCode);
        assertTrue(SPUtils.contains(sr, "CityModel"));
        assertEquals("[朝阳区] 海淀区", column(sr));

        ViewPager pager = sr.findViewById(R.id.goods_pager);
        // Tapping row 1 must move the pager to page 1 and move the highlight in the column.
        click(((ViewGroup) sr.findViewById(R.id.tools)).getChildAt(1)); // the row 海淀区
        assertEquals(1, pager.getCurrentItem());
        assertEquals("朝阳区 [海淀区]", column(sr));
        assertEquals(List.of("中关村体验店"), stores(page(sr, 1)));
        // Setting the page directly stands for a swipe: the column highlight has to follow the
        // pager back to row 0.
        pager.setCurrentItem(0); // a swipe back
        quiet();
        assertEquals("[朝阳区] 海淀区", column(sr));
        DepartmentRightTypeFragment chaoyang = page(sr, 0);
        assertEquals(List.of("朝阳体验店", "望京体验店"), stores(chaoyang));
        assertEquals("朝阳区", ((TextView) chaoyang.getView().findViewById(R.id.toptype)).getText().toString());

        GridView grid = ((PullToRefreshGridView) chaoyang.getView().findViewById(R.id.listView)).getRefreshableView();
        // Position 1 of the 朝阳区 grid is 望京体验店. next(sr) returns the activity that this click made
        // sr start.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Activity info = next(sr);
        assertEquals(ShowRoomsInfoActivity.class, info.getClass());
        assertEquals("望京体验店 09:00-18:00 北京市朝阳区望京街8号", text(info, R.id.tv_name) + " " + text(info, R.id.tv_time)
                + " " + text(info, R.id.tv_address));

        click(sr.findViewById(R.id.tv_adress)); // another city: its district's stores
        pickCity(sr, "广州");
        // Picking 广州 replaces the pages, so page 0 now holds that city's first district.
        assertEquals(List.of("天河体验店"), stores(page(sr, 0)));

        // At -1 the screen falls back to the city saved earlier in this test (广州), which gives a
        // single district.
        App.mAreaCode = -1; // the app restarted straight onto this screen: the saved city's districts
        assertEquals("[天河区]", column(open(ShowRoomsActivity.class, new Bundle())));
    }

    /** J20: a store's details; a picture opens the viewer at it with its counter; study and train open the booking screens. */
    @Test
    public void storeShowsItsPicturesAndOpensTheBookingScreens() {
        Bundle store = new Bundle();
        // Store "103" is 中关村体验店, the same store the 海淀区 page lists.
        store.putString("id", "103");
        Activity info = open(ShowRoomsInfoActivity.class, store);
        assertEquals("中关村体验店 08:30-19:00 北京市海淀区中关村大街5号", text(info, R.id.tv_name) + " " + text(info, R.id.tv_time)
                + " " + text(info, R.id.tv_address));
        GridView pics = info.findViewById(R.id.gridViewToScrollView);
        assertEquals(2, pics.getCount());
        // Clicking picture index 1 must open the viewer at page 1, and the counter reads
        // position+1 over count, "2/2".
        pics.performItemClick(pics.getChildAt(1), 1, 0);
        Activity viewer = next(info);
        assertEquals(ChoosePicViewPagerActivity.class, viewer.getClass());
        assertEquals("2/2", text(viewer, R.id.tv_number));
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        // The counter follows the page change: page 0 of 2 reads "1/2".
        assertEquals("1/2", text(viewer, R.id.tv_number));
        pager.getChildAt(0).performClick(); // a tap on the picture closes the viewer
        assertTrue(viewer.isFinishing());

        info.findViewById(R.id.btn_study).performClick();
        // getNextStartedActivity also removes the start it returns, so the check at 202 sees only
        // the train button's start.
        assertEquals(StudyCarInputActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        info.findViewById(R.id.btn_train).performClick();
        assertEquals(TrainCarInputActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    /** J20: the map shows the district's stores as markers; a marker's window opens the store. */
    @Test
    public void mapShowsTheDistrictsStoresAndOpensOne() {
        // Uses area 110100 from setUp, whose first district 朝阳区 holds two stores, giving two
        // markers.
        ShowRoomsActivity sr = open(ShowRoomsActivity.class, new Bundle());
        click(sr.findViewById(R.id.tv_map));
        Activity map = next(sr);
        assertEquals(ShowRoomsMapActivity.class, map.getClass());
        ViewGroup mapView = map.findViewById(R.id.mapView);
        List<String> at = new ArrayList<>();
        for (int i = 0; i < mapView.getChildCount(); i++) {
            // Each marker is a child view of the map view with its Marker as tag. Double-to-string
            // gives "40.0" for a whole-number latitude.
            Marker m = (Marker) mapView.getChildAt(i).getTag();
            at.add(m.getPosition().latitude + "," + m.getPosition().longitude);
        }
        assertEquals(List.of("39.91,116.47", "40.0,116.48"), at);

        mapView.getChildAt(1).performClick();
        // Clicking the second marker adds its info window as the map view's last child.
        TextView window = (TextView) mapView.getChildAt(mapView.getChildCount() - 1);
        assertEquals("望京体验店\n北京市朝阳区望京街8号", window.getText().toString());
        window.performClick();
        Intent store = shadowOf(map).getNextStartedActivity();
        assertEquals(ShowRoomsInfoActivity.class.getName(), store.getComponent().getClassName());
        // The window passes the store id "102" of 望京体验店 to the details screen.
        assertEquals("102", store.getStringExtra("id"));
    }

    // ---- rules and error paths ----

    /** A district's stores come 10 a page: pull up appends the next page, pull down reloads the first. */
    @Test
    public void storesArePaged() {
        // Holds the server object's lock while its data array is changed.
        synchronized (AppRun.server()) {
            for (int i = 1; i <= 12; i++) {
                JsonObject s = new JsonObject();
                s.addProperty("id", "9" + i);
                // All 12 stores share district code 440305, the 南山区 code the city-change test
                // expects, so they fill one district page, with ids "91" to "912".
                s.addProperty("country_code", 440305);
                s.addProperty("name", "南山" + i + "店");
                s.addProperty("xy", "113.93,22.53");
                s.add("pictures", new JsonArray());
                AppRun.server().db().getAsJsonArray("stores").add(s);
            }
        }
        App.mAreaCode = 440300;
        ShowRoomsActivity sr = open(ShowRoomsActivity.class, new Bundle());
        DepartmentRightTypeFragment nanshan = page(sr, 0);
        // Only the first 10 of the 12 arrive; pull up appends the last 2, for 12, and pull down
        // reloads page one, for 10.
        assertEquals(10, stores(nanshan).size());
        nanshan.onPullUpToRefresh(null);
        quiet();
        assertEquals("南山12店", stores(nanshan).get(11));
        assertEquals(12, stores(nanshan).size());
        nanshan.onPullDownToRefresh(null);
        quiet();
        assertEquals(10, stores(nanshan).size());
    }

    /** After a change of city the map opens the new city's first district, the one the column and pager show. */
    @Test
    public void cityChangeStartsAgainAtTheFirstDistrict() {
        ShowRoomsActivity sr = open(ShowRoomsActivity.class, new Bundle());
        // Row 1 is selected first, so the assertions below show that changing city resets the
        // pager and highlight to index 0.
        click(((ViewGroup) sr.findViewById(R.id.tools)).getChildAt(1)); // 海淀区
        click(sr.findViewById(R.id.tv_adress));
        pickCity(sr, "深圳");
        assertEquals("[南山区]", column(sr));
        assertEquals(0, ((ViewPager) sr.findViewById(R.id.goods_pager)).getCurrentItem());
        click(sr.findViewById(R.id.tv_map));
        Intent map = shadowOf(sr).getNextStartedActivity();
        assertEquals("南山区", map.getStringExtra("tag_typeName"));
        // getIntExtra falls back to 0, so a missing district id would also fail this check.
        assertEquals(440305, map.getIntExtra("tag_typeID", 0));
    }

    /** A city without districts: an empty column, and the map button opens nothing. */
    @Test
    public void cityWithoutDistrictsShowsNoneAndNoMap() {
        // No districts are expected for this code, so the pager gets no pages.
        App.mAreaCode = 990199;
        ShowRoomsActivity sr = open(ShowRoomsActivity.class, new Bundle());
        assertEquals("", column(sr));
        // With no city saved, opening the screen also started the city screen. Clearing it keeps
        // that start from making the assertNull below fail.
        shadowOf(sr).clearNextStartedActivities(); // the city screen, as no city is saved
        click(sr.findViewById(R.id.tv_map));
        assertNull(shadowOf(sr).getNextStartedActivity());
    }

    /** A store the server doesn't know: its message, nothing shown. */
    @Test
    public void unknownStoreShowsTheServersMessage() {
        Bundle store = new Bundle();
        store.putString("id", "999");
        Activity info = open(ShowRoomsInfoActivity.class, store);
        assertEquals("门店不存在", ShadowToast.getTextOfLatestToast());
        // The name field keeps its empty text when the server rejects id "999".
        assertEquals("", text(info, R.id.tv_name));
    }
}
