/*
 * Lets each tool do its real ffmpeg work and then inspects what it produced. openTool and merge
 * lead from the home screen to a tool, prepared hands its VideoView a player that reports
 * makeVideo's size and length, and previewedVideo or savedFile locate the output. probe runs
 * ffprobe on that output for width, height or duration, and MediaRows is registered as the media
 * store so the merge picker lists exactly the two made videos.
 */
package com.ralviza.watermarkmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.ralviza.watermarkmaster.ui.activity.CmpressVideoPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.MainActivity;
import com.ralviza.watermarkmaster.ui.activity.MergeActivity;
import com.ralviza.watermarkmaster.ui.activity.PreviewVideoActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoCompressionActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoConcatActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoPlayBackActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoRotationActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoToGIFActivity;
import com.ralviza.watermarkmaster.ui.activity.VipCenterActivity;
import com.ralviza.watermarkmaster.util.AppConstans;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Reverse, rotate, GIF, compress and concat, each from the home screen with real ffmpeg work. */
public class VideoToolsThreeTest extends AppTestBase {

    @Test
    public void reverseOpensThePreviewWithTheReversedVideo() throws Exception {
        VideoPlayBackActivity tool = openTool(R.id.ll_shipindaofang_view, VideoPlayBackActivity.class);
        prepared(tool.findViewById(R.id.vv_video_play));
        tool.findViewById(R.id.tv_video_play_back).performClick();
        // The reversed output is only checked for being non-empty; its frame order is not probed.
        assertTrue(new File(previewedVideo(tool)).length() > 0);
        assertTrue(tool.isFinishing());
    }

    @Test
    public void rotate270TurnsTheLandscapeVideoUpright() throws Exception {
        VideoRotationActivity tool = openTool(R.id.ll_shipinxuanzhuan_view, VideoRotationActivity.class);
        prepared(tool.findViewById(R.id.vv_video_play));
        tool.findViewById(R.id.ll_video_rotation_270_degrees_view).performClick();
        tool.findViewById(R.id.tv_video_rotation_confirm).performClick();
        // probe returns the first video stream's width, then its height.
        String[] size = probe(previewedVideo(tool), "stream=width,height");
        // makeVideo's clip is 320x240, landscape; after a 270-degree turn it should be 240x320, so
        // height must exceed width.
        assertTrue(Integer.parseInt(size[1]) > Integer.parseInt(size[0]));
    }

    @Test
    public void gifIsSavedOnceFreeThenTheVipCentreOpens() throws Exception {
        VideoToGIFActivity tool = openTool(R.id.ll_shipinzhuangif_view, VideoToGIFActivity.class);
        // The GIF screen nests its VideoView inside the trimmer view, so it is found by a
        // depth-first search.
        prepared(firstVideoView(tool.findViewById(R.id.video_to_gif_trimmer_view)));
        tool.findViewById(R.id.tv_video_cutting_complete).performClick();
        // The GIF is written in the background and savedFile gives null until it exists, so the
        // test polls.
        File gif = waitFor(() -> savedFile(".gif"));
        assertNotNull(gif);
        // Every GIF file starts with the ASCII bytes GIF8 (GIF87a or GIF89a), so the first four
        // bytes confirm the format.
        assertEquals("GIF8", new String(Files.readAllBytes(gif.toPath()), 0, 4, "US-ASCII"));
        // The first free save sets this preference to false, which is why the second tap below
        // opens the VIP centre.
        assertEquals(false, SpUtils.getInstance().getBoolean("is_save_video_for_the_first_time", true));

        tool.findViewById(R.id.tv_video_cutting_complete).performClick();
        assertEquals(VipCenterActivity.class.getName(), shadowOf(tool).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void compressShowsBothSizesAndSavesToTheAlbum() throws Exception {
        VideoCompressionActivity tool = openTool(R.id.ll_shipinyasuo_view, VideoCompressionActivity.class);
        prepared(tool.findViewById(R.id.vv_video_play));
        tool.findViewById(R.id.tv_video_compression_next).performClick();
        Intent next = waitForStarted(tool);
        assertEquals(CmpressVideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        CmpressVideoPreviewActivity preview = Robolectric.buildActivity(CmpressVideoPreviewActivity.class, next).setup().get();
        String sizes = ((TextView) preview.findViewById(R.id.tv_compress_video_preview_value)).getText().toString();
        // The label text is the assertion message, so a failure shows what was displayed.
        assertTrue(sizes, sizes.startsWith("压缩前:") && sizes.contains("压缩后:"));
        preview.findViewById(R.id.tv_video_preview_save).performClick();
        File saved = savedFile(".mp4");
        // The album copy has the same length as the compressed file handed to the preview, so the
        // saved file is that result.
        assertEquals(new File(next.getStringExtra("video_file_path")).length(), saved.length());
    }

    @Test
    public void leftAndRightSameFramePutsTheTwoVideosSideBySide() throws Exception {
        String[] size = probe(merge(R.id.iv_left_and_right_same_frame), "stream=width,height");
        // Side by side, two 320x240 pictures give about 640x240, and 640 > 2 × 240 = 480; a single
        // or stacked picture fails this.
        assertTrue(Integer.parseInt(size[0]) > 2 * Integer.parseInt(size[1])); // two 4:3 pictures in a row
    }

    @Test
    public void durationBeforeAndAfterPlaysOneVideoAfterTheOther() throws Exception {
        double seconds = Double.parseDouble(probe(merge(R.id.iv_duration_before_and_after), "format=duration")[0]);
        // Two 2 s clips played one after the other give about 4 s, allowing 0.3 s either way.
        assertEquals(4, seconds, 0.3);
    }

    /**
     * Home → splice → the mode's icon → the merge picker lists two real videos from MediaStore →
     * both tapped → merge; gives the video the preview opens with.
     */
    private String merge(int modeId) throws Exception {
        grantStorage();
        // videos is static and shared by the JVM, so it is cleared before the two new files are
        // added.
        MediaRows.videos.clear();
        MediaRows.videos.add(makeVideo("first.mp4"));
        MediaRows.videos.add(makeVideo("second.mp4"));
        // The authority "media" is the one MediaStore URIs use, so the picker's queries reach
        // MediaRows.
        Robolectric.setupContentProvider(MediaRows.class, "media");
        MainActivity main = startApp();
        main.findViewById(R.id.ll_shipinpinjie_view).performClick();
        Intent concatIntent = shadowOf(main).getNextStartedActivity();
        VideoConcatActivity concat = Robolectric.buildActivity(VideoConcatActivity.class, concatIntent).setup().get();
        concat.findViewById(modeId).performClick();
        Intent mergeIntent = shadowOf(concat).getNextStartedActivity();
        assertEquals(MergeActivity.class.getName(), mergeIntent.getComponent().getClassName());
        MergeActivity merge = Robolectric.buildActivity(MergeActivity.class, mergeIntent).setup().get();

        RecyclerView grid = merge.findViewById(R.id.picture_recycler);
        // The grid fills asynchronously; the test waits until both videos are shown.
        assertNotNull(waitFor(() -> grid.getChildCount() == 2));
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        // Both rows are selected before the merge button is tapped.
        merge.findViewById(R.id.tv_picture_select_merge).performClick();
        return previewedVideo(merge);
    }

    /** Home entry → the picker answered with a real 320x240 video → the tool screen it starts. */
    private <T extends Activity> T openTool(int entryId, Class<T> tool) throws Exception {
        grantStorage();
        MainActivity main = startApp();
        main.findViewById(entryId).performClick();
        // getNextStartedActivity removes the picker from the queue, so the next call yields the
        // tool.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        File video = makeVideo("picked.mp4");
        pick(video, "video/mp4");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        // The tool receives the picked file's path unchanged.
        assertEquals(video.getPath(), intent.getStringExtra("video_file_path"));
        return Robolectric.buildActivity(tool, intent).setup().get();
    }

    /**
     * Robolectric's VideoView never prepares a file: hands its listener the player the platform
     * would, one that knows makeVideo's size and length.
     */
    private static void prepared(VideoView view) {
        // A MediaPlayer subclass whose getters return makeVideo's fixed size and length, so
        // nothing depends on the shadow's state.
        shadowOf(view).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 320;
            }

            @Override
            public int getVideoHeight() {
                return 240;
            }

            @Override
            public int getDuration() {
                return 2000;
            }

            // start() is empty, so a tool that starts playback when prepared does nothing here.
            @Override
            public void start() {
            }
        });
    }

    /**
     * Checks a view before its children and returns the first VideoView in child order, or null
     * when there is none.
     */
    private static VideoView firstVideoView(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        // The loop condition also stops at once for a view that is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VideoView found = firstVideoView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the tool to open PreviewVideoActivity and gives the video it shows. */
    private static String previewedVideo(Activity tool) throws InterruptedException {
        Intent next = waitForStarted(tool);
        assertNotNull(next);
        assertEquals(PreviewVideoActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("video_file_path");
    }

    /** The file the app saved in its album folder, or null. */
    private static File savedFile(String suffix) {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                AppConstans.FILE_PATH_NAME).listFiles((dir, name) -> name.endsWith(suffix));
        // Both a missing folder (listFiles gives null) and no match give null; with several
        // matches the first in listing order wins, and that order is not fixed.
        return files == null || files.length == 0 ? null : files[0];
    }

    /** ffprobe's values of entries (e.g. "stream=width,height") for the video's first picture stream. */
    private static String[] probe(String video, String entries) throws Exception {
        // -select_streams v:0 keeps only the first video stream, and csv=p=0 prints the values
        // comma-separated without the section name, e.g. 640,240.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                entries, "-of", "csv=p=0", video).start();
        // Only the first line of output is read.
        String line = new BufferedReader(new InputStreamReader(probe.getInputStream())).readLine();
        assertEquals(0, probe.waitFor());
        // trim drops surrounding whitespace, and splitting on commas gives one value per requested
        // entry.
        return line.trim().split(",");
    }

    /** MediaStore as the picker's loader reads it: one row per video in videos. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static so the test can fill it before Robolectric creates the provider.
         */
        static final List<File> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the requested columns in their order, so each row is built to
            // match the projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File video : videos) {
                List<Object> row = new ArrayList<>();
                for (String column : projection) {
                    switch (column) {
                        case "_id":
                            // The file's 1-based position, e.g. 1 and 2 for the two merge videos.
                            row.add(videos.indexOf(video) + 1);
                            break;
                        case "_data":
                            row.add(video.getPath());
                            break;
                        case "mime_type":
                            row.add("video/mp4");
                            break;
                        case "width":
                            row.add(320);
                            break;
                        case "height":
                            row.add(240);
                            break;
                        case "duration":
                            // Milliseconds, matching the 2 s clips.
                            row.add(2000);
                            break;
                        case "_size":
                            row.add(video.length());
                            break;
                        case "_display_name":
                            row.add(video.getName());
                            break;
                        case "bucket_display_name":
                            row.add("test");
                            break;
                        // Any column not listed above gets the value 1.
                        default:
                            row.add(1);
                            break;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
