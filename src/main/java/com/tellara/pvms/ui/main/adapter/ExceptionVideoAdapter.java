/*
 * Shows a list of video address strings as rows, each holding a video player. Each player is set
 * up lazily with an address that getVideo rewrites to point at the logged-in user's server.
 * Binding also hides the title and back button and makes the fullscreen button open a full-screen
 * window in the hosting activity. It tags each player with TAG and its row position, so players in
 * the list can be told apart.
 */
package com.tellara.pvms.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.ui.video.SampleControlVideo;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.ArrayList;

public class ExceptionVideoAdapter extends RecyclerView.Adapter<ExceptionVideoAdapter.ViewHolder> {
    private ArrayList<String> videoList;

    private FragmentActivity mContext;

    public ExceptionVideoAdapter(ArrayList<String> videoList, FragmentActivity context) {
        this.videoList = videoList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ExceptionVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exc_video, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ExceptionVideoAdapter.ViewHolder viewHolder, int postion) {
        // The address passes through getVideo first, so an empty address becomes "" and an address
        // without a query is used unchanged.
        viewHolder.gsyVideoPlayer.setUpLazy(getVideo(videoList.get(postion)), false, null, null, "");

        viewHolder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        viewHolder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        viewHolder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full screen opens against the activity passed to the constructor.
                viewHolder.gsyVideoPlayer.startWindowFullscreen(mContext, false, true);
            }
        });

        // Every row shares the same tag, so only the position set next tells one row's player from
        // another's.
        viewHolder.gsyVideoPlayer.setPlayTag(ExceptionVideoAdapter.TAG);
        viewHolder.gsyVideoPlayer.setPlayPosition(postion);
        viewHolder.gsyVideoPlayer.setAutoFullWithSize(true);
        viewHolder.gsyVideoPlayer.setReleaseWhenLossAudio(false);
        viewHolder.gsyVideoPlayer.setShowFullAnimation(true);
        viewHolder.gsyVideoPlayer.setIsTouchWiget(false);
    }


    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_item_player)
        SampleControlVideo gsyVideoPlayer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static final String TAG = "ExceptionVideoAdapter22";

    // 将视频地址的查询部分拼接到当前服务器地址，并替换 sid
    private String getVideo(String url) {
        // Empty input returns early, before any user info is read.
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        // 平台接口地址
        LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
        // The base is rebuilt from the stored server ip and port on every call, so a changed
        // server applies from the next bind.
        String baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort() + "/portal/r/df";
        int index = url.indexOf("?");
        // An address with no '?' has no query to move, so it is returned unchanged.
        if (index < 0) {
            return url;
        }
        String newStr = url.substring(index);
        String replaceUrl = baseUrl + newStr;
        String finalUrl = replaceUrl.replace("&sid=", "&sid=" + Constants.NEW_SID);
        return finalUrl;
    }
}
