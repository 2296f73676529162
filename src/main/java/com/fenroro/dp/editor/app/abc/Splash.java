/*
 * Decides on each launch whether the TFC content in the shared storage folder must be rebuilt,
 * then moves to Home. Once permissions are granted, checkAssets counts what is already there and
 * compares it with the count stored in preferences. On a match Home opens after a short delay.
 * Otherwise two AsyncTasks run in sequence, copying the asset files and then unzipping TFC.zip,
 * and the last one stores the new count and opens Home. The path fields are set in checkAssets and
 * read later by the tasks, and foundFiles is a running list that countFiles appends to rather than
 * a per-call result.
 */
package com.fenroro.dp.editor.app.abc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Entry screen. It asks for storage and camera permissions, copies the bundled TFC assets to
 * ChangeConstants.Dir_commn_path unless the stored file count still matches, then opens Home.
 */
public class Splash extends BaseActivity {

    String tfcPath;
    String storagePath;
    String zipPath;
    private File tfcDir;
    ArrayList<File> foundFiles = new ArrayList<>();
    /**
     * fileCount is -1 until checkAssets measures the folder; savedCount holds the stored count it
     * is compared against.
     */
    int fileCount = -1, savedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        try {
            getActivity();
            com.bumptech.glide.Glide.with(Splash.this)
                    .load(R.drawable.ic_loading)
                    .into((ImageView) findViewById(R.id.image));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] PERMISSIONS = {
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
        };

        com.nabinbhandari.android.permissions.Permissions.Options rationaleOption = new com.nabinbhandari.android.permissions.Permissions.Options();
        rationaleOption.setSettingsDialogTitle("Warning!");
        rationaleOption.setRationaleDialogTitle("Info");

        // Only the granted callback is overridden, and asset checking starts from there.
        com.nabinbhandari.android.permissions.Permissions.check(Splash.this, PERMISSIONS, "Storage and Camera permissions are required because...", rationaleOption, new com.nabinbhandari.android.permissions.PermissionHandler() {
            @Override
            public void onGranted() {
                try {
                    checkAssets();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        });
    }

    /**
     * Names are appended directly to Dir_commn_path, so it must end with a separator. A file that
     * fails is logged and the loop moves on to the next.
     */
    private void copyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("TFC");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        for (String filename : files) {
            // Each asset is read as "TFC/" plus its name; try-with-resources closes both streams
            // even when the copy fails.
            try (InputStream in = assetManager.open("TFC/" + filename);
                 OutputStream out = new FileOutputStream(ChangeConstants.Dir_commn_path + filename)) {

                Log.e(TAG, "Storage Path: " + ChangeConstants.Dir_commn_path + filename);
                copyStream(in, out);
                out.flush();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    @SuppressLint ("StaticFieldLeak")
    private void startCopyTask() {
        // Runs the copy off the main thread. onPreExecute and onPostExecute run on the main
        // thread, so the unzip starts only after the copy loop has finished.
        new AsyncTask<Void, String, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    copyAssets();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                unzipAssets();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // File.delete removes a directory only when it is empty, so a TFC folder that
                // still holds files is left in place before the copy.
                tfcDir.delete();
            }
        }.execute();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. It neither flushes nor closes; the
     * caller's try block does that.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private void checkAssets() {
        // Every path here derives from Dir_commn_path, which is concatenated without adding a
        // separator.
        tfcPath = ChangeConstants.Dir_commn_path + "TFC";
        storagePath = ChangeConstants.Dir_commn_path;
        zipPath = ChangeConstants.Dir_commn_path + "TFC.zip";

        tfcDir = new File(tfcPath);
        // Creating the folder first gives countFiles a directory to list; a fresh empty folder
        // counts 0.
        if (!tfcDir.exists())
            tfcDir.mkdirs();
        fileCount = countFiles(tfcDir);

        getActivity();
        // With no stored value the default is the current count, so a folder that already holds
        // content passes. Example: 12 counted and 12 stored goes to Home; 10 counted and 12 stored
        // copies again; 0 counted always copies.
        savedCount = Utils.getPref(Splash.this, "file_total_count", fileCount);
        if (savedCount == fileCount && fileCount != 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(Splash.this.getApplicationContext(), Home.class);
                    startActivity(intent);
                    finish();
                }
            }, 500);

        } else {
            startCopyTask();
        }
    }

    @SuppressLint ("StaticFieldLeak")
    public void unzipAssets() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Extracts the zip into the storage folder. A failure is logged and the post
                    // step still runs, so Home opens either way.
                    ir.mahdi.mzip.zip.ZipArchive.unzip(zipPath, storagePath, "");
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                getActivity();
                // checkAssets compares against this stored count on the next launch, so it counts
                // the unzipped tree alone.
                foundFiles.clear();
                Utils.setPref(Splash.this, "file_total_count", countFiles(tfcDir));
                // Deletion is tried three ways: the plain path, then its canonical path, then
                // Context.deleteFile with the bare name, which only looks in the app's private
                // files folder.
                File file = new File(zipPath);
                file.delete();
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file.exists()) {
                        getApplicationContext().deleteFile(file.getName());
                    }
                }
                Intent intent = new Intent(Splash.this.getApplicationContext(), Home.class);
                startActivity(intent);
                finish();
            }
        }.execute();
    }

    /**
     * Recursively counts directories plus files ending in ".data", adding to foundFiles: clear it
     * first for a fresh count.
     */
    public int countFiles(File folder) {
        File[] fileList = folder.listFiles();
        if (fileList != null && fileList.length > 0) {
            // Example: a folder holding subfolder A (with x.data and y.txt) plus z.data at the top
            // adds A, x.data and z.data, giving 3 when the list started empty. The recursive
            // call's return value is ignored because its entries land in the shared list.
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    foundFiles.add(fileList[i]);
                    countFiles(fileList[i]);
                } else {
                    if (fileList[i].getName().endsWith(".data")) {
                        foundFiles.add(fileList[i]);
                    }
                }
            }
        }
        return foundFiles.size();
    }
}
