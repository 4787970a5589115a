/*
 * Plays one live video stream in a fragment, getting the stream address from the presenter. Once
 * storage permission is granted, playPing asks the presenter for the stream, the presenter calls
 * back playVideo with a URL, and startPlayVideo applies that URL to the shared option builder and
 * starts the player. The builder's single callback does three things: it hides the loading view
 * when playback is prepared, restarts after errors, and reports the device's video state on the
 * third error. Device IP, resource id and video type are read from static fields of
 * RealVideoPlayFragment, so they must be set before this fragment loads.
 */
package com.tellara.pvms.ui.main.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.main.RealVideoContract;
import com.tellara.pvms.mvp.model.bean.CollectedVideoBean;
import com.tellara.pvms.mvp.model.bean.VideoStataBean;
import com.tellara.pvms.mvp.presenter.main.RealVideoPlayPresenter;
import com.tellara.pvms.ui.video.MultiSampleVideoContraller;
import com.tellara.pvms.ui.video.MultiVideoView;
import com.tellara.pvms.util.CommonUtil;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

public class MultFragment extends BaseFragment<RealVideoPlayPresenter> implements RealVideoContract.View,
    MultiSampleVideoContraller {
  private MultiVideoView detailPlayer;
  private boolean isPlay;

  private OrientationUtils orientationUtils;
  private String mRtmp =
      "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
  private boolean isPause = false;
  private GSYVideoOptionBuilder gsyVideoOptionBuilder;
  private boolean locaNet;

  /**
   * The title is stored before the view is built, so initVideoView can pass it to setVideoTitle.
   */
  public static MultFragment getInstance(String title) {
    MultFragment sf = new MultFragment();
    sf.title = title;
    return sf;
  }

  @Override protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_mult_video;
  }

  private static final int VIDEO_PLAY_ERROR = 1011010;
  /**
   * Counts player errors since the last showMsg, which resets it to zero.
   */
  private int playWrongTimes = 0;
  private String title = "";

  /**
   * The view must be found before initVideoView, because OrientationUtils and the fullscreen
   * button both bind to it.
   */
  @Override protected void initEventAndData() {
    detailPlayer = (MultiVideoView) mView.findViewById(R.id.mult_view);
    GSYVideoType.setShowType(-4);
    initVideoView();
    // Read once here and checked by playVideo to decide whether mobile-data playback needs the
    // confirmation dialog.
    locaNet = mPresenter.getLocaNet();
    RxPermissions rxPermissions = new RxPermissions(this);
    // requestEach emits one result per permission, and only the granted result shows the loading
    // view and starts the stream request.
    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
      if (permission.granted) {
        // 用户已经同意该权限
        showLoading("正在加载视频...");
        mPresenter.playPing(RealVideoPlayFragment.deviceIP, RealVideoPlayFragment.resid,
            RealVideoPlayFragment.videoType);
      } else if (permission.shouldShowRequestPermissionRationale) {
        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
      } else {
        // 用户拒绝了该权限，并且选中『不再询问』
        ToastUtils.showLong("权限缺失将导致部分功能异常");
      }
    });
  }

  private void initVideoView() {
    //增加封面
    ImageView imageView = new ImageView(getContext());
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    imageView.setImageResource(R.drawable.transparent);

    // Rotation is switched off here and only turned on in onPrepared, so fullscreen rotation
    // cannot start before any frame plays.
    orientationUtils = new OrientationUtils(getActivity(), detailPlayer);
    //关闭自动旋转
    orientationUtils.setEnable(false);
    // Kept as a field so startPlayVideo can swap the URL and apply the same settings to the same
    // view again.
    gsyVideoOptionBuilder = new GSYVideoOptionBuilder().setPlayPosition(1)
        .setPlayTag(String.valueOf(1))
        .setThumbImageView(imageView)
        .setIsTouchWiget(true)
        .setRotateViewAuto(false)
        .setLockLand(false)
        .setShowFullAnimation(false)
        .setNeedLockFull(true)
        .setSeekRatio(1) //设置滑动进度条移动秒数  20说明滑动进度条一百次 是滑动20秒
        .setUrl(mRtmp)
        .setCacheWithPlay(false)
        .setVideoTitle(title)
        .setVideoAllCallBack(new GSYSampleCallBack() {
          @Override public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            dismissLoading();
            //开始播放了才能旋转和全屏
            orientationUtils.setEnable(true);
            // isPlay gates the release calls in onDestroyView and stopVideoSucess, so a player
            // that never prepared is not released there.
            isPlay = true;
          }

          // For example, errors one and two each stop the stream and restart mRtmp. The third
          // error stops the stream without restarting and asks the presenter for the video state
          // instead.
          @Override public void onPlayError(String url, Object... objects) {
            stopVideo();
            playWrongTimes++;
            if (playWrongTimes == 3) {
              mPresenter.getVideoStata(RealVideoPlayFragment.resid);
            } else {
              LogUtils.d("播放失败重新开始播放" + playWrongTimes);
              startPlayVideo(mRtmp);
            }
          }

          @Override public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if (orientationUtils != null) {
              orientationUtils.backToProtVideo();
            }
          }
        });

    //开启全屏功能
    detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        orientationUtils.resolveByClick();
        //横屏
        detailPlayer.startWindowFullscreen(getContext(), true, true);
      }
    });
  }

  /**
   * getCurPlay sends resume and pause to the fullscreen player when one is showing, and otherwise
   * to the embedded view.
   */
  @Override public void onResume() {
    getCurPlay().onVideoResume(false);
    super.onResume();
    isPause = false;
  }

  @Override public void onPause() {
    getCurPlay().onVideoPause();
    super.onPause();
    isPause = true;
  }

  /**
   * Setting detailPlayer to null makes the later recording, frame, playing-state and
   * startPlayVideo calls do nothing. The catch block makes sure super.onDestroyView still runs.
   */
  @Override public void onDestroyView() {
    try {
      destoryLoading();
      if (isPlay && detailPlayer != null) {
        if (isPlay) {
          getCurPlay().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
      }
      detailPlayer = null;
      if (mPresenter != null) {
        mPresenter.stopVideo(RealVideoPlayFragment.resid);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onDestroyView();
  }

  @Override public void showRoleType(boolean d) {

  }

  public void stopRecord() {
    if (detailPlayer != null) {
      detailPlayer.stopRecord();
    }
  }

  /**
   * Returns the screen to portrait before the default back handling runs.
   */
  @Override public boolean onBackPressedSupport() {
    if (orientationUtils != null) orientationUtils.backToProtVideo();
    return super.onBackPressedSupport();
  }

  @Override public void replyVideo() {
    mPresenter.playPing(RealVideoPlayFragment.deviceIP, RealVideoPlayFragment.resid,
        RealVideoPlayFragment.videoType);
  }

  @Override public void stopVideo() {
    mPresenter.stopVideo(RealVideoPlayFragment.resid);
  }

  public void startRecord(String file) {
    if (detailPlayer != null) {
      detailPlayer.startRecord(file);
    }
  }

  public void saveFrame(File file, boolean high, GSYVideoShotSaveListener gsyVideoShotSaveListener) {
    if (detailPlayer != null) {
      detailPlayer.saveFrame(file, high, gsyVideoShotSaveListener);
    }
  }

  public boolean isPlaying() {
    if (detailPlayer != null) {
      return detailPlayer.isInPlayingState();
    }
    return false;
  }

  @Override public void onGetCollectError() {

  }

  /**
   * The address is saved first, so error retries and the dialog's continue button replay this URL.
   * On Wi-Fi, or when the user has already agreed to mobile playback, it plays at once. Otherwise
   * it waits for the user's choice.
   */
  @Override public void playVideo(String url) {
    mRtmp = url;
    if (NetworkUtils.isWifiConnected()) {
      startPlayVideo(url);
    } else {
      if (locaNet) {
        startPlayVideo(mRtmp);
      } else {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("");
        builder.setMessage("您当前正在使用移动网络,继续播放将消耗流量");
        builder.setNegativeButton("停止播放", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
        builder.setPositiveButton("继续播放", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            startPlayVideo(mRtmp);
            // Saves the user's consent through the presenter so it is kept beyond this dialog.
            mPresenter.setLocaNet(true);
            dialog.dismiss();
          }
        });
        builder.create().show();
      }
    }
  }

    /**
     * Rebuilding from the shared builder applies the new URL with the same settings. release then
     * clears the previous playback before startPlayLogic opens the new source.
     */
    private void startPlayVideo(String url) {
      if (detailPlayer == null) return;
      gsyVideoOptionBuilder.setUrl(url);
      gsyVideoOptionBuilder.setPlayTag(String.valueOf(1));
      gsyVideoOptionBuilder.build(detailPlayer);
      detailPlayer.release();
    detailPlayer.startPlayLogic();
  }

  /**
   * A state reply ends the current error cycle, so the next failure starts counting again from
   * one.
   */
  @Override public void showMsg(VideoStataBean msg) {
    playWrongTimes = 0;
    dismissLoading();
    CommonUtil.showMessage(getContext(), msg);
  }

  @Override public void showalongMsg(String msg) {
    dismissLoading();
    CommonUtil.showalongMessage(getActivity(), msg);
  }

  /**
   * Releases only when playback had reached onPrepared and the view still exists.
   */
  @Override public void stopVideoSucess() {
    if (isPlay && detailPlayer != null) {
      detailPlayer.release();
    }
  }

  @Override public void showCollectedVideoState(List<CollectedVideoBean> collectedVideoBeans) {

  }

  @Override public void setCollectedState(boolean b) {

  }

  /**
   * The fullscreen window player takes priority. This method requires detailPlayer to be set.
   */
  private GSYVideoPlayer getCurPlay() {
    if (detailPlayer.getFullWindowPlayer() != null) {
      return detailPlayer.getFullWindowPlayer();
    }
    return detailPlayer;
  }
}
