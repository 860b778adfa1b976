/*
 * Walks the app's main features end to end under Robolectric. Most tests start from MainActivity,
 * read each started Intent, and build the next activity from it. AppTestBase's helpers supply the
 * test server, picker answers, storage grants and polling through waitFor. Results are checked
 * through files written to DCIM, SpUtils flags, toasts, dialogs, the clipboard and the server's
 * own files. The private helpers lay out and tap a RecyclerView row, wait for a laid-out
 * DoodleView, and paint one horizontal stroke across it.
 */
package com.ralviza.watermarkmaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.ralviza.watermarkmaster.feedback.FeedBigImgShowActivity;
import com.ralviza.watermarkmaster.feedback.FeedImgShowAdapter;
import com.ralviza.watermarkmaster.feedback.FeedbackAddActivity;
import com.ralviza.watermarkmaster.feedback.FeedbackDetailsActivity;
import com.ralviza.watermarkmaster.feedback.FeedbackListActivity;
import com.ralviza.watermarkmaster.feedback.FeedbackReplyActivity;
import com.ralviza.watermarkmaster.ui.activity.ExtractVideoActivity;
import com.ralviza.watermarkmaster.ui.activity.ExtractVideoPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.ImageWatermarkActivity;
import com.ralviza.watermarkmaster.ui.activity.MainActivity;
import com.ralviza.watermarkmaster.ui.activity.VipCenterActivity;
import com.ralviza.watermarkmaster.ui.activity.WebViewActivity;
import com.ralviza.watermarkmaster.util.AppConstans;
import com.ralviza.watermarkmaster.util.AppVipUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import cn.hzw.doodle.DoodleView;

/**
 * Image mosaic, link extraction, feedback, web pages, share and the service QQ, each from the app's
 * start.
 */
public class LinkImageFeedbackTest extends AppTestBase {

    @Test
    public void aPaintedImageIsSavedOnceFreeAndTheNextSaveOpensTheVipCentre() throws Exception {
        grantStorage();
        MainActivity main = startApp();
        main.findViewById(R.id.ll_home_tuqushuiyin_view).performClick();
        // Answers the picker launched by the home entry with a generated PNG, after which
        // MainActivity starts the mosaic screen.
        pick(makeImage("picked.png"), "image/png");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageWatermarkActivity.class.getName(), intent.getComponent().getClassName());

        ImageWatermarkActivity screen = Robolectric.buildActivity(ImageWatermarkActivity.class, intent).setup().get();
        // findDoodle returns null until the view has a width, so the drag below lands on a
        // laid-out view.
        DoodleView doodle = waitFor(() -> findDoodle(screen));
        drag(doodle);
        screen.findViewById(R.id.tv_image_watermark_confirm).performClick();
        // The saved image goes to the AppConstans.FILE_PATH_NAME folder under public DCIM. Exactly
        // one file is expected there, so nothing else in this test may write into that folder
        // first.
        File dcim = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                AppConstans.FILE_PATH_NAME);
        File[] saved = dcim.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        // Reading with a default of true shows the flag was written as false, not just left
        // absent.
        assertFalse(SpUtils.getInstance().getBoolean("is_save_video_for_the_first_time", true));
        // Decoding with ImageIO checks that the output is a readable image of the expected width,
        // not just a non-empty file.
        assertEquals(320, ImageIO.read(saved[0]).getWidth());

        // A second screen built from the same Intent confirms without painting. With the free save
        // used and no VIP, it opens VipCenterActivity and writes nothing, so the folder still
        // holds one file.
        ImageWatermarkActivity again = Robolectric.buildActivity(ImageWatermarkActivity.class, intent).setup().get();
        again.findViewById(R.id.tv_image_watermark_confirm).performClick();
        assertEquals(VipCenterActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, dcim.listFiles().length);
    }

    @Test
    public void aLinkIsParsedPlayedAndSavedByAVipAfterTheFreeSaveIsUsed() throws Exception {
        grantStorage();
        // The server serves the generated clip as files/video.mp4, the address the parse reply is
        // expected to give back.
        Files.copy(makeVideo("clip.mp4").toPath(), new File(serverFiles, "video.mp4").toPath());
        // The parse_url preference points the parser at the test server's api/dsp/ path.
        SpUtils.getInstance().putString("parse_url", server.getBaseUrl() + "api/dsp/");
        MainActivity main = startApp();
        // Marks this device as VIP on the server, then has updateVip fetch the status; waitFor
        // polls until AppVipUtils reports it.
        server.setVip(DeviceUtils.getSpDeviceId(), "2099-01-01 00:00:00");
        main.updateVip();
        assertNotNull(waitFor(() -> AppVipUtils.isVip(main)));
        // Uses up the free save, so the save below can only succeed through VIP.
        SpUtils.getInstance().putBoolean("is_save_video_for_the_first_time", false);

        main.findViewById(R.id.ll_home_tiqushipin_view).performClick();
        ExtractVideoActivity extract = Robolectric.buildActivity(ExtractVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) extract.findViewById(R.id.cet_extract_video_link)).setText("看看 https://v.example.com/s/Ab12 复制此链接");
        // The link is surrounded by other share text, and the parse must still succeed.
        extract.findViewById(R.id.cbtn_extract_video_confirm).performClick();
        // A successful parse starts the preview with the server's file URL and finishes the
        // extract screen.
        Intent intent = waitForStarted(extract);
        String url = server.getBaseUrl() + "files/video.mp4";
        assertEquals(url, intent.getStringExtra("video_file_path"));
        assertTrue(extract.isFinishing());

        // Robolectric's MediaPlayer plays only registered sources, so this URL gets a 2000 ms
        // duration, the value the seek bar's max is checked against.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ExtractVideoPreviewActivity preview = Robolectric.buildActivity(ExtractVideoPreviewActivity.class, intent).setup().get();
        SeekBar seekBar = preview.findViewById(R.id.sb_video_play_seekbar);
        assertNotNull(waitFor(() -> seekBar.getMax() == 2000));
        preview.findViewById(R.id.tv_extract_video_preview_save).performClick();
        // Waits for the dialog that contains the save-content view and skips any other dialog
        // shown on the way.
        Dialog saved = waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_save_content) != null
                ? ShadowDialog.getLatestDialog() : null);
        String text = ((TextView) saved.findViewById(R.id.tv_dialog_save_content)).getText().toString();
        // The saved path is the text after the first colon. Its copy must have the same length as
        // the served file.
        File copy = new File(text.substring(text.indexOf(':') + 1));
        assertEquals(new File(serverFiles, "video.mp4").length(), copy.length());
    }

    @Test
    public void grantingStorageAtTheAuthorizePromptClosesItsExplanationAndShowsTheLinkInput() {
        ExtractVideoActivity extract = Robolectric.buildActivity(ExtractVideoActivity.class).setup().get();
        // Before storage is granted, the link input container is hidden.
        assertFalse(extract.findViewById(R.id.rl_container_view).isShown());
        extract.findViewById(R.id.tv_authorize_now).performClick();
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation.isShowing());
        // Idling the main looper lets the screen make its permission request, so the request can
        // be read back.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(extract).getLastRequestedPermission();
        // Grants storage before the result is delivered, so any check made inside the callback
        // also sees the permissions as granted.
        grantStorage();
        // Delivers the result by hand, with one grant for each of the two requested permissions.
        extract.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Idles again so any work queued by the result runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(explanation.isShowing());
        assertTrue(extract.findViewById(R.id.rl_container_view).isShown());
    }

    @Test
    public void anEmptyLinkSendsNothingAndALinkWithNoVideoIsReportedAsNotParsed() throws Exception {
        grantStorage();
        SpUtils.getInstance().putString("parse_url", server.getBaseUrl() + "api/dsp/");
        ExtractVideoActivity extract = Robolectric.buildActivity(ExtractVideoActivity.class).setup().get();
        // With the field empty, confirm only shows a toast and sends nothing.
        extract.findViewById(R.id.cbtn_extract_video_confirm).performClick();
        assertEquals("请输入视频链接", ShadowToast.getTextOfLatestToast());

        ((EditText) extract.findViewById(R.id.cet_extract_video_link)).setText("https://v.example.com/s/Ab12");
        // This link leads to no video, so the screen reports 解析失败, stays open and starts no
        // preview.
        extract.findViewById(R.id.cbtn_extract_video_confirm).performClick();
        assertNotNull(waitFor(() -> "解析失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(extract.isFinishing());
        assertNull(shadowOf(extract).getNextStartedActivity());
    }

    @Test
    public void feedbackWithAPictureIsSentShownRepliedToAndEnded() throws Exception {
        grantStorage();
        MainActivity main = startApp();
        // Waits for the OSS parameters to load before a picture is attached.
        assertNotNull(waitFor(Utils::getAliOssParam));
        // Switches to the Mine tab, whose feedback entry opens the list.
        main.findViewById(R.id.rv_mine).performClick();
        main.findViewById(R.id.rl_my_feedback_view).performClick();
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // A list with no feedback yet shows its empty view.
        assertNotNull(waitFor(() -> list.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE));

        list.findViewById(R.id.tv_add_feedback).performClick();
        FeedbackAddActivity add = Robolectric.buildActivity(FeedbackAddActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_add_feed_title)).setText("保存失败");
        ((EditText) add.findViewById(R.id.et_add_feed_content)).setText("导出时卡住");
        // Tapping the first cell of the image grid opens the picker, which pick answers with a
        // generated PNG.
        clickItem(add.findViewById(R.id.rc_add_feed_images), 0);
        File picture = makeImage("shot.png");
        pick(picture, "image/png");
        add.findViewById(R.id.tv_add_feed_submit).performClick();
        // ll_success appears once the feedback and its picture have been sent.
        assertNotNull(waitFor(() -> add.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE));

        // the list reloads; its row opens the details, whose picture is read back from where it was put
        RecyclerView rows = list.findViewById(R.id.rv_feedback_list);
        assertNotNull(waitFor(() -> rows.getAdapter().getItemCount() == 1));
        clickItem(rows, 0);
        FeedbackDetailsActivity details = Robolectric.buildActivity(FeedbackDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView images = details.findViewById(R.id.rc_feed_detail_images);
        assertNotNull(waitFor(() -> images.getAdapter().getItemCount() == 1));
        // Fetches the detail's picture URL directly; it must return exactly the bytes of the
        // picked file.
        String imageUrl = ((FeedImgShowAdapter) images.getAdapter()).getData().get(0);
        try (InputStream in = new URL(imageUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
        // Tapping the picture opens the big-image viewer, which pages over the single picture.
        clickItem(images, 0);
        Intent big = shadowOf(details).getNextStartedActivity();
        FeedBigImgShowActivity viewer = Robolectric.buildActivity(FeedBigImgShowActivity.class, big).setup().get();
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.viewPager)).getAdapter().getCount());

        details.findViewById(R.id.tv_feed_detail_reply).performClick();
        FeedbackReplyActivity reply = Robolectric.buildActivity(FeedbackReplyActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        ((EditText) reply.findViewById(R.id.et_feed_reply_content)).setText("换了手机也一样");
        // Submitting finishes the reply screen, and the details screen then lists the new reply.
        reply.findViewById(R.id.tv_feed_reply_submit).performClick();
        assertNotNull(waitFor(reply::isFinishing));
        RecyclerView replies = details.findViewById(R.id.rc_feed_detail_reply);
        assertNotNull(waitFor(() -> replies.getAdapter().getItemCount() == 1));

        // Ending the service finishes the details screen and shows a toast.
        details.findViewById(R.id.tv_feed_detail_close).performClick();
        assertNotNull(waitFor(details::isFinishing));
        assertEquals("服务已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTutorialOpensItsPageInTheWebScreen() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.rl_home_novice_tutorial_view).performClick();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(main.getString(R.string.novice_tutorial), ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://tutorial.example/h5/help/detail-422-1299.html",
                shadowOf((WebView) web.findViewById(R.id.pwv_webview)).getLastLoadedUrl());
        // The right-hand text button is hidden on the tutorial page, unlike on the privacy page.
        assertEquals(View.GONE, web.findViewById(R.id.rl_right_text).getVisibility());
    }

    @Test
    public void revokingConsentOnThePrivacyPageClearsItAndLeavesTheApp() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.rv_mine).performClick();
        main.findViewById(R.id.tv_my_privacy_policy).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The page loaded is the url extra that was passed in the Intent.
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.pwv_webview)).getLastLoadedUrl());
        assertEquals("撤销同意", ((TextView) web.findViewById(R.id.tv_right_text)).getText().toString());
        web.findViewById(R.id.rl_right_text).performClick();
        // Confirming the revoke dialog finishes both the web screen and the main screen, and
        // writes the agreement flag as false. It is read with a default of true, so an absent key
        // would fail the check.
        ShadowDialog.getLatestDialog().findViewById(R.id.cbtn_dialog_permission_confirm).performClick();
        assertTrue(web.isFinishing() && main.isFinishing());
        assertFalse(SpUtils.getInstance().getBoolean("is_confirm_user_agreement", true));
    }

    @Test
    public void shareSendsTheShareUrl() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.rv_mine).performClick();
        main.findViewById(R.id.rl_my_share_app_view).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Share starts a chooser that wraps an ACTION_SEND Intent carrying the server's share
        // address as its text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(server.getBaseUrl() + "share", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theServiceQqIsCopied() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.rv_mine).performClick();
        main.findViewById(R.id.tv_my_contact_customer_service_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast uses a custom layout, so its text is read from its tv_toast view.
        assertEquals("QQ已复制到剪切板", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_toast)).getText().toString());
    }

    /** Lays the list out and taps its item at position. */
    private static void clickItem(RecyclerView recyclerView, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out; without this
        // step findViewHolderForAdapterPosition would return null. The exact size is 1080 by 1920
        // pixels.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Returns null until the container's first child is a DoodleView with a width, so waitFor
     * keeps polling.
     */
    private static DoodleView findDoodle(ImageWatermarkActivity screen) {
        ViewGroup container = screen.findViewById(R.id.fl_image_watermark_doodle_container);
        View child = container.getChildAt(0);
        return child instanceof DoodleView && child.getWidth() > 0 ? (DoodleView) child : null;
    }

    /**
     * Sends down, move and up events 10 ms apart along the middle row. For a width of 320, x goes
     * 10, then 160, then 310.
     */
    private static void drag(View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, view.getWidth() - 10, y, 0));
    }
}
