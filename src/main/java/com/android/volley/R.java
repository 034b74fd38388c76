package com.android.volley;

public final class R {

    public static final class color {
        public static final int photo_crop_dim_color = 2131558470;
        public static final int photo_crop_highlight_color = 2131558471;
        public static final int solid_black = 2131558488;

    }
    public static final class dimen {
        public static final int photo_crop_stroke_width = 2131296398;
        public static final int photo_crop_width  = 2131296399;
        public static final int photo_preview_size = 2131296400;

    }

    public static final class string {
        public static final int auth_failed = 2131230853;

        /**
         * Generic error message string
         */
        public static final int generic_error = 2131230865;
        public static final int generic_server_down = 2131230866;
        /**
         * Server Timeout Error message string
         */
        public static final int generic_server_timeout = 2131230867;
        public static final int no_internet = 2131230874;
        public static final int no_network_connection = 2131230875;
        /**
         * Parsing error message string
         */
        public static final int parsing_failed = 2131230876;

    }
}
