/*
 * Turns a Gallery into an endless carousel. The adapter reports Integer.MAX_VALUE items and maps
 * each position to a picture with position % count. start selects a middle position that maps to
 * picture 0, so swipes can go either way. A Runnable posted on the view advances the selection by
 * one every switchTime, the selection listener updates the dots, and the click listener turns
 * positions back into picture indexes. Nothing shows until start sets the adapter, and count must
 * be at least 1 because every mapping divides by it.
 */
package com.talvavan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

/**
 * Endless banner: shows the pictures one by one, moves to the next every switchTime ms, marks the
 * current picture in a row of dots, and reports taps with the picture's index.
 */
@SuppressWarnings("deprecation")
public class MyAdGallery extends Gallery {

    public interface MyOnItemClickListener {
        void onItemClick(int curIndex);
    }

    /**
     * Only one source is used: urls when it is non-null, otherwise ids.
     */
    private String[] urls;
    private int[] ids;
    /**
     * Number of real pictures; every adapter position is reduced modulo this value.
     */
    private int count;
    private int switchTime;
    private LinearLayout ovalLayout;
    private int focusedId;
    private int normalId;
    private MyOnItemClickListener myOnItemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            setSelection(getSelectedItemPosition() + 1);
            postDelayed(this, switchTime);
        }
    };

    public MyAdGallery(Context context) {
        super(context);
    }

    public MyAdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param urls       picture URLs (loaded with Glide); when null, ids gives drawable resources
     * @param switchTime ms between pictures
     * @param ovalLayout holder of the dots, one per picture
     * @param focusedId  dot drawable of the current picture
     * @param normalId   dot drawable of the others
     */
    public void start(Context context, String[] urls, int[] ids, int switchTime, LinearLayout ovalLayout,
                      int focusedId, int normalId) {
        this.urls = urls;
        this.ids = ids;
        // count comes from urls when urls is present, so ids may then be null; if both are null
        // this line throws NullPointerException.
        this.count = urls != null ? urls.length : ids.length;
        this.switchTime = switchTime;
        this.ovalLayout = ovalLayout;
        this.focusedId = focusedId;
        this.normalId = normalId;

        // Old dots are removed first so that calling start again with a new picture list leaves
        // exactly one dot per picture.
        ovalLayout.removeAllViews();
        // Converts 4dp to pixels for the gap on each side of a dot, which is 12 pixels at density
        // 3.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            // Dots are created without a picture and get their drawables only from showDot.
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            ovalLayout.addView(dot, lp);
        }

        setAdapter(new AdAdapter());
        // start in the middle of the endless range, on picture 0
        setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % count);
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Converts the endless position to a picture index; position 1073741822 with 5
                // pictures lights dot 2.
                showDot(position % MyAdGallery.this.count);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (myOnItemClickListener != null) {
                    // Taps report the picture index, not the adapter position.
                    myOnItemClickListener.onItemClick(position % MyAdGallery.this.count);
                }
            }
        });
        // Removing the Runnable before posting it keeps repeated start calls from running two
        // advance loops at once.
        removeCallbacks(next);
        postDelayed(next, switchTime);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener listener) {
        myOnItemClickListener = listener;
    }

    private void showDot(int index) {
        // The dot at index gets focusedId and every other dot gets normalId; after start there are
        // exactly count dots.
        for (int i = 0; i < ovalLayout.getChildCount(); i++) {
            ((ImageView) ovalLayout.getChildAt(i)).setImageResource(i == index ? focusedId : normalId);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping the loop on detach keeps the posted Runnable from firing on a gallery that is
        // no longer shown; within this class only another start call restarts it.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class AdAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The near-endless count lets the user scroll in both directions from the middle
            // without reaching an end.
            return Integer.MAX_VALUE;
        }

        @Override
        public Object getItem(int position) {
            // The item is the picture index, while the id is the raw position.
            return position % count;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A reused view keeps its scale type and layout params, and only its picture is
            // replaced.
            ImageView image = (ImageView) convertView;
            if (image == null) {
                image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                image.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (urls != null) {
                // Glide replaces any earlier load on a reused view, so the view shows the picture
                // for its new position.
                Glide.with(getContext()).load(urls[position % count]).into(image);
            } else {
                image.setImageResource(ids[position % count]);
            }
            return image;
        }
    }
}
