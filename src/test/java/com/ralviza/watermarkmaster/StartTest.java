/*
 * Drives the splash screen under Robolectric through each start-up path: the agreement dialog on
 * first launch, agreeing or disagreeing, the restart dialog when the network gives nothing usable,
 * and the double-back exit of the main screen. Each test builds a fresh SplashActivity and reads
 * the outcome from Robolectric's shadows: the latest dialog, the next started activity and the
 * latest toast. Preferences written through SpUtils decide which path a start takes, so tests that
 * skip the agreement set is_confirm_user_agreement before the activity is built.
 */
package com.ralviza.watermarkmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.ralviza.watermarkmaster.ui.activity.MainActivity;
import com.ralviza.watermarkmaster.ui.activity.SplashActivity;
import com.ralviza.watermarkmaster.ui.dialog.AgreementDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class StartTest extends AppTestBase {

    @Test
    public void agreementThenRegisterAndUpdateOpenMainAndSecondStartSkipsIt() throws Exception {
        // setup() runs create, start and resume, so the agreement dialog is already showing when
        // it returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementDialog && agreement.isShowing());
        agreement.findViewById(R.id.sa_agree).performClick();
        // The main screen is started only after asynchronous work, so the test waits for it
        // instead of reading the next started activity at once.
        assertEquals(MainActivity.class.getName(), waitForStarted(splash).getComponent().getClassName());
        assertTrue(SpUtils.getInstance().getBoolean("is_confirm_user_agreement", false));
        // The ads cached from the start-up responses must number exactly three.
        assertEquals(3, DataSaveUtils.getInstance().getAllAds().size());

        // second start: no agreement, straight on to the main screen
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the first run's agreement dialog, which shows the second
        // start opened no new dialog once acceptance was saved.
        assertEquals(agreement, ShadowDialog.getLatestDialog());
        assertNotNull(waitForStarted(again));
    }

    @Test
    public void disagreeLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.sa_disagree).performClick();
        assertTrue(splash.isFinishing());
        // Disagreeing finishes the splash before any update result is stored, so the cached update
        // stays null.
        assertNull(DataSaveUtils.getInstance().getUpdate());
    }

    @Test
    public void withoutServerAndCachedDataTheRestartDialogShows() throws Exception {
        // With the test server stopped every request fails, and with the agreement preset the
        // splash goes straight to its network calls with no cached data to fall back on.
        server.stop();
        SpUtils.getInstance().putBoolean("is_confirm_user_agreement", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The restart dialog appears only after the failed requests return, so the test polls for
        // it.
        Dialog restart = waitFor(() -> ShadowDialog.getLatestDialog());
        assertNotNull(restart.findViewById(R.id.dialog_bt_ok));
        restart.findViewById(R.id.dialog_bt_ok).performClick();
        assertTrue(splash.isFinishing());
        // Pressing OK only finishes the splash; no other screen is started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aRefusedUpdateWithoutCachedDataShowsTheRestartDialog() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // the common_url setting.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            // A 200 reply whose JSON has issucc false: the request succeeds at HTTP level but the
            // app treats it as refused, and its msg text is expected as the toast.
            byte[] body = "{\"issucc\":false,\"msg\":\"维护中\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        SpUtils.getInstance().putString("common_url", "http://127.0.0.1:" + refusing.getAddress().getPort() + "/app/");
        SpUtils.getInstance().putBoolean("is_confirm_user_agreement", true);
        SpUtils.getInstance().putBoolean("geetol_first_register", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog restart = waitFor(() -> ShadowDialog.getLatestDialog());
        // stop(0) shuts the local server down at once, without waiting for open exchanges; it is
        // stopped only after the dialog was seen.
        refusing.stop(0);
        assertNotNull(restart);
        assertNotNull(restart.findViewById(R.id.dialog_bt_ok));
        // The toast repeats the refused reply's msg field word for word.
        assertEquals("维护中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = startApp();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast and keeps the activity running; the second press
        // finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再次点击退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
