/*
 * Loads one fixed policy page into a WebView, with a progress indicator from Utils that the
 * page-finished callback hides. The back control leaves the screen and the next control is hidden.
 */
package com.fenroro.dp.editor.app.abc;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

/**
 * Shows the privacy policy page in a WebView with JavaScript enabled.
 */
public class Privacy_policy extends BaseActivity {

    LinearLayout backButton;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);

        backButton = findViewById(R.id.ll_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // INVISIBLE keeps the next control's layout space, so the header does not shift.
        findViewById(R.id.ll_next).setVisibility(View.INVISIBLE);

        getActivity();
        // This is hidden only in onPageFinished, so if the page never finishes, the progress
        // indicator stays up.
        Utils.progressDialog(this);

        webView = findViewById(R.id.mWebView);
        // The load starts here, before JavaScript and the client are set below.
        webView.loadUrl("https://app-policy.example/privacy-policy.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // With a client set, links opened in the page load inside this WebView.
        webView.setWebViewClient(new WebViewClient() {

            // This can run once for each page load, including pages reached through links.
            public void onPageFinished(WebView view, String url) {
                Utils.progressDialogDismiss();
                Debug.d(TAG, "ONFINISH WEB ----");
            }
        });
    }


}
