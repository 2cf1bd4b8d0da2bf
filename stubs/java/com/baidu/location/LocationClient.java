// Stand-in for Baidu's location client (com.baidu.location): no location service here; each start or request reports, on the main thread, the fix given by the system property "baidu.location" ("latitude,longitude,city,address"), or no fix when it is unset.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {

    private LocationClientOption option = new LocationClientOption();
    private BDLocationListener listener;
    private boolean started;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public void requestLocation() {
        // Reports one fix per call and ignores the scan span, unlike Baidu's client, which repeats
        // the fix at that span.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onReceiveLocation(currentFix());
                }
            }
        });
    }

    private BDLocation currentFix() {
        String fix = System.getProperty("baidu.location");
        if (fix == null) {
            return new BDLocation(0, 0, 0, null, null, option.coorType);
        }
        String[] parts = fix.split(",", 4);
        return new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(parts[0]), Double.parseDouble(parts[1]),
                parts[2], parts[3], option.coorType);
    }
}
