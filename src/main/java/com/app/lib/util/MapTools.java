package com.app.lib.util;

import com.app.lib.bean.PosBean;

/**
 * Distance and coordinate conversion for positions from the Baidu location client.
 */
public class MapTools {

    private static final double EARTH_RADIUS = 6378137.0;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Great-circle distance in metres between two points given in degrees.
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // Haversine form on a sphere of EARTH_RADIUS. E.g. one degree of latitude gives about
        // 111319 m.
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /**
     * Turns a Baidu (bd09ll) point into the gcj02 system that other map apps use, in place.
     */
    public static void bdEncrypt(PosBean pos) {
        // Call this once per position; a second call shifts the point again while coorType already
        // reads "gcj02".
        double x = pos.getLongitude() - 0.0065;
        double y = pos.getLatitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        pos.setLongitude(z * Math.cos(theta));
        pos.setLatitude(z * Math.sin(theta));
        pos.setCoorType("gcj02");
    }
}
