/*
 * Lets the user pick a facility location by panning a map: the camera target is the chosen point,
 * shown first as coordinates and then replaced by a reverse-geocoded address once movement stops.
 * An optional name search geocodes the typed text and moves the camera, which feeds the same path.
 * Confirming posts the point and address on RxBus as CommonEvent 1106, then asks AddFlagActivity
 * to show its facilities view. The MapView lifecycle follows the fragment's resume, pause and view
 * destruction.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.RootFragment;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.facility.FlagMapContract;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.facility.FlagMapPresenter;
import com.tellara.pvms.ui.facility.activity.AddFlagActivity;
import com.tellara.pvms.util.LatLngUtils;

/**
 * 树立标志-地图定位：拖动地图选设施位置（isSearch 时可按地名搜索），确定后回到标志处理页
 */
public class FlagMapFragment extends RootFragment<FlagMapPresenter> implements FlagMapContract.View,
        GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Argument key read in initEventAndData to decide whether the search bar shows.
     */
    private static final String IS_SEARCH = "isSearch";

    private MapView mMapView;
    private AMap aMap;
    private View ll_search;
    private EditText et_search;
    private TextView tv_location;
    private GeocodeSearch geocodeSearch;
    /**
     * Null until the camera first reports a position; the confirm button refuses to go on while it
     * is null.
     */
    private LatLng latLng;
    /**
     * Reset to null on every camera move and set again only by a successful reverse geocode, so it
     * never describes an older position.
     */
    private String address;

    public static FlagMapFragment newInstance(boolean isSearch) {
        FlagMapFragment fragment = new FlagMapFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SEARCH, isSearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Before initEventAndData runs, ll_search is null and the call does nothing; the argument
     * value is applied when the view is set up.
     */
    public void setIsSearch(boolean isSearch) {
        if (ll_search != null) {
            ll_search.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flag_map;
    }

    @Override
    protected void initEventAndData() {
        ll_search = mView.findViewById(R.id.ll_flag_map_search);
        et_search = mView.findViewById(R.id.et_flag_map_search);
        tv_location = mView.findViewById(R.id.tv_flag_map_location);
        mMapView = mView.findViewById(R.id.map_flag);
        // Must run before getMap(); null means no saved map state is restored.
        mMapView.onCreate(null);
        setIsSearch(getArguments() != null && getArguments().getBoolean(IS_SEARCH));

        aMap = mMapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_click_loc));
        myLocationStyle.strokeWidth(0);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // 地图中心即所选位置
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                latLng = cameraPosition.target;
                address = null;
                // Shows coordinates at once while the address lookup for this point is still
                // pending.
                tv_location.setText(LatLngUtils.toShowString(latLng));
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                latLng = cameraPosition.target;
                // 200 is the search radius in metres around the point; the answer arrives
                // asynchronously in onRegeocodeSearched.
                geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP));
            }
        });

        // Assumes the host activity is AddFlagActivity; any other host throws ClassCastException
        // on click.
        mView.findViewById(R.id.iv_back).setOnClickListener(v -> ((AddFlagActivity) mActivity).showFacilitiesData());
        mView.findViewById(R.id.ib_my_location).setOnClickListener(v -> moveToMyLocation());
        mView.findViewById(R.id.iv_flag_map_search).setOnClickListener(v -> {
            String name = et_search.getText().toString().trim();
            if (!name.isEmpty()) {
                geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(name, ""));
            }
        });
        mView.findViewById(R.id.btn_flag_map_ok).setOnClickListener(v -> {
            if (latLng == null) {
                ToastUtils.showShort("请拖动地图选择位置");
                return;
            }
            // address may still be null here if the reverse geocode has not answered or failed, so
            // receivers of event 1106 must accept a null address.
            RxBus.getDefault().post(new CommonEvent(1106, latLng, address));
            ((AddFlagActivity) mActivity).showFacilitiesData();
        });
    }

    private void moveToMyLocation() {
        // Null before the map has a location fix, in which case the button does nothing.
        Location location = aMap.getMyLocation();
        if (location != null) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        // Any other code or an empty result keeps the coordinate text set by onCameraChange.
        if (code == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            tv_location.setText(address);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
        if (code == 1000 && geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                && !geocodeResult.getGeocodeAddressList().isEmpty()) {
            LatLonPoint point = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
            // Only the first match is used; moving the camera fires the camera listener, which
            // updates latLng and starts a reverse geocode for the new point.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(point.getLatitude(), point.getLongitude())));
        } else {
            ToastUtils.showShort("未找到该地点");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the map before the superclass tears down the fragment's view.
        mMapView.onDestroy();
        super.onDestroyView();
    }
}
