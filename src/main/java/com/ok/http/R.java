package com.ok.http;

public final class R {

    public static final class string {
        public static final int app_name = 2131165208;

        public string() {
        }
    }

    public R() {
    }
}
