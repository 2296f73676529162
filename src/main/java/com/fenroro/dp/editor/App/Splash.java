/*
 * Decides how the app starts. Offline it goes straight to HomeTFC. Online it posts to the server
 * for ad settings, which it copies into ChangeConstants, gathers ad consent and runs a five-second
 * countdown that ends by offering an app-open ad. Leaving needs both the countdown and consent to
 * be done: the ad-complete callback or the consent callback, whichever finds the other already
 * done, calls startMainActivity. secondsRemaining and gatherConsentFinished are the state those
 * two paths share. An exception while handling the server reply also leaves the screen at once.
 */
package com.fenroro.dp.editor.App;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.splashscreen.SplashScreen;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.fenroro.dp.editor.Basic.Tills.AudNetFBI;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.ConsentAds;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.Basic.objects.AddData;
import com.fenroro.dp.editor.Basic.objects.MetaValuesData;
import com.fenroro.dp.editor.R;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class Splash extends LocalActivity {

  /**
   * Ticks every second, and onTick shows whole seconds rounded up: 4300 ms left shows 5, and 999
   * ms shows 1.
   */
  private static final long COUNTER_TIME_MILLISECONDS = 5000;
  private static final String LOG_TAG = "SplashActivity";
  /**
   * Starts at 0 and is raised only by onTick, so a consent result that arrives before the first
   * tick treats the countdown as already over.
   */
  private long secondsRemaining;
  private CountDownTimer countDownTimer;

  // Consent Management
  private ConsentAds consentAds;

  // Used to call MobileAds.initialize() only once.
  private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

  // Used to exit the splash screen after we have consent info and ad is done showing.
  private final AtomicBoolean gatherConsentFinished = new AtomicBoolean(false);

    /**
     * Entries from the server reply; the list is appended to and never cleared.
     */
    ArrayList<AddData> adData = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
      setContentView(R.layout.splash);
      updateActivity(this);
      // Returning false lets the system splash go at the first frame, leaving this layout's
      // countdown on screen.
      splashScreen.setKeepOnScreenCondition(
              new SplashScreen.KeepOnScreenCondition() {
                  @Override
                  public boolean shouldKeepOnScreen() {
                      return false;
                  }
              }
      );

    if (Utils.isInternetConnected(getActivity())) {
        SpashScreenInt();
        WebserviceCall();
    }else {
        startMainActivity();
    }
  }




    private void WebserviceCall() {
        try {
            RequestParams params = new RequestParams();
            params.put("", "");

            AsyncHttpClient client = new AsyncHttpClient();
            // Navigation does not wait on this request; only the timer and consent paths, or an
            // exception while handling the reply, move on to HomeTFC.
            client.setTimeout(60 * 1000);
            client.setEnableRedirects(true);
            client.setUserAgent("");
            client.post(getActivity(), ChangeConstants.getServerUrlPath("wallpaper/API/AJ_AppList_maze.php"), params, new MyUpdateAppDataResponseHandler());
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    private class MyUpdateAppDataResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            // called before request is started
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            // Decodes the body as UTF-8 and ignores an empty reply; any exception from parsing or
            // number conversion in DisplayMoreAppsData leaves the splash at once.
            try {
                String response = new String(responseBody, StandardCharsets.UTF_8);
                if (!response.isEmpty()) {
                    DisplayMoreAppsData(response);
                }
            } catch (Exception e) {
                startMainActivity();
                Debug.PrintException(e);
            }

        }

        @Override
        public void onFinish() {
            // called when response completed both success & failure
            super.onFinish();
        }

        /**
         * A failed request changes nothing here; the countdown and consent paths still lead to
         * HomeTFC with the ChangeConstants values already in place.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                              Throwable error) {
        }
    }

  private void createTimer() {
    final TextView counterTextView = findViewById(R.id.timer);
    countDownTimer =
        new CountDownTimer(COUNTER_TIME_MILLISECONDS, 1000) {
          @Override
          public void onTick(long millisUntilFinished) {
            secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
            counterTextView.setText("App is done loading in: " + secondsRemaining);
          }

          @Override
          public void onFinish() {
            secondsRemaining = 0;
            counterTextView.setText("Done");

            // The next screen starts here only if consent has already finished; otherwise the
            // consent callback starts it, since secondsRemaining is 0 by now.
            MyApplication application = (MyApplication) getApplication();
            application.showAdIfAvailable(
                Splash.this,
                new MyApplication.OnShowAdCompleteListener() {
                  @Override
                  public void onShowAdComplete() {
                    // Start the next activity only once consent gathering has finished.
                    if (gatherConsentFinished.get()) {
                      startMainActivity();
                    }
                  }
                });
          }
        };
    countDownTimer.start();
  }

  private void initializeMobileAdsSdk() {
    // Both the consent callback and SpashScreenInt call this, and getAndSet lets only the first
    // call through.
    if (isMobileAdsInitializeCalled.getAndSet(true)) {
      return;
    }

    // Initialize the Google Mobile Ads SDK on a background thread.
    RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration()
            .toBuilder()
            .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
            .build();
    MobileAds.setRequestConfiguration(requestConfiguration);
    // The SDK is initialized off the main thread, and the app-open ad is then loaded back on the
    // UI thread.
    new Thread(
        () -> {
          MobileAds.initialize(this, initializationStatus -> {});

          // Load an ad on the main thread.
          runOnUiThread(
                  () -> {
                    ((MyApplication) getApplication()).loadAd(this);
                  });
        })
        .start();
  }


  /** Start the HomeTFC activity. */
  public void startMainActivity() {
    // The countdown stops here, so it shows no ad and starts HomeTFC no second time.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    Intent intent = new Intent(this, HomeTFC.class );
    startActivity(intent);
    finish();
  }

  /**
   * The timer starts before consent gathering begins, so onTick can set the secondsRemaining that
   * the consent callback reads.
   */
  private void SpashScreenInt() {
    AudNetFBI.initialize(getApplicationContext());
    AdSettings.clearTestDevices();
    createTimer();

    // Get the ConsentAds instance.
    consentAds = ConsentAds.getInstance(getApplicationContext());

    consentAds.gatherConsent(this, consentError -> {
              if (consentError != null) {
                Debug.e(LOG_TAG, String.format("%s: %s",
                      consentError.getErrorCode(),  consentError.getMessage()));
              }

              gatherConsentFinished.set(true);

              if (consentAds.canRequestAds()) {
                initializeMobileAdsSdk();
              }

              // True once the countdown has finished, or before its first tick; in that case this
              // callback is the one that leaves the splash.
              if (secondsRemaining <= 0) {
                startMainActivity();
              }
            });


    // Attempt to load ads using consent obtained in the previous session.
    if (consentAds.canRequestAds()) {
      initializeMobileAdsSdk();
    }
  }

    /**
     * Parses the reply into MetaValuesData. For each entry whose appUrl equals this app's package
     * name, it copies the ad settings into ChangeConstants statics; with several matches, the last
     * one wins.
     */
    public void DisplayMoreAppsData(String response) {

        Type type = new TypeToken<MetaValuesData>() {
        }.getType();
        MetaValuesData metaValuesData = new Gson().fromJson(response, type);
        if (metaValuesData != null) {
            if (metaValuesData.addDatas != null && !metaValuesData.addDatas.isEmpty()) {
                Debug.e(TAG, "adData SIZE ::::" + metaValuesData.addDatas.size());
                adData.addAll(metaValuesData.addDatas);
                for (int f = 0; f < adData.size(); f++) {
                    String url = adData.get(f).appUrl;
                    // A null appUrl throws a NullPointerException here, which reaches onSuccess's
                    // catch and starts HomeTFC.
                    if (url.equals(getActivity().getPackageName())) {
                        Debug.e(TAG, "adData::::URL:" + metaValuesData.addDatas.get(f).appUrl);
                        // Integer.parseInt throws on a non-numeric field, and the assignments run
                        // in order. If b_loader were not a number, App_update, App_counter and
                        // B_type would already be updated, and the rest would keep their old
                        // values.
                        ChangeConstants.App_update = Integer.parseInt(adData.get(f).app_update);
                        ChangeConstants.App_counter = Integer.parseInt(adData.get(f).app_counter);
                        ChangeConstants.B_type = Integer.parseInt(adData.get(f).b_type);
                        ChangeConstants.B_loader = Integer.parseInt(adData.get(f).b_loader);
                        ChangeConstants.B_admob_id = adData.get(f).b_admob_id;
                        ChangeConstants.N_type = Integer.parseInt(adData.get(f).n_type);
                        ChangeConstants.N_loader = Integer.parseInt(adData.get(f).n_loader);
                        ChangeConstants.N_admob_id = adData.get(f).n_admob_id;
                        ChangeConstants.I_type = Integer.parseInt(adData.get(f).i_type);
                        ChangeConstants.I_loader = Integer.parseInt(adData.get(f).i_loader);
                        ChangeConstants.I_admob_id = adData.get(f).i_admob_id;

                    }

                }
            }
        }
    }
}
