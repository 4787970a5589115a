/*
 * Binds a list of video URL strings to one video player per item, used as the video grid of a
 * maintenance sign-in card. On each bind, an http address that contains "/portal" is rewritten to
 * point at the configured server. The player is then set up lazily with the resulting URL and
 * given its fullscreen, tag and playback options.
 */
package com.tellara.pvms.ui.h5tonative.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.video.SampleControlVideo;

import java.util.List;

/**
 * 维修工程 -> 签到 -> 视频资料 适配器
 */
public class MaintenanceVideoFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One tag shared by all items of this adapter; together with setPlayPosition it tells the
     * player which list item a playback belongs to.
     */
    public static final String TAG = MaintenanceVideoFileAdapter.class.getSimpleName();
    private Context context;
    private List<String> list;

    public MaintenanceVideoFileAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_maintenance_video, viewGroup, false);
        return new VideoHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows no players.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int postion) {
        //数据安全性验证
        final String mPath = list.get(postion);
        // A null entry is left unbound, so its player is not set up.
        if (mPath == null)
            return;

        //网络视频地址中"/portal"之前的部分替换为当前配置的服务器地址
        String finalUrl = mPath;
        if (mPath != null && mPath.startsWith("http:") && mPath.contains("/portal")) {
            String newUrl = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT;
            String oldUrl = mPath.substring(0, mPath.indexOf("/portal"));
            // String.replace swaps every occurrence of that prefix in the URL, not just the
            // leading one.
            finalUrl = mPath.replace(oldUrl, newUrl);
        }


        VideoHolder holder = (VideoHolder) viewHolder;
        //初始化控件属性：以下操作组件列表中的视频与全屏模式的窗口的设置一一对应
        holder.gsyVideoPlayer.setUpLazy(finalUrl, false, null, null, "");
        //隐藏其实标题控件
        holder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏回退按钮
        holder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        //为全屏按钮添加点击事件
        holder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(view ->
                holder.gsyVideoPlayer.startWindowFullscreen(context, false, true));

        //设置播放tag，用来防止错位释放相关操作
        holder.gsyVideoPlayer.setPlayTag(TAG);
        // The adapter position is stored on the player so each player can be matched to its row.
        holder.gsyVideoPlayer.setPlayPosition(postion);
        //可根据视频尺寸等比例自动适配
        holder.gsyVideoPlayer.setAutoFullWithSize(true);
        //失去音频焦点时是否释放
        holder.gsyVideoPlayer.setReleaseWhenLossAudio(false);
        //全屏时是否显示动画
        holder.gsyVideoPlayer.setShowFullAnimation(true);
        //是否可以滑动调整
        holder.gsyVideoPlayer.setIsTouchWiget(false);
    }

    private static class VideoHolder extends RecyclerView.ViewHolder {
        private SampleControlVideo gsyVideoPlayer;

        /**
         * The player is looked up once per holder and reconfigured on each bind.
         */
        private VideoHolder(View view) {
            super(view);
            gsyVideoPlayer = view.findViewById(R.id.video_maintenance_player);
        }
    }
}
