/*
 * Passes WebView page-load progress and HTML file-input requests to the hosting screen through
 * Callbacks. For a file input it builds a system chooser from the page's accept parameters. It
 * then hands the chooser and the result callback to the host, which decides whether to launch it.
 * The boolean returned tells WebView whether the request was taken.
 */
package com.zensania.app.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zensania.app.R;

import checks.Preconditions;

public final class AppChromeClient extends WebChromeClient {

    public interface Callbacks {
        void onProgress(int percent);
        boolean onFileChooserRequested(ValueCallback<Uri[]> callback, Intent chooserIntent);
    }

    private final Activity activity;
    private final Callbacks callbacks;

    public AppChromeClient(Activity activity, Callbacks callbacks) {
        Preconditions.checkParameter(activity, "activity");
        Preconditions.checkParameter(callbacks, "callbacks");
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress runs 0 to 100 and is forwarded unchanged after the default handling.
        callbacks.onProgress(newProgress);
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams
    ) {
        // Returning false tells WebView the request was not handled, so no callback is kept.
        if (filePathCallback == null || fileChooserParams == null) return false;

        Intent intent = fileChooserParams.createIntent();
        // Wraps the page-derived intent so the user picks the handling app, titled with the
        // choose_file string.
        Intent chooser = Intent.createChooser(intent, activity.getString(R.string.choose_file));
        // When the host returns true it owns filePathCallback and must call onReceiveValue exactly
        // once, with null on cancel, or the page's file input stays blocked.
        return callbacks.onFileChooserRequested(filePathCallback, chooser);
    }

}
