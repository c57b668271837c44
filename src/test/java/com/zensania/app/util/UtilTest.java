/*
 * Robolectric tests of MarketLauncher's store fallbacks and NetworkUtil's connectivity check. They
 * use a context that fakes its package name and failed starts, and MainActivityTest.setNetwork for
 * network state.
 */
package com.zensania.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zensania.app.MainActivityTest;
import com.zensania.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** A context of the given package whose first starts throw, as with no app to take them. */
    private static final class StartContext extends ContextWrapper {
        private final String packageName;
        private int failures;
        /**
         * Intents that started without throwing, in order.
         */
        final List<Intent> started = new ArrayList<>();

        StartContext(Context base, String packageName, int failures) {
            super(base);
            this.packageName = packageName;
            this.failures = failures;
        }

        @Override
        public String getPackageName() {
            return packageName;
        }

        @Override
        public void startActivity(Intent intent) {
            // Counts down with each start. With failures = 1, the first start sees 1 > 0 and
            // throws, and the second sees 0 and is recorded.
            if (failures-- > 0) {
                throw new ActivityNotFoundException();
            }
            started.add(intent);
        }
    }

    @Test
    public void storeLaunchDropsDebugSuffixAndFallsBackToWebThenToast() {
        // A package ending in .debug is rated under its name without that suffix.
        StartContext debug = new StartContext(app, "com.example.host.debug", 0);
        assertTrue(MarketLauncher.INSTANCE.openStoreRate(debug));
        assertEquals("bazaar://details?id=com.example.host", debug.started.get(0).getDataString());

        // One failed start means the store app is absent. The web page for the same package is
        // opened instead, and this still counts as success.
        StartContext noBazaar = new StartContext(app, "com.example.host", 1);
        assertTrue(MarketLauncher.INSTANCE.openStoreRate(noBazaar));
        Intent web = noBazaar.started.get(0);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://cafebazaar.ir/app/com.example.host", web.getDataString());

        // With both starts failing, openStoreRate returns false and shows the market_not_installed
        // toast.
        assertFalse(MarketLauncher.INSTANCE.openStoreRate(new StartContext(app, "com.example.host", 2)));
        assertEquals(app.getString(R.string.market_not_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkCountsOnlyValidatedInternet() {
        // Only a network with validated internet counts; internet without validation does not.
        MainActivityTest.setNetwork(true);
        assertTrue(NetworkUtil.INSTANCE.isConnected(app));
        MainActivityTest.setNetwork(false);
        assertFalse(NetworkUtil.INSTANCE.isConnected(app));
        MainActivityTest.setNetwork(true);
        // Clearing the active network info makes the check fail, even though validated
        // capabilities remain set.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(NetworkUtil.INSTANCE.isConnected(app));
    }
}
