package com.solbeno.box.book.common.retrofit;

public final class R {
    private R() {
    }

    public static final class string {
        public static int common_service_error = 2131952030;
        public static int common_token_error = 2131952069;

        private string() {
        }
    }
}
