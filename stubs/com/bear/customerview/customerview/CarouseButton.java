package com.bear.customerview.customerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the unserved com.bear.customerview CarouseButton: a plain Button. The app only
 * uses View members on it (click and touch listeners, visibility).
 */
public class CarouseButton extends Button {

    public CarouseButton(Context context) {
        super(context);
    }

    public CarouseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
