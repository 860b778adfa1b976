package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the unserved com.bytedance.sdk.openadsdk (Pangle ad SDK). The ad service is not
 * rebuilt: this stand-in never loads an ad.
 * Base class of an app's own dislike dialog (passed to TTNativeExpressAd.setDislikeDialog): a
 * plain Dialog.
 */
public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
