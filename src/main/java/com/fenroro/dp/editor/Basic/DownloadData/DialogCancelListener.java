/*
 * Callback through which DownloadingDialog reports that its close button was pressed.
 */
package com.fenroro.dp.editor.Basic.DownloadData;

public interface DialogCancelListener {
    void responce(Boolean cancel);
}
