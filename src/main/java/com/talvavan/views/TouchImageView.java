package com.talvavan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Picture page of the full-screen viewer, loaded with Glide.
 */
public class TouchImageView extends ImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
