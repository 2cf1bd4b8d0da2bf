/*
 * Extends the app base to get device location from the Baidu location SDK, driven by bus events.
 * onCreate initialises the map SDK and restores the last cached position, while the location
 * client is built lazily on the first request. Each fix becomes a PosBean with a trimmed city
 * name, a distance from the previous bd09ll fix, and city and province ids from a bundled
 * database, then is posted on RxBus. latestPos also feeds the where cookie and answers position
 * queries.
 */
package norrotec.com.libmap;

import com.app.lib.bean.PosBean;
import com.app.lib.core.RxBus;
import com.app.lib.event.BaseTag;
import com.app.lib.event.EventTag;
import com.app.lib.util.MapTools;
import com.app.lib.util.Tools;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;

import java.util.Locale;

import norrotec.com.libboilerplate2.BoilerplateApplication2;
import norrotec.com.libboilerplate2.utils.AssetsDatabaseManager;
import norrotec.com.libmap.citypickr.db.DBManager;

import timber.log.Timber;

public class MapApplication extends BoilerplateApplication2 {

    private LocationClient mLocClient;
    private PosBean latestPos;
    /**
     * Guards initBDSdk so only one client and one listener are ever created.
     */
    private boolean isInit;
    /**
     * When true, the client is stopped as soon as a fix arrives; both location events set it
     * before requesting.
     */
    private boolean isStop = true;

    @Override
    public void onCreate() {
        super.onCreate();
        SDKInitializer.initialize(this);
        // Yields null when nothing was cached, which is why later uses of latestPos check for
        // null.
        latestPos = (PosBean) Tools.readObjectFromFile(this, "_cache_pos_bean");
    }

    private void initBDSdk() {
        if (!isInit) {
            isInit = true;
            mLocClient = new LocationClient(getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
            option.setCoorType("bd09ll");
            // Together with locationStop after each fix, a scan span of 0 keeps each request to a
            // single fix.
            option.setScanSpan(0);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setIgnoreKillProcess(false);
            mLocClient.setLocOption(option);
            option.setEnableSimulateGps(false);
            mLocClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    PosBean posBean = null;
                    // Only GPS, network and offline fix types count as success; any other type, or
                    // a null location, stops the client and posts null data.
                    if (null != location &&
                            (location.getLocType() == BDLocation.TypeGpsLocation
                                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                                    || location.getLocType() == BDLocation.TypeOffLineLocation)
                            ) {
                        posBean = new PosBean();
                        posBean.setLongitude(location.getLongitude());
                        posBean.setLatitude(location.getLatitude());
                        posBean.setAddrStr(location.getAddrStr());
                        posBean.setAddrDetail(location.getLocationDescribe());
                        posBean.setDirection(location.getDirection());
                        posBean.setCoorType(location.getCoorType());
                        posBean.setTime(System.currentTimeMillis());
                        // Strips one trailing 市, so a city string of X市 becomes X; the stripped
                        // name is what the database lookup below receives.
                        if (location.getCity() != null && location.getCity().endsWith("市")) {
                            posBean.setCity(location.getCity().substring(0, location.getCity().length() - 1));
                        } else {
                            posBean.setCity(location.getCity());
                        }
                        if (isStop) {
                            locationStop();
                        }
                        // Only bd09ll fixes update latestPos and get a change distance, so a gcj02
                        // fix is posted but leaves the cookie and the distance baseline unchanged.
                        // A fix with no earlier position gets no distance.
                        if (posBean.getCoorType().equals("bd09ll")) {
                            if (null != latestPos) {
                                posBean.setChangeDistance(MapTools.getDistance(latestPos.getLatitude(), latestPos.getLongitude(), posBean.getLatitude(), posBean.getLongitude()));
                            }
                            latestPos = posBean;
                        }
                        Timber.d("Location %f, %f, %s, %s, %s, %s", posBean.getLongitude(), posBean.getLatitude(), posBean.getAddrStr(), posBean.getAddrDetail(), location.getCity(), location.getCityCode());
                        // [0] is the city id, [1] the province id
                        int[] city = DBManager.getCityAndProvinceIds(AssetsDatabaseManager.openDatabase(MapApplication.this, "new_china_cities.db"), posBean.getCity());
                        posBean.setCityId(city[0]);
                        posBean.setProvinceId(city[1]);
                    } else {
                        Timber.e("定位失败.");
                        locationStop();
                    }
                    // The posted code depends on isStop when the fix arrives, and failures are
                    // posted too, with null data, so listeners hear back on failure as well.
                    BaseTag tag = new BaseTag(isStop ? 110013 : 110014);
                    tag.data = posBean;
                    RxBus.getInstance().post(tag);
                }

                @Override
                public void onConnectHotSpotMessage(String s, int i) {
                }
            });
        }
    }

    public void updateLocationCookie() {
        if (null != latestPos) {
            String where_cookie = getCookie("where");
            // The cookie is only rewritten when its value changes. For example, province 3, city
            // 45, longitude 116.4 and latitude 39.9 give 3-45-116.4-39.9.
            String _where_cookie = String.format(Locale.getDefault(), "%d-%d-%s-%s", latestPos.getProvinceId(), latestPos.getCityId(), String.valueOf(latestPos.getLongitude()), String.valueOf(latestPos.getLatitude()));
            if (!_where_cookie.equals(where_cookie)) {
                removeCookie("where");
                addCookie("where", _where_cookie);
            }
        } else {
            // With no known position, any existing where cookie is removed.
            removeCookie("where");
        }
    }

    @Override
    public void appExit() {
        super.appExit();
    }

    @Override
    public void processesEvent(EventTag tagEvent) {
        super.processesEvent(tagEvent);
        switch (tagEvent.code) {
            // Starts a bd09ll fix. The other codes stop the client, reply with latestPos, or start
            // a gcj02 fix.
            case 110008:
                Timber.d("开始定位...");
                isStop = true;
                locationNow("bd09ll");
                break;

            case 110010:
                locationStop();
                break;

            case 110011:
                // Replies under the same code, echoing the caller's data as extra; data is null if
                // no position is known yet.
                BaseTag tag = new BaseTag(tagEvent.code);
                tag.extra = tagEvent.data;
                tag.data = latestPos;
                RxBus.getInstance().post(tag);
                break;

            case 110012:
                isStop = true;
                locationNow("gcj02");
                break;
        }
    }

    private void locationNow(String coorType) {
        // initBDSdk must come first, since mLocClient is null until it runs.
        initBDSdk();
        mLocClient.getLocOption().setCoorType(coorType);
        // A stopped client is started, and one already running is asked for a new fix instead.
        if (!mLocClient.isStarted()) {
            mLocClient.start();
        } else {
            mLocClient.requestLocation();
        }
    }

    private void locationStop() {
        // mLocClient stays null until initBDSdk has run.
        if (mLocClient != null && mLocClient.isStarted()) mLocClient.stop();
    }
}
