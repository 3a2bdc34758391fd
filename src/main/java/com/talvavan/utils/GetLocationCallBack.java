/*
 * Receives the result of a BaiduLocalUtil lookup; info is null when no fix with a city was
 * obtained.
 */
package com.talvavan.utils;

import com.talvavan.entitys.LocationData;

public interface GetLocationCallBack {
    void getLocationInfo(LocationData info);
}
