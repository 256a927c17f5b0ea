package com.pribevia.statelayout;

public final class R {
    public static final class attr {
        public static final int emptyImg = 0x7f0101fc;
        public static final int emptyText = 0x7f0101fd;
        public static final int errorImg = 0x7f0101fa;
        public static final int errorText = 0x7f0101fb;
        public static final int loadingText = 0x7f010204;
        public static final int loginImg = 0x7f010202;
        public static final int loginText = 0x7f010203;
        public static final int noNetworkImg = 0x7f0101fe;
        public static final int noNetworkText = 0x7f0101ff;
        public static final int spacing = 0x7f0101de;
        public static final int timeOutImg = 0x7f010200;
        public static final int timeOutText = 0x7f010201;
    }
    public static final class color {
        public static final int content_color = 0x7f0e003c;
        public static final int retry_color = 0x7f0e008f;
        public static final int tip_color = 0x7f0e009c;
    }
    public static final class dimen {
        public static final int layout_margin = 0x7f0a00a9;
        public static final int retry_tip = 0x7f0a00c0;
        public static final int text_fu = 0x7f0a00ca;
        public static final int text_tip = 0x7f0a00ce;
    }
    public static final class drawable {
        public static final int bg_loading = 0x7f020059;
        public static final int dialog_bg = 0x7f020078;
        public static final int ic_state_empty = 0x7f02008c;
        public static final int ic_state_error = 0x7f02008d;
        public static final int ic_state_loading = 0x7f02008e;
        public static final int ic_state_login = 0x7f02008f;
        public static final int ic_state_no_network = 0x7f020090;
        public static final int ic_state_no_network2 = 0x7f020091;
        public static final int ic_state_time_out = 0x7f020092;
        public static final int icon_state_no_data = 0x7f020111;
        public static final int icon_state_no_data2 = 0x7f020112;
    }
    public static final class id {
        public static final int button = 0x7f0f0193;
        public static final int iv_img = 0x7f0f02d5;
        public static final int loading_layout = 0x7f0f0142;
        public static final int lvcircularRingloing = 0x7f0f02e1;
        public static final int tv_message = 0x7f0f0144;
        public static final int tv_retry = 0x7f0f02d6;
    }
    public static final class layout {
        public static final int layout_empty = 0x7f04014b;
        public static final int layout_error = 0x7f04014e;
        public static final int layout_loading = 0x7f04015d;
        public static final int layout_login = 0x7f04015e;
        public static final int layout_no_network = 0x7f040169;
        public static final int layout_time_out = 0x7f040198;
    }
    public static final class string {
        public static final int btn_login = 0x7f090015;
        public static final int empty_tip = 0x7f090016;
        public static final int error_tip = 0x7f090017;
        public static final int loading_tip = 0x7f090018;
        public static final int no_login_tip = 0x7f090019;
        public static final int no_network_fu = 0x7f09009b;
        public static final int no_network_tip = 0x7f09001a;
        public static final int retry_tip = 0x7f090023;
        public static final int time_out_tip = 0x7f09003c;
    }
    public static final class styleable {
        public static final int[] ShangshabanChangeTextSpaceView = { 0x7f0101de };
        public static final int ShangshabanChangeTextSpaceView_spacing = 0;
        public static final int[] StateLayout = { 0x7f0101fa, 0x7f0101fb, 0x7f0101fc, 0x7f0101fd, 0x7f0101fe, 0x7f0101ff, 0x7f010200, 0x7f010201, 0x7f010202, 0x7f010203, 0x7f010204 };
        public static final int StateLayout_emptyImg = 2;
        public static final int StateLayout_emptyText = 3;
        public static final int StateLayout_errorImg = 0;
        public static final int StateLayout_errorText = 1;
        public static final int StateLayout_loadingText = 10;
        public static final int StateLayout_loginImg = 8;
        public static final int StateLayout_loginText = 9;
        public static final int StateLayout_noNetworkImg = 4;
        public static final int StateLayout_noNetworkText = 5;
        public static final int StateLayout_timeOutImg = 6;
        public static final int StateLayout_timeOutText = 7;
    }
}
