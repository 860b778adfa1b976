/*
 * Shows a dialog at the bottom of the screen where the user types watermark text and picks its
 * colour from the color_array resource, then passes the result to OnAddTextWatermarkCallback. Each
 * dialog overload builds a new Dialog, fills mColors, sets up the horizontal colour list and wires
 * the close and OK buttons. show() reopens the existing dialog or builds one, then preloads text
 * and colour so an existing VHTextView can be edited. On confirm, the callback gets
 * mEditVHTextView, mIsCreate, the text and mColorCode, and empty text is rejected with a toast.
 * Every field is overwritten by each call, so one instance only tracks the most recent dialog.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bear.customerview.customerview.CarouseEditText;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.ui.adapter.PaintColorAdapter;
import com.ralviza.watermarkmaster.util.StringUtil;
import com.ralviza.watermarkmaster.widget.VHTextView;

import java.util.ArrayList;
import java.util.List;

public class AddTextWatermarkDialog {


    private Dialog dialog;

    private RecyclerView recyclerView;

    private PaintColorAdapter mColorAdapter;

    private View view;

    /**
     * The colour handed to onConfirm. It is set when the dialog is built, when a swatch is clicked
     * and when show() finds a matching swatch.
     */
    private int mColorCode;

    private CarouseEditText inputText;

    private List<Integer> mColors = new ArrayList<>();

    /**
     * Only show() assigns this, so it stays null (or keeps an earlier value) when a dialog
     * overload is called directly, and it is passed to onConfirm unchanged.
     */
    private VHTextView mEditVHTextView;

    private boolean mIsCreate = true;


    public void setOnAddTextWatermarkCallback(OnAddTextWatermarkCallback onAddTextWatermarkCallback) {
        this.onAddTextWatermarkCallback = onAddTextWatermarkCallback;
    }

    private OnAddTextWatermarkCallback onAddTextWatermarkCallback;

    public interface OnAddTextWatermarkCallback {
        void onConfirm(VHTextView vhTextView, boolean isCreate, String text, int colorCode);

        void onCancel();
    }

    /**
     * This overload cannot be dismissed by the back key or by a touch outside; it closes only
     * through the close or OK button.
     */
    public void dialog(final Context context, boolean isCreate) {

        this.mIsCreate = isCreate;

        // Replaces the stored dialog reference, so later show() and isShowing() calls act on this
        // newest dialog.
        dialog = new Dialog(context, R.style.DialogTheme);
        view = View.inflate(context, R.layout.dialog_add_text_watermark, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        inputText = view.findViewById(R.id.cet_add_text_watermark_input);
        recyclerView = view.findViewById(R.id.rv_add_text_watermark_color_picker);

        // Clearing the list first stops the colours from piling up when dialog() runs again on the
        // same instance.
        if (mColors != null) {
            mColors.clear();
        }

        int[] colorArray = context.getResources().getIntArray(R.array.color_array);
        for (int i = 0; i < colorArray.length; i++) {
            mColors.add(colorArray[i]);
            // The default colour is the second entry (index 1). The input's text colour and the
            // adapter's selection are not set here, and with fewer than two colours mColorCode
            // keeps its previous value.
            if (i == 1) {
                mColorCode = colorArray[i];
            }
        }
        mColorAdapter = new PaintColorAdapter(mColors);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mColorAdapter);

        // The adapter highlight, mColorCode and the input's text colour are updated together, so
        // the colour confirmed matches the one shown.
        mColorAdapter.setOnItemClickListener((adapter, view1, position) -> {
            mColorAdapter.setCurrentPosition(position);
            mColorCode = mColors.get(position);
            inputText.setTextColor(mColorCode);

        });

        dialog.findViewById(R.id.rl_add_text_watermark_close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing keeps the Dialog object, so show() can display it again with the same
                // views.
                dialog.dismiss();
                if (onAddTextWatermarkCallback != null) {
                    onAddTextWatermarkCallback.onCancel();
                }
            }
        });

        dialog.findViewById(R.id.rl_add_text_watermark_ok_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputTexString = StringUtil.getTextByEditText(inputText);
                // TextUtils.isEmpty treats null as empty as well, and returning early leaves the
                // dialog open for another try.
                if (TextUtils.isEmpty(inputTexString)) {
                    ToastUtils.showShortToast("输入的文字不能为空");
                    return;
                }
                dialog.dismiss();
                if (onAddTextWatermarkCallback != null) {
                    onAddTextWatermarkCallback.onConfirm(mEditVHTextView, mIsCreate, inputTexString, mColorCode);
                }
            }
        });

    }


    /**
     * 指定颜色
     *
     * @param context
     * @param isCreate
     */
    public void dialog(final Context context, boolean isCreate, int colorIndex, boolean isCanceledOnTouchOutside) {

        this.mIsCreate = isCreate;

        dialog = new Dialog(context, R.style.DialogTheme);
        view = View.inflate(context, R.layout.dialog_add_text_watermark, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        dialog.setCancelable(isCanceledOnTouchOutside);
        dialog.show();

        inputText = view.findViewById(R.id.cet_add_text_watermark_input);
        recyclerView = view.findViewById(R.id.rv_add_text_watermark_color_picker);

        if (mColors != null) {
            mColors.clear();
        }

        int[] colorArray = context.getResources().getIntArray(R.array.color_array);
        for (int i = 0; i < colorArray.length; i++) {
            mColors.add(colorArray[i]);
            // For example, colorIndex 3 selects the fourth colour and applies it to the input
            // right away; an index outside the array leaves mColorCode and the text colour
            // unchanged.
            if (i == colorIndex) {
                mColorCode = colorArray[i];
                inputText.setTextColor(mColorCode);
            }
        }
        mColorAdapter = new PaintColorAdapter(mColors);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mColorAdapter);

        mColorAdapter.setOnItemClickListener((adapter, view1, position) -> {
            mColorAdapter.setCurrentPosition(position);
            mColorCode = mColors.get(position);
            inputText.setTextColor(mColorCode);

        });

        dialog.findViewById(R.id.rl_add_text_watermark_close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onAddTextWatermarkCallback != null) {
                    onAddTextWatermarkCallback.onCancel();
                }
            }
        });

        dialog.findViewById(R.id.rl_add_text_watermark_ok_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputTexString = StringUtil.getTextByEditText(inputText);
                if (TextUtils.isEmpty(inputTexString)) {
                    ToastUtils.showShortToast("输入的文字不能为空");
                    return;
                }
                dialog.dismiss();
                if (onAddTextWatermarkCallback != null) {
                    onAddTextWatermarkCallback.onConfirm(mEditVHTextView, mIsCreate, inputTexString, mColorCode);
                }
            }
        });

    }

    /**
     * mEditVHTextView and mIsCreate are set before the dialog is built, so a later confirm reports
     * them. An existing dialog is shown again with its old views; otherwise the first overload
     * builds one.
     */
    public void show(Context context, VHTextView editVHTextView, boolean isCreate, String text, int color) {
        this.mEditVHTextView = editVHTextView;
        this.mIsCreate = isCreate;
        if (dialog != null) {
            dialog.show();
        } else {
            dialog(context, isCreate);
        }
        if (inputText != null) {
            inputText.setText(text);
            inputText.setTextColor(color);
            if (!TextUtils.isEmpty(text)) {
                // Puts the cursor at the end of the preloaded text.
                inputText.setSelection(text.length());
            }
        } else {
            return;
        }
        // Selects the first swatch whose value equals the given colour and copies it into
        // mColorCode. If no swatch matches, the input still shows that colour but mColorCode keeps
        // its previous value.
        if (mColorAdapter != null && !mColorAdapter.getData().isEmpty()) {
            int size = mColorAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                if (color == mColorAdapter.getData().get(i)) {
                    mColorAdapter.setCurrentPosition(i);
                    mColorCode = mColors.get(i);
                    break;
                }
            }
        }
    }

    public boolean isShowing() {
        // Returns false when no dialog has been built yet.
        return dialog != null ? dialog.isShowing() : false;
    }
}
