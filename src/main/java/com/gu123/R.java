package com.gu123;

public final class R {
    public static final class color {
        private color() {
        }

        public static final int gsOppoGray = 2130968651;
        public static final int gsOppoTransparanet = 2130968652;
    }

    public static final class style {
        private style() {
        }

        public static final int OnePxActivityStyle = 2131493035;
        public static final int Dialog_Fullscreen = 2131493030;
    }
}
