/*
 * Installs MultiDex, follows which activity last started, and tries to show an app open ad each
 * time the whole process comes to the foreground. ProcessLifecycleOwner calls onStart, which hands
 * currentActivity to AppOpenAdManager; the manager keeps one loaded ad with its load time and
 * flags for loading and showing, shows it if under four hours old, and otherwise reports
 * completion at once and requests a new one when consent allows. Two gallery helpers ask the media
 * scanner about a file, one only logging the result and the other deleting the scanned entry.
 */
package com.fenroro.dp.editor.App;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.ConsentAds;
import com.fenroro.dp.editor.Basic.Tills.Debug;

import java.io.File;
import java.util.Date;

public class MyApplication extends MultiDexApplication
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Last activity started while no app open ad was showing; onStart shows the ad there and the
     * manager reloads from it.
     */
    private Activity currentActivity;
    private AppOpenAdManager appOpenAdManager;
    private static final String LOG_TAG = "AppOpenAdManager";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // Fires when the process as a whole moves to the foreground, not for each activity start.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Skipped while an ad is showing, so the screen the ad opens is never recorded as the
        // target.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}
    @Override
    public void onActivityResumed(@NonNull Activity activity) {}
    @Override
    public void onActivityStopped(@NonNull Activity activity) {}
    @Override
    public void onActivityPaused(@NonNull Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}


    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
    /**
     * Request an ad.
     */
    public void loadAd(Activity activity) {
        // Delegates to the manager, which ignores the call while a request is pending or a fresh
        // ad is held.
        appOpenAdManager.loadAd(activity);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    /** Inner class that loads and shows app open ads. */
    private class AppOpenAdManager {
        private final ConsentAds consentAds;
        private AppOpenAd appOpenAd = null;
        /**
         * isLoadingAd keeps requests to one at a time; isShowingAd blocks a second show and
         * freezes currentActivity; loadTime is the epoch milliseconds of the last successful load.
         */
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        private long loadTime = 0;
        public AppOpenAdManager() {
            this.consentAds = ConsentAds.getInstance(getApplicationContext());
        }
        private void loadAd(Context context) {
            // Returning here keeps at most one request in flight and avoids replacing a usable ad.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(context, ChangeConstants.A_admob_id, request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                    // Starts the four-hour window checked by isAdAvailable.
                    loadTime = (new Date()).getTime();
                    Debug.e(LOG_TAG, "onAdLoaded.");
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the flag lets the next showAdIfAvailable request again.
                    isLoadingAd = false;
                    Debug.e(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                }
            });
        }
        private boolean wasLoadTimeLessThanNHoursAgo() {
            long dateDifference = (new Date()).getTime() - loadTime;
            // 4 × 3,600,000 = 14,400,000 ms; an ad loaded 5 hours ago gives 18,000,000, which is
            // not less, so it counts as expired.
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * 4));
        }
        private boolean isAdAvailable() {
            // A held ad older than four hours counts as missing, so loadAd will replace it.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        private void showAdIfAvailable(@NonNull final Activity activity) {
            // Used from onStart, where nothing waits for the result, so the listener does nothing.
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                        }
                    });
        }
        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {

            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                // This caller's listener is never called in this case.
                Debug.e(LOG_TAG, "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Debug.e(LOG_TAG, "The app open ad is not ready yet.");
                // The caller is released at once rather than waiting for a load; the new ad is
                // requested for currentActivity, not the activity passed in.
                onShowAdCompleteListener.onShowAdComplete();
                if(consentAds.canRequestAds()) {
                    loadAd(currentActivity);
                }
                return;
            }

            Debug.e(LOG_TAG, "Will show ad.");
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            // Clearing isShowingAd lets onActivityStarted track activities again.
                            isShowingAd = false;
                            Debug.e(LOG_TAG, "onAdDismissedFullScreenContent.");
                            onShowAdCompleteListener.onShowAdComplete();
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;
                            Debug.e(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            onShowAdCompleteListener.onShowAdComplete();
                            if(consentAds.canRequestAds()) {
                                // Retries a load only if ConsentAds allows requests.
                                loadAd(activity);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Debug.e(LOG_TAG, "onAdShowedFullScreenContent.");
                        }
                    });
            // Set before show so onActivityStarted ignores the activity the ad opens.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }

    String TAG = "MyApplication";

    public void refreshdeleteGallery(File file) {
        try {
            // The scan reports the path and content URI once the media store has processed the
            // file.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Debug.e(TAG,"Gallery Refreshed Successfully");
                    try {
                        if (path != null) {
                            Debug.e(TAG,"Gallery Refreshed path:"+path);
                        }
                        if (uri != null) {
                            Debug.e(TAG,"Gallery Refreshed uri:"+uri);
                            // Removes the media store entry for the scanned file, then broadcasts
                            // ACTION_MEDIA_MOUNTED with its URI; nothing happens when the scan
                            // returned no URI.
                            getApplicationContext().getContentResolver().delete(uri,null,null);
                            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, uri));
                        }
                    }catch (Exception e){
                        Debug.PrintException(e);
                    }
                }
            });
        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }
    public void refreshGallery(File file) {
        try {
            // Same scan as refreshdeleteGallery, but the result is only logged and the entry stays
            // in place.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Debug.e(TAG,"Gallery Refreshed Successfully");
                    try {
                        if (uri != null) {
                            Debug.e(TAG,"Gallery Refreshed uri:"+uri);
                        }
                        if (path != null) {
                            Debug.e(TAG,"Gallery Refreshed path:"+path);
                        }
                    }catch (Exception e){
                        Debug.PrintException(e);
                    }
                }
            });
        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }
}
