/*
 * Lets the user pick a task filter on two levels and returns the choice to the caller. The top
 * grid holds categories, device or facility depending on the dataType extra, and the bottom grid
 * holds status items filled from the presenter's response. initEventAndData reads the extras and
 * sets a default choice, and initData starts the request and builds the key-to-name map. The
 * presenter answers through showFilterType, which builds the per-category lists and restores any
 * earlier choice. Category taps go through onItemClickOrSelected, which rebinds the status grid
 * via showFilterStatues. Taps on either grid replace setLectedStatue, the value the ensure button
 * sends back.
 */
package com.tellara.pvms.ui.h5tonative;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.ConFilterContract;
import com.tellara.pvms.mvp.model.bean.FilteTypeItemBean;
import com.tellara.pvms.mvp.model.bean.FilterDataBean;
import com.tellara.pvms.mvp.model.bean.FilterItemBean;
import com.tellara.pvms.mvp.presenter.ConFilterPresenter;
import com.tellara.pvms.ui.main.adapter.FilterAdapter;
import com.tellara.pvms.ui.main.adapter.FilterTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConditionFliteActivity extends BaseActivity<ConFilterPresenter> implements View.OnClickListener,ConFilterContract.View{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.rl_unity_title)
    RelativeLayout rlUnityTitle;
    @BindView(R.id.gd_view_statue)
    GridView gdViewStatue;
    @BindView(R.id.gd_view_type)
    GridView gdViewType;
    @BindView(R.id.bt_ensure)
    Button btEnsure;

    /**
     * Read from the dataType extra, and a missing value becomes "1". The category grid and
     * onItemClickOrSelected test for "2" (facility), while showFilterType builds the facility
     * lists for any value other than "1".
     */
    private String dataType;//判断分类类型(设备，设施)

    /**
     * The choice returned on ensure. It starts as the first category, is replaced by the earlier
     * choice if one was passed in, and then by each tap: a category tap gives a category-level
     * bean with an empty taskStatus, and a status tap gives the bean from the list.
     */
    private FilterItemBean setLectedStatue;

    private FilterAdapter filterAdapter;
    private FilterTypeAdapter filterTypeAdapter;

    private FilterDataBean mData;

    /**
     * Display names for the device category grid, parallel to largeTypesDevice, so index i matches
     * in both arrays. That index is also the position onItemClickOrSelected switches on, and the
     * last entry, "全部", shows the combined list.
     */
    private String[] statueNamesDevice = {"现场维修", "巡检", "简易维修", "设备更换", "报废拆除","全部"};
    private String[] largeTypesDevice = {"repair", "check", "easy_repair", "replace", "dismantle","全部"};
    /**
     * Facility counterpart with three entries: position 0 shows the facility list, 1 the cons list
     * and 2 ("全部") the combined list.
     */
    private String[] statueNamesFacility = {"设施申报","设施施工","全部"};
    private String[] largeTypesFacility = {"facility", "cons","全部"};

    /**
     * Items of the category grid, one per display name, appended in showFilterType; after a tap
     * only the tapped item is marked selected.
     */
    List<FilteTypeItemBean> statueName = new ArrayList<>();

    /**
     * Earlier choice passed in through the FilterItem extra. When non-null it picks the starting
     * category and marks the matching status item by taskStatus and taskContent.
     */
    private FilterItemBean lastFilterItemBean;


    /**
     * Combined list shown for "全部". For devices it is the five device lists joined end to end. For
     * facilities it is the facility items, then cons items with new taskContent, with the first
     * "终验" item moved to the end. It holds the same bean objects as the per-category lists, so
     * clearing flags there clears them here too.
     */
    private List<FilterItemBean> allStatuesFilterList= new ArrayList<>();
    private List<FilterItemBean> checkeFilterList = new ArrayList<>();
    private List<FilterItemBean> repairFilterList = new ArrayList<>();
    private List<FilterItemBean> replaceFilterList = new ArrayList<>();
    private List<FilterItemBean> easyRepairFilterList = new ArrayList<>();
    private List<FilterItemBean> dismantleFilterList = new ArrayList<>();

    private List<FilterItemBean> consFilterList = new ArrayList<>();
    private List<FilterItemBean> facilityFilterList = new ArrayList<>();



    /**
     * taskContent values already placed in allStatuesFilterList on the facility path, used to skip
     * cons items whose content repeats.
     */
    private Map<String,Boolean>repeatMap = new HashMap<>();
    /**
     * Maps each largeType key to its display name, e.g. "check" to "巡检"; the "全部" key appears in
     * both arrays and maps to itself.
     */
    private Map<String,String> tmpDataMap;

    @Override
    protected int getLayout() {
        return R.layout.activity_condition_flite;
    }

    @Override
    protected void initEventAndData() {

        dataType = getIntent().getStringExtra("dataType");

        lastFilterItemBean = (FilterItemBean) getIntent().getSerializableExtra("FilterItem");//上一次选择的条件

        if(dataType==null){
            dataType="1";
        }
        if(dataType.equals("2")){


            // Default before any tap: the first category with an empty taskStatus, so pressing
            // ensure straight away returns that category.
            setLectedStatue = new FilterItemBean(false, largeTypesFacility[0], "", statueNamesFacility[0]);



        }else {


            setLectedStatue = new FilterItemBean(false, largeTypesDevice[0], "", statueNamesDevice[0]);

        }


        // An earlier choice wins over the default, so pressing ensure without tapping returns it
        // unchanged.
        if(lastFilterItemBean!=null){//判断是否是第一次加载

            setLectedStatue = lastFilterItemBean;//根据上一次的条件重新展示




        }


        initView();
        initData();
    }

    private void initData(){

        // Starts the request whose result arrives in showFilterType; Constants.taskstatus must
        // parse as an int or parseInt throws NumberFormatException here.
        mPresenter.getIndexScreenData(Integer.parseInt(Constants.taskstatus),dataType);


        // Built only once. showFilterType reads it to turn the earlier choice's largeType into a
        // display name, so it has to be filled before that callback runs.
        if(tmpDataMap==null){
            tmpDataMap = new HashMap<>();
            try {

                // Each loop runs over the name array and reads the largeTypes array at the same
                // index, so both arrays of a pair must keep equal length.
                for(int i=0;i<statueNamesDevice.length;i++){
                    tmpDataMap.put(largeTypesDevice[i],statueNamesDevice[i]);
                }
                for(int i=0;i<largeTypesFacility.length;i++){
                    tmpDataMap.put(largeTypesFacility[i],statueNamesFacility[i]);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 初始化布局
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        tvUnityTitleName.setText("条件筛选");
        btEnsure.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bt_ensure:
                // The chosen bean goes back under the "respond" key with RESULT_OK; the back arrow
                // finishes without setting a result, so the caller sees RESULT_CANCELED.
                Intent intent = new Intent();
                intent.putExtra("respond", setLectedStatue);
                setResult(RESULT_OK,intent);
                finish();
                break;

            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 传入每个类型的过滤表(condition类)bean
     * @param filterItemBeans
     */

    private void showFilterStatues(final List<FilterItemBean> filterItemBeans){




        // Clears the selected flag on each per-category list other than the one about to be shown,
        // so switching categories leaves no stale marks. List.equals compares element by element,
        // so the passed list is matched by content.
        if(!filterItemBeans.equals(checkeFilterList)){

            for (int i=0;i<checkeFilterList.size();i++){

                FilterItemBean filterItemBean = checkeFilterList.get(i);
                filterItemBean.setSelected(false);

            }
        }

        if(!filterItemBeans.equals(easyRepairFilterList)){

            for (int i=0;i<easyRepairFilterList.size();i++){

                FilterItemBean filterItemBean = easyRepairFilterList.get(i);
                filterItemBean.setSelected(false);

            }

        }
        if(!filterItemBeans.equals(repairFilterList)){


            for (int i=0;i<repairFilterList.size();i++){

                FilterItemBean filterItemBean = repairFilterList.get(i);
                filterItemBean.setSelected(false);

            }


        }
        if(!filterItemBeans.equals(replaceFilterList)){

            for (int i=0;i<replaceFilterList.size();i++){

                FilterItemBean filterItemBean = replaceFilterList.get(i);
                filterItemBean.setSelected(false);

            }


        }

        if(!filterItemBeans.equals(dismantleFilterList)){

            for (int i=0;i<dismantleFilterList.size();i++){

                FilterItemBean filterItemBean = dismantleFilterList.get(i);
                filterItemBean.setSelected(false);

            }


        }

        if(!filterItemBeans.equals(consFilterList)){

            for (int i=0;i<consFilterList.size();i++){

                FilterItemBean filterItemBean = consFilterList.get(i);
                filterItemBean.setSelected(false);

            }

        }

        if(!filterItemBeans.equals(facilityFilterList)){

            for (int i=0;i<facilityFilterList.size();i++){

                FilterItemBean filterItemBean = facilityFilterList.get(i);
                filterItemBean.setSelected(false);

            }

        }

        // Re-marks the earlier choice, matched on taskStatus and taskContent, in the shown list.
        // This uses lastFilterItemBean, not setLectedStatue, so a status tapped in another
        // category is not re-marked when that category is shown again.
        if(lastFilterItemBean!=null) {//判断是否是第一次加载


            for (int i = 0; i < filterItemBeans.size(); i++) {

                FilterItemBean filterItemBean = filterItemBeans.get(i);

                String t_taskStatus = filterItemBean.getTaskStatus();
                String t_taskContent = filterItemBean.getTaskContent();

                if (t_taskStatus.equals(lastFilterItemBean.getTaskStatus()) && t_taskContent.equals(lastFilterItemBean.getTaskContent())) {


                    filterItemBean.setSelected(true);

                }


            }
        }


        // A new adapter and a new item listener are set on every call, replacing the previous
        // binding of the status grid.
        filterTypeAdapter = new FilterTypeAdapter(filterItemBeans, ConditionFliteActivity.this);
        gdViewType.setAdapter(filterTypeAdapter);

        gdViewType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A status tap makes the tapped bean itself the returned choice and leaves only it
                // marked in this list.
                setLectedStatue = filterItemBeans.get(position);

                for (int i=0;i<filterItemBeans.size();i++){

                    if(i==position){

                        filterItemBeans.get(i).setSelected(true);

                    }else {

                        filterItemBeans.get(i).setSelected(false);
                    }

                }

                filterTypeAdapter.notifyDataSetChanged();


            }
        });


    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showFilterType(FilterDataBean filterDataBean) {

        //在此拿到数据

        String tmp_LargeType=null;
        if(lastFilterItemBean!=null){

            tmp_LargeType = lastFilterItemBean.getLargeType();//上一次选中的条件
        }


        // Index of the category matching the earlier choice, or -1. E.g. an earlier largeType of
        // "check" maps to "巡检", which is index 1 of the device names, so position becomes 1.
        int position = -1;
        if(dataType.equals("2")){

            for(int i=0;i<statueNamesFacility.length;i++){

                boolean isSelected =false;
                if(tmp_LargeType!=null){
                    isSelected = statueNamesFacility[i].equals(tmpDataMap.get(tmp_LargeType));
                }
                if(isSelected){
                    position=i;
                }
                statueName.add(new FilteTypeItemBean(isSelected,statueNamesFacility[i]));

            }

        }else {

            for(int i=0;i<statueNamesDevice.length;i++){
                boolean isSelected=false;
                if(tmp_LargeType!=null){
                    isSelected = statueNamesDevice[i].equals(tmpDataMap.get(tmp_LargeType));
                }

                if(isSelected){
                    position=i;
                }

                statueName.add(new FilteTypeItemBean(isSelected,statueNamesDevice[i]));

            }

        }



        filterAdapter = new FilterAdapter(statueName, this);
        gdViewStatue.setAdapter(filterAdapter);


        mData = filterDataBean;

        // Facility lists are built whenever dataType is anything but "1".
        if(!dataType.equals("1")){

            List<FilterDataBean.DataBean.ConsBean> cons = mData.getData().getCons();
            List<FilterDataBean.DataBean.FacilityBean> facility = mData.getData().getFacility();



            for (int i = 0; i < cons.size(); i++) {
                FilterDataBean.DataBean.ConsBean consBean = cons.get(i);
                String largeType = consBean.getLargeType();
                String taskStatus = consBean.getTaskStatus();
                String taskContent = consBean.getTaskContent();
                FilterItemBean Consfilter = new FilterItemBean(false, largeType, taskStatus, taskContent);
                consFilterList.add(Consfilter);
            }


            for (int i = 0; i < facility.size(); i++) {
                FilterDataBean.DataBean.FacilityBean facilityBean = facility.get(i);
                String largeType = facilityBean.getLargeType();
                String taskStatus = facilityBean.getTaskStatus();
                String taskContent = facilityBean.getTaskContent();
                FilterItemBean Facilityfilter = new FilterItemBean(false, largeType, taskStatus, taskContent);
                facilityFilterList.add(Facilityfilter);
            }

            if(repeatMap==null){
                repeatMap=new HashMap<>();
            }


            // Facility items go in first and record their content; cons items follow only if their
            // content is new. E.g. facility contents A, B and cons contents B, C give A, B, C.
            for(int i=0;i<facilityFilterList.size();i++){

                FilterItemBean filterItemBean = facilityFilterList.get(i);

                allStatuesFilterList.add(filterItemBean);
                repeatMap.put(filterItemBean.getTaskContent(),true);

            }

            for(int i=0;i<consFilterList.size();i++){

                FilterItemBean filterItemBean = consFilterList.get(i);
                String content=null;
                if(filterItemBean!=null){
                     content = filterItemBean.getTaskContent();
                }
                if(content!=null) {
                    if (repeatMap.get(content) == null) {//如果该内容不在所有list中存在，则放入

                        allStatuesFilterList.add(filterItemBean);
                        repeatMap.put(filterItemBean.getTaskContent(), true);
                    }
                }

            }

            // Moves the first item whose content is "终验" to the end of the combined list; if none
            // is found the list stays as it is.
            int zhongYanPostion=-1;

            FilterItemBean filterItemBean_tmp=null;

            for(int i=0;i<allStatuesFilterList.size();i++){

                FilterItemBean filterItemBean = allStatuesFilterList.get(i);
                if(filterItemBean!=null) {
                    if (filterItemBean.getTaskContent() != null) {
                        if (filterItemBean.getTaskContent().equals("终验")) {
                            zhongYanPostion = i;
                            filterItemBean_tmp = filterItemBean;
                            break;
                        }
                    }
                }



            }

            if(zhongYanPostion!=-1){

                allStatuesFilterList.remove(zhongYanPostion);

            }

            if(filterItemBean_tmp!=null){

                allStatuesFilterList.add(filterItemBean_tmp);
            }

            // With no earlier choice the first category is marked, matching the facility list
            // shown next. If an earlier choice set position, the call at the end of this method
            // switches to its category.
            if(tmp_LargeType==null){

                statueName.get(0).setSelected(true);

            }



            showFilterStatues(facilityFilterList);

        }else {

            List<FilterDataBean.DataBean.CheckBean> check = mData.getData().getCheck();
            List<FilterDataBean.DataBean.RepairBean> repair = mData.getData().getRepair();
            List<FilterDataBean.DataBean.EasyRepairBean> easy_repair = mData.getData().getEasy_repair();
            List<FilterDataBean.DataBean.ReplaceBean> replace = mData.getData().getReplace();
            List<FilterDataBean.DataBean.DismantleBean> dismantle = mData.getData().getDismantle();

            for (int i = 0; i < check.size(); i++) {
                FilterDataBean.DataBean.CheckBean checkBean = check.get(i);
                String largeType = checkBean.getLargeType();
                String taskStatus = checkBean.getTaskStatus();
                String taskContent = checkBean.getTaskContent();
                FilterItemBean checkFilter = new FilterItemBean(false, largeType, taskStatus, taskContent);
                checkeFilterList.add(checkFilter);
            }

            for (int i = 0; i < repair.size(); i++) {
                FilterDataBean.DataBean.RepairBean repairBean = repair.get(i);
                String largeType = repairBean.getLargeType();
                String taskStatus = repairBean.getTaskStatus();
                String taskContent = repairBean.getTaskContent();
                FilterItemBean repairFilter = new FilterItemBean(false, largeType, taskStatus, taskContent);
                repairFilterList.add(repairFilter);
            }

            for (int i = 0; i < easy_repair.size(); i++) {
                FilterDataBean.DataBean.EasyRepairBean easyRepairBean = easy_repair.get(i);
                String largeType = easyRepairBean.getLargeType();
                String taskStatus = easyRepairBean.getTaskStatus();
                String taskContent = easyRepairBean.getTaskContent();
                FilterItemBean easyRepairFilter = new FilterItemBean(false, largeType, taskStatus, taskContent);
                easyRepairFilterList.add(easyRepairFilter);
            }

            for (int i = 0; i < replace.size(); i++) {
                FilterDataBean.DataBean.ReplaceBean replaceBean = replace.get(i);
                String largeType = replaceBean.getLargeType();
                String taskStatus = replaceBean.getTaskStatus();
                String taskContent = replaceBean.getTaskContent();
                FilterItemBean replaceFilter = new FilterItemBean(false, largeType, taskStatus, taskContent);
                replaceFilterList.add(replaceFilter);
            }

            for (int i = 0; i < dismantle.size(); i++) {
                FilterDataBean.DataBean.DismantleBean dismantleBean = dismantle.get(i);
                String largeType = dismantleBean.getLargeType();
                String taskStatus = dismantleBean.getTaskStatus();
                String taskContent = dismantleBean.getTaskContent();
                FilterItemBean dismantleFilter = new FilterItemBean(false, largeType, taskStatus, taskContent);
                dismantleFilterList.add(dismantleFilter);

            }

            // The device combined list is joined in repair, check, easy_repair, replace, dismantle
            // order, with no removal of repeated content.
            allStatuesFilterList.addAll(repairFilterList);
            allStatuesFilterList.addAll(checkeFilterList);
            allStatuesFilterList.addAll(easyRepairFilterList);
            allStatuesFilterList.addAll(replaceFilterList);
            allStatuesFilterList.addAll(dismantleFilterList);


            if(tmp_LargeType==null){

                statueName.get(0).setSelected(true);

            }

            // The repair list is shown first, matching category position 0.
            showFilterStatues(repairFilterList);

        }


        // Category taps pass isOld false, so each tap replaces the returned choice with that
        // category.
        gdViewStatue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                onItemClickOrSelected(position,false);


            }
        });

        // Restores the earlier category without replacing setLectedStatue, so the earlier status
        // item stays the returned choice.
        if(position>=0){

            onItemClickOrSelected(position,true);
        }



    }

    /**
     * Marks one category position alone and switches the status grid to its list. With isOld false
     * it also replaces the returned choice with a category-level bean built from the parallel
     * arrays; with isOld true it keeps the current one.
     */
    private void onItemClickOrSelected(int position,boolean isOld){
        if(!isOld){
            if(dataType.equals("2")){

                setLectedStatue = new FilterItemBean(false, largeTypesFacility[position], "", statueNamesFacility[position]);

            }else {
                setLectedStatue = new FilterItemBean(false, largeTypesDevice[position], "", statueNamesDevice[position]);
            }
        }


        for (int i=0;i<statueName.size();i++){

            if(i==position){

                statueName.get(i).setSelected(true);

            }else {

                statueName.get(i).setSelected(false);

            }

        }

        // Case labels follow the device order. For facility data, 0 is facility, 1 is cons and 2
        // is the combined list, and its three-item grid cannot produce positions above 2.
        switch (position) {

            case 0/*repair*/:


                if(dataType.equals("2")){
                    showFilterStatues(facilityFilterList);

                }else {
                    showFilterStatues(repairFilterList);

                }

                break;

            case 1/*check*/:

                if(dataType.equals("2")){
                    showFilterStatues(consFilterList);

                }else {
                    showFilterStatues(checkeFilterList);

                }


                break;
            case 2/*easy_repair*/:
                if(dataType.equals("2")){
                    showFilterStatues(allStatuesFilterList);

                }else {
                    showFilterStatues(easyRepairFilterList);

                }


                break;
            case 3/*replace*/:

                showFilterStatues(replaceFilterList);
                break;
            case 4/*dismantle*/:

                showFilterStatues(dismantleFilterList);

                break;
            case 5:
                showFilterStatues(allStatuesFilterList);


                break;
            default:
                break;
        }

        // Category flags changed above, so the category grid is refreshed after the status grid
        // has been rebound.
        filterAdapter.notifyDataSetChanged();
    }
}
