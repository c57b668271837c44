/*
 * The app's only screen: shows the web panel at BuildConfig.BASE_URL in a WebView, with a progress
 * bar while pages load, the no-internet view when offline or when the page fails, HTML file
 * upload through a system chooser, and the rate or exit dialog when back leaves the panel.
 */
package com.zensania.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zensania.app.dialog.RateDialog;
import com.zensania.app.util.NetworkUtil;
import com.zensania.app.util.PrefsHelper;
import com.zensania.app.webview.AppChromeClient;
import com.zensania.app.webview.AppWebViewClient;

/**
 * Page-load, progress and file-chooser events arrive from the activity's own WebView clients
 * through the two Callbacks interfaces. Screen state lives in the three views found in onCreate,
 * plus the pending upload callback.
 */
public final class MainActivity extends Activity implements AppWebViewClient.Callbacks, AppChromeClient.Callbacks {

    private static final int FILE_CHOOSER_REQUEST = 1;

    private WebView webView;
    private ProgressBar progressBar;
    private View errorView;
    // The page's file input waits on this until the chooser's result arrives.
    private ValueCallback<Uri[]> filePathCallback;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        errorView = findViewById(R.id.errorView);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The activity is passed as both arguments, so the clients report back through the
        // Callbacks methods below.
        webView.setWebViewClient(new AppWebViewClient(this, this));
        webView.setWebChromeClient(new AppChromeClient(this, this));

        // Retry reruns the whole connection check, so a tap while still offline just shows the
        // error view again.
        findViewById(R.id.btnRetry).setOnClickListener(v -> loadPanel());
        loadPanel();
    }

    private void loadPanel() {
        // When offline, nothing is requested: the error view replaces the WebView before any load
        // starts.
        if (!NetworkUtil.INSTANCE.isConnected(this)) {
            showError();
            return;
        }
        errorView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(BuildConfig.BASE_URL);
    }

    private void showError() {
        // Hiding the bar as well keeps a load that started before the failure from leaving it over
        // the error view.
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError(boolean isMainFrame) {
        // Failed sub-resources inside the page are ignored; only a failed main page swaps in the
        // error view.
        if (isMainFrame) {
            showError();
        }
    }

    @Override
    public void onProgress(int percent) {
        progressBar.setProgress(percent);
    }

    @Override
    public boolean onFileChooserRequested(ValueCallback<Uri[]> callback, Intent chooserIntent) {
        try {
            startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        // Stored only after the launch succeeded, so when no app takes the chooser intent nothing
        // is left waiting.
        filePathCallback = callback;
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for another request, or one arriving after the callback was already used, stops
        // here.
        if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        // Clearing the field makes each callback fire at most once.
        filePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first. Only when the history is exhausted does a dialog
        // open, and finishing is left to that dialog's buttons.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (new PrefsHelper(this).getHasRated()) {
            RateDialog.INSTANCE.showExitConfirm(this);
        } else {
            RateDialog.INSTANCE.show(this);
        }
    }
}
