/*
 * Lets the user replace a video's cover with either a frame chosen on a scrollable thumbnail strip
 * or an image picked from the album. init reads the video from the launching intent and fills the
 * strip on an io thread. Scrolling the ChoiceCover turns a pixel offset into a millisecond
 * position that seeks the player. The complete button starts a chain of VideoEditor jobs linked
 * through handler messages: image to 2-second clip, then empty track added, then concatenation
 * with the original. Intermediate files are kept in fields so every failure callback can delete
 * them before showing a toast.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.ffmeng.editor.OnVideoEditorListener;
import com.bear.ffmeng.editor.VideoEditor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.rxjava.rxlife.RxLife;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.ui.adapter.CoverAdapter;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppConstans;
import com.ralviza.watermarkmaster.util.FileUtil;
import com.ralviza.watermarkmaster.util.LogUtils;
import com.ralviza.watermarkmaster.util.PictureSelectorUtil;
import com.ralviza.watermarkmaster.util.ScreenUtils;
import com.ralviza.watermarkmaster.util.ViewUtil;
import com.ralviza.watermarkmaster.widget.ChoiceCover;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ModifyCoverActivity extends BaseActivity {
    /**
     * Passed to the preview screen as the caller tag when the merged video is ready.
     */
    private String TAG = "ModifyCoverActivity";

    /**
     * These views are assigned by ModifyCoverActivity_ViewBinding and set to null on unbind.
     */
    @BindView(R.id.rl_video_controller_view)
    AutoRelativeLayout rlVideoControllerView;
    @BindView(R.id.rl_video_play_view)
    AutoRelativeLayout rlVideoPlayView;
    @BindView(R.id.iv_video_play_thumbnail)
    ImageView ivVideoPlayThumbnail;
    @BindView(R.id.vv_video_play)
    VideoView vvVideoPlay;
    @BindView(R.id.tv_modify_cover_album_select)
    TextView tvModifyCoverAlbumSelect;
    @BindView(R.id.rv_video_cover_recyclerView)
    RecyclerView mVideoThumbRecyclerView;
    @BindView(R.id.coverView)
    ChoiceCover coverView;
    @BindView(R.id.tv_video_modify_cover_complete)
    TextView tvVideoModifyCoverComplete;

    /**
     * videoPath 视频地址
     * picPath 图片地址
     * picVideoPath picture转video
     * trackVideoPath 空白轨道
     */
    private String videoPath = "",picPath = "",picVideoPath = "",trackVideoPath = "";
    /**
     * Receives the scaled thumbnails one at a time, in timestamp order, from
     * startShootVideoThumbs.
     */
    private CoverAdapter mCoverAdapter;
    /**
     * Treated as milliseconds: it is passed to seekTo and scaled by 1000 into microseconds for
     * frame extraction.
     */
    private long mDuration;//视频总时长
    /**
     * At least 10; see init for how it grows with duration.
     */
    private int mThumbsTotalCount;//总图数
    /**
     * Zero until the player reports prepared; then used as the output size for the image clip and
     * the concatenation, and to size the album preview.
     */
    private int videoViewWidth, videoViewHeight;//播放器播放区域宽高
    /**
     * Millisecond offset of the chosen frame; modifyCover divides it by 1000 to get whole seconds
     * for frame extraction.
     */
    private int mProgressBarPos = 0;//选择封面位置

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_cover;
    }

    @Override
    public void initTitle() {
        setTitle("更换封面");
    }

    @Override
    public void initListener() {
        setOnCilck(tvModifyCoverAlbumSelect);
        setOnCilck(tvVideoModifyCoverComplete);
        // Read once here and captured by the scroll listener below.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        coverView.setOnScrollBorderListener(new ChoiceCover.OnScrollBorderListener() {
            @Override
            public void OnScrollBorder(float start, float end) {
                // Scrolling the strip discards any album image, so clearing picPath sends
                // modifyCover down the frame-extraction branch.
                if (ivVideoPlayThumbnail.getVisibility() == View.VISIBLE) {
                    ivVideoPlayThumbnail.setVisibility(View.GONE);
                    picPath = "";
                }
                // Uses the end edge once it has reached the screen width, otherwise the start
                // edge.
                int startX = end >= screenWidth ? (int) end : (int) start;
                // Proportional mapping from pixels to time: startX 270 on a 1080 px view with
                // mDuration 60000 gives 0.25 × 60000 = 15000 ms.
                int scrollPos = (int) ((float) startX / coverView.getWidth() * mDuration);
                mProgressBarPos = scrollPos;
                vvVideoPlay.seekTo(scrollPos);
            }

            @Override
            public void onScrollStateChange() {

            }
        });
        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Records the play-area size and re-seeks, so the frame shown after preparation
                // matches the stored selection.
                int[] widthHeight = videoPrepared(mediaPlayer, rlVideoPlayView);
                videoViewWidth = widthHeight[0];
                videoViewHeight = widthHeight[1];
                vvVideoPlay.seekTo(mProgressBarPos);
            }
        });
    }

    @Override
    public void init() {
        // Returns early, with nothing loaded, when no LocalMedia is passed under "local_media".
        LocalMedia localMedia = getIntent().getExtras().getParcelable("local_media");
        if (localMedia == null) return;
        videoPath = localMedia.getRealPath();
        mDuration = localMedia.getDuration();
        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();
        mCoverAdapter = new CoverAdapter(context);
        mVideoThumbRecyclerView.setAdapter(mCoverAdapter);
        // Up to 1,500,000 ms yields 10 thumbnails; beyond that, 10 per 1,500,000 ms, e.g.
        // 3,000,000 ms gives 20.
        if (mDuration <= 1500000) {
            mThumbsTotalCount = 10;
        } else {//按时长计算截图数量
            mThumbsTotalCount = (int) (mDuration * 1.0f / 1.5E06F * 10);
        }
        coverView.setMinInterval(ScreenUtils.getScreenWidth(context) / 10);
        // Thumbnails span the whole video, from 0 to mDuration.
        startShootVideoThumbs(context, Uri.parse(videoPath), mThumbsTotalCount, 0, mDuration);
        rlVideoControllerView.setVisibility(View.GONE);
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_cover_album_select:
                openImage();
                break;
            case R.id.tv_video_modify_cover_complete:
                modifyCover();
                break;
        }
    }

    /**
     * Without an album image, extracts the frame at mProgressBarPos into a new image file; message
     * 1 then turns it into a clip through pic2video. With an album image, it picks the converter
     * by file extension.
     */
    private void modifyCover() {
        if (TextUtils.isEmpty(videoPath)) return;
        if (TextUtils.isEmpty(picPath)){
            File imageFile = FileUtil.saveImage(context);
            // Integer division truncates: a position of 15750 ms extracts at 15 s.
            VideoEditor.videoFramesToImages(videoPath, imageFile.getAbsolutePath(), mProgressBarPos / 1000, new OnVideoEditorListener() {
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
                public void onProgress(int i) {

                }

                @Override
                public void onSuccess(String outPath) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // pic2video reads picPath, so it must be set before message 1 is sent.
                            picPath = outPath;
                            Message.obtain(handler,1,picPath).sendToTarget();
                        }
                    });
                }

                @Override
                public void onFailure() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // Only the image file created for this attempt is deleted here.
                            if (!TextUtils.isEmpty(imageFile.getAbsolutePath())) {
                                FileUtil.deleteFile(imageFile.getAbsolutePath());
                            }
                            picPath = "";
                            ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                        }
                    });                }

                @Override
                public void onCancel() {

                }
            });
        }else {
            showDialog();
            // The comparison is exact and case-sensitive, so only a lowercase "jpg" extension goes
            // to pic2video.
            if (!"jpg".equals(FileUtil.getFileExtName(picPath))){
                picPngvideo();
            }else {
                pic2video();
            }

        }
    }

    /**
     * Runs each pipeline step on the main thread. Each step's success posts the next message with
     * its output path in obj: 1 converts picPath to a clip, 2 adds an empty track to that clip, 3
     * concatenates the result with the original video.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1://类型转换
                    pic2video();
                    break;
                case 2://添加空视频轨道
                    addTrack((String) msg.obj);
                    break;
                case 3://与视频合并
                    merge((String) msg.obj);
                    break;
            }
        }
    };

    //将非jpg格式的封面图片生成时长2秒的视频
    private void picPngvideo() {
        // Produces a 2-second clip at the play-area size; success posts message 2 with the clip
        // path.
        if (TextUtils.isEmpty(picPath)) return;
        picVideoPath = FileUtil.saveVideo(context).getAbsolutePath();
        VideoEditor.picPngvideo(picPath, picVideoPath, videoViewWidth, videoViewHeight,2, new OnVideoEditorListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(String outPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message.obtain(handler,2,outPath).sendToTarget();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // A hidden thumbnail means picPath is a frame this screen extracted, so it
                        // is deleted. A visible one means it is the user's album image, which is
                        // left untouched.
                        if (ivVideoPlayThumbnail.getVisibility() == View.GONE) {
                            if (!TextUtils.isEmpty(picPath)) {
                                FileUtil.deleteFile(picPath);
                            }
                            picPath = "";
                        }
                        if (!TextUtils.isEmpty(picVideoPath)) {
                            FileUtil.deleteFile(picVideoPath);
                        }
                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //将jpg格式的封面图片生成时长2秒的视频
    private void pic2video() {
        if (TextUtils.isEmpty(picPath)) return;
        // Same steps as picPngvideo, but for JPEG input.
        picVideoPath = FileUtil.saveVideo(context).getAbsolutePath();
        VideoEditor.picJpgvideo(picPath, picVideoPath, videoViewWidth, videoViewHeight,2, new OnVideoEditorListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(String outPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message.obtain(handler,2,outPath).sendToTarget();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // Same cleanup rule as picPngvideo: only an extracted frame is deleted.
                        if (ivVideoPlayThumbnail.getVisibility() == View.GONE) {
                            if (!TextUtils.isEmpty(picPath)) {
                                FileUtil.deleteFile(picPath);
                            }
                            picPath = "";
                        }
                        if (!TextUtils.isEmpty(picVideoPath)) {
                            FileUtil.deleteFile(picVideoPath);
                        }
                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Writes a copy of the cover clip with an empty track into a new file; success posts message 3
     * with that path.
     */
    private void addTrack(String inputPath) {
        trackVideoPath = FileUtil.saveVideo(context).getAbsolutePath();
        VideoEditor.addNullTrack(inputPath, trackVideoPath, new OnVideoEditorListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(String outPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message.obtain(handler,3,outPath).sendToTarget();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // Deletes every intermediate file this chain has produced so far.
                        if (ivVideoPlayThumbnail.getVisibility() == View.GONE) {
                            if (!TextUtils.isEmpty(picPath)) {
                                FileUtil.deleteFile(picPath);
                            }
                            picPath = "";
                        }
                        if (!TextUtils.isEmpty(picVideoPath)) {
                            FileUtil.deleteFile(picVideoPath);
                        }
                        if (!TextUtils.isEmpty(trackVideoPath)) {
                            FileUtil.deleteFile(trackVideoPath);
                        }
                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //合并与合成
    private void merge(String trackVideoPath){
        // The trackVideoPath parameter shadows the field, so the cleanups below delete the path
        // that was passed in.
        if (TextUtils.isEmpty(videoPath)) return;
        if (TextUtils.isEmpty(trackVideoPath)) return;
        File outpathFile = FileUtil.saveVideo(context);
        // The only step that reports progress; each update is forwarded to the dialog on the UI
        // thread.
        VideoEditor.videoDurationConcat(trackVideoPath, videoPath, outpathFile.getAbsolutePath(), videoViewWidth, videoViewHeight, new OnVideoEditorListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProgressDialog(i);
                    }
                });
            }

            @Override
            public void onSuccess(String outPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // Opens the preview of the merged file, deletes the intermediates, then
                        // closes this screen.
                        ActivityUtil.startPreviewVideoActivity(context,outPath,TAG);//预览
                        if (ivVideoPlayThumbnail.getVisibility() == View.GONE) {
                            if (!TextUtils.isEmpty(picPath)) {
                                FileUtil.deleteFile(picPath);
                            }
                        }
                        if (!TextUtils.isEmpty(picVideoPath)) {
                            FileUtil.deleteFile(picVideoPath);
                        }
                        if (!TextUtils.isEmpty(trackVideoPath)) {
                            FileUtil.deleteFile(trackVideoPath);
                        }
                        finish();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (ivVideoPlayThumbnail.getVisibility() == View.GONE) {
                            if (!TextUtils.isEmpty(picPath)) {
                                FileUtil.deleteFile(picPath);
                            }
                            picPath = "";
                        }
                        if (!TextUtils.isEmpty(picVideoPath)) {
                            FileUtil.deleteFile(picVideoPath);
                        }
                        if (!TextUtils.isEmpty(trackVideoPath)) {
                            FileUtil.deleteFile(trackVideoPath);
                        }
                        // The partly written output is removed as well.
                        if (!TextUtils.isEmpty(outpathFile.getAbsolutePath())) {
                            FileUtil.deleteFile(outpathFile.getAbsolutePath());
                        }
                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void openImage() {
        // Each result sets picPath and shows the image over the player, so if several come back
        // the last one wins.
        PictureSelectorUtil.openImage(context, 1, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> list) {
                for (LocalMedia localMedia : list) {
                    ivVideoPlayThumbnail.setVisibility(View.VISIBLE);
                    picPath = localMedia.getRealPath();
                    // Black is shown while loading and if the image fails to load.
                    RequestOptions options = new RequestOptions().error(R.color.black).placeholder(R.color.black);
                    Glide.with(context).load(picPath).apply(options).into(ivVideoPlayThumbnail);
                    // Uses the prepared play-area size, which is still zero if the player has not
                    // prepared yet.
                    ViewUtil.setViewWH(ivVideoPlayThumbnail,videoViewWidth,videoViewHeight);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Divides the span by numThumbs - 1, so numThumbs must be at least 2; init always passes 10 or
     * more.
     */
    private void startShootVideoThumbs(final Context context, final Uri videoUri, int numThumbs, long startPositionMs, long endPositionMs) {
        // Shared by all frame requests and released when the stream ends, fails or is cancelled.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(context,videoUri);
        Flowable.just(videoUri).concatMap(new Function<Uri, Publisher<Long>>() {
                    @Override
                    public Publisher<Long> apply(Uri uri) {
                        // 在起止位置之间均匀取帧，时间单位换算为微秒
                        long frameInterval = (endPositionMs - startPositionMs) / (numThumbs - 1);
                        // Example: a span of 0 to 60000 ms with 10 thumbnails gives an interval of
                        // 6666 ms and timestamps 0, 6,666,000 … 59,994,000 µs.
                        List<Long> timeList = new ArrayList<>();
                        for (long i = 0L; i < numThumbs; i++) {
                            timeList.add(frameInterval * i * 1000L + startPositionMs);
                        }
                        return Flowable.fromIterable(timeList);
                    }
                }).subscribeOn(Schedulers.io())
                .concatMapMaybe(new Function<Long, Maybe<Bitmap>>() {
                    @Override
                    public Maybe<Bitmap> apply(Long time) {
                        LogUtils.i("getFrameAtTime========="+String.valueOf(time));
                        // OPTION_CLOSEST_SYNC returns the nearest sync frame. Null frames are
                        // skipped, so the strip may hold fewer than numThumbs images.
                        Bitmap srcBitmap = retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (srcBitmap == null) return Maybe.empty();
                        // Scaled to the fixed thumbnail size without filtering.
                        return Maybe.just(Bitmap.createScaledBitmap(srcBitmap, AppConstans.THUMB_WIDTH,AppConstans.THUMB_HEIGHT, false));
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        retriever.release();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.<Bitmap>to(this))//管理生命周期，防止内存泄漏
                .subscribe(new Consumer<Bitmap>() {
                               @Override
                               public void accept(Bitmap bitmap) {
                                   // Delivered on the main thread, appending thumbnails in
                                   // timestamp order.
                                   if (bitmap != null)
                                       mCoverAdapter.addBitmaps(bitmap);
                               }
                           }, new Consumer<Throwable>() {
                               // Errors are swallowed; the strip keeps whatever thumbnails arrived
                               // before the failure.
                               @Override
                               public void accept(Throwable throwable) {
                               }
                           });
    }

}
