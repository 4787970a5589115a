/*
 * Shows facility poles on an AMap map and lets the user filter them by road, open the signs on a
 * pole, and delete them. User actions call the presenter: searchFacilityLocation, searchRoad,
 * searchFacilityFlagLocation and deleteLabelByPoleId. Results arrive through the contract's view
 * callbacks, which redraw markers, open popups or trigger a reload. roadId keeps the current road
 * filter for every reload after a search, delete or edit. defaultLatLng keeps the first drawn
 * marker's position for re-centring. The MapView is forwarded onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy from the activity's lifecycle methods.
 */
package com.tellara.pvms.ui.facility.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.facility.FacilityMapContract;
import com.tellara.pvms.mvp.model.bean.facility.FacilityFlagLocationBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityLocationBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityMapCountBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityMapMarkerBean;
import com.tellara.pvms.mvp.model.bean.facility.SearchRoadBean;
import com.tellara.pvms.mvp.presenter.facility.FacilityMapPresenter;
import com.tellara.pvms.ui.facility.dialog.FacilityBottomDialog;
import com.tellara.pvms.ui.facility.dialog.FacilityListPopupWindow;
import com.tellara.pvms.ui.facility.dialog.SearchRoadListPopupWindow;
import com.tellara.pvms.ui.facility.dialog.ShowFacilityPopupWindow;
import com.tellara.pvms.util.LatLngUtils;
import com.tellara.pvms.util.SystemUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 设施电子地图：按道路查看杆件位置，点杆件看标牌，可删除或编辑
 * 打开参数（可选，新增设施后查看）：id 杆件id，x 经度，y 纬度
 */
public class FacilityMapActivity extends BaseActivity<FacilityMapPresenter> implements FacilityMapContract.View {

    @BindView(R.id.et_facility_map)
    EditText et_facility_map;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_facility_total)
    TextView tv_facility_total;
    @BindView(R.id.tv_facility_no_loc)
    TextView tv_facility_no_loc;
    @BindView(R.id.map_facility_view)
    MapView mMapView;

    private AMap aMap;
    /**
     * Zoom used for the initial camera and for every jump to a pole or to the default position.
     */
    private float mZoomLevel = 17;
    /**
     * Road filter for facility searches; null means no road, and this value is passed to each
     * reload after a delete or an edit result.
     */
    private String roadId;
    /**
     * Position of the first marker drawn by the last displayFacilityMap, or null when no facility
     * in that list had usable coordinates; moveToDefaultPosition falls back to the user's location
     * when it is null.
     */
    private LatLng defaultLatLng;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_facility_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView keeps its own state, so it needs the saved bundle here and the later
        // lifecycle calls forwarded below.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        aMap = mMapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_click_loc));
        // Shows the user's position with a custom icon and no accuracy-circle border; the map's
        // own location button is turned off because the ib_my_location button calls
        // moveToMyLocation instead.
        myLocationStyle.strokeWidth(0);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(mZoomLevel));
        // Returning true from onFacilityMarkerClick consumes the click; returning false lets the
        // map handle it normally.
        aMap.setOnMarkerClickListener(this::onFacilityMarkerClick);

        // First load with a null road id, the same call the search button makes when the keyword
        // is cleared.
        mPresenter.searchFacilityLocation(null);

        // 新增设施成功后查看：定位到该杆件并显示其标牌
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String x = intent.getStringExtra("x");
        String y = intent.getStringExtra("y");
        // Runs only when opened with a pole id and coordinates that pass LatLngUtils.isLatLng. x
        // is the longitude and y the latitude, so x "120.1" and y "30.2" give LatLng(30.2, 120.1).
        if (!TextUtils.isEmpty(id) && LatLngUtils.isLatLng(x, y)) {
            LatLng latLng = new LatLng(Double.parseDouble(y), Double.parseDouble(x));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoomLevel));
            // The position goes along with the id so the sign lookup for this pole gets the same
            // point the camera was moved to.
            mPresenter.searchFacilityFlagLocation(id, latLng);
        }
    }

    /**
     * 点击杆件：同一位置只有一个设施时直接查标牌，多个时先选设施
     */
    @SuppressWarnings("unchecked")
    private boolean onFacilityMarkerClick(Marker marker) {
        // Only markers made in displayFacilityMap carry a List as their object; any other marker
        // is left to the map's default click handling.
        if (!(marker.getObject() instanceof List)) {
            return false;
        }
        List<FacilityMapMarkerBean> sameItems = (List<FacilityMapMarkerBean>) marker.getObject();
        LatLng latLng = marker.getPosition();
        if (sameItems.size() == 1) {
            // A single facility at this spot is looked up at once; with several, the popup lets
            // the user choose, and the chosen id is looked up with this marker's position.
            mPresenter.searchFacilityFlagLocation(sameItems.get(0).getId(), latLng);
        } else {
            FacilityListPopupWindow listPopupWindow = new FacilityListPopupWindow(this, sameItems);
            listPopupWindow.setFacilityClickListener(pid -> mPresenter.searchFacilityFlagLocation(pid, latLng));
            listPopupWindow.showAtLocation(mMapView, Gravity.CENTER, 0, 0);
            // Dims the activity window behind the list popup through SystemUtil.
            SystemUtil.getInstance().windowToDark(this);
        }
        return true;
    }

    @Override
    public void resetFacilityCountInfo(FacilityMapCountBean facilityCount) {
        // A null count bean shows 0 both for the total and for the facilities without coordinates.
        tv_facility_total.setText(String.valueOf(facilityCount == null ? 0 : facilityCount.getLABLE()));
        tv_facility_no_loc.setText(String.valueOf(facilityCount == null ? 0 : facilityCount.getNOCOORDINATE()));
    }

    @Override
    public void displayFacilityMap(List<FacilityLocationBean> facilityList) {
        // clear(true) removes every marker but keeps the my-location layer; defaultLatLng is reset
        // so it is rebuilt from this list only.
        aMap.clear(true);
        defaultLatLng = null;
        // gis 为 ["经度","纬度"]，同一位置的设施放在一个标记上
        Map<String, List<FacilityMapMarkerBean>> samePlace = new LinkedHashMap<>();
        for (FacilityLocationBean bean : facilityList) {
            // Strips brackets, quotes and whitespace, so ["120.1", "30.2"] becomes 120.1,30.2.
            // That string is both split and used as the grouping key. A null gis becomes "", which
            // splits into one part and is skipped.
            String gis = bean.getGis() == null ? "" : bean.getGis().replaceAll("[\\[\\]\"\\s]", "");
            String[] lonLat = gis.split(",");
            // Facilities without exactly two parts, or whose parts fail isLatLng, get no marker.
            if (lonLat.length != 2 || !LatLngUtils.isLatLng(lonLat[0], lonLat[1])) {
                continue;
            }
            // Facilities with identical cleaned strings share one list and so one marker. Strings
            // such as 120.10 and 120.1 are different keys. LinkedHashMap keeps first-seen order,
            // so the first valid facility sets defaultLatLng.
            List<FacilityMapMarkerBean> items = samePlace.get(gis);
            if (items == null) {
                items = new ArrayList<>();
                samePlace.put(gis, items);
            }
            items.add(new FacilityMapMarkerBean(bean.getId(), bean.getName()));
        }
        for (Map.Entry<String, List<FacilityMapMarkerBean>> entry : samePlace.entrySet()) {
            String[] lonLat = entry.getKey().split(",");
            // The key is longitude,latitude, so index 1 is the latitude.
            LatLng latLng = new LatLng(Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0]));
            if (defaultLatLng == null) {
                defaultLatLng = latLng;
            }
            // The marker title is the first facility's name; the whole list is attached as the
            // marker object for onFacilityMarkerClick.
            Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                    .title(entry.getValue().get(0).getName())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_hdpi)));
            marker.setObject(entry.getValue());
        }
        // Re-centres only when the activity was not opened for a given pole, so the camera placed
        // in initEventAndData stays put. Because the launch intent keeps its id, this holds on
        // every later reload too.
        if (defaultLatLng != null && TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            moveToDefaultPosition();
        }
    }

    @Override
    public void displayFacilityFlagPop(List<FacilityFlagLocationBean> facilityFlagList, LatLng latLng) {
        // A null or empty sign list shows a toast and opens nothing.
        if (facilityFlagList == null || facilityFlagList.isEmpty()) {
            ToastUtils.showShort("暂无标牌信息");
            return;
        }
        // The sign popup and the bottom dialog open together; the dialog works on the first sign.
        // Its close callback dismisses the popup, and its delete callback sends the pole id to
        // deleteLabelByPoleId, whose success flag deleteLabelBack handles.
        ShowFacilityPopupWindow flagPopupWindow = new ShowFacilityPopupWindow(this, facilityFlagList);
        flagPopupWindow.showAtLocation(mMapView, Gravity.CENTER, 0, 0);
        FacilityBottomDialog bottomDialog = new FacilityBottomDialog(this, facilityFlagList.get(0));
        bottomDialog.setDelListner(v -> flagPopupWindow.dismiss());
        bottomDialog.setFacilityDelListener(id -> mPresenter.deleteLabelByPoleId(id));
        bottomDialog.show();
    }

    @Override
    public void initSearchRoadListPopupWindow(List<SearchRoadBean> roads) {
        // With no matching road, a toast is shown and no list is built.
        if (roads == null || roads.isEmpty()) {
            ToastUtils.showShort("暂无匹配数据");
            return;
        }
        // The list is as wide as the search box. Picking a road copies its name into the box and
        // the title, stores its id as the filter, and reloads the map for that road.
        SearchRoadListPopupWindow roadListPopupWindow = new SearchRoadListPopupWindow(this, roads, et_facility_map.getWidth(), et_facility_map);
        roadListPopupWindow.setRoadItemClickListener(searchRoadBean -> {
            et_facility_map.setText(searchRoadBean.getRoadName());
            tv_title_name.setText(searchRoadBean.getRoadName());
            roadId = searchRoadBean.getId();
            mPresenter.searchFacilityLocation(roadId);
        });
    }

    @Override
    public void deleteLabelBack(boolean success) {
        // After a successful delete the same road filter is reloaded so the map drops the removed
        // data; a failure only shows a toast.
        if (success) {
            ToastUtils.showShort("删除成功");
            mPresenter.searchFacilityLocation(roadId);
        } else {
            ToastUtils.showShort("删除失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 编辑设施后刷新
        if (resultCode == RESULT_OK) {
            mPresenter.searchFacilityLocation(roadId);
        }
    }

    @OnClick(R.id.iv_facility_search)
    public void searchRoadListByKeyWords() {
        String keyWord = et_facility_map.getText().toString().trim();
        // An empty trimmed keyword clears the road filter instead of searching for roads.
        if (keyWord.isEmpty()) {
            // 清空道路条件，显示全部设施
            roadId = null;
            mPresenter.searchFacilityLocation(null);
        } else {
            mPresenter.searchRoad(keyWord);
        }
    }

    @OnClick(R.id.ib_my_location)
    public void moveToMyLocation() {
        Location myLocation = aMap.getMyLocation();
        // getMyLocation is null until a fix exists, and then nothing moves; changeLatLng keeps the
        // current zoom.
        if (myLocation != null) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
        }
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

    /**
     * 回到设施所在位置
     */
    @OnClick(R.id.ll_count_total_facility)
    public void moveToDefaultPosition() {
        // Also called from displayFacilityMap; when the last list had no usable coordinates it
        // goes to the user's location instead.
        if (defaultLatLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLatLng, mZoomLevel));
        } else {
            moveToMyLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
