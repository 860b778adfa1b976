package com.bear.customerview.customerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the unserved com.bear.customerview CarouseEditText: a plain EditText. The app only
 * uses EditText members on it (getText, setText, setTextColor, setSelection, requestFocus).
 */
public class CarouseEditText extends EditText {

    public CarouseEditText(Context context) {
        super(context);
    }

    public CarouseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
