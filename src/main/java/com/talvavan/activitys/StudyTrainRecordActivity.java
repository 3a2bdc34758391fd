/*
 * Shows study records on two swipeable tabs. onCreate creates one StudyRecordFragment per tab,
 * passing 1 and 2, and gives them to an AppAdapter on the ViewPager. It then links the
 * PagerSlidingTabStrip to that pager and styles the strip in setTabsValue. Pages and titles line
 * up by index between mList and CONTENT.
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
import com.talvavan.fragments.StudyRecordFragment;
import com.talvavan.views.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 *  <pre>
 *     desc   :学习记录（学车 / 练车）
 * </pre>
 */
public class StudyTrainRecordActivity extends BaseActivity {

    @Bind(R.id.help_indicator)
    PagerSlidingTabStrip helpIndicator;
    @Bind(R.id.help_vp_pager)
    ViewPager helpVpPager;

    /**
     * Set in onCreate before setTabsValue, which needs it to turn dp and sp into pixels; at
     * density 3.0 the 2 dp indicator becomes 6 px.
     */
    private DisplayMetrics dm;
    /**
     * The order of this list is the tab order; getItem and getCount read it directly.
     */
    private List<Fragment> mList = new ArrayList<>();
    private static final String[] CONTENT = new String[]{"学车", "练车"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("学习记录");
        // The first tab's fragment gets 1 and the second gets 2; both are built before the adapter
        // is attached.
        StudyRecordFragment studyRecordFragment =new StudyRecordFragment(1);
        StudyRecordFragment trainRecordFragment =new StudyRecordFragment(2);
        mList.add(studyRecordFragment);
        mList.add(trainRecordFragment);

        FragmentPagerAdapter adapter = new AppAdapter(getSupportFragmentManager());
        helpVpPager.setAdapter(adapter);
        dm = getResources().getDisplayMetrics();
        helpIndicator.setViewPager(helpVpPager);
        setTabsValue();
    }

    /**
     * 对PagerSlidingTabStrip的一些属性进行赋值
     */
    private void setTabsValue() {
        // 设置Tab是自动填充满屏幕的
        helpIndicator.setShouldExpand(true);
        // 设置Tab的分割线是透明的
        helpIndicator.setDividerColor(Color.TRANSPARENT);
        // 设置Tab分割线的颜色
        helpIndicator.setDividerColor(getResources().getColor(R.color.commong_line_gray));
        // 设置Tab底部线的高度
        helpIndicator.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        // 设置Tab Indicator的高度
        helpIndicator.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm));
        // 设置Tab标题文字的大小
        helpIndicator.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        //设置底部指示器的颜色
        helpIndicator.setIndicatorColor(getResources().getColor(R.color.orange));
        //选中后文字的颜色
        helpIndicator.setSelectedTextColor(getResources().getColor(R.color.orange));
        // 设置Tab的背景
        helpIndicator.setTabBackground(0);
    }

    @SuppressLint("DefaultLocale")
    class AppAdapter extends FragmentPagerAdapter {
        public AppAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in onCreate; FragmentPagerAdapter asks for an item only
            // when its FragmentManager has no fragment for that position yet.
            return mList.get(position);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside CONTENT, so a third page at position 2 would get
            // CONTENT[0] as its title. @SuppressLint hides the default-locale warning from
            // toUpperCase().
            return CONTENT[position % CONTENT.length].toUpperCase();
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }
}
