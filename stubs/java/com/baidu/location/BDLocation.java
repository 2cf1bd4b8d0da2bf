// Stand-in for Baidu's location fix (com.baidu.location): one fix with its coordinates and address.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 1;
    public static final int TypeNetWorkLocation = 2;
    public static final int TypeOffLineLocation = 3;

    private int locType;
    private double latitude;
    private double longitude;
    private String city;
    private String address;
    private String coorType;

    BDLocation(int locType, double latitude, double longitude, String city, String address, String coorType) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.address = address;
        this.coorType = coorType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    /**
     * Empty in this stub, while Baidu's SDK returns the city code of the fix.
     */
    public String getCityCode() {
        return "";
    }

    public String getAddrStr() {
        return address;
    }

    public String getLocationDescribe() {
        return address;
    }

    public float getDirection() {
        return 0;
    }

    public String getCoorType() {
        return coorType;
    }
}
