package com.talvavan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.talvavan.activitys.ShowRoomsActivity;
import com.talvavan.fragments.DepartmentRightTypeFragment;
import com.talvavan.http.CommonClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job J20: stores. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    @Before
    public void setUp() {
        AppRun.server();
        App.mAreaCode = 110100;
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

    private static String texts(View v) {
        return AppRun.texts(v);
    }

    @Test
    public void probe() {
        AppRun.login(RuntimeEnvironment.getApplication(), "13800090099", "pw0099");
        Activity a = open(com.talvavan.activitys.MyOrderActivity2.class, new Bundle());
        com.handmark.pulltorefresh.library.PullToRefreshListView l = a.findViewById(R.id.pullToRefreshListView);
        System.out.println("O2 refreshing " + l.isRefreshing());
        Activity c = open(com.talvavan.activitys.CoachListViewActivity.class, new Bundle());
    }

    @Test
    public void districtsAndStores() {
        ShowRoomsActivity sr = open(ShowRoomsActivity.class, new Bundle());
        System.out.println(ShadowToast.getTextOfLatestToast());
        System.out.println(texts(sr.getWindow().getDecorView()));
        Intent city = shadowOf(sr).getNextStartedActivityForResult().intent;
        System.out.println(city);
        ViewPager pager = sr.findViewById(R.id.goods_pager);
        System.out.println(pager.getChildCount() + " " + pager.getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) System.out.println("page: " + texts(pager.getChildAt(i)));
        DepartmentRightTypeFragment f = (DepartmentRightTypeFragment) sr.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.goods_pager + ":0");
        System.out.println(f + " " + f.adapter.getCount());
        PullToRefreshGridView pg = f.getView().findViewById(R.id.listView);
        System.out.println("mode " + pg.getMode() + " cur " + pg.getCurrentMode() + " refreshing " + pg.isRefreshing());
        f.onPullDownToRefresh(null);
        quiet();
        System.out.println(f + " " + f.adapter.getCount());
        GridView g = ((PullToRefreshGridView) f.getView().findViewById(R.id.listView)).getRefreshableView();
        System.out.println(g.getChildCount() + " " + g.getWidth() + " " + g.getHeight()+" "+pager.getWidth()+" "+pager.getHeight());
    }
}
