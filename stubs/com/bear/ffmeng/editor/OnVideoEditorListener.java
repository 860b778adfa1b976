// Stand-in for the unserved com.bear.ffmeng video editor: the callback VideoEditor reports to.
// Callbacks arrive on VideoEditor's worker thread.
package com.bear.ffmeng.editor;

public interface OnVideoEditorListener {

    void onStart();

    /** 0..100 */
    void onProgress(int progress);

    void onSuccess(String outPath);

    void onFailure();

    void onCancel();
}
