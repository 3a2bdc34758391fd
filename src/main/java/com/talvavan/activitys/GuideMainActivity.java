/*
 * Shows the three guide pages in a pager built in code. Once the start button is tapped, it
 * records the guide as seen, opens MainActivity and closes itself.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.utils.SPUtils;

/**
 * 首次启动的引导页，记下 "isGuide" 后进入首页
 */
public class GuideMainActivity extends BaseActivity {

    /**
     * One page per entry; getCount follows the array length, so adding a string adds a page.
     */
    private static final String[] PAGES = {"在线报名  轻松学车", "预约教练  学车练车随心约", "体验店就在身边"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swipe-back is turned off so the guide cannot be dismissed by a gesture without passing
        // the start button.
        mSwipeBackLayout.setEnableGesture(false);
        ((ViewPager) findViewById(R.id.guide_viewpager)).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(GuideMainActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(22);
                page.setText(PAGES[position]);
                // The page view itself is returned as the key, which is why isViewFromObject
                // compares by identity and destroyItem removes the object directly.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        findViewById(R.id.guide_btn_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.guide_btn_start) {
            // SplashActivity only checks that the key exists.
            SPUtils.put(this, "isGuide", true);
            startActivity(MainActivity.class);
            // Finishing keeps the guide out of the back stack behind MainActivity.
            finish();
        }
    }
}
