/*
 * Shows the current user's collected videos in a swipe-menu list, filters them by device name, and
 * lets each row be removed from the collection or opened for playback. The presenter hands the
 * full list to showCollectedVideoList, which stores it in mCollectedVideos and builds a new
 * adapter over it. A search filters that list into newCollectedVideos, and resetAdapter builds a
 * new adapter over the result. Both paths call swipeDeleate with the list they display, so swipe
 * removal and row taps index into whatever list is on screen. isSearch decides whether onResume
 * reloads, so a filtered view survives a return from playback.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.LoginContract1;
import com.tellara.pvms.mvp.model.bean.CollectedVideoBean;
import com.tellara.pvms.mvp.presenter.main.LoginPresenter1;
import com.tellara.pvms.ui.main.adapter.VideoCollectedAdapter;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.swipe.SwipeMenu;
import com.tellara.pvms.widget.swipe.SwipeMenuBridge;
import com.tellara.pvms.widget.swipe.SwipeMenuCreator;
import com.tellara.pvms.widget.swipe.SwipeMenuItem;
import com.tellara.pvms.widget.swipe.SwipeMenuItemClickListener;
import com.tellara.pvms.widget.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VideoCollectActivity extends BaseActivity<LoginPresenter1> implements LoginContract1.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.swip_recycler_view)
    SwipeMenuRecyclerView swipRecyclerView;
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_close)
    ImageView ivSearchClose;

    /**
     * Replaced on each load or search, and always built over the same list that swipeDeleate
     * receives, so removal positions match the rows.
     */
    private VideoCollectedAdapter videoCollectedAdapter;

    /**
     * The full, unfiltered list from the last presenter delivery. Searches filter this list, and
     * rows removed from a search view are also removed here by equality.
     */
    private List<CollectedVideoBean> mCollectedVideos;
    /**
     * Holds the last submitted query text; it is set by a non-empty search and reset to empty by
     * an empty search or the close icon.
     */
    private String searchContent = "";
    /**
     * Set true only when resetAdapter shows a non-empty search result, and set false by the close
     * icon. While it is true, onResume skips the reload so the filtered rows stay.
     */
    private boolean isSearch = false;
    /**
     * A reused buffer for search results. searceData clears and refills it on each search, so the
     * adapter from the previous search sees its contents replaced in place.
     */
    private List<CollectedVideoBean> newCollectedVideos = new ArrayList<CollectedVideoBean>();


    @Override
    protected int getLayout() {
        return R.layout.activity_video_collect;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        tvUnityTitleName.setText("我的收藏");
        mPresenter.getCollectedVideo(Constants.NEW_UID);
        swipRecyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        initSearch();
    }

    private void initSearch() {

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setCursorVisible(true);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. Returning true consumes that
                // action; any other action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    // An empty query only resets searchContent and leaves the current rows as they
                    // are. The full list comes back only through the close icon.
                    if(!etSearch.getText().toString().isEmpty()){
                        searchContent = etSearch.getText().toString();
                        // The match is a case-sensitive substring test on device name: the query
                        // "Gate" matches "North Gate 2" but not "gate 3".
                        List<CollectedVideoBean> collectedVideoBeans = searceData(searchContent);
                        resetAdapter(collectedVideoBeans);
                    }else{
                        searchContent = "";
                    }
                    return true;
                }
                return false;
            }
        });
        // Sets the close icon's first state from whatever the field holds at setup; after that,
        // the TextWatcher below keeps the icon in step with the text.
        String etInputString = etSearch.getText().toString();
        if (TextUtils.isEmpty(etInputString)) {
            ivSearchClose.setVisibility(View.INVISIBLE);
        } else {
            ivSearchClose.setVisibility(View.VISIBLE);
        }
        ivSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field also fires afterTextChanged, which hides the icon. The search
                // state is then dropped and the full list is requested again.
                etSearch.setText("");
                etSearch.requestFocusFromTouch();
                searchContent = "";
                isSearch = false;
                mPresenter.getCollectedVideo(Constants.NEW_UID);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    ivSearchClose.setVisibility(View.INVISIBLE);
                } else {
                    ivSearchClose.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shows a search result. An empty result only swaps in the error view: the previous adapter
     * stays attached and isSearch is left unchanged. A non-empty result gets a new adapter, swipe
     * menu and tap handler built over the given list.
     */
    private void resetAdapter(List<CollectedVideoBean> collectedVideoBeans) {
        if(collectedVideoBeans.size() == 0){
            swipRecyclerView.setVisibility(View.GONE);
            rlErrorView.setVisibility(View.VISIBLE);
            tvErrorInfo.setText("暂无相关数据");
        }else{
            swipRecyclerView.setVisibility(View.VISIBLE);
            rlErrorView.setVisibility(View.GONE);
            swipRecyclerView.setAdapter(null);
            if(videoCollectedAdapter != null){
                videoCollectedAdapter = null;
            }
            videoCollectedAdapter = new VideoCollectedAdapter(VideoCollectActivity.this,collectedVideoBeans);
            isSearch = true;
            // The swipe menu captures this filtered list, so a removal position indexes the
            // filtered rows, not mCollectedVideos.
            swipeDeleate(collectedVideoBeans);
            swipRecyclerView.setAdapter(videoCollectedAdapter);
            videoCollectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(VideoCollectActivity.this, VideoPlayActivity.class);
                    // position indexes the filtered list this adapter was built with. The extras
                    // describe that row's device for VideoPlayActivity, and the type is fixed at
                    // "4".
                    intent.putExtra(Constants.VIDEO_DEVICEID, collectedVideoBeans.get(position).getDeviceId());
                    intent.putExtra(Constants.VIDEO_RESID, collectedVideoBeans.get(position).getDevFlag());
                    intent.putExtra(Constants.VIDEO_DEVICEIP, collectedVideoBeans.get(position).getIp());
                    intent.putExtra(Constants.VIDEO_TYPE, "4");
                    intent.putExtra(Constants.VIDEO_NAME, collectedVideoBeans.get(position).getDeviceName());
                    intent.putExtra(Constants.VIDEO_CONTROL, collectedVideoBeans.get(position).getIsControl());
                    startActivity(intent);
                }
            });
        }
    }
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Only dismisses the loading indicator; msg is not shown to the user.
     */
    @Override
    public void showErrorDialog(String msg) {
        dismissLoading();
    }

    /**
     * Presenter callback with the full collection. It toggles between the list and the empty view,
     * then rebuilds the adapter, swipe menu and tap handler over the delivered list. Unlike
     * resetAdapter, it builds a new adapter even when the list is empty.
     */
    @Override
    public void showCollectedVideoList(List<CollectedVideoBean> collectedVideoBeans) {
        if(collectedVideoBeans.size() == 0){
            swipRecyclerView.setVisibility(View.GONE);
            rlErrorView.setVisibility(View.VISIBLE);
            tvErrorInfo.setText("暂无相关数据");
        }else{
            swipRecyclerView.setVisibility(View.VISIBLE);
            rlErrorView.setVisibility(View.GONE);
        }
        if(mCollectedVideos == null){
            mCollectedVideos = new ArrayList<>();
        }
        // Empties the previous list object, then points the field at the delivered list itself
        // rather than at a copy.
        mCollectedVideos.clear();
        mCollectedVideos = collectedVideoBeans;

        swipRecyclerView.setAdapter(null);
        if(videoCollectedAdapter != null){
            videoCollectedAdapter = null;
        }
        videoCollectedAdapter = new VideoCollectedAdapter(VideoCollectActivity.this,mCollectedVideos);

        // Swipe removal acts on mCollectedVideos directly, so a removal here changes the stored
        // full list.
        swipeDeleate(mCollectedVideos);
        swipRecyclerView.setAdapter(videoCollectedAdapter);
        videoCollectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(VideoCollectActivity.this, VideoPlayActivity.class);
                // Reads the mCollectedVideos field at the moment of the tap, so it follows
                // whatever list the field holds then.
                intent.putExtra(Constants.VIDEO_DEVICEID, mCollectedVideos.get(position).getDeviceId());
                intent.putExtra(Constants.VIDEO_RESID, mCollectedVideos.get(position).getDevFlag());
                intent.putExtra(Constants.VIDEO_DEVICEIP, mCollectedVideos.get(position).getIp());
                intent.putExtra(Constants.VIDEO_TYPE, "4");
                intent.putExtra(Constants.VIDEO_NAME, mCollectedVideos.get(position).getDeviceName());
                intent.putExtra(Constants.VIDEO_CONTROL, mCollectedVideos.get(position).getIsControl());
                startActivity(intent);
            }
        });
    }

    /**
     * Both icons are routed here, but only the back icon has an action. A tap on iv_tag does
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_tag})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_back){
            VideoCollectActivity.this.finish();
        }
    }

    /**
     * Installs one red item in each row's right-side menu, plus a click listener that removes the
     * tapped row from the given list. It runs on every adapter rebuild, so the listener always
     * targets the list that was just displayed.
     */
    private void swipeDeleate(List<CollectedVideoBean> collectedVideoBeans) {
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(VideoCollectActivity.this);
                deleteItem.setText("取消收藏")
                        .setBackgroundColor(getResources().getColor(R.color.red))
                        .setTextColor(Color.WHITE)
                        .setTextSize(10)
                        .setWidth(140)
                        .setHeight(-1);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        swipRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the open menu first. Only the adapter position is used to choose the row
                // to remove.
                menuBridge.closeMenu();
                menuBridge.getDirection();
                int position = menuBridge.getAdapterPosition();
                menuBridge.getPosition();
                LogUtils.d("删除的是po"+position);
                removeCurrentVideo(position,collectedVideoBeans);
            }
        };

        swipRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
    }

    /**
     * Asks the presenter to cancel the collection for the row's device, then removes the row from
     * the displayed list. When that list is a search result, the same bean is also dropped from
     * mCollectedVideos so later searches skip it. Example: a search shows [A, C] out of [A, B, C];
     * removing position 1 leaves [A] on screen and [A, B] stored.
     */
    private void removeCurrentVideo(int position,List<CollectedVideoBean> collectedVideoBeans) {
        CollectedVideoBean removedBean = collectedVideoBeans.get(position);
        String deviceId = removedBean.getDeviceId();
        mPresenter.cancelCollect(deviceId,Constants.NEW_UID);
        collectedVideoBeans.remove(position);
        // Identity check: in the unfiltered view both references point to the same list, which was
        // already updated one line above.
        if(mCollectedVideos != null && mCollectedVideos != collectedVideoBeans){
            mCollectedVideos.remove(removedBean);
        }
        videoCollectedAdapter.notifyItemRemoved(position);
        videoCollectedAdapter.notifyDataSetChanged();
        // Shows the empty view once the last displayed row has been removed.
        if(collectedVideoBeans.size() == 0){
            swipRecyclerView.setVisibility(View.GONE);
            rlErrorView.setVisibility(View.VISIBLE);
            tvErrorInfo.setText("暂无相关数据");
        }else{
            swipRecyclerView.setVisibility(View.VISIBLE);
            rlErrorView.setVisibility(View.GONE);
        }
    }
    /**
     * Reloads the full list on every resume, including a return from playback, unless a non-empty
     * search result is on screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!isSearch){
            mPresenter.getCollectedVideo(Constants.NEW_UID);
        }
    }

    /**
     * Keeps the rows of mCollectedVideos whose device name contains p, in their original order. It
     * returns the shared newCollectedVideos buffer, which is empty if nothing has been loaded yet.
     */
    private List<CollectedVideoBean> searceData(String p) {
        newCollectedVideos.clear();
        if(mCollectedVideos != null){
            for (int i = 0; i < mCollectedVideos.size(); i++) {
                if (mCollectedVideos.get(i).getDeviceName().contains(p)) {
                    newCollectedVideos.add(mCollectedVideos.get(i));
                }
            }
        }
        return newCollectedVideos;
    }
}
