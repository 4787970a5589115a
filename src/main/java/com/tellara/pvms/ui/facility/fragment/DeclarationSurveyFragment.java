/*
 * Shows the on-site survey part of a declaration's details: a text body, a comment and a vertical
 * list of survey images, or an empty placeholder when there is nothing to show. The fragment
 * starts in the empty state. Each later displaySurvey call switches between the placeholder and
 * the scrolling content and refills one image list that it keeps across calls. It builds the image
 * adapter only on the first non-empty call. Views are injected by the ButterKnife binding in the
 * same package, so they must be bound before displaySurvey runs, because the visibility toggles
 * sit outside the try block.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;
import com.tellara.pvms.ui.facility.adapter.DeclarationSurveyAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 申报详情 => 现场勘察
 */
public class DeclarationSurveyFragment extends SimpleFragment {



    // 表单
    @BindView(R.id.sl_declaration_survey_content) NestedScrollView ll_content;
    @BindView(R.id.tv_declaration_survey_comment) TextView tv_survey_comment;
    @BindView(R.id.tv_declaration_survey_content) TextView tv_survey_content;
    @BindView(R.id.rv_declaration_survey_images) RecyclerView rv_survey_images;
    @BindView(R.id.ll_declaration_survey_empty) LinearLayout ll_empty;
    /**
     * Created on the first non-empty display and kept for the fragment's life; the same list
     * object is handed to the adapter and afterwards only cleared and refilled, never replaced.
     */
    private List<FacilityDeclarationDetailsBean.TKIMGLISTBean> tkimglistBeans;
    private DeclarationSurveyAdapter surveyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_declaration_survey;
    }

    @Override
    protected void initEventAndData() {

        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }


    public void displaySurvey(FacilityDeclarationDetailsBean.PROCESSLISTBean processBean, String XC_CONTENT,
                              String XC_SSJJ, List<FacilityDeclarationDetailsBean.TKIMGLISTBean> tkimglist){

        // The placeholder shows only when the process record is null and there are no images; e.g.
        // a non-null processBean with a null image list still shows the content with zero images.
        if(processBean == null && (tkimglist == null || tkimglist.size() == 0) ){
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            return;
        }
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);

        try {
            // A null text leaves the view's previous text in place instead of clearing it.
            if(XC_CONTENT != null){
                tv_survey_content.setText(XC_CONTENT);
            }
            if(XC_SSJJ != null){
                tv_survey_comment.setText(XC_SSJJ);
            }
            if(tkimglistBeans == null){
                tkimglistBeans = new ArrayList<>();
            }
            tkimglistBeans.clear();
            if(tkimglist != null){
                tkimglistBeans.addAll(tkimglist);
            }

            // The layout manager, adapter and 6f spacing decoration are set only once, so repeated
            // calls do not stack decorations; later calls just notify the adapter after the shared
            // list is refilled.
            if(surveyAdapter == null){
                rv_survey_images.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                surveyAdapter = new DeclarationSurveyAdapter(mContext, tkimglistBeans);

                rv_survey_images.setAdapter(surveyAdapter);
                rv_survey_images.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(6f)));
            }
            surveyAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
