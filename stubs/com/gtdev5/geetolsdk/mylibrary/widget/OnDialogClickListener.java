package com.gtdev5.geetolsdk.mylibrary.widget;

/**
 * Stand-in for geetolsdk's OnDialogClickListener: OK / exit of a dialog.
 */
public interface OnDialogClickListener {
    void OnDialogOK();

    void OnDialogExit();
}
