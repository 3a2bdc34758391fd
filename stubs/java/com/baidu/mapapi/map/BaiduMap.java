// Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map): keeps the overlays of its MapView (no map
// is drawn, so the map status and own location are taken and dropped); each marker is a child view of the
// MapView (tag = the Marker) whose click goes to the OnMarkerClickListener, and the info window's view is a
// child whose click goes to its listener.
package com.baidu.mapapi.map;

import android.view.View;
import android.widget.ImageView;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private OnMarkerClickListener markerClickListener;
    private View infoWindowView;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        if (overlay instanceof Marker) {
            final Marker marker = (Marker) overlay;
            ImageView iv = new ImageView(mapView.getContext());
            if (marker.icon != null && marker.icon.resId != 0) {
                iv.setImageResource(marker.icon.resId);
            }
            iv.setTag(marker);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick(marker);
                    }
                }
            });
            mapView.addView(iv);
        }
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        mapView.removeAllViews();
        infoWindowView = null;
    }

    public void showInfoWindow(final InfoWindow infoWindow) {
        hideInfoWindow();
        infoWindowView = infoWindow.bitmap.view;
        if (infoWindowView == null) {
            ImageView iv = new ImageView(mapView.getContext());
            iv.setImageResource(infoWindow.bitmap.resId);
            infoWindowView = iv;
        }
        infoWindowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoWindow.listener != null) {
                    infoWindow.listener.onInfoWindowClick();
                }
            }
        });
        mapView.addView(infoWindowView);
    }

    public void hideInfoWindow() {
        if (infoWindowView != null) {
            mapView.removeView(infoWindowView);
            infoWindowView = null;
        }
    }
}
