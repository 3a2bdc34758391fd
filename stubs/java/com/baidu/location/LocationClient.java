// Stand-in for the Baidu location SDK client (com.baidu.location.LocationClient): the device's position
// comes from the system property "talvavan.location" = "province,city,district,address,lat,lng[,radius]"
// (bd09ll; an empty field means unknown, e.g. ",,,,," gives a fix without a city). Fixes are delivered on
// the main looper: one after start(), one per requestLocation() while started, and every scanSpan ms
// (if >= 1000) until stop(). Address fields are only filled when the option asks for an address.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    static final String DEFAULT_PLACE = "北京市,北京市,东城区,北京市东城区东长安街,39.915119,116.403963";

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
                l.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(deliver);
        }
    }

    /** Asks for a fix now; ignored until start(). */
    public void requestLocation() {
        if (started) {
            handler.removeCallbacks(deliver);
            handler.post(deliver);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private BDLocation readLocation() {
        String[] f = System.getProperty("talvavan.location", DEFAULT_PLACE).split(",", -1);
        boolean address = option.needAddress;
        return new BDLocation(address ? field(f, 0) : null, address ? field(f, 1) : null,
                address ? field(f, 2) : null, address ? field(f, 3) : null,
                number(f, 4), number(f, 5), (float) number(f, 6));
    }

    private static String field(String[] f, int i) {
        return i < f.length && f[i].trim().length() > 0 ? f[i].trim() : null;
    }

    private static double number(String[] f, int i) {
        String s = field(f, i);
        return s == null ? 0 : Double.parseDouble(s);
    }
}
