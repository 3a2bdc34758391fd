/*
 * Shows a horizontally scrolling row of text tabs for a ViewPager and paints the indicator, the
 * full-width underline and the dividers itself in onDraw. setViewPager builds one TextView per
 * adapter page and registers a page listener on the pager. Scroll callbacks store the page
 * position and swipe fraction, which onDraw uses to slide the indicator, and they also scroll the
 * strip. Page selection and every setter that changes tab text or layout go through
 * updateTabStyles, while paint-only setters just invalidate. setViewPager must run after the pager
 * has its adapter, because the tab count and titles are read from it.
 */
package com.talvavan.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab row over a ViewPager: one tab per page title, an indicator under the current tab (it follows
 * the swipe), a full-width underline and dividers between tabs. Setters restyle the tabs at once.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Holds exactly one TextView per page, in page order, so a page index is also a child index
     * here and in onDraw.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Page index that onDraw puts the indicator under; it is written by setViewPager and by every
     * scroll callback.
     */
    private int currentPosition;
    /**
     * Fraction of the swipe toward the next page, from 0 up to below 1; for example, 0.25 moves
     * the indicator a quarter of the way.
     */
    private float currentOffset;

    /**
     * When true, tabs share the strip width equally; when false, each tab wraps its text plus
     * tabPadding on both sides.
     */
    private boolean shouldExpand;
    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerWidth;
    private int dividerPadding;
    private int tabPadding;
    private int textSize;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF666666;
    /**
     * Resource id passed straight to setBackgroundResource for each tab.
     */
    private int tabBackground;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to at least the strip's width, so equally weighted tabs fill the
        // view instead of collapsing.
        setFillViewport(true);
        // Lets onDraw run for this container view; the indicator, underline and dividers exist
        // only there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Default sizes are converted to pixels once, here; for example, at density 2, dp(8) gives
        // 16 px. Setters take raw pixels.
        indicatorHeight = dp(8);
        underlineHeight = dp(2);
        dividerWidth = dp(1);
        dividerPadding = dp(12);
        tabPadding = dp(24);
        // textSize is kept in pixels, so updateTabStyles applies it with COMPLEX_UNIT_PX and it is
        // not scaled a second time.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
    }

    private int dp(float value) {
        // The cast truncates; at density 1.5, dp(1) gives 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Builds the tabs from the pager's adapter; call after the pager has its adapter. */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Replaces whatever single page listener the pager had before, so this strip must be the
        // only one that sets it.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                currentPosition = position;
                currentOffset = offset;
                // Scrolls the strip in step with the swipe: the shift is the swipe fraction of the
                // current tab's width, so halfway across a 200 px tab shifts it by 100 px.
                scrollToTab(position, (int) (offset * tabsContainer.getChildAt(position).getWidth()));
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Only the text colours depend on the selected page; the indicator position comes
                // from onPageScrolled.
                updateTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Clears tabs from any earlier call, so calling setViewPager again rebuilds the row
        // without duplicates.
        tabsContainer.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Copied into a final local so each click listener keeps its own index rather than the
            // loop variable.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setFocusable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab);
        }
        // Puts the indicator under the pager's current page before any scroll callback arrives;
        // currentOffset keeps its previous value.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Width 0 with weight 1 splits the strip evenly: three tabs in a 600 px strip get 200
            // px each.
            tab.setLayoutParams(shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            // Expanded tabs drop their side padding, because their width comes from the weight and
            // not from their text.
            tab.setPadding(shouldExpand ? 0 : tabPadding, 0, shouldExpand ? 0 : tabPadding, 0);
            tab.setBackgroundResource(tabBackground);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Uses the pager's current item, not currentPosition, so the highlighted text changes
            // on selection rather than midway through a swipe.
            tab.setTextColor(pager != null && i == pager.getCurrentItem() ? selectedTextColor : textColor);
        }
        // Redraws the indicator and dividers, whose positions move when the tab widths change.
        invalidate();
    }

    private void scrollToTab(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab, moved by offset, in the visible width: a tab at left 300 and 100
            // wide in a 400 px strip gives scrollTo(300 - 150) = 150.
            scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs, getChildAt would return null below, so nothing is drawn before
        // setViewPager.
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        int height = getHeight();
        // indicator under the current tab, sliding toward the next one while swiping
        View current = tabsContainer.getChildAt(currentPosition);
        // Coordinates are in the container's space; the canvas here is already shifted by the
        // scroll, so they line up with the tabs.
        float left = current.getLeft();
        float right = current.getRight();
        // Null on the last tab, which keeps the indicator under it whatever the offset.
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (currentOffset > 0f && next != null) {
            // Linear blend of the two tabs' edges: offset 0.25, current 0–100 and next 100–250
            // give left 25 and right 137.5.
            left = currentOffset * next.getLeft() + (1f - currentOffset) * left;
            right = currentOffset * next.getRight() + (1f - currentOffset) * right;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
        // The underline is painted after the indicator, so where they overlap at the bottom the
        // underline colour is drawn over it.
        paint.setColor(underlineColor);
        // Spans the whole container, not just the visible part, so it stays continuous while
        // scrolling.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        paint.setColor(dividerColor);
        // One divider after each tab except the last: three tabs get two dividers, set in by
        // dividerPadding at the top and bottom.
        for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawRect(tab.getRight(), dividerPadding, tab.getRight() + dividerWidth, height - dividerPadding, paint);
        }
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // Restyles the tabs because both the layout params and the padding depend on this flag.
        updateTabStyles();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setUnderlineHeight(int px) {
        underlineHeight = px;
        invalidate();
    }

    public void setIndicatorHeight(int px) {
        indicatorHeight = px;
        invalidate();
    }

    public void setTextSize(int px) {
        textSize = px;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTabStyles();
    }

    /** Background resource of each tab; 0 means none. */
    public void setTabBackground(int resId) {
        tabBackground = resId;
        updateTabStyles();
    }
}
