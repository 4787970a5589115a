/*
 * Shows one of two agreements, both bundled as local asset pages, in the imported WebView. The
 * type extra of the starting intent picks which one, and the back button closes the screen.
 */
package com.tellara.pvms.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleActivity;
import com.tencent.smtt.sdk.WebView;

public class ProtocolActivity extends SimpleActivity {

    @BindView(R.id.tbs_webview) WebView webView;
    @BindView(R.id.tv_info_title) TextView tv_title;
    private String h5Url = "http://203.0.113.10:8088/portal/privace.html";
    private String privacyProtocolUrl = "file:///android_asset/web/ivsom_privacy_protocol.html";
    private String userProtocolUrl = "file:///android_asset/web/ivsom_user_protocol.html";

    @Override
    protected int getLayout() {
        return R.layout.activity_privace;
    }

    @OnClick(R.id.btn_login_private_back)
    public void goBack() {
        finish();
    }
    @Override protected void initEventAndData() {
        // 1 selects the privacy terms; any other value, including a missing extra (which defaults
        // to 0), selects the user agreement.
        int type = getIntent().getIntExtra("type",0);
        if(type==1){
            tv_title.setText("隐私条款");
            webView.loadUrl(privacyProtocolUrl);
        }else{
            tv_title.setText("用户使用协议");
            webView.loadUrl(userProtocolUrl);
        }
    }

}
