/*
 * The app's stored settings: when the rate prompt last showed and whether the user rated the app.
 */
package com.zensania.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each instance opens the same private preferences file, so a value applied through one instance
 * is read by any later one.
 */
public final class PrefsHelper {

    /**
     * RateDialogTest reads this file name and the keys below directly, so renaming them breaks
     * that test.
     */
    private static final String PREFS_NAME = "app_prefs";
    private static final String KEY_LAST_RATE_PROMPT_AT = "last_rate_prompt_at";
    private static final String KEY_HAS_RATED = "has_rated";

    private final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setLastRatePromptAt(long time) {
        prefs.edit().putLong(KEY_LAST_RATE_PROMPT_AT, time).apply();
    }

    public boolean getHasRated() {
        // False until setHasRated stores a value.
        return prefs.getBoolean(KEY_HAS_RATED, false);
    }

    public void setHasRated(boolean hasRated) {
        prefs.edit().putBoolean(KEY_HAS_RATED, hasRated).apply();
    }
}
