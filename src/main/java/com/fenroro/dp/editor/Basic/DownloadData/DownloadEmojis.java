/*
 * The download writes the zip to Ziproot through a URLConnection, and the unpack task then writes
 * its entries into UnZiproot, the same folder that holds the zip. onPreExecute builds both paths
 * before doInBackground needs them. The failed flag is shared across the stages: the download sets
 * it, onPostExecute checks it to skip extraction, and the unpack task sets and reads it to choose
 * between onTaskFail and onTaskCompleted. When dialogShow is set, one DownloadingDialog shows
 * progress, is dismissed after the download and is shown again for extraction.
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

/**
 * Downloads a zip from zipUrl into the app cache, then unpacks it there in a second task. Listener
 * callbacks and the optional dialog cover both stages.
 */
public class DownloadEmojis extends AsyncTask<Void, String, Void> {

    String TAG = "DownloadEmojis";

    public Context context;
    public final String zipUrl;
    public DownloadingDialog dialog;
    public final String zipname;
    public boolean dialogShow;
    public File frameRootDir;
    public OnTaskStateListner onTaskStateListner;
    public final String filename;
    public String frameRootFolder;
    /**
     * Both paths are null until initPaths runs in onPreExecute; UnZiproot is the folder and
     * Ziproot the zip inside it.
     */
    public String UnZiproot;
    public String Ziproot;
    /**
     * Shared by the download and the unpack task and never reset, so one instance reports one run.
     */
    public boolean failed;

    /**
     * onTaskRunning may arrive several times per run, from the worker thread in both
     * doInBackground methods and from the UI thread in onPostExecute and the unpack task's
     * onPreExecute.
     */
    public interface OnTaskStateListner {
        void onTaskStarted();

        void onTaskFail();

        void onTaskCompleted();

        void onTaskRunning();
    }

    /**
     * The dialog exists only when dialogShow is true, and every later use of it checks the same
     * flag. Touch-outside and back are disabled, so the close button is the only way out, and it
     * cancels this task both through the listener and through setAsync.
     */
    @SuppressLint("StaticFieldLeak")
    public DownloadEmojis(final Context context, boolean dialogShow, String url, String zipname, String filename,
                          OnTaskStateListner onTaskStateListner) {
        this.context = context;
        this.dialogShow = dialogShow;
        this.onTaskStateListner = onTaskStateListner;
        this.zipUrl = url;
        this.zipname = zipname;
        this.filename = filename;

        if (dialogShow) {
            dialog = new DownloadingDialog(context, "Downloading Items...", new DialogCancelListener() {
                @Override
                public void responce(Boolean cancel) {
                    Debug.e(TAG, "dialogCancelListener::" + cancel);
                    if (cancel) {
                        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so
                        // after this no extraction, onTaskFail or onTaskCompleted follows.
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
        // This must come first: doInBackground writes to Ziproot, which stays null until here.
        initPaths();
        if (dialogShow) {
            dialog.show();
        }
        onTaskStateListner.onTaskStarted();
    }

    @Override
    protected Void doInBackground(Void... params) {
        onTaskStateListner.onTaskRunning();
        try {

            Debug.e(TAG, "url--->---" + zipUrl);
            URL url = new URL(zipUrl);
            URLConnection conexion = url.openConnection();

            conexion.connect();
            // the content length drives the 0-100% progress value
            int lenghtOfFile = conexion.getContentLength();

            Debug.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

            // The earlier connection supplies only the length; url.openStream() opens another
            // connection for the bytes, and any existing file at Ziproot is overwritten.
            try (InputStream input = new BufferedInputStream(url.openStream());
                 OutputStream output = new FileOutputStream(Ziproot)) {

                byte data[] = new byte[1024];

                long total = 0;

                int count = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // total is a long, so total * 100 cannot overflow int on large files. For
                    // example, 512 of 2048 bytes publishes "25". With no length none is published.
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

    /**
     * Runs on the UI thread with the percentage string built in doInBackground.
     */
    protected void onProgressUpdate(String... progress) {
        Debug.d("Download File Async", progress[0]);
        if (dialogShow) {
            dialog.UpdateProgress(Integer.parseInt(progress[0]));
        }
    }

    @Override
    protected void onPostExecute(Void unused) {
        // Fires onTaskRunning again, then the unpack task's onPreExecute fires it once more.
        onTaskStateListner.onTaskRunning();
        if (dialogShow) {
            dialog.dismiss();
        }
        // A failed download is not unpacked; the listener hears of it through onTaskFail.
        if (failed) {
            onTaskStateListner.onTaskFail();
            return;
        }
        extractZIP();
    }

    /**
     * Runs the unpacking in a second AsyncTask, so it must be started from the UI thread like any
     * AsyncTask execute. It uses Ziproot and UnZiproot, which initPaths sets in onPreExecute.
     */
    public void extractZIP() {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, String, Void> unzipTask = new AsyncTask<Void, String, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                onTaskStateListner.onTaskRunning();
                if (dialogShow) {
                    dialog.show();
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                onTaskStateListner.onTaskRunning();

                try {
                    // Any exception, including one from an entry that points outside the folder,
                    // sets failed and turns the result into onTaskFail.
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
                // Fires once extraction ends: onTaskCompleted when it succeeded, onTaskFail when
                // it threw.
                if (failed) {
                    onTaskStateListner.onTaskFail();
                } else {
                    onTaskStateListner.onTaskCompleted();
                }
                if (dialogShow) {
                    dialog.dismiss();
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
     * Streams every entry to a file under destPath, creating folders as needed and overwriting
     * files of the same name.
     */
    private void unzipTo(String zipPath, String destPath) throws IOException {
        File destDir = new File(destPath);
        // The trailing separator makes the prefix test match whole folder names: with destination
        // /a/b, a file resolving to /a/bc/x does not start with /a/b/ and is rejected.
        String destCanonical = destDir.getCanonicalPath() + File.separator;
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)));
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File outFile = new File(destDir, entry.getName());
                // An entry such as ../x resolves outside the folder and stops the whole
                // extraction; entries already written stay on disk.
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
                    // read returns -1 at the end of the current entry, not of the zip, so this
                    // loop copies exactly one entry.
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
     * With filename "emojis" and zipname "pack.zip", the zip goes to Dir_commn_path +
     * "emojis/pack.zip" and is unpacked into Dir_commn_path + "emojis"; no separator is added
     * between Dir_commn_path and filename.
     */
    private void initPaths() {
        frameRootFolder = ChangeConstants.Dir_commn_path + filename;
        UnZiproot = frameRootFolder;
        Ziproot = frameRootFolder + "/" + zipname;
        frameRootDir = new File(frameRootFolder);
        if (!frameRootDir.exists()) {
            frameRootDir.mkdirs();
        }
    }

}
