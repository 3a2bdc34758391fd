/*
 * Shows a list of pictures full screen in a swipeable pager, opening at a chosen picture, with a
 * "current/total" counter. onCreate reads the picture list and start position from the extras,
 * builds one zoomable image view per picture with Glide, and hands the prebuilt views to
 * TouchImageAdapter. The page change listener keeps the counter in step with the visible page, and
 * tapping any picture closes the screen.
 */
package com.talvavan.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.entitys.ShowRommInfoEntity;
import com.talvavan.utils.LogUtil;
import com.talvavan.views.ExtendedViewPager;
import com.talvavan.views.TouchImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 体验店展示图
 */
public class ChoosePicViewPagerActivity extends BaseActivity {

    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.view_pager)
    ExtendedViewPager viewPager;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    /**
     * Zero-based index of the picture to open first, from the "position" extra.
     */
    private int choosePosition;                                         // 选择图片的位置
    private List<ShowRommInfoEntity.DataEntity.PicturesEntity> picturesEntities;
    /**
     * Picture count, used as the counter's denominator.
     */
    private int maxNumber;      // 图片的数目
    /**
     * One prebuilt view per picture, in list order; the adapter serves these same objects.
     */
    private ArrayList<View> listViews = new ArrayList<View>();
    private TouchImageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_pic_viewpager;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("体验店详情");

        // 获取选择图片的位置
        Bundle bundle = getIntent().getExtras();
        choosePosition = bundle.getInt("position");

        // The "piclist" extra must hold a serialized list of this element type; the cast is
        // unchecked.
        picturesEntities = (List<ShowRommInfoEntity.DataEntity.PicturesEntity>) bundle.getSerializable("piclist");
        maxNumber = picturesEntities.size();
        // Every page is created up front, so memory grows with the number of pictures.
        for (int i = 0; i < maxNumber; i++) {
            TouchImageView img = new TouchImageView(this);
            img.setBackgroundColor(Color.BLACK);
            img.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            String url = picturesEntities.get(i).getPath();
            // The launcher icon shows until Glide finishes loading the picture into the view.
            Glide.with(this).load(url).placeholder(R.mipmap.ic_launcher).into(img);
            LogUtil.printLog(url);

            // A tap on any picture closes the activity.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            listViews.add(img);
        }

        adapter = new ChoosePicViewPagerActivity.TouchImageAdapter(listViews);
        viewPager.setAdapter(adapter);

        // Set after the adapter is attached so the pager has pages to jump to.
        viewPager.setCurrentItem(choosePosition);
        viewPager.setOnPageChangeListener(pageChangeListener);
        // The counter is 1-based: start position 2 with 5 pictures shows "3/5".
        tvNumber.setText((choosePosition + 1) + "/" + maxNumber);

    }

    private Boolean flag;

    /**
     * Only onPageSelected changes what the user sees; the scroll-state handler only toggles flag.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            tvNumber.setText((position + 1) + "/" + maxNumber);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    if (viewPager.getCurrentItem() == 0 && !flag) {
                    }
                    flag = true;
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    // flag is false while the user drags and true once the pager settles or goes
                    // idle.
                    flag = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    flag = true;

                    break;
            }
        }
    };


    /**
     * Serves a fixed list of prebuilt views instead of creating pages on demand.
     */
    static class TouchImageAdapter extends PagerAdapter {
        private ArrayList<View> listViews;
        private int size;

        public TouchImageAdapter(ArrayList<View> listViews) {
            this.listViews = listViews;
            // The count is captured here and in setListViews only; a null list counts as 0 pages.
            size = listViews == null ? 0 : listViews.size();
        }

        public void setListViews(ArrayList<View> listViews) {
            this.listViews = listViews;
            size = listViews == null ? 0 : listViews.size();
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page when notifyDataSetChanged is
            // called.
            return POSITION_NONE;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The pager asks only for positions below getCount, which equals size, so the modulo
            // leaves the index unchanged.
            container.addView(listViews.get(position % size), 0);
            return listViews.get(position % size);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached; it stays in listViews and is re-added when the page
            // returns.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity is enough.
            return view == object;
        }

    }

}
