/*
 * Exercises the cover, background-sound, extraction and speed tools against real ffmpeg output,
 * checked with ffprobe. pickFromHome starts the app, taps a home entry after clearing the picker's
 * double-click guard, and answers the picker by calling its static result listener with a
 * LocalMedia for the file; prepare then gives the tool's VideoView a ready player. The
 * background-sound tests reach a second picker or a music list from the tool itself. Results are
 * read from the preview Intent by previewFile, or from the save dialog after extraction.
 */
package com.ralviza.watermarkmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.ralviza.watermarkmaster.ui.activity.ChangeBackgroundSoundActivity;
import com.ralviza.watermarkmaster.ui.activity.LoadMusicActivity;
import com.ralviza.watermarkmaster.ui.activity.MainActivity;
import com.ralviza.watermarkmaster.ui.activity.ModifyCoverActivity;
import com.ralviza.watermarkmaster.ui.activity.PreviewVideoActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoOrAudioExtractionActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoSpeedActivity;
import com.ralviza.watermarkmaster.ui.activity.VipCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Cover, background music (local music, music from a video), audio extraction and speed. */
public class VideoToolsTwoTest extends AppTestBase {

    @Before
    public void playersKnowEveryFile() {
        // Robolectric's MediaPlayer plays nothing; it is told each source is a 2 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @Test
    public void coverFromTheChosenFrameIsPutInFrontOfTheVideo() throws Exception {
        File video = makeVideo("cover.mp4");
        Bitmap frame = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        for (long ms = 0; ms <= 2000; ms++) { // Robolectric decodes no frame: one for every millisecond
            // Frames are keyed by source and time in microseconds, hence ms * 1000; 2001 frames
            // cover 0 to 2000 ms inclusive.
            ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), Uri.parse(video.getPath()),
                    ms * 1000, frame);
        }
        Intent intent = pickFromHome(R.id.ll_genghuanfengmian_view, video);
        ModifyCoverActivity cover = Robolectric.buildActivity(ModifyCoverActivity.class, intent).setup().get();
        VideoView player = cover.findViewById(R.id.vv_video_play);
        prepare(player);
        RecyclerView strip = cover.findViewById(R.id.rv_video_cover_recyclerView);
        // The strip fills asynchronously and must reach ten items before the box is moved.
        assertNotNull(waitFor(() -> strip.getAdapter().getItemCount() == 10));

        // move the frame box three quarters along the strip: a frame after the first second
        View coverView = cover.findViewById(R.id.coverView);
        // On a 2 s video, three quarters along is about 1.5 s, past the 1000 ms checked below.
        float x = coverView.getWidth() * 0.75f;
        // A down and an up at the same point make one tap.
        coverView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        coverView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        // The player's position follows the chosen frame, so it shows which frame was picked.
        assertTrue(player.getCurrentPosition() >= 1000);

        cover.findViewById(R.id.tv_video_modify_cover_complete).performClick();
        Intent preview = waitForStarted(cover);
        assertEquals(PreviewVideoActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("ModifyCoverActivity", preview.getStringExtra("video_page_key"));
        File out = new File(preview.getStringExtra("video_file_path"));
        assertEquals(4.0, seconds(out), 0.3); // 2 s cover clip + the 2 s video
        assertTrue(cover.isFinishing());
    }

    @Test
    public void localMusicBecomesTheBackgroundSoundAfterTheVolumesAreSet() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, "song.mp3");
        values.put(MediaStore.Audio.Media.DURATION, 3000L);
        // The row is marked as music, with a 3000 ms duration matching the 3 s song makeSong
        // creates.
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        File song;
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            song = new File(row.getString(0)); // the file the media store assigned
        }
        // Files.copy fails if the parent folder is missing, so it is created first.
        song.getParentFile().mkdirs();
        Files.copy(makeSong("song.mp3").toPath(), song.toPath());

        ChangeBackgroundSoundActivity bgm = openBackgroundSound();
        bgm.findViewById(R.id.tv_change_bg_sound_complete).performClick();
        // Completing before any sound is chosen only shows a toast.
        assertEquals("请先添加背景音", ShadowToast.getTextOfLatestToast());

        bgm.findViewById(R.id.ll_change_bg_sound_local_select_view).performClick();
        Intent load = shadowOf(bgm).getNextStartedActivity();
        assertEquals(LoadMusicActivity.class.getName(), load.getComponent().getClassName());
        LoadMusicActivity loadMusic = Robolectric.buildActivity(LoadMusicActivity.class, load).setup().get();
        RecyclerView list = loadMusic.findViewById(R.id.rv_load_music);
        RecyclerView.ViewHolder row = waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets the list lay out its rows
            return list.findViewHolderForAdapterPosition(0);
        });
        // The list shows the display name without its extension: song.mp3 appears as song.
        assertEquals("song", ((TextView) row.itemView.findViewById(R.id.tv_music_name)).getText().toString());
        row.itemView.findViewById(R.id.tv_music_use).performClick();
        // Choosing a song closes the music list.
        assertTrue(loadMusic.isFinishing());

        bgm.findViewById(R.id.ll_change_bg_sound_modulatio_view).performClick();
        // The video volume is set to 20 and the added sound to 80; the label mirrors the
        // added-sound bar, so it reads 80.
        Dialog volumes = ShadowDialog.getLatestDialog();
        ((SeekBar) volumes.findViewById(R.id.sb_dialog_video_volume_bar)).setProgress(20);
        ((SeekBar) volumes.findViewById(R.id.sb_dialog_add_sound_bar)).setProgress(80);
        assertEquals("80", ((TextView) volumes.findViewById(R.id.tv_dialog_add_sound_value)).getText().toString());

        bgm.findViewById(R.id.tv_change_bg_sound_complete).performClick();
        File out = previewFile(bgm);
        // ffprobe lists one video and then one audio stream.
        assertEquals(Arrays.asList("video", "audio"), streams(out));
        assertTrue(song.isFile()); // the user's own song is not the file the screen may delete
    }

    @Test
    public void musicExtractedFromAnotherVideoBecomesTheBackgroundSound() throws Exception {
        ChangeBackgroundSoundActivity bgm = openBackgroundSound();
        // The second picker is opened from the tool screen, so the guard is cleared again before
        // tapping.
        tapLater(bgm.findViewById(R.id.ll_change_bg_sound_video_select_view));
        Intent extract = answerPicker(bgm, makeVideo("other.mp4"));
        // This path sends extraction_type 1, while the home extraction entry sends 2.
        assertEquals(1, extract.getIntExtra("extraction_type", 0));
        VideoOrAudioExtractionActivity extraction =
                Robolectric.buildActivity(VideoOrAudioExtractionActivity.class, extract).setup().get();
        extraction.findViewById(R.id.tv_video_or_audio_extraction).performClick();
        // The extraction screen finishes once its audio is ready for the background-sound screen.
        assertNotNull(waitFor(extraction::isFinishing));

        bgm.findViewById(R.id.tv_change_bg_sound_complete).performClick();
        assertEquals(Arrays.asList("video", "audio"), streams(previewFile(bgm)));
    }

    @Test
    public void extractionRefusesAVideoWithoutSoundAndOneNotMp4() throws Exception {
        File silent = new File(folder.getRoot(), "silent.mp4");
        // -an drops the audio and -c:v copy keeps the video unchanged, giving an MP4 with no
        // sound.
        ffmpeg("-i", makeVideo("loud.mp4").getPath(), "-an", "-c:v", "copy", silent.getPath());
        File mov = new File(folder.getRoot(), "clip.mov");
        // Stream copy into a .mov file gives the same clip in another container.
        ffmpeg("-i", makeVideo("clip.mp4").getPath(), "-c", "copy", mov.getPath());
        for (File video : Arrays.asList(silent, mov)) {
            // Each file is opened directly with extraction_type 1.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoOrAudioExtractionActivity.class);
            intent.putExtra("local_media", media(video));
            intent.putExtra("extraction_type", 1);
            VideoOrAudioExtractionActivity extraction =
                    Robolectric.buildActivity(VideoOrAudioExtractionActivity.class, intent).setup().get();
            extraction.findViewById(R.id.tv_video_or_audio_extraction).performClick();
            // A refused file leaves the screen open.
            assertFalse(extraction.isFinishing());
        }
        // showedToast checks every toast shown so far, so the first refusal is found after the
        // second toast replaced it.
        assertTrue(ShadowToast.showedToast("该视频没有音频"));
        assertEquals("暂不支持mov视频格式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioIsSavedOnceForFreeThenTheVipCentreOpens() throws Exception {
        grantStorage();
        Intent intent = pickFromHome(R.id.ll_tiquyinyue_view, makeVideo("talk.mp4"));
        assertEquals(2, intent.getIntExtra("extraction_type", 0));
        VideoOrAudioExtractionActivity extraction =
                Robolectric.buildActivity(VideoOrAudioExtractionActivity.class, intent).setup().get();
        extraction.findViewById(R.id.tv_video_or_audio_extraction).performClick();
        // Polls until a dialog exists, then takes its text view.
        TextView saved = waitFor(() -> ShadowDialog.getLatestDialog() == null ? null
                : (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_save_content));
        // Removing the fixed prefix leaves the saved file's path.
        String path = saved.getText().toString().replace("已保存手机中,文件路径:", "");
        assertTrue(path.endsWith(".mp3"));
        // The saved file has exactly one stream, an audio one.
        assertEquals(Collections.singletonList("audio"), streams(new File(path)));
        assertFalse(SpUtils.getInstance().getBoolean("is_save_video_for_the_first_time", true));

        // A second screen on the same Intent attempts the same save; the free save is used up, so
        // it opens the VIP centre.
        VideoOrAudioExtractionActivity again =
                Robolectric.buildActivity(VideoOrAudioExtractionActivity.class, intent).setup().get();
        again.findViewById(R.id.tv_video_or_audio_extraction).performClick();
        assertEquals(VipCenterActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void speedTwoMakesTheVideoHalfAsLong() throws Exception {
        Intent intent = pickFromHome(R.id.ll_shipinbiansu_view, makeVideo("speed.mp4"));
        VideoSpeedActivity speed = Robolectric.buildActivity(VideoSpeedActivity.class, intent).setup().get();
        prepare(speed.findViewById(R.id.vv_video_play));
        speed.findViewById(R.id.iv_video_speed_two).performClick();
        speed.findViewById(R.id.tv_video_speed_confirm).performClick();
        // Double speed turns the 2 s clip into about 1 s.
        assertEquals(1.0, seconds(previewFile(speed)), 0.3);
    }

    /** App start → home entry → the picker answers with the video → the started tool's intent. */
    private Intent pickFromHome(int entry, File video) throws Exception {
        MainActivity main = startApp();
        tapLater(main.findViewById(entry));
        return answerPicker(main, video);
    }

    /** A tap a while after the last one: the picker ignores a tap within 800 ms (wall clock) of its last. */
    private static void tapLater(View view) {
        // Zeroing the guard's last-click time makes the tap count as a first tap whatever the wall
        // clock says.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        view.performClick();
    }

    private Intent answerPicker(Activity activity, File video) {
        assertEquals("com.luck.picture.lib.PictureSelectorActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The listener is a static field of the picker's config; calling it with one item plays
        // the picker's part, and the app then starts the tool.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media(video)));
        // The activity started in response to the picker's result, normally the tool.
        return shadowOf(activity).getNextStartedActivity();
    }

    private ChangeBackgroundSoundActivity openBackgroundSound() throws Exception {
        Intent intent = pickFromHome(R.id.ll_huanbeijingyin_view, makeVideo("bgm.mp4"));
        ChangeBackgroundSoundActivity bgm =
                Robolectric.buildActivity(ChangeBackgroundSoundActivity.class, intent).setup().get();
        prepare(bgm.findViewById(R.id.vv_video_play));
        return bgm;
    }

    private static LocalMedia media(File video) {
        LocalMedia media = new LocalMedia();
        // Path and real path are both the file, with the mp4 type and the 2 s length of
        // makeVideo's clips.
        media.setPath(video.getPath());
        media.setRealPath(video.getPath());
        media.setMimeType("video/mp4");
        media.setDuration(2000);
        return media;
    }

    /** What the platform does once the VideoView has opened the 320x240 clip. */
    private static void prepare(VideoView videoView) throws Exception {
        MediaPlayer player = new MediaPlayer();
        // Using the view's own path as the source makes the 2 s media info apply to this player.
        player.setDataSource(shadowOf(videoView).getVideoPath());
        player.prepare();
        // The video size is set on the shadow by reflection after prepare and before the listener
        // reads it.
        ReflectionHelpers.setField(shadowOf(player), "videoWidth", 320);
        ReflectionHelpers.setField(shadowOf(player), "videoHeight", 240);
        // Both the view and the player then report 2000 ms.
        shadowOf(videoView).setDuration(2000);
        shadowOf(videoView).getOnPreparedListener().onPrepared(player);
    }

    /** The tool finished and opened the preview: its video file. */
    private static File previewFile(Activity tool) throws InterruptedException {
        Intent preview = waitForStarted(tool);
        assertEquals(PreviewVideoActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(tool.isFinishing());
        return new File(preview.getStringExtra("video_file_path"));
    }

    private File makeSong(String name) throws Exception {
        File song = new File(folder.getRoot(), name);
        // A 3 s, 1000 Hz sine from lavfi; ffmpeg picks the mp3 output format from the file suffix.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=1000:duration=3", song.getPath());
        return song;
    }

    private static void ffmpeg(String... args) throws Exception {
        // -y lets ffmpeg overwrite and -loglevel error prints only errors; a non-zero exit code
        // fails the test.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        command.addAll(Arrays.asList(args));
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    private static List<String> probe(File file, String entries) throws Exception {
        // default=nw=1:nk=1 prints each value on its own line without section wrappers or keys,
        // e.g. video then audio.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries,
                "-of", "default=nw=1:nk=1", file.getPath()).start();
        List<String> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                lines.add(line.trim());
            }
        }
        // All output is read before waiting, so ffprobe cannot stall on a full pipe.
        assertEquals(0, p.waitFor());
        return lines;
    }

    private static double seconds(File file) throws Exception {
        // format=duration gives a single line, the length in seconds as a decimal number.
        return Double.parseDouble(probe(file, "format=duration").get(0));
    }

    private static List<String> streams(File file) throws Exception {
        // One codec_type line per stream, in file order.
        return probe(file, "stream=codec_type");
    }
}
