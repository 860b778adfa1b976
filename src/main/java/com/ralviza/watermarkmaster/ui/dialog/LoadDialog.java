/*
 * Wraps a non-cancelable loading Dialog that shows a title, an optional progress text, and either
 * an indeterminate round ProgressBar or an hourglass drawn by a VectorMasterView. For the
 * hourglass, a Timer thread steps a four-phase animation every 16 ms; it changes group transforms
 * and posts a redraw to the UI thread. dismiss cancels that timer before closing the dialog.
 * setProgress can be called from any thread because it posts its text change to the UI thread.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.luck.picture.lib.thread.PictureThreadUtils;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.sdsmdg.harjot.vectormaster.models.GroupModel;
import com.ralviza.watermarkmaster.R;

import java.util.Timer;
import java.util.TimerTask;

public class LoadDialog {
    private Dialog dialog;
    private String loadText;
    private boolean isRoundProgressbar;
    private ProgressBar pbLoadRoundProgressbar;
    /**
     * Animation phase, written only by the timer task together with rotation and translationY.
     * Phase 0 raises translationY from -24 toward -12, 1 rotates to 180, 2 lowers translationY
     * back to -24, and 3 rotates on to 360, then resets rotation and returns to 0.
     */
    private int state;
    private float rotation;
    private Timer timer;
    private TextView tvLoadProgress;
    private TextView tvLoadTitle;
    private float translationY;
    private View view;
    private VectorMasterView vmvVectorMasterLoad;

    /**
     * This form always uses the hourglass and starts its animation at once, even before show. The
     * progress text appears only if loadText is non-empty.
     */
    public LoadDialog(Context context, String title, String loadText) {
        this.loadText = "";
        this.translationY = 0.0f;
        this.rotation = 0.0f;
        this.state = 0;
        this.loadText = loadText;
        this.dialog = new Dialog(context, R.style.DialogTheme);
        this.view = View.inflate(context, R.layout.dialog_load, null);
        this.dialog.setContentView(this.view);
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override // android.content.DialogInterface.OnKeyListener
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Consumes back-key (code 4) events that are not repeats, which covers the down
                // and up of a normal press, so a normal back press does not cancel the dialog.
                return i == 4 && keyEvent.getRepeatCount() == 0;
            }
        });
        Window window = this.dialog.getWindow();
        window.setGravity(17);
        window.setLayout(-1, -2);
        this.tvLoadTitle = (TextView) this.view.findViewById(R.id.tv_load_title);
        this.vmvVectorMasterLoad = (VectorMasterView) this.view.findViewById(R.id.vmv_vector_master_load);
        this.pbLoadRoundProgressbar = (ProgressBar) this.view.findViewById(R.id.pb_load_round_progressbar);
        this.tvLoadProgress = (TextView) this.view.findViewById(R.id.tv_load_progress);
        if (!TextUtils.isEmpty(title)) {
            this.tvLoadTitle.setText(title);
        } else {
            this.tvLoadTitle.setText("加载中");
        }
        if (TextUtils.isEmpty(loadText)) {
            this.tvLoadProgress.setVisibility(8);
        } else {
            this.tvLoadProgress.setVisibility(0);
            this.tvLoadProgress.setText(loadText);
        }
        this.isRoundProgressbar = false;
        this.pbLoadRoundProgressbar.setVisibility(8);
        this.vmvVectorMasterLoad.setVisibility(0);
        animateHourglass();
    }

    /**
     * With isRoundProgressbar true, the round bar replaces the hourglass and the progress text,
     * and no timer is started. Otherwise the progress text is shown even when loadText is empty.
     */
    public LoadDialog(Context context, String title, String loadText, boolean isRoundProgressbar) {
        this.loadText = "";
        this.translationY = 0.0f;
        this.rotation = 0.0f;
        this.state = 0;
        this.loadText = loadText;
        this.isRoundProgressbar = isRoundProgressbar;
        this.dialog = new Dialog(context, R.style.DialogTheme);
        this.view = View.inflate(context, R.layout.dialog_load, null);
        this.dialog.setContentView(this.view);
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override // android.content.DialogInterface.OnKeyListener
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return i == 4 && keyEvent.getRepeatCount() == 0;
            }
        });
        Window window = this.dialog.getWindow();
        window.setGravity(17);
        window.setLayout(-1, -2);
        this.tvLoadTitle = (TextView) this.view.findViewById(R.id.tv_load_title);
        this.pbLoadRoundProgressbar = (ProgressBar) this.view.findViewById(R.id.pb_load_round_progressbar);
        this.tvLoadProgress = (TextView) this.view.findViewById(R.id.tv_load_progress);
        this.vmvVectorMasterLoad = (VectorMasterView) this.view.findViewById(R.id.vmv_vector_master_load);
        if (!TextUtils.isEmpty(title)) {
            this.tvLoadTitle.setText(title);
        } else {
            this.tvLoadTitle.setText("加载中");
        }
        if (isRoundProgressbar) {
            this.pbLoadRoundProgressbar.setVisibility(0);
            this.vmvVectorMasterLoad.setVisibility(8);
            this.tvLoadProgress.setVisibility(8);
            return;
        }
        this.pbLoadRoundProgressbar.setVisibility(8);
        this.vmvVectorMasterLoad.setVisibility(0);
        this.tvLoadProgress.setVisibility(0);
        animateHourglass();
    }

    public void show() {
        this.dialog.show();
    }

    public void dismiss() {
        try {
            // Only the hourglass path creates a timer. Nulling it lets a second dismiss skip the
            // cancel.
            if (!this.isRoundProgressbar && this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
        } catch (Exception e) {
        }
        this.dialog.dismiss();
    }

    public void setProgress(final int progress) {
        PictureThreadUtils.runOnUiThread(new Runnable() {
            public void run() {
                // The first call shows the text view if a constructor hid it; for example,
                // setProgress(42) shows "42%".
                if (LoadDialog.this.tvLoadProgress.getVisibility() == 8) {
                    LoadDialog.this.tvLoadProgress.setVisibility(0);
                }
                LoadDialog.this.tvLoadProgress.setText(progress + "%");
            }
        });
    }

    private void animateHourglass() {
        // Looks up the four named vector groups once; the timer task then moves them by reference.
        final GroupModel frame = this.vmvVectorMasterLoad.getGroupModelByName("hourglass_frame");
        final GroupModel fillOutlines = this.vmvVectorMasterLoad.getGroupModelByName("fill_outlines");
        final GroupModel fillOutlinesPivot = this.vmvVectorMasterLoad.getGroupModelByName("fill_outlines_pivot");
        final GroupModel groupFillPath = this.vmvVectorMasterLoad.getGroupModelByName("group_fill_path");
        this.state = 0;
        this.translationY = -24.0f;
        this.timer = new Timer();
        // Starts after 500 ms and runs at a fixed rate of every 16 ms. Phase 0 adds 0.3 per tick
        // from -24, so it needs about 40 ticks (about 0.64 s) to reach -12. Phases 1 and 3 add 3
        // degrees per tick, so 60 ticks reach 180 and 60 more reach 360. The exact equality checks
        // hold because whole multiples of 3 are exact in float.
        this.timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                if (LoadDialog.this.state == 0) {
                    LoadDialog.this.translationY += 0.3f;
                    fillOutlinesPivot.setTranslateY(LoadDialog.this.translationY);
                    // The fill group moves by the negated offset, so the two groups shift by equal
                    // amounts in opposite directions.
                    groupFillPath.setTranslateY(LoadDialog.this.translationY * -1.0f);
                    if (LoadDialog.this.translationY >= -12.0f) {
                        LoadDialog.this.state = 1;
                    }
                } else if (LoadDialog.this.state == 1) {
                    LoadDialog.this.rotation += 3.0f;
                    frame.setRotation(LoadDialog.this.rotation);
                    fillOutlines.setRotation(LoadDialog.this.rotation);
                    if (LoadDialog.this.rotation == 180.0f) {
                        LoadDialog.this.state = 2;
                    }
                } else if (LoadDialog.this.state == 2) {
                    LoadDialog.this.translationY -= 0.3f;
                    fillOutlinesPivot.setTranslateY(LoadDialog.this.translationY);
                    groupFillPath.setTranslateY(LoadDialog.this.translationY * -1.0f);
                    if (LoadDialog.this.translationY <= -24.0f) {
                        LoadDialog.this.state = 3;
                    }
                } else if (LoadDialog.this.state == 3) {
                    LoadDialog.this.rotation += 3.0f;
                    frame.setRotation(LoadDialog.this.rotation);
                    fillOutlines.setRotation(LoadDialog.this.rotation);
                    if (LoadDialog.this.rotation == 360.0f) {
                        LoadDialog.this.rotation = 0.0f;
                        LoadDialog.this.state = 0;
                    }
                }
                // The group transforms change on the timer thread, but the redraw must happen on
                // the UI thread, so it is posted there.
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    public void run() {
                        LoadDialog.this.vmvVectorMasterLoad.update();
                    }
                });
            }
        }, 500, 16);
    }
}
