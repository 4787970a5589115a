/*
 * Presenter for user management: it lists, adds, edits and deletes users, resets a password, loads
 * user totals and online-count chart points, and relays count updates from the RxBus. Each request
 * method builds the same envelope (cmd, sourceAppId, an aslp address naming the server action, and
 * the session id from Constants.NEW_SID). When the action needs arguments it adds a Gson-encoded
 * params string, then sends the envelope through DataManager and registers the subscription with
 * addSubscribe. Replies whose result is "ok" go to a success callback on the view, while any other
 * result or a stream error ends in requestError with a message.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.UserContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UserBean;
import com.tellara.pvms.mvp.model.bean.UserCountBean;
import com.tellara.pvms.mvp.model.bean.UserOnlineCountBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserPresenter extends RxPresenter<UserContract.View>
        implements UserContract.Presenter {


    private String TAG = "UserPresenter";
    /**
     * Single data source for every request below, supplied once through the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public UserPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(UserContract.View view) {
        // registerEvent is not called from here, so a screen that wants the count updates must
        // call it itself after attaching.
        super.attachView(view);

    }

    /**
     * 订阅事件
     */
    public void registerEvent() {

        // Listens for every CommonEvent posted on the default RxBus and passes it through
        // rxSchedulerHelper before it reaches the view; the subscription is kept with the others
        // via addSubscribe.
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.<CommonEvent>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonEvent) {
                        // Only events with code 100 are used, and their temp_value is shown as the
                        // user count. For example, an event with code 100 and temp_value 42 calls
                        // setUserCountText(42), and events with any other code are ignored.
                        if (commonEvent.getCode() == 100) {
                            int temp_value = commonEvent.getTemp_value();
                            mView.setUserCountText(temp_value);
                        }
                    }
                })
        );

    }


    /**
     * 获取用户列表，初始化
     */
    public void getUserList(){
        // No params entry is added: the list action takes no arguments, so the envelope alone
        // identifies the request.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/getUsersASLP");
        map.put("authentication",Constants.NEW_SID);

        addSubscribe(mDataManager.getUserList(map)
                .compose(RxUtil.<ResultBean<ArrayList<UserBean>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<ArrayList<UserBean>>>(mView) {
                    @Override
                    public void onNext(ResultBean<ArrayList<UserBean>> bean) {
                        // Success needs an exact, case-sensitive match of result with "ok". "OK"
                        // or any other value counts as a failure, and its msg is appended to the
                        // error text.
                        if (bean.getResult().equals("ok")) {
                            mView.getUserListResult(bean.getData());
                        } else {
                            mView.requestError("获取用户列表失败:" + bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base CommonSubscriber handling runs first, then the view gets this
                        // fixed network-related message in place of the throwable's own text.
                        super.onError(throwable);
                        mView.requestError("请检查网络设置或与系统管理员联系!");

                    }
                })
        );
    }

    /**
     * 重置密码为初始化
     * @param uid 重置该ID用户
     */
    public void resetPwdToDefault(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/resetUserPwdASLP");
        map.put("authentication",Constants.NEW_SID);

        // Arguments are wrapped in their own map and serialized to a JSON string stored under
        // params, e.g. uid "u1" becomes the string {"uid":"u1"} rather than a nested object.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);

        map.put("params", new Gson().toJson(params));

        // On success the view is only told that the reset went through; no data from the reply is
        // passed on.
        addSubscribe(mDataManager.resetPwdToDefault(map)
                .compose(RxUtil.<ResultBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean bean) {
                        if (bean.getResult().equals("ok")) {
                            mView.resetPwdResultSucc();
                        } else {
                            mView.requestError("重置密码失败:" + bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.requestError("重置密码失败: 请检查网络设置或与系统管理员联系!");
                    }
                })
        );

    }

    /**
     * 修改用户信息
     * @param data 修改后的值
    */
    public void saveUserInfo(UserBean data) {

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/updateUserASLP");
        map.put("authentication",Constants.NEW_SID);

        // Unlike addUser, this includes the uid, so the request names the record to change. With
        // Gson's default settings, any field whose getter returns null is left out of the JSON
        // rather than sent as null.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", data.getUid());
        params.put("userName", data.getUserName());
        params.put("sex", data.getSex());
        params.put("deptId", data.getDeptId());
        params.put("roleId", data.getRoleId());
        params.put("isManager", data.getIsManager());
        params.put("isActive", data.getIsActive());
        params.put("mobile", data.getMobile());

        map.put("params", new Gson().toJson(params));

        // justRequest is the shared call for actions whose reply is read only for its status, so
        // the result is a plain ResultBean without typed data.
        addSubscribe(mDataManager.justRequest(map)
                .compose(RxUtil.<ResultBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean bean) {
                        if (bean.getResult().equals("ok")) {
                            // Success reports through addUserResultSucc, the same callback addUser
                            // uses, so the view handles an edit and an add alike.
                            mView.addUserResultSucc();
                        } else {
                            mView.requestError("修改用户信息失败:" + bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.requestError("修改用户信息失败: 请检查网络设置或与系统管理员联系!");
                    }
                })
        );
    }

    /**
     * 删除用户
     * @param uid 删除该用户
     */
    public void deleteUser(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/deleteUserASLP");
        map.put("authentication",Constants.NEW_SID);

        Map<String, Object> params = new HashMap<>();
        // Deletion needs only the uid, so the params string is {"uid":"<uid>"}.
        params.put("uid", uid);


        map.put("params", new Gson().toJson(params));

        addSubscribe(mDataManager.justRequest(map)
                .compose(RxUtil.<ResultBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean bean) {
                        if (bean.getResult().equals("ok")) {
                            mView.deleteResultSucc();
                        } else {
                            mView.requestError("删除用户失败:" + bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.requestError("删除用户失败: 请检查网络设置或与系统管理员联系!");
                    }
                })
        );
    }

    /**
     * 新增用户
     * @param data 新增用户信息
     */
    public void addUser(UserBean data) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/addUserASLP");
        map.put("authentication",Constants.NEW_SID);

        // Same fields as saveUserInfo minus uid, so nothing in this request identifies an existing
        // record.
        Map<String, Object> params = new HashMap<>();
        params.put("userName", data.getUserName());
        params.put("sex", data.getSex());
        params.put("deptId", data.getDeptId());
        params.put("roleId", data.getRoleId());
        params.put("isManager", data.getIsManager());
        params.put("isActive", data.getIsActive());
        params.put("mobile", data.getMobile());

        map.put("params", new Gson().toJson(params));

        addSubscribe(mDataManager.justRequest(map)
                .compose(RxUtil.<ResultBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean bean) {
                        if (bean.getResult().equals("ok")) {
                            mView.addUserResultSucc();
                        } else {
                            mView.requestError("新增用户失败:" + bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.requestError("新增用户失败: 请检查网络设置或与系统管理员联系!");
                    }
                })
        );
    }

    /**
     * 获取用户概况
     *
     */
    public void getSystemUserCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/getSystemUserNumASLP");
        map.put("authentication",Constants.NEW_SID);

        // Like getUserList, this sends no params. The reply is typed as ResultBean<UserCountBean>,
        // and its data object goes to getSystemUserCountSucc unchanged.
        addSubscribe(mDataManager.getSystemUserCount(map)
                .compose(RxUtil.<ResultBean<UserCountBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<UserCountBean>>(mView) {
                    @Override
                    public void onNext(ResultBean<UserCountBean> bean) {
                        if (bean.getResult().equals("ok")) {
                            mView.getSystemUserCountSucc(bean.getData());
                        } else {
                            mView.requestError("获取用户概况失败:" + bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        mView.requestError("获取用户概况失败: 请检查网络设置或与系统管理员联系!");

                    }
                })
        );
    }

    /**
     * 获取加载曲线数据
     *
     */
    public void getChartListData(int days) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/getUserOnlineStaASLP");
        map.put("authentication",Constants.NEW_SID);

        Map<String, Object> params = new HashMap<>();
        // days is stored as an int, so Gson writes it as a number: days 7 gives params {"days":7},
        // not {"days":"7"}.
        params.put("days", days);

        map.put("params", new Gson().toJson(params));

        addSubscribe(mDataManager.getUserOnlineCount(map)
                .compose(RxUtil.<ResultBean<ArrayList<UserOnlineCountBean>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<ArrayList<UserOnlineCountBean>>>(mView) {
                    @Override
                    public void onNext(ResultBean<ArrayList<UserOnlineCountBean>> bean) {
                        if (bean.getResult().equals("ok")) {
                            // The list from the reply is handed over as is, so the view receives
                            // however many points the server returned for the requested days.
                            mView.getUserOnlineCountSucc(bean.getData());
                        } else {
                            mView.requestError("获取曲线图数据失败:" + bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        mView.requestError("获取曲线图数据失败: 请检查网络设置或与系统管理员联系!");
                    }
                })
        );
    }


}
