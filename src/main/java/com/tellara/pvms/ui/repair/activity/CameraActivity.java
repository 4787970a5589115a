/*
 * Runs a full-screen capture screen that takes a photo or video through JCameraView, or lets the
 * user pick gallery images. Photos are stamped with a watermark of time, address, user name and
 * title, then saved under Constants.TAKE_PHOTO_PATH, and the saved paths go back to the caller.
 * initEventAndData reads the launching intent's "type" and "title" extras into markTitle,
 * markListSize, location and isFlag, and these later shape the watermark and the gallery limit.
 * Photo results from the camera or the gallery post a CommonEvent with code 1103 for each saved
 * file and finish with result code 101, carrying path, addr and loc extras. A video finishes with
 * 102 and a camera error with 103, and the camera view is paused and resumed along with the
 * activity.
 */
package com.tellara.pvms.ui.repair.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ChoosePhotoListener;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.base.SimpleActivity;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.compresshelper.BitmapUtil;
import com.tellara.pvms.widget.FocalLengthView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CameraActivity extends SimpleActivity {

    private JCameraView jCameraView;

    //选择图片
    public static final int RC_CHOOSE_PHOTO = 0x0002;

    /**
     * Title text for the watermark: the part of the "title" extra before the first '-', or the
     * whole extra when it has no '-'.
     */
    private String markTitle;
    /**
     * Count of photos the caller already holds, taken from the second '-' part of the title and
     * forced to "5" for the flag type. selectMorePhoto subtracts it from 6, so it must parse as an
     * integer.
     */
    private String markListSize = "0";
    /**
     * Filled only for the "flag" type and drawn only by the flag watermark.
     */
    private String location = "";
    /**
     * True only for type "flag"; makes captureSuccess use the flag watermark layout and date
     * format.
     */
    private boolean isFlag = false;
    /**
     * Zoom slider that receives the camera's zoom ratios two seconds after setup and sends chosen
     * values back to jCameraView.zoom.
     */
    private FocalLengthView focalLengthView;

    /**
     * Restricts the gallery picker to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Recomputed on each picker launch as 6 minus markListSize, e.g. a title "Roof-4" leaves 2
     * picks and the flag type leaves 1.
     */
    private int maxSelectNum = 6;
    /**
     * 裁剪图片X的比例
     */
    private int aspect_ratio_x;
    /**
     * 裁剪图片Y的比例
     */
    private int aspect_ratio_y;
    /**
     * Passed to the picker as the preselected items and replaced by the picker's result list when
     * request 188 returns.
     */
    private List<LocalMedia> selectList = new ArrayList<>();



    /**
     * Besides returning the layout id, this sets the window's fullscreen flag and lets the system
     * choose the screen orientation.
     */
    @Override
    protected int getLayout() {
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //屏幕方向不限定
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        return R.layout.activity_repair_camera;
    }

    @Override
    protected void initEventAndData() {
        jCameraView = findViewById(R.id.jcameraview);
        focalLengthView = findViewById(R.id.focal_length_view);

        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // A title such as "Roof-3" gives markTitle "Roof" and markListSize "3", while a title
        // without '-' keeps the whole text and a count of "0". Parts after a second '-' are
        // ignored, and the launching intent is expected to carry a "title" extra.
        if (intent.getStringExtra("title").split("-").length==1) {
            markTitle = intent.getStringExtra("title");
            markListSize = "0";
        }else {
            markTitle = intent.getStringExtra("title").split("-")[0];
            markListSize = intent.getStringExtra("title").split("-")[1];
        }


        // 状态判断，照片、录像、既可以照片又可录像
        if (type != null && type.equals("video")) {
            jCameraView.setFeatures(258);
        } else if (type != null && type.equals("image")) {
            jCameraView.setFeatures(257);
        } else if (type != null && type.equals("flag")) {
            // Fixing the count at 5 caps any later gallery pick at one image.
            markListSize = "5";
            jCameraView.setFeatures(257);
            location = intent.getStringExtra("location");
            isFlag = true;
            jCameraView.setTip("轻触拍照");
        } else {
            jCameraView.setFeatures(259);
        }
        //设置照片文件夹
        File file = new File(Constants.PATH_SDCARD);
        // Creates Constants.PATH_SDCARD together with any missing parent directories.
        if (!file.exists()){
            file.mkdirs();
        }
        // Recorded videos go to the same folder that photos are saved into.
        jCameraView.setSaveVideoPath(Constants.TAKE_PHOTO_PATH);
        // 焦距控制
        jCameraView.postDelayed(() -> focalLengthView.setData(jCameraView.getZoomRatios()), 2000);

        // Each slider change is passed straight to the camera as the zoom value.
        focalLengthView.setFocalLengthChangeListener(new FocalLengthView.FocalLengthChangeListener() {
            @Override
            public void focalLengthChange(int focalLength) {
                jCameraView.zoom(focalLength);
            }
        });


        //设置录制码率
        jCameraView.setMediaQuality(1600000);

        // onError ends the screen with result code 103 and an empty intent, while a missing audio
        // permission only shows a toast and keeps the screen open.
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                LogUtils.i("camera error");
                Intent intent = new Intent();
                setResult(103, intent);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                Toast.makeText(CameraActivity.this, "给点录音权限可以?", Toast.LENGTH_SHORT).show();
            }
        });

        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            // Builds a timestamp in the default locale with the weekday spelled out, plus the
            // stored address and user name. The flag branch replaces that timestamp with a
            // minute-precision format that puts the weekday before the time.
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //将时间、地址、用户等水印图片拼接到拍摄的图片上
                String mFormat = "yyyy-MM-dd HH:mm:ss EEEE";
                SimpleDateFormat sdf = new SimpleDateFormat(mFormat);
                String time = sdf.format(new Date());
                String addr = MyApplication.getAppComponent().getDataManager().getLocationAddr();
                String userName = MyApplication.getAppComponent().getDataManager().getUserInfo().getUsername();

                Bitmap markBitmap;
                if (isFlag) {
                    mFormat = "yyyy.MM.dd EEEE HH:mm";
                    SimpleDateFormat sdf3 = new SimpleDateFormat(mFormat);
                    time = sdf3.format(new Date());

                    // The flag watermark is sized to the photo width less 20 pixels and merged
                    // through addBitmap2Bitmap2, while the other branch uses AddTimeWatermark with
                    // addBitmap2Bitmap.
                    markBitmap = BitmapUtil.addFlagTimeWatermark(CameraActivity.this, bitmap.getWidth()-20, time, location, addr,userName,markTitle);
                    Bitmap resultBitmap = BitmapUtil.addBitmap2Bitmap2(bitmap, markBitmap);
                    // The saved path is posted on RxBus as event 1103 before the result intent is
                    // built, so bus listeners learn of the file as well as the caller.
                    String path = FileUtil.saveBitmap(Constants.TAKE_PHOTO_PATH, resultBitmap, true);
                    RxBus.getDefault().post(new CommonEvent(1103,path));
                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    intent.putExtra("addr", addr);
                    String loat = CommonUtil.getLocArray(0);
                    String lont = CommonUtil.getLocArray(1);
                    // loc joins the two values from CommonUtil.getLocArray with a comma, e.g.
                    // "30.5" and "114.3" give "30.5,114.3".
                    String loc = loat + ',' + lont;
                    intent.putExtra("loc", loc);
                    // Result code 101 marks a photo result, and the caller reads path, addr and
                    // loc from it.
                    setResult(101, intent);
                    finish();

                } else {
                    markBitmap = BitmapUtil.AddTimeWatermark(CameraActivity.this, time, addr,userName,markTitle);
                    Bitmap resultBitmap = BitmapUtil.addBitmap2Bitmap(bitmap, markBitmap);
                    String path = FileUtil.saveBitmap(Constants.TAKE_PHOTO_PATH, resultBitmap, true);
                    RxBus.getDefault().post(new CommonEvent(1103,path));
                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    intent.putExtra("addr", addr);
                    String loat = CommonUtil.getLocArray(0);
                    String lont = CommonUtil.getLocArray(1);
                    String loc = loat + ',' + lont;
                    intent.putExtra("loc", loc);
                    setResult(101, intent);
                    finish();
                }
            }

            // The video stays at url and only its first frame is saved as an image. Both paths
            // return with result code 102, with no watermark, bus event or location.
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                String path = FileUtil.saveBitmap(Constants.TAKE_PHOTO_PATH, firstFrame, true);
                Intent intent = new Intent();
                intent.putExtra("path", path);
                intent.putExtra("url", url);
                setResult(102, intent);
                finish();
            }
        });
        // Closing through the left button finishes without setResult, so the caller gets the
        // default cancelled result.
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                CameraActivity.this.finish();
            }
        });
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                Toast.makeText(CameraActivity.this, "Right", Toast.LENGTH_SHORT).show();
            }
        });
        // The camera view's photo-choice button opens the multi-select gallery picker through
        // choosePhoto.
        jCameraView.setChoosePhotoListener(new ChoosePhotoListener() {
            @Override
            public void onChoosePhoto() {
                choosePhoto();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On KitKat and later the immersive sticky flags hide the status and navigation bars, and
        // bars swiped into view hide again. Older versions only hide the status bar. Running in
        // onStart sets the flags again each time the screen comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * 选择图片拼接水印
     */
    private void choosePhoto() {
        selectMorePhoto();
    }

    /**
     * 打开相册选择图片，剩余可选数量由已有图片数决定
     */
    private void selectMorePhoto() {
        // E.g. markListSize "2" gives 4, and the picker then requires between 1 and that many
        // images. parseInt throws if markListSize is not numeric.
        maxSelectNum = 6 - Integer.parseInt(markListSize);
        int themeId = R.style.picture_default_style;
        // Request code 188 ties this picker to the matching case in onActivityResult.
        PictureSelector.create(this)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(themeId)// 主题样式
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Single-image path: the Uri is resolved to a file path, decoded and watermarked like
            // a non-flag camera shot, then returned with code 101. When the path is empty no
            // result is set and the screen stays open, and any exception, including one from null
            // data, is only printed.
            case RC_CHOOSE_PHOTO:
                try {
                    Uri uri = data.getData();
                    String filePath = FileUtil.getFilePathByUri(this, uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    if (!TextUtils.isEmpty(filePath)) {
                        String mFormat = "yyyy-MM-dd HH:mm:ss EEEE";
                        SimpleDateFormat sdf = new SimpleDateFormat(mFormat);
                        String time = sdf.format(new Date());
                        String addr = MyApplication.getAppComponent().getDataManager().getLocationAddr();
                        String userName = MyApplication.getAppComponent().getDataManager().getUserInfo().getUsername();

                        Bitmap markBitmap;
                        markBitmap = BitmapUtil.AddTimeWatermark(CameraActivity.this, time, addr,userName,markTitle);
                        Bitmap resultBitmap = BitmapUtil.addBitmap2Bitmap(bitmap, markBitmap);
                        String path = FileUtil.saveBitmap(Constants.TAKE_PHOTO_PATH, resultBitmap, true);
                        RxBus.getDefault().post(new CommonEvent(1103,path));
                        Intent intent = new Intent();
                        intent.putExtra("path", path);
                        intent.putExtra("addr", addr);
                        String loat = CommonUtil.getLocArray(0);
                        String lont = CommonUtil.getLocArray(1);
                        String loc = loat + ',' + lont;
                        intent.putExtra("loc", loc);
                        setResult(101, intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Multi-image path: each selected file is watermarked and saved, posting event 1103
            // per file, and all saved paths return together in one "path" extra with code 101.
            case 188:
                // 图片、视频、音频选择结果回调
                try {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    String path= "";
                    // An empty selection returns without setting a result, which leaves the camera
                    // screen open.
                    if (selectList.size()==0)return;
                    for (LocalMedia media : selectList) {
                        LogUtils.d("相册选择" + media.getPath());
                        String filePath ;
                        // The compressed copy is preferred when the picker produced one, because
                        // compression runs after cropping.
                        if (media.isCompressed()) {
                            filePath = media.getCompressPath();
                            LogUtils.d("相册选择压缩的" + media.getCompressPath());
                        } else {
                            filePath = media.getPath();
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        if (!TextUtils.isEmpty(filePath)) {
                            String mFormat = "yyyy-MM-dd HH:mm:ss EEEE";
                            SimpleDateFormat sdf = new SimpleDateFormat(mFormat);
                            String time = sdf.format(new Date());
                            String addr = MyApplication.getAppComponent().getDataManager().getLocationAddr();
                            String userName = MyApplication.getAppComponent().getDataManager().getUserInfo().getUsername();
                            Bitmap markBitmap;
                            markBitmap = BitmapUtil.AddTimeWatermark(CameraActivity.this, time, addr,userName,markTitle);
                            Bitmap resultBitmap = BitmapUtil.addBitmap2Bitmap(bitmap, markBitmap);
                            String pathSgl = FileUtil.saveBitmap(Constants.TAKE_PHOTO_PATH, resultBitmap, true);
                            RxBus.getDefault().post(new CommonEvent(1103,pathSgl));
                            // Paths accumulate with a trailing comma, e.g. two images give
                            // "a.jpg,b.jpg,", and files whose path is empty are skipped.
                            path = path + pathSgl + ",";
                        }
                    }

                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    // The address is read again here because the per-file addr values only exist
                    // inside the loop.
                    String addr = MyApplication.getAppComponent().getDataManager().getLocationAddr();
                    intent.putExtra("addr", addr);
                    String loat = CommonUtil.getLocArray(0);
                    String lont = CommonUtil.getLocArray(1);
                    String loc = loat + ',' + lont;
                    intent.putExtra("loc", loc);
                    setResult(101, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the camera view follows the activity's resume and pause.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }


}
