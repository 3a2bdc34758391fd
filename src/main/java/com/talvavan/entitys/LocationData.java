/*
 * Carries one address together with its coordinates. All six values are fixed by the constructor,
 * and only the address and coordinates can be read back.
 */
package com.talvavan.entitys;

import java.io.Serializable;

/**
 * A located or picked address; passed between activities as the "address" extra.
 */
public class LocationData implements Serializable {
    /**
     * province, city and district are stored and serialized but have no getter.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    private double latitude;
    private double longitude;

    public LocationData(String province, String city, String district, String address, double latitude, double longitude) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
