/*
 * Checks the main screen's own behaviour: the About version label, tab switching, the video picker
 * route, surviving recreation, and the update check. The update tests serve a 4096-byte update.apk
 * from the server's files and look for DownloadApkDialog. The last test checks that a reply
 * arriving after a screen is destroyed shows no dialog on that destroyed activity.
 */
package com.ralviza.watermarkmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralviza.watermarkmaster.ui.activity.AboutActivity;
import com.ralviza.watermarkmaster.ui.activity.MainActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoOutWaterActivity;
import com.ralviza.watermarkmaster.ui.dialog.DownloadApkDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class MainScreenTest extends AppTestBase {

    @Test
    public void aboutShowsTheVersionOnItsLayout() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前版本 1.0", ((TextView) about.findViewById(R.id.tv_versionName)).getText().toString());
    }

    @Test
    public void tabsSwitchAndAPickedVideoOpensTheOutWaterScreen() throws Exception {
        grantStorage();
        MainActivity main = startApp();
        ViewPager pager = main.findViewById(R.id.rl_tab_fragment_container);
        main.findViewById(R.id.rv_mine).performClick();
        // The pager shows the home page at index 0 and Mine at index 1.
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.rv_index).performClick();
        assertEquals(0, pager.getCurrentItem());

        main.findViewById(R.id.ll_home_cachushuiyin_view).performClick();
        // The remove-watermark entry opens the picture library's selector, which pick then answers
        // with the generated video.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        File video = makeVideo("picked.mp4");
        pick(video, "video/mp4");
        Intent outWater = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoOutWaterActivity.class.getName(), outWater.getComponent().getClassName());
        // The picked file's path is passed on unchanged as video_file_path.
        assertEquals(video.getPath(), outWater.getStringExtra("video_file_path"));
        assertTrue(Robolectric.buildActivity(VideoOutWaterActivity.class, outWater).setup().get()
                .findViewById(R.id.btb_video_frame).isShown());
    }

    @Test
    public void theTabsStillSwitchAfterTheMainScreenIsRecreated() throws Exception {
        // Builds a second MainActivity from the started app's Intent and recreates it; the new
        // pager must get its adapter back and still switch tabs.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, startApp().getIntent()).setup();
        MainActivity main = controller.recreate().get();
        ViewPager pager = main.findViewById(R.id.rl_tab_fragment_container);
        assertNotNull(pager.getAdapter());
        main.findViewById(R.id.rv_mine).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void checkUpdateOffersTheNewVersionAndDownloadsIt() throws Exception {
        grantStorage();
        Files.write(new File(serverFiles, "update.apk").toPath(), new byte[4096]);
        MainActivity main = startApp();
        main.findViewById(R.id.rv_mine).performClick();
        main.findViewById(R.id.rl_check_updat_view).performClick();
        DownloadApkDialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownloadApkDialog
                ? (DownloadApkDialog) ShadowDialog.getLatestDialog() : null);
        dialog.findViewById(R.id.cbtn_dialog_update_now).performClick();
        // After the download, the app starts a view Intent for the APK through a content URI.
        Intent install = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
    }

    @Test
    public void anUpdateReplyAfterTheMainScreenIsClosedShowsNoDialog() throws Exception {
        Files.write(new File(serverFiles, "update.apk").toPath(), new byte[4096]);
        MainActivity open = startApp();
        // the main screen checks for an update as it opens; it is left before the reply comes
        MainActivity closed = Robolectric.buildActivity(MainActivity.class, open.getIntent()).create().destroy().get();
        // Waits two seconds of wall time for the reply. The dialog shown must belong to the open
        // screen, so no shown dialog may have the destroyed activity as its base context.
        long replied = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > replied);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadApkDialog);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertNotSame(closed, ((ContextWrapper) shown.getContext()).getBaseContext());
        }
    }
}
