// Stand-in for the Baidu map SDK's marker/info-window image (com.baidu.mapapi.map.BitmapDescriptor):
// holds the drawable resource or the view it was made from.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    int resId;
    View view;

    BitmapDescriptor(int resId, View view) {
        this.resId = resId;
        this.view = view;
    }

    public void recycle() {
        resId = 0;
        view = null;
    }
}
