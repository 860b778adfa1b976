/*
 * Runs each screen check at two sizes given as Robolectric qualifiers: 320 by 470 dp and 360 by
 * 640 dp. assertTextsShow walks the shown views in drawing order. For each non-empty TextView it
 * scrolls the view into place, then asserts the view is fully visible, that no later view that
 * paints overlaps it, and that it lies under any ImageView whose content description equals its
 * text. openFromHome reaches each screen through the home entry and the picker, and each test then
 * checks the texts that screen must show.
 */
package com.ralviza.watermarkmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralviza.watermarkmaster.ui.activity.ExtractVideoActivity;
import com.ralviza.watermarkmaster.ui.activity.FreeCuttingActivity;
import com.ralviza.watermarkmaster.ui.activity.ImageWatermarkActivity;
import com.ralviza.watermarkmaster.ui.activity.MainActivity;
import com.ralviza.watermarkmaster.ui.activity.SplashActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoConcatActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoOutWaterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screens' labels on a small (Robolectric's default) and a phone-sized screen: each text lies
 * whole on the screen (scrolled to, where it scrolls) and under no view drawn after it, and a label
 * named like an icon lies under it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenSizesTest extends AppTestBase {
    /**
     * The qualifier string for this run, taken from sizes().
     */
    private final String qualifiers;

    public ScreenSizesTest(String qualifiers) {
        this.qualifiers = qualifiers;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> sizes() {
        // Each array is one run; the parameter name pattern puts the qualifier into the test name.
        return Arrays.asList(new Object[]{"w320dp-h470dp"}, new Object[]{"w360dp-h640dp"});
    }

    @Before
    public void size() {
        RuntimeEnvironment.setQualifiers(qualifiers);
        // Gives every data source a 2000 ms duration, so video screens can prepare whatever file
        // was picked.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        grantStorage();
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Builds the screen rectangle from the view's top-left corner and its size.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static void collectShown(View view, List<View> drawn) {
        // Skips hidden subtrees. The pre-order walk puts each parent before its children and
        // earlier siblings first, which matches the default drawing order.
        if (!view.isShown()) {
            return;
        }
        drawn.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), drawn);
            }
        }
    }

    /**
     * Only views that draw something can cover a text, so an empty container with no background
     * may overlap freely.
     */
    private static boolean paints(View view) {
        return view.getBackground() != null
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof TextView && ((TextView) view).getText().length() > 0;
    }

    /** Checks the window's texts and gives them, in drawing order. */
    private static List<String> assertTextsShow(View root) {
        // Runs queued main-thread work first, so that positions are current.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> drawn = new ArrayList<>();
        collectShown(root, drawn);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < drawn.size(); i++) {
            View view = drawn.get(i);
            if (!(view instanceof TextView) || ((TextView) view).getText().length() == 0) {
                continue;
            }
            String text = ((TextView) view).getText().toString();
            texts.add(text);
            // a scrolling parent brings it into view first
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            Rect visible = new Rect();
            Rect rect = onScreen(view);
            // The visible part must equal the whole view. For example, a 100 by 40 label clipped
            // to 100 by 30 fails.
            assertTrue(text + " is cut off", view.getGlobalVisibleRect(visible)
                    && visible.width() == rect.width() && visible.height() == rect.height());
            // Only views later in drawing order can cover this text; earlier views, such as its
            // parents, are drawn beneath it.
            for (View later : drawn.subList(i + 1, drawn.size())) {
                Rect laterRect = new Rect();
                assertFalse(text + " at " + rect + " lies under " + later, paints(later)
                        && later.getGlobalVisibleRect(laterRect) && Rect.intersects(rect, laterRect));
            }
            for (View icon : drawn) {
                if (icon instanceof ImageView && text.equals(icon.getContentDescription())) {
                    Rect iconRect = onScreen(icon);
                    // Under means the text's top is at or below the icon's bottom and their
                    // centres differ by at most 1 px.
                    assertTrue(text + " at " + rect + " is not under its icon at " + iconRect,
                            rect.top >= iconRect.bottom && Math.abs(rect.centerX() - iconRect.centerX()) <= 1);
                }
            }
        }
        return texts;
    }

    /** Home entry → the picker answered with a new file of this type (if any) → the screen it opens. */
    private <T extends Activity> T openFromHome(int entryId, String mimeType, Class<T> screen) throws Exception {
        MainActivity main = startApp();
        main.findViewById(entryId).performClick();
        // Video types get a generated MP4 and other types a PNG; null means the entry opens its
        // screen without the picker.
        if (mimeType != null) {
            pick(mimeType.startsWith("video") ? makeVideo("picked.mp4") : makeImage("picked.png"), mimeType);
        }
        Intent intent;
        // Skips earlier starts, such as the picker, until it reaches the Intent for the wanted
        // screen.
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (!screen.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theStartAgreementShowsItsTextAndBothButtonsWithNoTitle() {
        // The splash shows the agreement as a dialog, which is read from the latest dialog's
        // window.
        Robolectric.buildActivity(SplashActivity.class).setup();
        List<String> texts = assertTextsShow(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // the consent text and its two buttons, under no title
        assertTrue(texts.get(0).contains("《用户协议》"));
        // The first text is the consent body, and the rest must be exactly the two buttons, so any
        // title text would fail this.
        assertEquals(Arrays.asList("不同意", "同意"), texts.subList(1, texts.size()));
    }

    @Test
    public void theRemoveWatermarkTipsShowAndAddABoxByDoubleTap() throws Exception {
        openFromHome(R.id.ll_home_cachushuiyin_view, "video/mp4", VideoOutWaterActivity.class);
        // The tips dialog appears as the remove-watermark screen opens.
        List<String> texts = assertTextsShow(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.stream().anyMatch(text -> text.contains("双击视频画面可以再添加一个方框")));
    }

    @Test
    public void freeCropShowsEachPresetUnderItsIcon() throws Exception {
        Activity crop = openFromHome(R.id.ll_home_ziyoucaijian_view, "video/mp4", FreeCuttingActivity.class);
        assertTrue(assertTextsShow(crop.getWindow().getDecorView())
                .containsAll(Arrays.asList("自由", "1:1", "4:3", "16:9", "3:4", "9:16", "完成")));
    }

    @Test
    public void spliceShowsEachModeUnderItsIcon() throws Exception {
        Activity concat = openFromHome(R.id.ll_shipinpinjie_view, null, VideoConcatActivity.class);
        assertTrue(assertTextsShow(concat.getWindow().getDecorView())
                .containsAll(Arrays.asList("左右等帧", "时长前后", "上下等帧")));
    }

    @Test
    public void imageMosaicShowsUndoCompareAndSave() throws Exception {
        Activity mosaic = openFromHome(R.id.ll_home_tuqushuiyin_view, "image/png", ImageWatermarkActivity.class);
        assertTrue(assertTextsShow(mosaic.getWindow().getDecorView())
                .containsAll(Arrays.asList("撤销", "按住对比", "完成并保存")));
    }

    @Test
    public void linkExtractionScrollsToEachOfItsCards() throws Exception {
        // This screen scrolls, so requestRectangleOnScreen must bring the lower cards into view
        // for them to pass.
        Activity extract = openFromHome(R.id.ll_home_tiqushipin_view, null, ExtractVideoActivity.class);
        assertTrue(assertTextsShow(extract.getWindow().getDecorView())
                .containsAll(Arrays.asList("解析视频", "支持平台", "常见问题", "解析失败时，请检查链接是否完整")));
    }
}
