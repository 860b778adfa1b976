/*
 * Runs the first group of video tools end to end from the home screen and checks the preview
 * screen's save and back rules. Each tool test grants storage, starts the app, taps a home entry,
 * answers the picker with a video from makeVideo, builds the tool from the Intent it yields, makes
 * its VideoView ready and taps complete. waitForResult then proves a non-empty output file reached
 * the next screen. Because Robolectric never decodes media, the @Before hook fixes every
 * MediaPlayer at 2 s and 320x240, and prepared feeds the view's listener a player built on the
 * same source.
 */
package com.ralviza.watermarkmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.ralviza.watermarkmaster.ui.activity.AddWatermarkActivity;
import com.ralviza.watermarkmaster.ui.activity.FreeCuttingActivity;
import com.ralviza.watermarkmaster.ui.activity.MD5TranscodingActivity;
import com.ralviza.watermarkmaster.ui.activity.MD5TranscodingPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.MainActivity;
import com.ralviza.watermarkmaster.ui.activity.PreviewVideoActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoClipActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoImageActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoOutWaterActivity;
import com.ralviza.watermarkmaster.ui.activity.VipCenterActivity;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppConstans;
import com.ralviza.watermarkmaster.widget.EraseWatermarkBoxView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

public class VideoToolsOneTest extends AppTestBase {

    @Before
    public void players() {
        // MediaPlayer does not decode in Robolectric: every source is a 2 s, 320x240 video that takes
        // 100 ms to prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 100));
        // The create listener runs for every MediaPlayer made during the test, including the one
        // prepared() builds, so each reports a 320x240 picture; the size lives in private shadow
        // fields, hence reflection.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", 320);
            ReflectionHelpers.setField(shadow, "videoHeight", 240);
        });
    }

    /** Home entry → picker answered with a fresh video → the Intent that opens the tool. */
    private Intent pickVideo(MainActivity main, int entryId, Class<?> tool) throws Exception {
        // The first started activity is the picker; it is only checked here, and pick then
        // supplies the made file as the choice.
        main.findViewById(entryId).performClick();
        assertNotNull(shadowOf(main).getNextStartedActivity());
        File video = makeVideo("picked.mp4");
        pick(video, "video/mp4");
        // The second started activity is the tool, opened once the picker's answer is handled.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** What the platform does once the VideoView's file is ready (it never prepares in Robolectric). */
    private static void prepared(VideoView view) throws Exception {
        // Setting the view's duration to match the provider's 2000 ms keeps the view and the
        // player it hands out in agreement.
        shadowOf(view).setDuration(2000);
        MediaPlayer player = new MediaPlayer();
        String path = shadowOf(view).getVideoPath();
        // A tool may give its VideoView either a path or a URI; whichever is set becomes the
        // player's source.
        player.setDataSource(path != null ? path : shadowOf(view).getVideoURIString());
        // prepare() is the blocking form, so the player is already prepared when the listener
        // receives it.
        player.prepare();
        // Calling the view's own listener triggers whatever the tool does once its video is ready.
        shadowOf(view).getOnPreparedListener().onPrepared(player);
    }

    /** Waits for the tool to open the result screen with a non-empty output file. */
    private static Intent waitForResult(Activity tool, Class<?> result) throws InterruptedException {
        // The output is produced in the background, so the test polls until a next activity is
        // started.
        Intent next = waitFor(() -> shadowOf(tool).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(result.getName(), next.getComponent().getClassName());
        // File.length() is 0 for a missing file as well as an empty one, so both fail here.
        assertTrue(new File(next.getStringExtra("video_file_path")).length() > 0);
        assertTrue(tool.isFinishing());
        return next;
    }

    @Test
    public void outWaterBlursTheDefaultBoxAndOpensThePreview() throws Exception {
        grantStorage();
        Intent intent = pickVideo(startApp(), R.id.ll_home_cachushuiyin_view, VideoOutWaterActivity.class);
        VideoOutWaterActivity tool = Robolectric.buildActivity(VideoOutWaterActivity.class, intent).setup().get();
        // The tips dialog shown on opening is confirmed first, as a user would.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_tips_erasing_watermarks_ok).performClick();
        prepared(tool.findViewById(R.id.vv_video_play));
        tool.findViewById(R.id.tv_video_out_water_complete).performClick();
        // The box placed by default is processed; only a non-empty result reaching the preview is
        // checked.
        waitForResult(tool, PreviewVideoActivity.class);
    }

    @Test
    public void outWaterWithItsOnlyBoxDeletedClosesTheProgressDialog() throws Exception {
        grantStorage();
        Intent intent = pickVideo(startApp(), R.id.ll_home_cachushuiyin_view, VideoOutWaterActivity.class);
        VideoOutWaterActivity tool = Robolectric.buildActivity(VideoOutWaterActivity.class, intent).setup().get();
        // Kept so the progress dialog can be told apart from it later.
        Dialog tips = ShadowDialog.getLatestDialog();
        tips.findViewById(R.id.tv_dialog_tips_erasing_watermarks_ok).performClick();
        prepared(tool.findViewById(R.id.vv_video_play));
        ViewGroup boxes = tool.findViewById(R.id.rl_video_content_view);
        // The watermark box is the last child in the content view.
        EraseWatermarkBoxView box = (EraseWatermarkBoxView) boxes.getChildAt(boxes.getChildCount() - 1);
        // the delete icon's place is set when the box is drawn
        box.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        // dst_delete holds the delete icon's bounds; a single ACTION_DOWN at its centre is enough
        // to remove the box.
        Rect delete = ReflectionHelpers.getField(box, "dst_delete");
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, delete.exactCenterX(), delete.exactCenterY(), 0));
        // indexOfChild gives -1 once the box is no longer a child.
        assertEquals(-1, boxes.indexOfChild(box));

        tool.findViewById(R.id.tv_video_out_water_complete).performClick();
        // The latest dialog differs from the tips dialog only once the progress dialog has opened.
        Dialog progress = waitFor(() -> ShadowDialog.getLatestDialog() != tips ? ShadowDialog.getLatestDialog() : null);
        // With no box left, the progress dialog must close and no result screen may start.
        assertNotNull(waitFor(() -> !progress.isShowing()));
        assertNull(shadowOf(tool).getNextStartedActivity());
    }

    @Test
    public void clipCutsTheChosenRangeAndOpensThePreview() throws Exception {
        grantStorage();
        Intent intent = pickVideo(startApp(), R.id.ll_shichangcaijian_view, VideoClipActivity.class);
        VideoClipActivity tool = Robolectric.buildActivity(VideoClipActivity.class, intent).setup().get();
        ViewGroup playView = tool.findViewById(R.id.rl_video_play_view);
        // The clip tool's VideoView is the last child of its play view, so it is found by
        // position.
        prepared((VideoView) playView.getChildAt(playView.getChildCount() - 1));
        tool.findViewById(R.id.tv_video_cutting_complete).performClick();
        waitForResult(tool, PreviewVideoActivity.class);
    }

    @Test
    public void freeCropCutsThePresetBoxAndOpensThePreview() throws Exception {
        grantStorage();
        Intent intent = pickVideo(startApp(), R.id.ll_home_ziyoucaijian_view, FreeCuttingActivity.class);
        FreeCuttingActivity tool = Robolectric.buildActivity(FreeCuttingActivity.class, intent).setup().get();
        // the player finishes preparing after the first layout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The one-to-one preset sets the crop box, so no dragging is needed.
        tool.findViewById(R.id.iv_free_cutting_one_to_one).performClick();
        tool.findViewById(R.id.tv_free_cutting_complete).performClick();
        waitForResult(tool, PreviewVideoActivity.class);
    }

    @Test
    public void md5TranscodingChangesTheHashAndTheResultIsSaved() throws Exception {
        grantStorage();
        Intent intent = pickVideo(startApp(), R.id.ll_md5zhaunma_view, MD5TranscodingActivity.class);
        MD5TranscodingActivity tool = Robolectric.buildActivity(MD5TranscodingActivity.class, intent).setup().get();
        prepared(tool.findViewById(R.id.vv_video_play));
        tool.findViewById(R.id.tv_md5_transcodin_execute).performClick();
        // The tool's result Intent is reused to build the preview screen.
        MD5TranscodingPreviewActivity preview = Robolectric.buildActivity(MD5TranscodingPreviewActivity.class,
                waitForResult(tool, MD5TranscodingPreviewActivity.class)).setup().get();
        String before = ((TextView) preview.findViewById(R.id.tv_md5_before_transcoding)).getText().toString();
        String after = ((TextView) preview.findViewById(R.id.tv_md5_after_transcoding)).getText().toString();
        assertTrue(before.startsWith("转码前md5: ") && after.startsWith("转码后md5: "));
        // Both labels start with an 8-character prefix (four Han characters, "md5", the colon,
        // then a space), so substring(8) compares only the hash values.
        assertNotEquals(before.substring(8), after.substring(8));
        preview.findViewById(R.id.tv_md5_transcodin_save).performClick();
        // Saving writes exactly one file into the app's DCIM folder.
        assertEquals(1, savedVideos().length);
    }

    @Test
    public void mirrorFlipsUpsideDownAndOpensThePreview() throws Exception {
        grantStorage();
        Intent intent = pickVideo(startApp(), R.id.ll_shipinjingxiang_view, VideoImageActivity.class);
        VideoImageActivity tool = Robolectric.buildActivity(VideoImageActivity.class, intent).setup().get();
        prepared(tool.findViewById(R.id.vv_video_play));
        // Only the upside-down mirror is chosen before going on.
        tool.findViewById(R.id.ll_up_and_down_mirror_images_view).performClick();
        tool.findViewById(R.id.tv_video_image_next).performClick();
        waitForResult(tool, PreviewVideoActivity.class);
    }

    @Test
    public void addWatermarkBurnsInATextAndAPictureAndOpensThePreview() throws Exception {
        grantStorage();
        Intent intent = pickVideo(startApp(), R.id.ll_tianjiashuiyin_view, AddWatermarkActivity.class);
        AddWatermarkActivity tool = Robolectric.buildActivity(AddWatermarkActivity.class, intent).setup().get();
        prepared(tool.findViewById(R.id.vv_video_play));
        tool.findViewById(R.id.ll_add_text_watermark).performClick();
        // Confirming with an empty input keeps the text dialog open; text is then typed and
        // confirmed again.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_add_text_watermark_ok_view).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.cet_add_text_watermark_input)).setText("水印");
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_add_text_watermark_ok_view).performClick();
        // the picker ignores being opened again within 800 ms of wall-clock time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clearing lastClickTime makes the picker's double-click guard treat the next tap as a
        // first one, since idleFor advances only the looper's clock.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        tool.findViewById(R.id.ll_add_picture_watermark).performClick();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity",
                shadowOf(tool).getNextStartedActivity().getComponent().getClassName());
        pick(makePicture("logo.png"), "image/png");
        // Two children are expected once both watermarks are placed.
        assertEquals(2, ((ViewGroup) tool.findViewById(R.id.rl_video_content_view)).getChildCount());
        tool.findViewById(R.id.tv_add_watermark_complete).performClick();
        waitForResult(tool, PreviewVideoActivity.class);
    }

    @Test
    public void previewSavesOnceFreeThenAsksForVipAndBackDeletesAnUnsavedResult() throws Exception {
        grantStorage();
        MainActivity main = startApp();
        File first = makeVideo("first.mp4");
        // The preview is opened straight from the main screen, so the save rules are tested
        // without any tool.
        ActivityUtil.startPreviewVideoActivity(main, first.getPath());
        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        preview.findViewById(R.id.tv_video_preview_save).performClick();
        // The first save is free and copies the file whole: the saved file's length equals the
        // source's.
        assertEquals(first.length(), savedVideos()[0].length());

        File second = makeVideo("second.mp4");
        ActivityUtil.startPreviewVideoActivity(main, second.getPath());
        preview = Robolectric.buildActivity(PreviewVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        preview.findViewById(R.id.tv_video_preview_save).performClick();
        // A second save starts the VIP centre instead of saving.
        assertEquals(VipCenterActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // Nothing more was written, so the folder still holds a single file.
        assertEquals(1, savedVideos().length);

        preview.findViewById(R.id.rl_back).performClick();
        // Confirming the return dialog finishes the preview and deletes the unsaved second result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_return_main_confirm).performClick();
        assertTrue(preview.isFinishing());
        assertFalse(second.exists());
    }

    /**
     * listFiles gives null when the folder is missing, so callers indexing or taking the length of
     * the result would then throw.
     */
    private static File[] savedVideos() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                AppConstans.FILE_PATH_NAME).listFiles();
    }

    /** A real 64x64 PNG made with Debian's ffmpeg. */
    private File makePicture(String name) throws Exception {
        File picture = new File(folder.getRoot(), name);
        // -y overwrites an existing file and -frames:v 1 writes a single frame of the solid red
        // lavfi source.
        Process process = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "color=c=red:s=64x64", "-frames:v", "1", picture.getAbsolutePath()).inheritIO().start();
        // A non-zero ffmpeg exit code fails the test before the file is used.
        assertEquals(0, process.waitFor());
        return picture;
    }
}
