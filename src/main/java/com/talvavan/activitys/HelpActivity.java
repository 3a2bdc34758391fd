/*
 * Hosts four pages in a tabbed pager. onCreate builds the fragments into mList, AppAdapter serves
 * them to the ViewPager by index, and the PagerSlidingTabStrip is then linked to that pager and
 * styled. The launching intent's "type" extra picks the page shown first. Titles come from CONTENT
 * by the same index, so mList and CONTENT must list pages in the same order.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.fragments.AboutWeFragment;
import com.talvavan.fragments.ChangePasswordFragment;
import com.talvavan.fragments.FeedbackFragment;
import com.talvavan.fragments.HelpListFragment;
import com.talvavan.views.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {
    @Bind(R.id.help_vp_pager)
    ViewPager helpVpPager;
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.help_indicator)
    PagerSlidingTabStrip helpIndicator;

    /**
     * Pages in tab order. AppAdapter reads both its count and its items from this list, so the
     * list must be filled before the adapter is attached.
     */
    private List<Fragment> mList = new ArrayList<>();
    /**
     * Screen metrics that setTabsValue uses to turn dp and sp sizes into pixels; assigned in
     * onCreate before that call.
     */
    private DisplayMetrics dm;
    /**
     * Tab titles, matched to mList by position.
     */
    private static final String[] CONTENT = new String[]{"关于我们", "帮助中心", "问题反馈", "修改密码"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("系统帮助");

        AboutWeFragment aboutWeFragment = new AboutWeFragment();
        HelpListFragment helpFragment = new HelpListFragment();
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        ChangePasswordFragment hangePasswordFragment = new ChangePasswordFragment();
        mList.add(aboutWeFragment);
        mList.add(helpFragment);
        mList.add(feedbackFragment);
        mList.add(hangePasswordFragment);
        // The adapter serves the fragments already held in mList rather than creating them on
        // demand.
        FragmentPagerAdapter adapter = new AppAdapter(getSupportFragmentManager());
        helpVpPager.setAdapter(adapter);
        // Opens on the page given by the "type" extra, or the first page when the extra is absent;
        // for example, type 2 shows the third page. ViewPager clamps an index outside 0 to 3 to
        // the nearest valid page.
        helpVpPager.setCurrentItem(getIntent().getIntExtra("type", 0));
        dm = getResources().getDisplayMetrics();
        // The strip is linked only after the pager has its adapter and starting page. It is styled
        // afterwards by setTabsValue, which needs dm, set on the line above.
        helpIndicator.setViewPager(helpVpPager);
        setTabsValue();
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

        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside CONTENT even if mList grows past four entries;
            // with four titles, position 5 would reuse index 1. Upper-casing uses the default
            // locale, which the lint suppression accepts.
            return CONTENT[position % CONTENT.length].toUpperCase();
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }

    private void setTabsValue() {
        // 设置Tab是自动填充满屏幕的
        helpIndicator.setShouldExpand(true);
        // 设置Tab的分割线是透明的
        helpIndicator.setDividerColor(Color.TRANSPARENT);
        helpIndicator.setDividerColor(getResources().getColor(R.color.commong_line_gray));
        // 设置Tab底部线的高度
        helpIndicator.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, dm));
        // 设置Tab Indicator的高度
        helpIndicator.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm));
        // 设置Tab标题文字的大小
        helpIndicator.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        // 设置Tab Indicator的颜色
        helpIndicator.setIndicatorColor(getResources().getColor(R.color.orange));
        // 设置选中Tab文字的颜色
        helpIndicator.setSelectedTextColor(getResources().getColor(R.color.orange));
        // 取消点击Tab时的背景色
        helpIndicator.setTabBackground(0);
    }
}
