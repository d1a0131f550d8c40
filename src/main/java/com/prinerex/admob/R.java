package com.prinerex.admob;

public final class R {
    private R() {}

    public static final class color {
        public static final int button_install = 0x7f060050;
        public static final int colorAccent = 0x7f060057;
        public static final int colorPrimary = 0x7f06005a;
        public static final int colorPrimaryDark = 0x7f06005b;
        public static final int color_banner_text_title = 0x7f06005f;
        public static final int color_rating_dark = 0x7f060060;
        public static final int color_rating_light = 0x7f060061;
        public static final int color_youtube_gray = 0x7f060062;
        public static final int color_youtube_grayb = 0x7f060063;
        public static final int color_youtube_red_dark = 0x7f060064;
        public static final int color_youtube_red_light = 0x7f060065;
        public static final int gnt_ad_green = 0x7f0600a9;
        public static final int gnt_black = 0x7f0600aa;
        public static final int gnt_blue = 0x7f0600ab;
        public static final int gnt_gray = 0x7f0600ac;
        public static final int gnt_green = 0x7f0600ad;
        public static final int gnt_outline = 0x7f0600ae;
        public static final int gnt_red = 0x7f0600af;
        public static final int gnt_test_background_color = 0x7f0600b0;
        public static final int gnt_test_background_color_2 = 0x7f0600b1;
        public static final int gnt_white = 0x7f0600b2;
        public static final int gray_dark = 0x7f0600b3;
        public static final int native_back = 0x7f0602bf;
        public static final int native_background = 0x7f0602c0;
        public static final int native_button = 0x7f0602c1;
        public static final int native_button_install = 0x7f0602c2;
        public static final int native_description = 0x7f0602c3;
        public static final int native_label_ads_background = 0x7f0602c4;
        public static final int native_stroke_background = 0x7f0602c5;
        public static final int native_text_button = 0x7f0602c6;
        public static final int native_title = 0x7f0602c7;
        public static final int white = 0x7f0602ed;

        private color() {}
    }

    public static final class drawable {
        public static final int open = 0x7f0801de;
        public static final int round = 0x7f0801df;
        public static final int round_black = 0x7f0801e0;
        public static final int seek_oval_red = 0x7f0801e2;
        public static final int seekbar = 0x7f0801e3;
        public static final int sp_body_interstitial = 0x7f0801e4;
        public static final int sp_body_open = 0x7f0801e5;
        public static final int sp_button_open = 0x7f0801e6;
        public static final int sp_progress = 0x7f0801e7;
        public static final int sp_rectangle_line2 = 0x7f0801e8;
        public static final int stroke = 0x7f0801e9;
        public static final int wall_stuff_native = 0x7f0801f3;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_advertiser;
        public static final int ad_app_icon;
        public static final int ad_body;
        public static final int ad_call_to_action;
        public static final int ad_headline;
        public static final int ad_media;
        public static final int ad_price;
        public static final int ad_stars;
        public static final int ad_store;

        static {
            ad_advertiser = 0x7f0a0059;
            ad_app_icon = 0x7f0a005a;
            ad_body = 0x7f0a005b;
            ad_call_to_action = 0x7f0a005c;
            ad_headline = 0x7f0a0060;
            ad_media = 0x7f0a0061;
            ad_price = 0x7f0a0064;
            ad_stars = 0x7f0a0065;
            ad_store = 0x7f0a0066;
        }

        private id() {}
    }

    public static final class layout {
        public static final int admob_big_native;
        public static final int admob_small_native;
        public static final int admob_small_rectangle_native;

        static {
            admob_big_native = 0x7f0d001d;
            admob_small_native = 0x7f0d001f;
            admob_small_rectangle_native = 0x7f0d0020;
        }

        private layout() {}
    }
}
