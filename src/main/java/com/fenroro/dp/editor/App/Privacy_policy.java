/*
 * Shows the privacy policy web page in a WebView under the shared header, with a progress dialog
 * covering the load until the page finishes.
 */
package com.fenroro.dp.editor.App;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

public class Privacy_policy extends LocalActivity {

    LinearLayout ll_back, ll_next;
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        updateActivity(this);
        ((TextView) findViewById(R.id.header_name)).setText("Privacy Policy");
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this header back button counts toward the shared adcount that other screens
                // compare with App_counter.
                ChangeConstants.adcount++;
                finish();
            }
        });
        ll_next = (LinearLayout) findViewById(R.id.ll_next);
        // INVISIBLE hides the unused next button while keeping its space in the header.
        ll_next.setVisibility(View.INVISIBLE);

        Utils.progressDialog(getActivity());
        mWebView = findViewById(R.id.mWebView);
        String url = "https://privacy-policy.example/privacy-policy.html";


        mWebView.loadUrl(url);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The client keeps link navigation inside this WebView, and its onPageFinished closes the
        // dialog opened before loading.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Utils.progressDialogDismiss();
                Debug.e(TAG, "ONFINISH WEB ----");
            }
        });
    }
}
