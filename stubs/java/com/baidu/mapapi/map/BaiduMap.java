// Stand-in for Baidu's map controller (com.baidu.mapapi.map): the placeholder map view draws nothing of what it is given.
package com.baidu.mapapi.map;

public class BaiduMap {

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMapStatus(MapStatusUpdate update) {
    }
}
