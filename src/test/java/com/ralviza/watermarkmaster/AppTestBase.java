package com.ralviza.watermarkmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.server.StandInServer;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.ralviza.watermarkmaster.ui.activity.MainActivity;
import com.ralviza.watermarkmaster.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/**
 * Starts the backend stand-in server on a free loopback port and points the app at it, as the
 * README says; startApp goes from the launcher to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected StandInServer server;
    protected File serverFiles;

    @Before
    public void startServer() throws Exception {
        // the picker's double-tap guard is static and would outlive the test before
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ShadowEnvironment.addExternalDir("sdcard");
        serverFiles = folder.newFolder("server");
        server = StandInServer.start(0, serverFiles);
        SpUtils.getInstance().putString("common_url", server.getBaseUrl() + "app/");
    }

    @After
    public void stopServer() {
        // ButterKnife's click debouncing is static and is re-armed by a main-looper post
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Idles the main looper until the condition gives a non-null, non-false value (20 s at most). */
    protected static <T> T waitFor(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    protected static Intent waitForStarted(Activity activity) throws InterruptedException {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Launcher → agreement (first run) → register and update → MainActivity. */
    protected MainActivity startApp() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        if (!SpUtils.getInstance().getBoolean("is_confirm_user_agreement", false)) {
            ShadowDialog.getLatestDialog().findViewById(R.id.sa_agree).performClick();
        }
        Intent next = waitForStarted(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Answers the open picker as the user's choice of this file would. */
    protected static void pick(File file, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(mimeType);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    /** A real two-second video made with Debian's ffmpeg. */
    protected File makeVideo(String name) throws Exception {
        File video = new File(folder.getRoot(), name);
        Process process = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "testsrc=duration=2:size=320x240:rate=15", "-f", "lavfi", "-i", "sine=duration=2",
                "-pix_fmt", "yuv420p", "-shortest", video.getAbsolutePath()).inheritIO().start();
        assertEquals(0, process.waitFor());
        return video;
    }

    /** A 320x240 checkerboard of 4 px black and white squares. */
    protected File makeImage(String name) throws Exception {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 320; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, (x / 4 + y / 4) % 2 == 0 ? 0xFFFFFF : 0);
            }
        }
        File file = new File(folder.getRoot(), name);
        ImageIO.write(image, "png", file);
        return file;
    }
}
