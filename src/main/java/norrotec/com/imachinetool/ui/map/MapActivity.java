/*
 * Shows a company's position on a Baidu map and starts navigation from the user's position to that
 * company. onCreate reads the company from the "company" intent extra, injects the tools and
 * centers the map on it. Tapping the navigation button opens a map chooser, stores the chosen type
 * in goMapType, asks for location permission and, if it is granted, posts an ApplicationTag on
 * RxBus. A later event with code 110013 that carries a PosBean, while goMapType is positive,
 * clears goMapType and hands that position and the company to Baidu or Amap navigation.
 */
package norrotec.com.imachinetool.ui.map;

import android.os.Bundle;
import android.view.View;

import com.app.lib.bean.PosBean;
import com.app.lib.core.RxBus;
import com.app.lib.event.ApplicationTag;
import com.app.lib.event.BaseTag;
import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.libboilerplate2.BoilerplateActivity2;

import timber.log.Timber;

public class MapActivity extends BaseActivity {
    private MapView mapView;
    @Inject
    AppTools appTools;
    @Inject
    ActTools actTools;
    private Company company;
    /**
     * Map type picked in the chooser and kept until the position event arrives; zero means no
     * navigation is pending.
     */
    private int goMapType;
    /**
     * Zoom level that moveMapTo applies each time it recenters the map.
     */
    private int zoomLevel = 16;

    @Override
    public void onEvent(EventTag eventTag) {
        super.onEvent(eventTag);
        switch (eventTag.code) {
            case 110013:
                PosBean posBean = (PosBean) eventTag.data;
                // Acts only when a position arrived and a navigation request is pending, so other
                // 110013 events are ignored.
                if (eventTag.data != null && goMapType > 0) {
                    // Cleared before navigating so that a repeated position event does not launch
                    // navigation a second time.
                    goMapType = 0;
                    PosBean destination = new PosBean();
                    destination.setLatitude(company.getLat());
                    destination.setLongitude(company.getLng());
                    destination.setAddrDetail(company.getAddressDetail());
                    // The city name is looked up from the company's province and city ids.
                    destination.setCity(appTools.getCityName(company.getProvinceId(), company.getCityId()));
                    // An origin in "bd09ll" coordinates goes to Baidu navigation; any other
                    // coordinate type goes to Amap.
                    if (posBean.getCoorType().equals("bd09ll")) {
                        actTools.navigateByBaidu(this, posBean, destination);
                    } else {
                        actTools.navigateByAmap(this, posBean, destination);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemEvent(Object sender, Object data, int id, int dataId, int type) {
        super.onItemEvent(sender, data, id, dataId, type);
        switch (type) {
            case 0:
                if (id == R.id.btn_back) {
                    onBackPressed();
                } else if (id == R.id.btn_navigation) {
                    // showMapChooser returning false means no chooser was shown, and the
                    // tips_gps_nothing toast is shown instead.
                    if (!actTools.showMapChooser(this, new ActTools.GoMapListener() {
                        @Override
                        public void onMapChosen(int mapType) {
                            goMapType = mapType;
                            requestLocationPermission(new BoilerplateActivity2.CPCallBack() {
                                @Override
                                public void onResult(boolean granted) {
                                    if (granted) {
                                        // Map type 1 posts code 110008 and any other type posts
                                        // 110012; nothing is posted if permission is refused.
                                        RxBus.getInstance().post(new ApplicationTag(goMapType == 1 ? 110008 : 110012));
                                    }
                                }
                            });
                        }
                    })) {
                        ToastUtil.showToast(this, R.string.tips_gps_nothing);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        mapView = (MapView) findViewById(R.id.map_view);
        registerItemEvent(0, 1, findViewById(R.id.btn_navigation), findViewById(R.id.btn_back));
        // Enables the location layer so that the location data set in locateCompany is drawn on
        // the map.
        mapView.getMap().setMyLocationEnabled(true);

        company = (Company) getIntent().getParcelableExtra("company");
        // Injection runs before locateCompany and before any event, since the event handlers use
        // appTools and actTools.
        getActivityComponent().inject(this);
        locateCompany();
    }

    /**
     * 定位到Company位置
     */
    private void locateCompany() {
        // With no company extra, the map keeps its default view, its visibility is left unchanged
        // and no tag is posted.
        if (company != null) {
            // The company's coordinates are passed in as location data with accuracy 1000, so the
            // location layer marks the company instead of the device.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(1000)
                    .latitude(company.getLat())
                    .longitude(company.getLng()).build();
            mapView.getMap().setMyLocationData(locData);
            PosBean posBean = new PosBean();
            posBean.setLatitude(company.getLat());
            posBean.setLongitude(company.getLng());
            moveMapTo(posBean);
            mapView.setVisibility(View.VISIBLE);
            // Posts code 110004 with 0 and this activity's hashCode after the map is shown.
            RxBus.getInstance().post(new BaseTag(110004, 0, hashCode()));
        }
    }

    /**
     * 移动地图到某处
     *
     * @param posBean
     */
    public void moveMapTo(PosBean posBean) {
        // Builds a map status centered on the given latitude and longitude at zoomLevel and
        // applies it.
        LatLng ll = new LatLng(posBean.getLatitude(), posBean.getLongitude());
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(ll).zoom(zoomLevel).build());
        // Any exception from setMapStatus is ignored, and the map stays where it was.
        try {
            mapView.getMap().setMapStatus(msu);
        } catch (Exception e) {
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        Timber.d("doRefresh happen");
    }
}
