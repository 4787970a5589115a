/*
 * Login screen that fills the account and password fields from the presenter's saved login, lets
 * the user pick or delete earlier accounts from a drop-down popup, and sends the name, password
 * and server address to the presenter to log in. The server IP and port are kept in mServerIP and
 * mPort. They are copied into Constants.DYNAMIC_IP and DYNAMIC_PORT whenever they change, either
 * from the saved login or from the result of ServerSettingActivity. The presenter answers through
 * gotoMainActivity or showErrorDialog, and both close the loading dialog that the login click
 * opened.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.LoginContract;
import com.tellara.pvms.mvp.model.bean.GuideViewBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.mvp.presenter.main.LoginPresenter;
import com.tellara.pvms.ui.main.adapter.SelectUserAdapter;
import com.tellara.pvms.util.EmojiInputFilter;
import com.tellara.pvms.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

// 登录界面
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    @BindView(R.id.et_account)              //用户名
            EditText mUserName;
    @BindView(R.id.et_password)             //请输入登录密码
            EditText mPassWord;
    @BindView(R.id.bt_login)                //登录
            Button mLogin;
    @BindView(R.id.iv_server)               //添加IP地址图标
            ImageView iv_server;
    @BindView(R.id.tv_server)               //输入的IP地址
            TextView tv_server;
    @BindView(R.id.ib_delete_user)          //删除用户名
            ImageButton ib_delete_user;
    @BindView(R.id.cb_pwd_view)             //显示、隐藏密码
            CheckBox cb_pwd_view;
    @BindView(R.id.ib_user_select)          //选择用户，弹出上次登录的用户
            ImageButton ib_select_user;
    @BindView(R.id.ib_delete_password)      //删除密码
            ImageButton ib_delete_pwd;
    @BindView(R.id.tv_login_title)          //XXXAPP
            TextView tv_login_title;
    @BindView(R.id.rl_pop_line)             //弹出框的锚点布局
            RelativeLayout rl_pop_line;
    @BindView(R.id.ll_login_all)            //登录页全部的布局
            LinearLayout ll_login_all;
    @BindView(R.id.cb_rember_psd)           //是否记住密码
            CheckBox remberPsd;
    @BindView(R.id.cb_auto_login)           //是否自动登录
            CheckBox autoLogin;
    @BindView(R.id.cb_protocol)             //用户隐私同意协议
            CheckBox cbProtocol;
    @BindView(R.id.tv_privacy_protocol)     //用户隐私条款
            TextView privacyProtocol;
    @BindView(R.id.tv_user_protocol)        //用户协议
            TextView userProtocol;
    private String realCode = "";
    private boolean isServerShow = false;
    /**
     * 服务器输入的IP地址、端口
     */
    private String mServerIP, mPort;
    private boolean isPWDView = false;// 判断是否显示密码

    /**
     * Built anew by each initLastUserDialog call; showLastUserDialog toggles it, and its dismiss
     * listener turns the arrow back and brightens the window.
     */
    private PopupWindow pop = null;
    private LinearLayout ll_popup;
    private ListView lv_listview;
    /**
     * Saved logins from the presenter; the popup's item click looks up passwords here by username.
     */
    private List<LoginInfo> userList; // 用户列表
    /**
     * Names shown in the popup, in userList order; deleting a user removes it here and through the
     * presenter, but userList keeps the entry.
     */
    private ArrayList<String> usernameList;

    private SelectUserAdapter mAdapter;
    /**
     * 用户数超过该个数时弹出框高度固定
     */
    private int userListCount = 5;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        // initView runs first so the saved text is already in both fields when initListener makes
        // its first visibility check for the clear buttons and the show-password box.
        initView();
        initData();
        initListener();
        //默认记住密码
        remberPsd.setChecked(true);
        //默认自动登录
        autoLogin.setChecked(true);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        userProtocol.setText("《用户使用协议》");
        privacyProtocol.setText("《隐私条款》");
        //展示最新登录的用户
        initLastUserDialog();
    }

    /**
     * 显示最后登录的用户
     */
    private void initLastUserDialog() {
        // Rebuilt on every call, onResume included, so the names and the arrow's visibility follow
        // the presenter's current list.
        userList = mPresenter.getLastUser();
        usernameList = new ArrayList<>();
        for (LoginInfo mLoginUserInfo : userList) {
            usernameList.add(mLoginUserInfo.getUsername());
        }
        // The selector arrow shows only with two or more saved users; with zero or one it is
        // hidden and gets no click listener here.
        if (userList.size() > 1) {//数据>1才显示，否则隐藏ib_select_user
            ib_select_user.setVisibility(View.VISIBLE);
            ib_select_user.setOnClickListener(this);
        } else {
            ib_select_user.setVisibility(View.GONE);
        }
        /**
         * 上次登陆用户弹出
         */
        pop = new PopupWindow(mContext);
        View view = getLayoutInflater().inflate(R.layout.pop_listview, null);
        ll_popup = view.findViewById(R.id.ll_popup);
        lv_listview = view.findViewById(R.id.lv_listview);
        int mHeight;
        // With 6 names on a display 1080 px wide, the height is 0.3 × 1080 = 324 px and the list
        // scrolls inside it.
        if (usernameList.size() > userListCount) {
            mHeight = (int) (0.3 * getWindow().getWindowManager().getDefaultDisplay().getWidth());
        } else {
            mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        int screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rl_pop_line.getLayoutParams();
        // On a 1080 px display each margin is 54 px and the popup width below is 972 px, so the
        // anchor row and the popup line up edge to edge.
        lp.leftMargin = (int) (screenWidth * 0.05);
        lp.rightMargin = (int) (screenWidth * 0.05);
        rl_pop_line.setLayoutParams(lp);
        int mWidth = (int) (screenWidth * 0.9);
        pop.setHeight(mHeight);
        pop.setWidth(mWidth);
        // A background drawable plus focusable and outside-touchable lets a tap outside the popup
        // or the back key dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        // 上次登录的用户列表
        mAdapter = new SelectUserAdapter(this, usernameList);
        lv_listview.setAdapter(mAdapter);
        lv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // The adapter item is the username string. Its password comes from scanning
                // userList: if several entries share that name the last one wins, and if none
                // matches the password stays empty.
                String user_name = (String) parent.getAdapter().getItem(position);
                String user_pwd = "";
                for (LoginInfo mBean : userList) {
                    if (mBean.getUsername().equals(user_name)) {
                        user_pwd = new String(mBean.getPassword().getBytes());
                    }
                }
                refreshLoginInfo(user_name, user_pwd);
                pop.dismiss();
                ll_popup.clearAnimation();
                //选择了用户就点击了协议
                cbProtocol.setChecked(true);
            }
        });

        mAdapter.setOnDeleteUserClickListener(new SelectUserAdapter.DeleteUserClickListener() {
            @Override
            public void onDeleteUserClickListener(String userName) {
                // The name is removed from the shown list and the adapter refreshed before the
                // presenter deletes the stored login.
                LogUtils.i("onClick" + userName);
                usernameList.remove(userName);
                mAdapter.notifyDataSetChanged();
                mPresenter.deleteLoginUser(userName);
                //如果没有用户了,则直接dismiss
                if (usernameList.size() < 1) {
                    pop.dismiss();
                    ll_popup.clearAnimation();
                    // With no users left there is nothing to pick, so the arrow is hidden as well.
                    ib_select_user.setVisibility(View.GONE);
                }
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                /**
                 * 动画,箭头旋转
                 */
                RotateAnimation animation = new RotateAnimation(-180, 0,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(500);
                animation.setFillAfter(true);
                ib_select_user.startAnimation(animation);
                // 背景恢复
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    /**
     * 刷新用户名、密码
     */
    private void refreshLoginInfo(String user_name, String user_pwd) {
        mUserName.setText(user_name);
        // 设置mUserName光标在最后
        mUserName.setSelection(user_name.length());
        // The chosen password replaces whatever was typed, so the password watcher updates the
        // clear button and the show-password box.
        mPassWord.setText(user_pwd);
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        // When this is null the fields stay empty and mServerIP and mPort stay null until the
        // server settings screen returns a result.
        final LoginInfo loginInfo = mPresenter.getLoginInfo();
        if (loginInfo != null) {
            String un = loginInfo.getUsername();
            String pwd = loginInfo.getPassword();
            String ip = loginInfo.getServerIp();
            String port = loginInfo.getServerPort();
            mUserName.setText(un);
            mPassWord.setText(pwd);
            mUserName.setSelection(un.length());
            mServerIP = ip;
            mPort = port;
            // Copied into the shared constants so code reading Constants sees the same server as
            // this screen.
            Constants.DYNAMIC_IP = ip;
            Constants.DYNAMIC_PORT = port;
            //如果用户名不为空的话，默认同意协议
            if (!StringUtils.isEmpty(un)) {
                cbProtocol.setChecked(true);
            }
        }
        // Title font loaded from the app's assets folder.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/PangMenZhengDaoBiaoTiTi-1.ttf");
        tv_login_title.setTypeface(tf);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        mLogin.setOnClickListener(this);             //登陆
        cb_pwd_view.setOnClickListener(this);        //是否显示密码
        tv_server.setOnClickListener(this);          //输入服务器IP地址
        iv_server.setOnClickListener(this);
        userProtocol.setOnClickListener(this);          //用户协议
        privacyProtocol.setOnClickListener(this);          //隐私条款

        //用户名输入限制
        mUserName.setFilters(new InputFilter[]{EmojiInputFilter.getInstance()});
        //密码输入限制
        mPassWord.setFilters(new InputFilter[]{EmojiInputFilter.getInstance()});
        // The text watchers below fire only on later edits, so the clear button's visibility for
        // the prefilled name is set here once.
        Editable et_username = mUserName.getText();
        if (!"".equals(et_username) && (et_username).length() > 0) {
            ib_delete_user.setVisibility(View.VISIBLE);
        } else {
            ib_delete_user.setVisibility(View.GONE);
        }
        //长按clean用户
        ib_delete_user.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the short-press listener below does
                // not also remove a character.
                mUserName.setText("");
                return true;
            }
        });
        //短按事件，删除一个字符
        ib_delete_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_temp = mUserName.getText().toString();
                // "abc" becomes "ab" with the cursor moved to the end at 2; a text of one
                // character or none is simply cleared.
                if (str_temp.length() > 1) {
                    String temp_username = str_temp.substring(0, str_temp.length() - 1);
                    mUserName.setText(temp_username);
                    // 设置mUserName光标在最后
                    mUserName.setSelection(temp_username.length());
                } else {
                    mUserName.setText("");
                }
            }
        });
        mUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start,
                                      int before, int count) {
                // Shows the clear button while the name field has text and hides it when the field
                // is empty.
                if (!"".equals(text) && text.length() > 0) {
                    ib_delete_user.setVisibility(View.VISIBLE);
                } else {
                    ib_delete_user.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The password field drives two controls: the clear button and the show-password box
        // appear and disappear together.
        Editable et_password = mPassWord.getText();
        if (!"".equals(et_password) && (et_password).length() > 0) {
            ib_delete_pwd.setVisibility(View.VISIBLE);
            cb_pwd_view.setVisibility(View.VISIBLE);
        } else {
            ib_delete_pwd.setVisibility(View.GONE);
            cb_pwd_view.setVisibility(View.GONE);
        }
        //长按clean密码
        ib_delete_pwd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mPassWord.setText("");
                return true;
            }
        });
        //短按事件，删除一个字符
        ib_delete_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_temp = mPassWord.getText().toString();
                if (str_temp.length() > 1) {
                    // Same one-character removal as for the user name, for example "1234" becomes
                    // "123" with the cursor at the end.
                    String temp_username = str_temp.substring(0, str_temp.length() - 1);
                    mPassWord.setText(temp_username);
                    // 设置mPassWord光标在最后
                    mPassWord.setSelection(temp_username.length());
                } else {
                    mPassWord.setText("");
                }
            }
        });
        mPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start,
                                      int before, int count) {
                // Keeps both password controls in step with whether the field holds any text.
                if (!"".equals(text) && text.length() > 0) {
                    ib_delete_pwd.setVisibility(View.VISIBLE);
                    cb_pwd_view.setVisibility(View.VISIBLE);
                } else {
                    ib_delete_pwd.setVisibility(View.GONE);
                    cb_pwd_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        /**
         * 点击界面上其他地方，隐藏键盘用户自动隐藏输入法
         */
        ll_login_all.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Giving the outer layout focus takes it away from the edit texts before the
                // keyboard is hidden.
                ll_login_all.setFocusable(true);
                ll_login_all.setFocusableInTouchMode(true);
                ll_login_all.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Returning false leaves the touch unconsumed, so the layout's other handling
                // still receives it.
                return false;
            }
        });
    }

    @Override
    protected void initInject() {
        // Injection supplies the presenter that the init methods and lifecycle methods use.
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                // The agreement check comes first, so no loading dialog opens when the user has
                // not accepted.
                if (!cbProtocol.isChecked()) {
                    ToastUtils.showShort("请您先同意用户协议和隐私条款");
                    return;
                }
                showLoading("登录中...");
                // Name and password are trimmed; IP and port come from the fields set by initView
                // or onActivityResult.
                String loginName = mUserName.getText().toString().trim();
                String loginPsd = mPassWord.getText().toString().trim();
                String loginIp = mServerIP;
                String loginPort = mPort;
                //去掉文本框的焦点
                mUserName.clearFocus();
                mPassWord.clearFocus();
                mPresenter.login(loginName, loginPsd, loginIp, loginPort);
                break;
            case R.id.tv_server:
            case R.id.iv_server:
                // The fast-click guard stops a double tap from opening the settings screen twice.
                if (!SystemUtil.getInstance().isFastClick()) {
                    Intent intent = new Intent(mContext, ServerSettingActivity.class);
                    intent.putExtra("ip", mServerIP);
                    intent.putExtra("port", mPort);
                    // Sent with request code 300; onActivityResult takes the new address only when
                    // the result code is 301.
                    startActivityForResult(intent, 300);
                }
                break;
            case R.id.cb_pwd_view:
                // isPWDView tracks the real state, and the box is set by hand to match it.
                if (isPWDView) {
                    cb_pwd_view.setChecked(false);
                    isPWDView = false;
                    mPassWord.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD); // 密文
                    // The cursor is moved back to the end of the text after the input type
                    // changes.
                    mPassWord.setSelection(mPassWord.getText().length());
                } else {
                    cb_pwd_view.setChecked(true);
                    isPWDView = true;
                    // Shows the password as plain text while the box is checked.
                    mPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD); // 显示密码
                    mPassWord.setSelection(mPassWord.getText().length());
                }
                break;
            case R.id.ib_user_select:
                showLastUserDialog();
                break;

            case R.id.tv_privacy_protocol:
                if (!SystemUtil.getInstance().isFastClick()) {
                    Intent privacyIntent = new Intent(mContext, ProtocolActivity.class);
                    // Type 1 opens the privacy terms and type 0 below opens the user agreement,
                    // both on ProtocolActivity.
                    privacyIntent.putExtra("type", 1);
                    mContext.startActivity(privacyIntent);
                }

                break;
            case R.id.tv_user_protocol:
                if (!SystemUtil.getInstance().isFastClick()) {
                    Intent userIntent = new Intent(mContext, ProtocolActivity.class);
                    userIntent.putExtra("type", 0);
                    mContext.startActivity(userIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 展示上一次登录的用户
     */
    public void showLastUserDialog() {
        // Each tap toggles the popup: an open popup is closed and the window brightened, otherwise
        // it opens with a 0° to 180° arrow turn over 800 ms and a slide-in list.
        if (pop.isShowing()) {
            pop.dismiss();
            SystemUtil.getInstance().windowToLight(mContext);
            ll_popup.clearAnimation();
        } else {
            /**
             * 箭头方向和动画
             */
            RotateAnimation animation = new RotateAnimation(0, 180,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(800);
            animation.setFillAfter(true);
            ib_select_user.startAnimation(animation);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.activity_translate_in));
            // Shown below rl_pop_line, whose 5% side margins match the popup's 90% width.
            pop.showAsDropDown(rl_pop_line);
            // 背景色变为dark
            SystemUtil.getInstance().windowToDark(mContext);
        }
    }

    /**
     * Closes the loading dialog before showing the error, so the user can try the login again.
     */
    @Override
    public void showErrorDialog(String msg) {
        //隐藏ProgressDialog
        dismissLoading();
        //显示具体错误类型
        ToastUtils.showLong(msg);
    }

    @Override
    public void showStatusDialog(String tag) {
    }

    @Override
    public void gotoMainActivity(boolean firstLogin) {
        //跳转主页
        dismissLoading();
        // Opens the main screen once the presenter reports success.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 将GuideViewBean.DataBean内部的图片地址转换成String数组
     */
    private String[] getImageUrlS(GuideViewBean.DataBean image) {
        String[] mImageIds;
        if (image.getImageCount().equals("4")) {
            mImageIds = new String[]{
                    image.getImage1(),
                    image.getImage2(),
                    image.getImage3(),
                    image.getImage4()
            };
        } else if (image.getImageCount().equals("3")) {
            mImageIds = new String[]{
                    image.getImage1(),
                    image.getImage2(),
                    image.getImage3()
            };
        } else if (image.getImageCount().equals("2")) {
            mImageIds = new String[]{
                    image.getImage1(),
                    image.getImage2()
            };
        } else if (image.getImageCount().equals("1")) {
            mImageIds = new String[]{
                    image.getImage1()
            };
        } else {
            mImageIds = new String[0];
        }
        return mImageIds;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen and exits the app through the application instance; any
        // exception is only printed, and true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                finish();
                MyApplication.getInstance().exitApp();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's stored states replace the checkbox defaults set during setup.
        remberPsd.setChecked(mPresenter.getRemberPsdState());
        autoLogin.setChecked(mPresenter.getAutoLoginState());
        //数据更新
        initLastUserDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 301 carries a new address; the same two values are then copied into the
        // shared constants.
        if (resultCode == 301) {
            //获取ip地址和端口号
            mServerIP = data.getStringExtra("ip");
            mPort = data.getStringExtra("port");
            Constants.DYNAMIC_IP = mServerIP;
            Constants.DYNAMIC_PORT = mPort;
        }
    }

}
