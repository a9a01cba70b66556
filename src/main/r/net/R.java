package com.valdenix.net;

public final class R {

    public static final class string {
        public static int p2pk_end = 2131689703;

        private string() {
        }
    }
}
