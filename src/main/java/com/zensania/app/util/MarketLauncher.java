/*
 * Opens this app's store listing so the user can rate it. A trailing ".debug" is first stripped
 * from the package name, then the Bazaar app is tried, then the web listing page. A toast is shown
 * only when both launches throw. The method is reached through the singleton INSTANCE and needs a
 * non-null context.
 */
package com.zensania.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.zensania.app.R;

import checks.Preconditions;

import text.Strings;

/**
 * ابزار باز کردن صفحه‌ی برنامه در کافه‌بازار (بدون دانلود در خود اپ).
 */
public final class MarketLauncher {

    private static final String BAZAAR_PACKAGE = "com.farsitel.bazaar";
    public static final MarketLauncher INSTANCE = new MarketLauncher();

    private MarketLauncher() {}

    public final boolean openStoreRate(Context context) {
        Preconditions.checkParameter(context, "context");
        String pkg = context.getPackageName();
        // For example, "com.x.app.debug" becomes "com.x.app", so a debug build opens the release
        // listing.
        if (Strings.endsWith(pkg, ".debug")) {
            pkg = pkg.substring(0, pkg.length() - ".debug".length());
        }

        // ابتدا از طریق اپ بازار (بدون دانلود مستقیم فایل)
        Intent bazaar = new Intent(Intent.ACTION_EDIT);
        bazaar.setData(Uri.parse("bazaar://details?id=" + pkg));
        // Pinning the package means this intent can only reach the Bazaar app; when it is absent,
        // startActivity throws and the catch falls through to the web page.
        bazaar.setPackage(BAZAAR_PACKAGE);
        // NEW_TASK lets the launch work from a non-Activity context such as the application
        // context.
        bazaar.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(bazaar);
            return true;
        } catch (Exception ignored) { }

        // fallback: باز کردن صفحه وب بازار (بدون دانلود اجباری)
        try {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://cafebazaar.ir/app/" + pkg));
            web.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
            return true;
        } catch (Exception ignored) { }

        // Reached only when both starts threw.
        Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
        return false;
    }

}
