/*
 * Lets the user mark a start and end time on a trimmer view and cuts that span out of the video
 * whose path arrives in the launching intent. init loads the video into the trimmer, and the
 * trimmer's cut callback passes the chosen times to clip, which runs VideoEditor.videoDurationCrop
 * into a new file from FileUtil.saveVideo. The editor callbacks post their work to the UI thread
 * to drive the progress dialog. On success the preview screen opens with the output and this
 * screen finishes.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bear.ffmeng.editor.OnVideoEditorListener;
import com.bear.ffmeng.editor.VideoEditor;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.crop.widget.VideoTrimmerView;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.FileUtil;

public class VideoClipActivity extends BaseActivity {

    /**
     * Filled in by VideoClipActivity_ViewBinding from R.id.video_trimmer_view; it is null before
     * binding and again after unbind.
     */
    @BindView(R.id.video_trimmer_view)
    VideoTrimmerView videoTrimmerView;
    /**
     * Set in onPause and cleared in onStop, so it stays true only when the screen was paused but
     * not stopped. onResume reads it to restart playback in that case alone, because after a stop
     * onRestart has already restarted it.
     */
    private boolean pausedWithoutStop;

    /**
     * 初始化标头
     */
    @Override
    public void initTitle() {
        setTitle("时长裁剪");
    }

    @Override
    public void initListener() {
        videoTrimmerView.setCutCallback(new VideoTrimmerView.CutCallback() {
            @Override
            public void onCutCallback(String path, float startTime, float endTime) {
                // The trimmer reports floats and the cast truncates toward zero, so 2.9 and 7.5
                // reach clip as 2 and 7.
                clip((int) startTime, (int) endTime, path);
            }
        });
    }

    @Override
    public void init() {

        // A missing or empty "video_file_path" extra returns early and leaves the trimmer with no
        // video loaded.
        String path = getIntent().getExtras().getString("video_file_path");

        if (TextUtils.isEmpty(path)) {
            return;
        }
        videoTrimmerView.initVideoByURI(Uri.parse(path));
        // false on first load; onRestart and onResume pass true when they start playback again.
        videoTrimmerView.setResume(false);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Playback starts again when the screen comes back after being stopped. onPause below is
        // the matching side; onResume does the same after a pause without a stop.
        videoTrimmerView.startPlayVideo();
        videoTrimmerView.setResume(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused on every pause, whether or not a stop follows.
        videoTrimmerView.onVideoPause();
        videoTrimmerView.setRestoreState(true);
        pausedWithoutStop = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the flag here hands a stop-then-return to onRestart, so onResume does not start
        // playback a second time.
        pausedWithoutStop = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pause then resume with no stop: onPause set the flag, onStop never ran, so this branch
        // restarts playback. Pause, stop, restart: onStop cleared the flag, so only onRestart
        // restarts it.
        if (pausedWithoutStop) {
            pausedWithoutStop = false;
            videoTrimmerView.startPlayVideo();
            videoTrimmerView.setResume(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_clip;
    }

    @Override
    public void processClick(View view) {

    }

    /**
     * The output goes to a new file from FileUtil.saveVideo, and star and end are the whole-number
     * times from the trimmer callback. Every callback that touches the UI posts its work with
     * runOnUiThread, because dialogs and activity starts must happen on the main thread.
     */
    private void clip(int star, int end, String path) {
        VideoEditor.videoDurationCrop(path, FileUtil.saveVideo(context).getAbsolutePath(), star, end, new OnVideoEditorListener() {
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
            public void onSuccess(final String outputPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ActivityUtil.startPreviewVideoActivity(context, outputPath);
                        // The trim screen closes once the preview is launched, so back from the
                        // preview does not return here.
                        finish();

                    }
                });

            }

            @Override
            public void onProgress(final int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        setProgressDialog(progress);
                    }
                });
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // The dialog is dismissed and a toast is shown, but the screen stays open
                        // so the user can choose another span.
                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }
        });
    }
}
