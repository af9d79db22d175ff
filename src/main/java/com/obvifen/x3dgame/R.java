package com.obvifen.x3dgame;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a00a7;
        public static final int activity_vertical_margin=0x7f0a00a8;
        public static final int toolbar_height=0x7f0a00ae;
    }
    public static final class drawable {
        public static final int bg_light=0x7f020001;
        public static final int close=0x7f020002;
        public static final int left=0x7f0200ad;
        public static final int refresh=0x7f0200ba;
        public static final int right=0x7f0200bb;
        public static final int titlebar_bkg=0x7f0200bc;
        public static final int toolbar_back_bkg=0x7f0200bd;
        public static final int toolbar_bg=0x7f0200be;
        public static final int x3dgame_waiting_1=0x7f02012d;
    }
    public static final class id {
        public static final int back=0x7f0f0093;
        public static final int close=0x7f0f014e;
        public static final int forward=0x7f0f014c;
        public static final int playout=0x7f0f0145;
        public static final int r_toolbar=0x7f0f014a;
        public static final int refresh=0x7f0f014d;
        public static final int titlebar=0x7f0f0148;
        public static final int toolbar=0x7f0f014b;
        public static final int toolbar_holder=0x7f0f0147;
        public static final int webView=0x7f0f0149;
        public static final int webview_framelayout=0x7f0f0146;
        public static final int x3dgame_waiting_dialog_layout=0x7f0f0143;
        public static final int x3dgame_waiting_img=0x7f0f0144;
    }
    public static final class layout {
        public static final int x3dgame_waiting_dialog=0x7f030059;
        public static final int x3dgame_webview=0x7f03005a;
    }
    public static final class anim {
        public static final int x3dgame_waiting_anim=0x7f04000c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b006b;
        public static final int AppTheme=0x7f0b006c;
        public static final int x3dgame_waiting_dialog=0x7f0b006d;
    }
}
