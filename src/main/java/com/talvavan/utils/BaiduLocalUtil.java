/*
 * Overview: Gets a single location fix from the Baidu location SDK and hands it to one static
 * callback. startLocal builds a client that asks for high accuracy, GPS and an address. The
 * listener turns the first result into LocationData, or into null when no city is known, and then
 * tears the client down, so each startLocal call reports at most once. Because the callback is
 * static and shared, setResultCallBack must be called before startLocal, and whoever set it last
 * receives the result.
 */
package com.talvavan.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.talvavan.TalvaVanApplication;
import com.talvavan.entitys.LocationData;

public class BaiduLocalUtil {
    private LocationClient mLocationClient;
    /**
     * Static and single-valued: setting a new callback replaces the old one for every user of the
     * class.
     */
    private static GetLocationCallBack callback;
    private static BaiduLocalUtil local;
    private BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (callback != null) {
                // A fix without a city counts as a failure and is reported as null rather than as
                // partial data.
                if (location != null && location.getCity() != null) {
                    LogUtil.printLog(location.getLongitude() + "");
                    LocationData info = new LocationData(location.getProvince(), location.getCity(), location.getDistrict(), location.getAddrStr(), location.getLatitude(), location.getLongitude());
                    callback.getLocationInfo(info);
                    LogUtil.printLog(info.toString());
                } else {
                    callback.getLocationInfo(null);
                }
            }
            // The client is closed after the first result even when no callback is set, so later
            // fixes are not delivered.
            closeLocationClient();
        }
    };

    public static void setResultCallBack(GetLocationCallBack _callback) {
        callback = _callback;
    }

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static BaiduLocalUtil getInstance() {
        if (local == null) {
            local = new BaiduLocalUtil();
        }
        return local;
    }

    public void startLocal() {
        // A new client is created on each call, bound to the application context held by
        // TalvaVanApplication.
        mLocationClient = new LocationClient(TalvaVanApplication.mContext);
        mLocationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        // Coordinates come back in the bd09ll system, with an address attached.
        option.setCoorType("bd09ll");
        option.setAddrType("al");
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.requestLocation();
        mLocationClient.start();
    }

    public void closeLocationClient() {
        // The null check makes repeated closes harmless, and clearing the field lets startLocal
        // create a fresh client.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(locationListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

}
