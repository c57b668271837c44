package com.zensania.app;

public final class R {
    private R() {}

    public static final class color {
        public static int accent = 2131034137;
        public static int background = 2131034142;
        public static int black = 2131034147;
        public static int divider = 2131034204;
        public static int error = 2131034205;
        public static int on_background = 2131034865;
        public static int primary = 2131034866;
        public static int primary_dark = 2131034867;
        public static int primary_light = 2131034870;
        public static int splash_background = 2131034883;
        public static int surface = 2131034884;
        public static int text_secondary = 2131034891;
        public static int white = 2131034894;

        private color() {}
    }

    public static final class drawable {
        public static int btn_outlined_bg = 2131165309;
        public static int btn_primary_bg = 2131165310;
        public static int dialog_rounded_bg = 2131165320;
        public static int ic_exit_circle = 2131165330;
        public static int ic_launcher_background = 2131165332;
        public static int ic_launcher_foreground = 2131165333;
        public static int ic_no_internet = 2131165341;
        public static int ic_star_circle = 2131165343;
        public static int ic_star_small = 2131165344;
        public static int splash_background = 2131165417;
        public static int splash_logo = 2131165418;

        private drawable() {}
    }

    public static final class font {
        public static int vazirmatn = 2131230720;
        public static int vazirmatn_bold = 2131230721;
        public static int vazirmatn_medium = 2131230722;
        public static int vazirmatn_regular = 2131230723;

        private font() {}
    }

    public static final class id {
        public static int btnExit = 2131296354;
        public static int btnNo = 2131296355;
        public static int btnRetry = 2131296356;
        public static int btnStore = 2131296357;
        public static int btnYes = 2131296358;
        public static int dialogMessage = 2131296410;
        public static int dialogTitle = 2131296411;
        public static int errorView = 2131296442;
        public static int progressBar = 2131296617;
        public static int swipeRefresh = 2131296692;
        public static int webView = 2131296753;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int dialog_exit = 2131492909;
        public static int dialog_rate = 2131492910;
        public static int view_no_internet = 2131492974;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {}
    }

    public static final class string {
        public static int app_flavor_label = 2131755036;
        public static int app_name = 2131755037;
        public static int choose_file = 2131755055;
        public static int error_loading_page = 2131755059;
        public static int exit_app = 2131755060;
        public static int exit_confirm_message = 2131755061;
        public static int exit_confirm_title = 2131755062;
        public static int loading = 2131755069;
        public static int market_not_installed = 2131755086;
        public static int no = 2131755171;
        public static int no_internet_message = 2131755172;
        public static int no_internet_title = 2131755173;
        public static int rate_dialog_message = 2131755179;
        public static int rate_dialog_thanks = 2131755180;
        public static int rate_dialog_title = 2131755181;
        public static int rate_in_store = 2131755182;
        public static int rate_later = 2131755183;
        public static int retry = 2131755184;
        public static int yes = 2131755192;

        private string() {}
    }

    public static final class style {
        public static int DialogBody = 2131820834;
        public static int DialogButton = 2131820835;
        public static int DialogTitle = 2131820836;
        public static int ShapeAppearanceOverlay_Dialog = 2131820931;
        public static int TextAppearance_Zensania_Body = 2131821068;
        public static int TextAppearance_Zensania_Button = 2131821069;
        public static int TextAppearance_Zensania_Headline1 = 2131821070;
        public static int TextAppearance_Zensania_Headline2 = 2131821071;
        public static int TextAppearance_Zensania_Subtitle = 2131821072;
        public static int Theme_Zensania = 2131821178;
        public static int Theme_Zensania_Dialog = 2131821179;
        public static int Theme_Zensania_RoundDialog = 2131821180;
        public static int Theme_Zensania_Splash = 2131821181;

        private style() {}
    }

    public static final class xml {
        public static int network_security_config = 2131951616;

        private xml() {}
    }
}
