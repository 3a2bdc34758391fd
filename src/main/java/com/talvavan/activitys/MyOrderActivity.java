/*
 * Order screen that pages through three MyOrderListFragment instances in a ViewPager, with a
 * PagerSlidingTabStrip above it. mList fixes the page order, and the tab titles come from CONTENT
 * at the same index. onCreate sets the adapter on the pager before attaching the strip, then
 * styles the strip using display metrics read in between.
 */
package com.talvavan.activitys;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import butterknife.Bind;

import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.fragments.MyOrderListFragment;
import com.talvavan.views.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    @Bind(R.id.help_indicator)
    PagerSlidingTabStrip helpIndicator;
    @Bind(R.id.help_vp_pager)
    ViewPager helpVpPager;

    private DisplayMetrics dm;
    /**
     * Index i of this list is paired with CONTENT[i] as its title, so the two arrays must keep the
     * same order.
     */
    private List<Fragment> mList = new ArrayList<Fragment>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("我的订单");
        // The fragments are created with the arguments 2, 1 and 3 and are added as pages 0, 1 and
        // 2.
        MyOrderListFragment myOrderYesPayFragment = new MyOrderListFragment(2);
        MyOrderListFragment myOrderNoPayFragment = new MyOrderListFragment(1);
        MyOrderListFragment myOrderCancelFragment = new MyOrderListFragment(3);

        mList.add(myOrderYesPayFragment);
        mList.add(myOrderNoPayFragment);
        mList.add(myOrderCancelFragment);

        FragmentPagerAdapter adapter = new AppAdapter(getSupportFragmentManager());
        helpVpPager.setAdapter(adapter);

        // Read before setTabsValue, which needs these metrics to convert dp and sp values into
        // pixels.
        dm = getResources().getDisplayMetrics();
        // The pager already has its adapter at this point, so the strip can read the page count
        // and the titles from it.
        helpIndicator.setViewPager(helpVpPager);
        setTabsValue();
    }

    private void setTabsValue() {
        // 设置Tab是自动填充满屏幕的
        helpIndicator.setShouldExpand(true);
        // 设置Tab的分割线 透明
        helpIndicator.setDividerColor(Color.TRANSPARENT);
        // This second call replaces the transparent color set just above, so the gray resource is
        // the divider color that takes effect.
        helpIndicator.setDividerColor(getResources().getColor(R.color.commong_line_gray));
        // 设置Tab底部线的高度
        helpIndicator.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        // 设置Tab Indicator的高度
        helpIndicator.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, dm));
        // 设置Tab标题文字的大小
        helpIndicator.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, dm));
        // 设置Tab Indicator的颜色
        helpIndicator.setIndicatorColor(getResources().getColor(R.color.orange));
        // 设置选中Tab文字的颜色
        helpIndicator.setSelectedTextColor(getResources().getColor(R.color.orange));
        // 取消点击Tab时的背景色
        helpIndicator.setTabBackground(0);
    }

    @SuppressLint("DefaultLocale")
    class AppAdapter extends FragmentPagerAdapter {

        public AppAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        @SuppressLint("DefaultLocale")
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the three titles. With three pages, positions 0 to
            // 2 map one-to-one.
            return CONTENT[position % CONTENT.length].toUpperCase();
        }

        @Override
        public int getCount() {
            // The page count comes from mList, so adding a fragment without adding a title would
            // reuse a title through the modulo.
            return mList.size();
        }
    }

    private static final String[] CONTENT = new String[]
            {"已付款", "未付款", "已取消"};
}
