/*
 * One font zip, chosen by fontName, is downloaded into a fixed fonts folder, and a second
 * AsyncTask then unpacks it into that folder. onPreExecute sets the paths before doInBackground
 * writes to them. The failed flag carries a download error into onPostExecute, which then skips
 * extraction, and carries an unpack error into the final choice between onTaskFail and
 * onTaskCompleted. When dialogShow is set, one DownloadingDialog shows download progress, is
 * dismissed, and is shown again for extraction.
 */
package com.fenroro.dp.editor.Basic.DownloadData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FontsDwnload extends AsyncTask<Void, String, Void> {

    private static final String TAG = "FontsDwnload";
    String fontName;
    private final Context context;
    private DownloadingDialog dialog = null;
    /**
     * Used as both the folder and the zip name, so every font downloads to the same fonts.zip.
     * Each download overwrites the previous zip, while earlier extracted files stay unless an
     * entry has the same name.
     */
    private String filename = "fonts";
    private boolean dialogShow;
    private OnTaskStateListner onTaskStateListner;
    String fontsRootFolder;
    String UnZiproot;
    String Ziproot;
    private File fontsRootDir;
    /**
     * Set by either stage and never reset; one instance reports one run.
     */
    private boolean failed;

    /**
     * The dialog is built only when dialogShow is true and cannot be closed by touch or back, so
     * its close button cancels this task both through the listener and through setAsync.
     */
    public FontsDwnload(final Context context, String fontName, boolean dialogShow, OnTaskStateListner onTaskStateListner) {
        this.context = context;
        this.dialogShow = dialogShow;
        this.onTaskStateListner = onTaskStateListner;
        this.fontName = fontName;

        if (dialogShow) {
            dialog = new DownloadingDialog(context, "Downloading Items...", new DialogCancelListener() {
                @Override
                public void responce(Boolean cancel) {
                    Debug.e(TAG, "dialogCancelListener::" + cancel);
                    if (cancel) {
                        // A cancelled task gets onCancelled instead of onPostExecute, so neither
                        // extraction nor any failure or completion callback follows.
                        cancel(true);
                    }
                }
            });
            dialog.setAsync(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Must run before doInBackground, which opens Ziproot for writing.
        initPathForFonts();
        onTaskStateListner.onTaskStarted();
        if (dialogShow) {
            dialog.show();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Called on the worker thread, so a listener that touches views must switch to the UI
        // thread.
        onTaskStateListner.onTaskRunning();
        try {

            // For fontName "roboto" the request goes to getServerUrlPath(Fonts_zipUrl) +
            // "roboto.zip".
            URL url = new URL(ChangeConstants.getServerUrlPath(ChangeConstants.Fonts_zipUrl) + fontName + ".zip");
            URLConnection conexion = url.openConnection();
            conexion.connect();

            int lenghtOfFile = conexion.getContentLength();
            Debug.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

            // url.openStream() opens a new connection for the bytes, separate from the one used
            // for the length.
            try (InputStream input = new BufferedInputStream(url.openStream());
                 OutputStream output = new FileOutputStream(Ziproot)) {

                byte[] data = new byte[1024];

                long total = 0;
                int count;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // total is a long, so total * 100 cannot overflow int. For example, 300 of 1200
                    // bytes publishes "25". Without a length none is published.
                    if (lenghtOfFile > 0) {
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }

                output.flush();

                output.close();
                input.close();
            }

        } catch (Exception e) {
            Debug.PrintException(e);
            failed = true;
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        Debug.d("Download File Async", progress[0]);
        if (dialogShow) {
            dialog.UpdateProgress(Integer.parseInt(progress[0]));
        }
    }

    @Override
    protected void onPostExecute(Void unused) {
        if (dialogShow) {
            dialog.dismiss();
        }

        // The dialog is dismissed here and shown again by the extraction task. No listener
        // callback fires between the two stages. A failed download is not unpacked.
        if (failed) {
            onTaskStateListner.onTaskFail();
            return;
        }
        extractZIP();
    }

    /**
     * Unpacks in a separate AsyncTask, which must be started from the UI thread. Unlike the
     * download stage, it sends no onTaskRunning callback.
     */
    public void extractZIP() {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, String, Void> unzipTask = new AsyncTask<Void, String, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (dialogShow) {
                    dialog.show();
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Any exception, such as an entry that resolves outside the fonts folder, sets
                    // failed so onPostExecute reports onTaskFail.
                    unzipTo(Ziproot, UnZiproot);
                } catch (Exception e) {
                    Debug.PrintException(e);
                    failed = true;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (dialogShow) {
                    dialog.dismiss();
                }
                // Fires after extraction: onTaskCompleted when it succeeded, onTaskFail when it
                // threw.
                if (failed) {
                    onTaskStateListner.onTaskFail();
                } else {
                    onTaskStateListner.onTaskCompleted();
                }
            }

            protected void onProgressUpdate(String... progress) {
                Debug.d("Extract File Async", progress[0]);
                if (dialogShow) {
                    dialog.UpdateProgress(Integer.parseInt(progress[0]));
                }
            }
        };
        unzipTask.execute();
    }

    /**
     * Writes each zip entry under destPath, creating folders as needed and overwriting files of
     * the same name.
     */
    private void unzipTo(String zipPath, String destPath) throws IOException {
        File destDir = new File(destPath);
        // The trailing separator prevents a sibling such as /a/fontsX from passing the prefix test
        // for /a/fonts.
        String destCanonical = destDir.getCanonicalPath() + File.separator;
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)));
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File outFile = new File(destDir, entry.getName());
                // An entry like ../x resolves outside the folder and aborts the rest of the
                // extraction; earlier entries remain on disk.
                if (!outFile.getCanonicalPath().startsWith(destCanonical)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    outFile.mkdirs();
                    continue;
                }
                File parent = outFile.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                OutputStream out = new FileOutputStream(outFile);
                try {
                    int n;
                    // Reads stop at the end of the current entry, so each pass copies one entry
                    // only.
                    while ((n = zis.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            }
        } finally {
            zis.close();
        }
    }

    /**
     * The zip lands at Dir_commn_path + "fonts/fonts.zip" and is unpacked into Dir_commn_path +
     * "fonts", whatever fontName is.
     */
    private void initPathForFonts() {
        fontsRootFolder = ChangeConstants.Dir_commn_path + filename;
        UnZiproot = fontsRootFolder;
        Ziproot = fontsRootFolder + "/" + filename + ".zip";
        fontsRootDir = new File(fontsRootFolder);
        if (!fontsRootDir.exists()) {
            fontsRootDir.mkdirs();
        }
    }

    /**
     * Here onTaskRunning fires only once per run, from the worker thread in the download's
     * doInBackground.
     */
    public interface OnTaskStateListner {
        void onTaskStarted();

        void onTaskFail();

        void onTaskCompleted();

        void onTaskRunning();
    }
}
