/*
 * Shows the video named by the "video_file_path" extra in a VideoToGIFTrimmerView. When the
 * trimmer reports a chosen range, that range is converted to a GIF with
 * VideoEditor.videoFramesToGIF at 8 frames per second, with the longer side 426 pixels. The video
 * size comes from the trimmer's prepared callback and sets the aspect ratio. VIP users can always
 * convert; other users can convert once, tracked by the "is_save_video_for_the_first_time"
 * preference, which a successful save clears. The result is copied into DCIM, scanned and reported
 * in a dialog. onPause pauses the trimmer, and playback restarts in onRestart or, after a pause
 * without a stop, in onResume.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.bear.ffmeng.editor.OnVideoEditorListener;
import com.bear.ffmeng.editor.VideoEditor;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.crop.interfaces.IVideoStatusListener;
import com.ralviza.watermarkmaster.crop.widget.VideoToGIFTrimmerView;
import com.ralviza.watermarkmaster.ui.dialog.SaveDialog;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppConstans;
import com.ralviza.watermarkmaster.util.AppVipUtils;
import com.ralviza.watermarkmaster.util.FileUtil;

import java.io.File;

public class VideoToGIFActivity extends BaseActivity {

    @BindView(R.id.video_to_gif_trimmer_view)
    VideoToGIFTrimmerView videoTrimmerView;

    /**
     * Read once in init and reused as the conversion source.
     */
    private String videoPath = "";
    /**
     * Set when the trimmer's player is prepared; both stay 0 until then.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * True between onPause and onStop, so onResume can tell a plain pause from a full stop; after
     * a stop, onRestart already restarted playback.
     */
    private boolean pausedWithoutStop;


    @Override
    public void initTitle() {
        setTitle("视频转GIF");
    }


    @Override
    public void initListener() {
        videoTrimmerView.setCutCallback(new VideoToGIFTrimmerView.CutCallback() {
            @Override
            public void onCutCallback(String path, float startTime, float endTime) {

                // The preference defaults to true, so a user who is not VIP passes this check
                // until the first successful save sets it to false.
                if (AppVipUtils.isVip(context) ||
                        SpUtils.getInstance().getBoolean("is_save_video_for_the_first_time", true)) {

                    // The cast truncates the fractional part of each time, for example 2.9 becomes
                    // 2.
                    videoToGIF((int) startTime, (int) endTime);

                } else {
                    ActivityUtil.startVipCenterActivity(context);
                }
            }
        });

        videoTrimmerView.setiVideoStatusListener(new IVideoStatusListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }

            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });

    }


    @Override
    public void init() {
        videoPath = getIntent().getExtras().getString("video_file_path");
        videoTrimmerView.initVideoByURI(Uri.parse(videoPath));
        // The trimmer starts not resumed; it is marked resumed only when playback restarts in
        // onRestart or onResume.
        videoTrimmerView.setResume(false);
    }


    @Override
    public void processClick(View v) {

    }


    private void videoToGIF(int startTime, int endTime) {

        int width;
        int height;
        int frameRate = 8;
        int gifSize = 426;

        // The longer side is scaled to gifSize and the shorter side keeps the aspect ratio.
        // 1920x1080 gives 426 by (426/1920)*1080 = 239.6, truncated to 239. 720x1280 gives 239 by
        // 426. A square video takes the else branch and gives 426x426. Before preparation both
        // sizes are 0, which also takes the else branch, giving height 426 and width 0.
        if (videoWidth > videoHeight) {
            width = gifSize;
            height = (int) ((gifSize / (float) videoWidth) * videoHeight);
        } else {
            height = gifSize;
            width = (int) ((gifSize / (float) videoHeight) * videoWidth);
        }

        // Scratch output for the editor; the finished GIF is then copied from outPath into DCIM.
        File gifFile = FileUtil.saveGif(context);
        VideoEditor.videoFramesToGIF(videoPath, startTime, endTime, width, height, frameRate, gifFile.getAbsolutePath(),
                new OnVideoEditorListener() {
                    @Override
                    public void onStart() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showDialog();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String outPath) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The saved name is the current time in milliseconds with a .gif
                                // extension, under the AppConstans.FILE_PATH_NAME folder in DCIM.
                                String saveGifPath = FileUtil.getDCIM(
                                        AppConstans.FILE_PATH_NAME,
                                        System.currentTimeMillis() + "",
                                        ".gif").getAbsolutePath();
                                FileUtil.copyFile(outPath, saveGifPath);
                                // Scanning the copy lets the gallery list the new GIF.
                                scanPhoto(context, saveGifPath);
                                dismissDialog();

                                // 首次保存不需要会员
                                SpUtils.getInstance().putBoolean("is_save_video_for_the_first_time", false);

                                new SaveDialog().dialog(context,
                                        "已保存相册中,文件路径" + ":" + saveGifPath);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setProgressDialog(progress);
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Failure only closes the dialog and shows a toast; the preference
                                // is left unchanged.
                                dismissDialog();
                                ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_to_gif;
    }


    /**
     * Paired with onPause when the screen was also stopped: playback restarts and the trimmer is
     * marked resumed. onResume does the same after a pause without a stop.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        videoTrimmerView.startPlayVideo();
        videoTrimmerView.setResume(true);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The trimmer is paused and told to restore its state; playback restarts from onRestart or
        // onResume.
        videoTrimmerView.onVideoPause();
        videoTrimmerView.setRestoreState(true);
        pausedWithoutStop = true;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the flag stops onResume from starting playback a second time after onRestart
        // has already started it.
        pausedWithoutStop = false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only a pause that was not followed by a stop restarts playback here; the flag is reset
        // so that only this resume acts on it.
        if (pausedWithoutStop) {
            pausedWithoutStop = false;
            videoTrimmerView.startPlayVideo();
            videoTrimmerView.setResume(true);
        }
    }

}
