// Stand-in for the Baidu location SDK's fix (com.baidu.location.BDLocation); built by LocationClient.
package com.baidu.location;

/**
 * An immutable fix built only through a package-private constructor; the Baidu SDK class also has
 * public setters.
 */
public class BDLocation {
    private final String province, city, district, addrStr;
    private final double latitude, longitude;
    private final float radius;

    BDLocation(String province, String city, String district, String addrStr, double latitude, double longitude, float radius) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.addrStr = addrStr;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
