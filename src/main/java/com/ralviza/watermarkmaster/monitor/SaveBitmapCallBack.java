/*
 * Receives the outcome of a bitmap save: the saved file, a failure to create the directory, or an
 * I/O exception.
 */
package com.ralviza.watermarkmaster.monitor;

import java.io.File;
import java.io.IOException;

public interface SaveBitmapCallBack {
    void onSuccess(File file);
    void onCreateDirFailed();
    void onIOFailed(IOException e);
}
