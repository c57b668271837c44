/*
 * Starts the app in its host, Robolectric (`mvn -q test -Dtest=StartApp`): MainActivity on a
 * device with a validated internet connection, then prints what the screen shows.
 */
package com.zensania.app;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivityTest.setNetwork(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        System.out.println("Loaded URL: " + shadowOf(webView).getLastLoadedUrl());
        for (int id : new int[] {R.id.webView, R.id.progressBar, R.id.errorView}) {
            boolean shown = activity.findViewById(id).isShown();
            System.out.println(activity.getResources().getResourceEntryName(id) + ": " + (shown ? "visible" : "hidden"));
        }
    }
}
