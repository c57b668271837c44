package com.zensania.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.host";
    public static final String BASE_URL = "https://host-panel.example/host-rep-login/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "hostPanelBazaar";
    public static final String FLAVOR_market = "bazaar";
    public static final String FLAVOR_site = "hostPanel";
    public static final String SITE_HOST = "host-panel.example";
    public static final String SITE_LABEL = "پنل میزبان";
    public static final String STORE = "bazaar";
    public static final int VERSION_CODE = 9;
    public static final String VERSION_NAME = "1.0.9";
}
