package com.solbeno.box.book.features.guide.pkg;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int img_product_introduction_page1 = 2131231535;
        public static int img_product_introduction_page2 = 2131231536;
        public static int img_product_introduction_page3 = 2131231537;
        public static int product_introduction_page_indicator_active = 2131231662;
        public static int product_introduction_page_indicator_inactive = 2131231663;

        private drawable() {
        }
    }

    public static final class color {
        public static int product_introduction_last_page_btn_background_tint = 2131100701;
        public static int product_introduction_last_page_btn_text_color = 2131100702;
        public static int product_introduction_page_bg_color = 2131100703;

        private color() {
        }
    }

    public static final class string {
        public static int product_introduction_last_page_btn_text = 2131952778;

        private string() {
        }
    }

    public static final class layout {
        public static int activity_product_introduction_page = 2131558502;
        public static int item_product_introduction_page = 2131558672;
        public static int iv_product_introduction_page_indicator = 2131558681;

        private layout() {
        }
    }

    public static final class id {
        public static int image_view = 2131362524;
        public static int indicator_layout = 2131362550;
        public static int product_introduction_page_layout = 2131363090;
        public static int start_btn = 2131363424;
        public static int view_pager2 = 2131363851;

        private id() {
        }
    }
}
