/*
 * Robolectric tests that start MainActivity under a chosen network state and drive it the way the
 * WebView would. They call the installed WebViewClient and WebChromeClient directly, deliver
 * activity results and press back. setNetwork is public and static because other tests reuse it to
 * set up connectivity. File upload needs the platform's chooser-result parsing, so that test first
 * installs a provider of its own through reflection.
 */
package com.zensania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewFactory;
import android.webkit.WebViewFactoryProvider;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zensania.app.util.PrefsHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Gives the active network INTERNET, and VALIDATED when validated is true. */
    public static void setNetwork(boolean validated) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (validated) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // The capabilities are attached to whatever network is active, so each call replaces the
        // state the previous call set.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static MainActivity start(boolean connected) {
        setNetwork(connected);
        // setup() runs the activity through create, start and resume, so onCreate's first load
        // sees the network state set just before.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void startLoadsPanelOrShowsErrorUntilRetryConnects() {
        MainActivity online = start(true);
        assertEquals(BuildConfig.BASE_URL, shadowOf(webView(online)).getLastLoadedUrl());
        assertFalse(shown(online, R.id.errorView));

        MainActivity offline = start(false);
        assertTrue(shown(offline, R.id.errorView));
        // Retry while still offline keeps the error view and never loads a URL.
        offline.findViewById(R.id.btnRetry).performClick();
        assertTrue(shown(offline, R.id.errorView));
        assertNull(shadowOf(webView(offline)).getLastLoadedUrl());

        // Once the network is back, the same retry button clears the error view and loads the
        // panel URL.
        setNetwork(true);
        offline.findViewById(R.id.btnRetry).performClick();
        assertFalse(shown(offline, R.id.errorView));
        assertEquals(BuildConfig.BASE_URL, shadowOf(webView(offline)).getLastLoadedUrl());
    }

    @Test
    public void linksInsideThePanelStayAndOthersLeave() {
        MainActivity activity = start(true);
        WebView view = webView(activity);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Both hosts return false, meaning the WebView loads them itself, and no activity is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://host-panel.example/rooms"));
        assertFalse(client.shouldOverrideUrlLoading(view, "https://sep.shaparak.ir/pay"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A host outside that set returns true and is opened through an external activity with the
        // same URL.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://other.example/page"));
        assertEquals("https://other.example/page", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:0211234"));
        assertEquals("tel:0211234", shadowOf(activity).getNextStartedActivity().getDataString());
        // An intent: URI is parsed into an Intent that keeps its package and gains the BROWSABLE
        // category.
        assertTrue(client.shouldOverrideUrlLoading(view, "intent://scan/#Intent;scheme=zxing;package=com.example.scan;end"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.scan", intent.getPackage());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void pageEventsMoveProgressAndMainFrameErrorShowsErrorView() {
        MainActivity activity = start(true);
        WebView view = webView(activity);
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Calling the client's methods directly stands in for real page loads. The activity's
        // callbacks turn them into progress bar changes.
        client.onPageStarted(view, BuildConfig.BASE_URL, null);
        assertTrue(progressBar.isShown());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, progressBar.getProgress());
        client.onPageFinished(view, BuildConfig.BASE_URL);
        assertFalse(progressBar.isShown());

        WebResourceError error = new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "host lookup"; }
        };
        // A sub-frame failure leaves the page visible. The same error on the main frame shows the
        // error view.
        client.onReceivedError(view, request(false), error);
        assertFalse(shown(activity, R.id.errorView));
        client.onReceivedError(view, request(true), error);
        assertTrue(shown(activity, R.id.errorView));
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // getUrl answers with the base URL. Every other method, isForMainFrame among them, answers
        // with the mainFrame flag.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(BuildConfig.BASE_URL) : mainFrame);
    }

    /** The device's WebView provider, which Robolectric lacks, reading a chooser's single pick. */
    private static void installWebViewProvider() throws ReflectiveOperationException {
        ClassLoader loader = WebViewFactoryProvider.class.getClassLoader();
        Object statics = Proxy.newProxyInstance(loader, new Class<?>[] {WebViewFactoryProvider.Statics.class},
                (proxy, method, args) -> (int) args[0] == Activity.RESULT_OK && args[1] != null
                        ? new Uri[] {((Intent) args[1]).getData()} : null);
        // Writing the private static provider field makes every factory lookup return this proxy,
        // whose methods all hand back the Statics above.
        Field provider = WebViewFactory.class.getDeclaredField("sProviderInstance");
        provider.setAccessible(true);
        provider.set(null, Proxy.newProxyInstance(loader, new Class<?>[] {WebViewFactoryProvider.class},
                (proxy, method, args) -> statics));
    }

    @Test
    public void fileChooserHandsPickedFileAndCancelToThePage() throws ReflectiveOperationException {
        // Installed before the activity starts, so that parseResult in onActivityResult reaches
        // this provider.
        installWebViewProvider();
        MainActivity activity = start(true);
        WebView view = webView(activity);
        // One slot for each chooser round, filled by the page callbacks below.
        Uri[][] received = new Uri[2][];
        Uri picked = Uri.parse("content://files/1");
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();

        assertTrue(chrome.onShowFileChooser(view, uris -> received[0] = uris, params));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(activity.getString(R.string.choose_file), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The first result reaches the page. The second, a cancel, is dropped because the activity
        // cleared its callback, so slot 0 still holds the pick.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(picked, received[0][0]);

        // Pre-filled with a non-null array, so that null afterwards proves the cancel was
        // delivered as null rather than skipped.
        received[1] = new Uri[0];
        assertTrue(chrome.onShowFileChooser(view, uris -> received[1] = uris, params));
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(received[1]);
    }

    @Test
    public void backGoesBackThenAsksToRateThenToExit() {
        MainActivity activity = start(true);
        WebView view = webView(activity);
        // Two history entries give the WebView somewhere to go back to, so the first press only
        // navigates.
        shadowOf(view).pushEntryToHistory(BuildConfig.BASE_URL);
        shadowOf(view).pushEntryToHistory(BuildConfig.BASE_URL + "rooms");
        activity.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With the history spent and no rating stored, the rate dialog opens; its store button
        // identifies it.
        activity.onBackPressed();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.findViewById(R.id.btnStore) != null);
        rate.dismiss();

        // Storing the rated flag switches the next press to the exit confirmation; its yes button
        // identifies it.
        new PrefsHelper(activity).setHasRated(true);
        activity.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnYes) != null);
    }
}
