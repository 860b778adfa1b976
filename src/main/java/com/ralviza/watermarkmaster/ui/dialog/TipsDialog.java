/*
 * Builds an AlertDialog from a layout supplied by the caller and lets the caller choose, by view
 * id, which views report a click and close the dialog. The four-argument constructor stores the
 * layout, those ids and an edit flag. onCreate then sets the layout, wires each id to onClick and,
 * in edit mode, lets the soft keyboard show. The helper methods find views by id, so they only
 * work once onCreate has run during the first show().
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.DensityUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;
import com.ralviza.watermarkmaster.R;

public class TipsDialog extends AlertDialog implements View.OnClickListener {
    private int[] listenedItems;
    private Context context;
    private int layoutResID;
    private OnCenterItemClickListener listener;
    private boolean mIsEdit = false;

    public TipsDialog(Context context) {
        super(context);
    }

    public TipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TipsDialog(Context context, int layoutResID, int[] listenedItems, boolean isEdit) {
        super(context, R.style.dialog_center);
        this.context = context;
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
        this.mIsEdit = isEdit;
    }

    protected TipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResID);
        setCanceledOnTouchOutside(true);

        // Clearing both flags lets an EditText in the layout take focus and receive the keyboard.
        // The soft input mode then asks for the keyboard to be shown.
        if (mIsEdit) {
            // 允许弹出软键盘并使其可见
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        if (listenedItems != null) {
            // Every id must exist in the layout, because a null result from findViewById would
            // make setOnClickListener throw.
            for (int i : listenedItems) {
                findViewById(i).setOnClickListener(this);
            }
        }
    }

    @Override
    public void show() {
        // Shows only when the stored context is set and is an Activity that is not finishing. Any
        // exception from the cast or from super.show is printed, and the dialog stays hidden.
        try {
            if (context != null && !((Activity) context).isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.OnCenterItemClick(this, v);
        }
        dismiss();
    }

    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置TEXT
     *
     * @param id
     * @param text
     */
    public void setText(int id, String text) {
        TextView tv = findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
    }

    /**
     * 获取edit文本
     *
     * @param id
     * @return
     */
    public String getEditText(int id) {
        // Returns null instead of an empty string when the field is empty. The id must name an
        // EditText.
        EditText tv = findViewById(id);
        return TextUtils.isEmpty(tv.getText().toString()) ? null : tv.getText().toString();
    }

    /**
     * 设置edit
     *
     * @param id
     * @param text
     */
    public void setEditText(int id, String text) {
        EditText edit = findViewById(id);
        // Null or empty text leaves the field unchanged. Otherwise the cursor moves to the end of
        // the new text.
        if (!TextUtils.isEmpty(text)) {
            edit.setText(text);
            edit.setSelection(text.length());
        }
    }





    /**
     * 设置顶部图标
     *
     * @param id
     * @param drawableId
     */
    public void setTextDrawableTop(int id, int drawableId) {
        TextView tv = findViewById(id);
        if (tv != null) {
            // mutate() gives this view its own drawable state, so changes to it do not reach other
            // users of the same resource. The 8 dp gap is converted to pixels for the screen
            // density.
            Drawable mCur = context.getResources().getDrawable(drawableId).mutate();
            tv.setCompoundDrawablesWithIntrinsicBounds(null, mCur, null, null);
            tv.setCompoundDrawablePadding(DensityUtils.Dp2Px(context, 8));
        }
    }


    /**
     * 设置edi提示
     *
     * @param id
     * @param hintStr
     */
    public void setEditHint(int id, String hintStr) {
        EditText edit = findViewById(id);
        // A null or empty hint falls back to a fixed default hint.
        if (TextUtils.isEmpty(hintStr)) {
            edit.setHint("请输入");
        } else {
            edit.setHint(hintStr);
        }
    }

    /**
     * Clicks pass the row position and row id to the library's CenterDialog listener, not to the
     * OnDialogItemClickListener declared below.
     */
    public <T extends BaseAdapter> void initListView(int id, final T adapter, final CenterDialog.OnDialogItemClickListener listener) {
        ListView listView = (ListView) findViewById(id);
        //添加并显示
        listView.setAdapter(adapter);
        //为ListView绑定监听
        listView.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, view, position, id1) -> {
            listener.onItemClick(position, id1);
        });
    }

    /**
     * 监听接口
     */
    public interface OnCenterItemClickListener {
        void OnCenterItemClick(TipsDialog dialog, View view);
    }

    public interface OnDialogItemClickListener {
        void onItemClick(int position, long id);
    }
}
