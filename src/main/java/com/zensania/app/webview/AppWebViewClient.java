/*
 * Decides which navigations stay inside the WebView and which go to other apps, and reports page
 * start, finish and main-frame load errors through Callbacks. Only http and https URLs whose host
 * equals, or is a subdomain of, an entry in allowedHosts load in place. Other web hosts, "intent:"
 * URLs and every other scheme are passed to the system with NEW_TASK. Both
 * shouldOverrideUrlLoading overloads feed handleUrl, whose return value follows WebView's rule:
 * true means the app handled it and WebView must not load it. The two onReceivedError overloads
 * are split by API level so each main-frame failure is reported once.
 */
package com.zensania.app.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.zensania.app.BuildConfig;

import checks.Preconditions;

import text.Strings;

public final class AppWebViewClient extends WebViewClient {

    public interface Callbacks {
        void onPageStarted();
        void onPageFinished();
        void onLoadError(boolean isMainFrame);
    }

    private final Context context;
    private final Callbacks callbacks;
    private final List<String> allowedHosts;

    public AppWebViewClient(Context context, Callbacks callbacks) {
        Preconditions.checkParameter(context, "context");
        Preconditions.checkParameter(callbacks, "callbacks");
        this.context = context;
        this.callbacks = callbacks;
        // Hosts allowed to load in place; matching is exact or by dot suffix, so
        // "sub.zarinpal.com" passes but "xzarinpal.com" does not.
        this.allowedHosts = Arrays.asList(
                BuildConfig.SITE_HOST,
                "shaparak.ir",
                "sep.shaparak.ir",
                "asanpardakht.ir",
                "pec.ir",
                "saman.ir",
                "saderbank.com",
                "bmi.ir",
                "behpardakht.com",
                "mellatbank.com",
                "zarinpal.com",
                "idpay.ir",
                "nextpay.org",
                "payping.ir"
        );
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        callbacks.onPageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callbacks.onPageFinished();
    }

    @SuppressLint("WebViewClientOnReceivedError")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // From API 23 the newer overload also runs and, through its super call, can reach this
        // one, so the check stops a second report of the same failure.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callbacks.onLoadError(true);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Before API 23 the deprecated overload above already reported the error.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        // Failures of subresources such as images or scripts are ignored; only the main document
        // counts.
        if (request != null && request.isForMainFrame()) {
            callbacks.onLoadError(true);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets WebView load the URL itself.
        if (url == null || view == null) return false;
        return handleUrl(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request == null) return false;
        Uri uri = request.getUrl();
        if (uri == null) return false;
        String url = uri.toString();
        if (url == null) return false;
        if (view == null) return false;
        return handleUrl(view, url);
    }

    /**
     * Returns false to let WebView load the URL and true when it was handed elsewhere. Unparseable
     * or scheme-less URLs stay in WebView.
     */
    private boolean handleUrl(WebView view, String url) {
        Uri uri;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            return false;
        }

        // The scheme is lowercased with Locale.ROOT, so "HTTPS" matches and locale-specific case
        // rules cannot change the comparison.
        String scheme = uri != null && uri.getScheme() != null
                ? uri.getScheme().toLowerCase(Locale.ROOT)
                : null;
        if (scheme == null) return false;

        switch (scheme) {
            case "http":
            case "https":
                break;
            case "intent":
                return handleIntentScheme(url);
            default:
                 // Any other scheme, e.g. "tel:" or "mailto:", goes to an outside app.
                 return openExternal(uri);
        }

        String host = uri.getHost();
        // An http URL with no host is left to WebView.
        if (host == null) return false;
        // Allowed hosts return false so the page loads inside the app.
        if (isAllowedHost(host)) return false;

        // Web pages on any other host open in an outside browser.
        return openExternal(uri);
    }

    private boolean handleIntentScheme(String url) {
        try {
            // Clearing component and selector and adding BROWSABLE makes the parsed intent resolve
            // only through apps' public browsable intent filters. True is returned even when
            // parsing or launch fails, so WebView never tries to load the "intent:" URL.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {}
        return true;
    }

    private boolean isAllowedHost(String host) {
        for (String allowed : allowedHosts) {
            // Example: host "sep.shaparak.ir" matches "sep.shaparak.ir" exactly and also
            // "shaparak.ir" by the ".shaparak.ir" suffix.
            if (Preconditions.areEqual(host, allowed) || Strings.endsWith(host, "." + allowed)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns true; a failed launch is ignored, so the URL is neither opened nor loaded.
     */
    private boolean openExternal(Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {}
        return true;
    }

}
