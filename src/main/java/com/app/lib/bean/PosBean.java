/*
 * Serializable holder for one location fix. The getters and setters do no checks, so every value
 * is stored as given. MapTools.bdEncrypt rewrites longitude, latitude and coorType of an instance
 * in place. MapTools.getDistance takes degrees in the same form these fields hold.
 */
package com.app.lib.bean;

import java.io.Serializable;

/**
 * A located position: coordinates in the system named by coorType ("bd09ll" or "gcj02"), the
 * address, and the city with its ids from the city database.
 */
public class PosBean implements Serializable {

    /**
     * A fixed number lets a serialized copy still read back after fields are added. Changing the
     * number makes copies written earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Degrees, in the system that coorType names. The three must change together, as bdEncrypt
     * does: it shifts longitude by 0.0065 and latitude by 0.006 before rotating, then sets
     * "gcj02".
     */
    private double longitude;
    private double latitude;
    private String coorType;
    private String addrStr;
    private String addrDetail;
    /**
     * direction and time have setters but no getters in this class.
     */
    private float direction;
    private long time;
    private String city;
    private int cityId;
    private int provinceId;
    /**
     * Metres moved since the previous position.
     */
    private double changeDistance;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * Only stored here; whoever sets it supplies the metres, for example getDistance between the
     * previous and the new fix.
     */
    public void setChangeDistance(double changeDistance) {
        this.changeDistance = changeDistance;
    }
}
