/*
 * Lets the user edit a server address and port, pre-filled from the launching intent, and returns
 * both to the caller with result code 301 once they pass format checks. initEventAndData builds a
 * drop-down PopupWindow of saved server addresses from the data manager. The select button toggles
 * that popup, picking an entry copies it into the address field, and a per-row delete removes the
 * entry from both the list and storage. Each text field gets a delete button that removes one
 * character per tap and clears the field on long press. The popup must be built before
 * showLastServerDialog runs, because that method uses serverPop without a null check.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.base.SimpleActivity;
import com.tellara.pvms.mvp.model.db.ServerInfo;
import com.tellara.pvms.ui.main.adapter.SelectServerAdapter;
import com.tellara.pvms.util.EmojiInputFilter;
import com.tellara.pvms.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServerSettingActivity extends SimpleActivity {

    @BindView(R.id.et_server_ip)
    EditText et_server_iP;
    @BindView(R.id.ib_delete_ip)
    ImageButton ib_delete_ip;
    @BindView(R.id.et_server_port)
    EditText et_server_port;
    @BindView(R.id.ib_delete_port)
    ImageButton ib_delete_port;
    @BindView(R.id.ib_server_select)
    ImageButton ib_select_server;
    @BindView(R.id.rl_server_pop_line)
    RelativeLayout rl_pop_line;
    private LinearLayout ll_popup;
    private ListView lv_listview;
    private PopupWindow serverPop = null;
    private SelectServerAdapter mServerAdapter;
    private ArrayList<String> serverList;
    /**
     * When there are more saved entries than this, the popup uses a fixed height instead of
     * wrap-content.
     */
    private int userListCount = 5;    //超过此数量时限制弹窗高度

    @Override
    protected int getLayout() {
        return R.layout.activity_server_setting;
    }

    @Override
    protected void initEventAndData() {

        Intent intent = getIntent();
        String ip = intent.getStringExtra("ip");
        String port = intent.getStringExtra("port");
        et_server_iP.setText(ip);
        et_server_port.setText(port);

        // The popup is built here, before any tap on the select button can reach
        // showLastServerDialog.
        initLastServerDialog();
        // This replaces any existing input filters on each field with only the emoji filter.
        et_server_iP.setFilters(new InputFilter[]{EmojiInputFilter.getInstance()});
        et_server_port.setFilters(new InputFilter[]{EmojiInputFilter.getInstance()});
        // initView reads the current text, so it runs after the extras are applied, and a
        // passed-in value makes its delete button start out visible.
        initView(ib_delete_ip, et_server_iP);
        initView(ib_delete_port, et_server_port);
    }

    /**
     * Wires one delete button to one text field and keeps the button's visibility in step with
     * whether the field has text.
     */
    private void initView(ImageButton ib_delete, EditText et_server) {
        Editable s = et_server.getText();
        if ("".equals(s) || s.length() <= 0) {
            ib_delete.setVisibility(View.GONE);
        } else {
            ib_delete.setVisibility(View.VISIBLE);
        }
        ib_delete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                et_server.setText("");
                return true;
            }
        });
        ib_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String str_temp = et_server.getText().toString();
                // For example, "192.168" becomes "192.16" and the cursor moves to the end; text of
                // one character becomes empty.
                if (str_temp.length() > 1) {
                    String temp_username = str_temp.substring(0, str_temp.length() - 1);
                    et_server.setText(temp_username);
                    et_server.setSelection(temp_username.length());
                } else {
                    et_server.setText("");
                }
            }
        });

        et_server.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the ones the delete button makes, so the button
                // hides as soon as the field is emptied.
                if ("".equals(s) || s.length() <= 0) {
                    ib_delete.setVisibility(View.GONE);
                } else {
                    ib_delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.bt_server_ok)
    public void gotoLogin() {
        String ip = et_server_iP.getText().toString().trim();
        String port = et_server_port.getText().toString().trim();
        // Checks stop at the first failure: the address is checked before the port, and only that
        // failure's toast is shown.
        if (!isIP(ip)) {
            ToastUtils.showShort("服务器地址格式错误");
            return;
        }
        if (!isPort(port)) {
            ToastUtils.showShort("端口格式错误");
            return;
        }

        // The trimmed values go back under "ip" and "port", the same keys read from the incoming
        // intent, with result code 301.
        Intent intent = new Intent();
        try {
            intent.putExtra("ip", ip);
            intent.putExtra("port", port);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //返回结果
        ServerSettingActivity.this.setResult(301, intent);
        ServerSettingActivity.this.finish();
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }


    @OnClick(R.id.ib_server_select)
    public void selectServerRecord() {
        showLastServerDialog();
    }

    /**
     * 显示PopupWindow
     */
    private void showLastServerDialog() {

        // A tap while the popup is shown closes it. Brightness is restored here, and the dismiss
        // listener restores it again.
        if (serverPop.isShowing()) {
            serverPop.dismiss();
            ll_popup.clearAnimation();
            SystemUtil.getInstance().windowToLight(mContext);
        } else {
            //设置动画
            RotateAnimation animation =new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            animation.setDuration(800);//设置动画持续时间
            animation.setFillAfter(true);//设定动画结束后对象状态,在动画结束后对象状态为动画结束时的状态
            // The select button turns 180 degrees about its centre and stays there; the dismiss
            // listener later turns it from -180 back to 0.
            ib_select_server.startAnimation(animation);


            //设置加载动画
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));

            //以某个控件的x和y的坐标来显示popupwindow
            serverPop.showAsDropDown(rl_pop_line);

            // Dims the window while the popup is open; the dismiss listener brightens it again.
            SystemUtil.getInstance().windowToDark(mContext);
        }

    }


    /**
     * 初始化PopupWindow
     */
    private void initLastServerDialog() {
        // Collects only the address of each stored server record, in the order the data manager
        // returns them.
        List<ServerInfo> lastServer = MyApplication.getAppComponent().getDataManager().loadServerInfo();
        serverList = new ArrayList<>();
        for (ServerInfo serverLists : lastServer) {
            serverList.add(serverLists.getServerIp());
        }

        // The select button shows only when there are at least two saved addresses. It stays
        // hidden with one or none.
        if (serverList.size() > 1) {
            ib_select_server.setVisibility(View.VISIBLE);
        } else {
            ib_select_server.setVisibility(View.GONE);
        }

        serverPop = new PopupWindow(mContext);
        View view = getLayoutInflater().inflate(R.layout.pop_server_setting, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        lv_listview = (ListView) view.findViewById(R.id.lv_listview);

        int mHeight;

        // For example, six entries on a display 1920 pixels high give 576 pixels; five or fewer
        // entries use wrap-content.
        if (serverList.size() > userListCount) {
            mHeight = (int) (getWindow().getWindowManager().getDefaultDisplay().getHeight() * 0.3);
        } else {
            mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        int screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();

        //调整下划线宽度占屏幕的百分比
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)rl_pop_line.getLayoutParams();
        // On a screen 1080 pixels wide each margin is 54 pixels and the popup width below is 972,
        // so the underline and the popup both span 90% of the width.
        lp.leftMargin = (int)(screenWidth * 0.05);
        lp.rightMargin = (int)(screenWidth * 0.05);
        rl_pop_line.setLayoutParams(lp);

        int mWidth = (int) (screenWidth * 0.9);
        serverPop.setHeight(mHeight);
        serverPop.setWidth(mWidth);

        // A background drawable is set together with focusable and outside-touchable, so a touch
        // outside the popup dismisses it.
        serverPop.setBackgroundDrawable(new BitmapDrawable());
        serverPop.setFocusable(true);
        serverPop.setOutsideTouchable(true);
        serverPop.setContentView(view);//设置PopupWindow显示的内容

        mServerAdapter = new SelectServerAdapter(this, serverList);
        lv_listview.setAdapter(mServerAdapter);
        lv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the address string at that position. It is copied without a format
                // check, since gotoLogin checks it on confirm.
                String server = (String) parent.getAdapter().getItem(position);
                refreshServer(server);

                serverPop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        mServerAdapter.setOnDeleteUserClickListener(new SelectServerAdapter.DeleteUserClickListener() {

            @Override
            public void onDeleteUserClickListener(String userName) {
                // The entry is removed by value from the in-memory list and then from storage. The
                // select button hides only when the list becomes empty, so one remaining entry
                // keeps it visible.
                serverList.remove(userName);
                mServerAdapter.notifyDataSetChanged();

                //更新数据库
                MyApplication.getAppComponent().getDataManager().deleteServerInfo(userName);

                if (serverList.size() < 1) {
                    serverPop.dismiss();
                    ll_popup.clearAnimation();
                    ib_select_server.setVisibility(View.GONE);
                }
            }
        });


        // Runs on every dismissal: an item pick, a delete that empties the list, a second tap on
        // the select button, or an outside touch.
        serverPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // popupWindow隐藏时恢复动画
                RotateAnimation animation =new RotateAnimation(-180,0, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                animation.setDuration(500);//设置动画持续时间
                animation.setFillAfter(true);//设定动画结束后对象状态,在动画结束后对象状态为动画结束时的状态
                ib_select_server.startAnimation(animation);

                // popupWindow隐藏时恢复亮度
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    /**
     * Only the address is replaced; the port field keeps its current value.
     */
    private void refreshServer(String server) {
        et_server_iP.setText(server);
    }


    // 判断输入的ip格式是否正确
    public boolean isIP(String addr){
        Pattern patt = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
        Matcher mat = patt.matcher(addr);
        return mat.matches();
    }

    // 判断端口格式是否正确
    public boolean isPort(String serverPort){
        // An empty string fails here. Text such as "80a" makes parseInt throw, which is caught as
        // a failure, and "65536" is out of range, while "0" and "65535" pass.
        if(serverPort.equals("")){
            return false;
        }
        try {
            if(Integer.parseInt(serverPort)<0||Integer.parseInt(serverPort)>65535){
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }
}
