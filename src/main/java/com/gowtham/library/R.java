package com.gowtham.library;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int bar_color = 2130968671;
        public static final int bar_color_mode = 2130968672;
        public static final int bar_gradient_end = 2130968673;
        public static final int bar_gradient_start = 2130968674;
        public static final int bar_height = 2130968676;
        public static final int bar_highlight_color = 2130968677;
        public static final int bar_highlight_color_mode = 2130968678;
        public static final int bar_highlight_gradient_end = 2130968679;
        public static final int bar_highlight_gradient_start = 2130968680;
        public static final int corner_radius = 2130968899;
        public static final int data_type = 2130968919;
        public static final int fix_gap = 2130969019;
        public static final int gap = 2130969064;
        public static final int left_thumb_color = 2130969234;
        public static final int left_thumb_color_pressed = 2130969235;
        public static final int left_thumb_image = 2130969236;
        public static final int left_thumb_image_pressed = 2130969237;
        public static final int max_start_value = 2130969313;
        public static final int max_value = 2130969314;
        public static final int min_start_value = 2130969324;
        public static final int min_value = 2130969325;
        public static final int position = 2130969418;
        public static final int right_thumb_color = 2130969449;
        public static final int right_thumb_color_pressed = 2130969450;
        public static final int right_thumb_image = 2130969451;
        public static final int right_thumb_image_pressed = 2130969452;
        public static final int seek_bar_touch_enabled = 2130969472;
        public static final int steps = 2130969540;
        public static final int thumb_color = 2130969671;
        public static final int thumb_color_pressed = 2130969672;
        public static final int thumb_diameter = 2130969673;
        public static final int thumb_image = 2130969674;
        public static final int thumb_image_pressed = 2130969675;

        private attr() {
        }
    }

    public static final class color {
        public static final int background_progress_color = 2131099681;
        public static final int background_video_color = 2131099682;
        public static final int black = 2131099683;
        public static final int black_translucent = 2131099684;
        public static final int colorAccent = 2131099704;
        public static final int colorBlack = 2131099705;
        public static final int colorBlackLt = 2131099706;
        public static final int colorDefaultBg = 2131099707;
        public static final int colorGreyLt = 2131099708;
        public static final int colorHint = 2131099709;
        public static final int colorPrimaryLt = 2131099710;
        public static final int colorSkyTheme = 2131099711;
        public static final int colorTheme = 2131099712;
        public static final int colorThemeRed = 2131099713;
        public static final int colorTrimmerPrimary = 2131099714;
        public static final int colorTrimmerPrimaryDark = 2131099715;
        public static final int colorTxt = 2131099716;
        public static final int colorWhite = 2131099717;
        public static final int colorWhiteLt = 2131099718;
        public static final int line_button = 2131099787;
        public static final int line_color = 2131099788;
        public static final int primaryDay = 2131100265;
        public static final int progress_color = 2131100274;
        public static final int shadow_color = 2131100282;
        public static final int white = 2131100295;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bubble_thumb_height = 2131165269;
        public static final int bubble_thumb_width = 2131165270;
        public static final int thumb_height = 2131165803;
        public static final int thumb_width = 2131165804;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_done = 2131230947;
        public static final int ic_launcher_background = 2131230955;
        public static final int ic_launcher_foreground = 2131230956;
        public static final int ic_max_seek = 2131230961;
        public static final int ic_min_seek = 2131230964;
        public static final int ic_vertical_line = 2131230976;
        public static final int ic_video_play_lib = 2131230977;
        public static final int shape_circle_lib = 2131231030;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins_regular = 2131296257;
        public static final int poppins_semibold = 2131296258;

        private font() {
        }
    }

    public static final class id_2 {
        public static final int _byte = 2131361806;
        public static final int _double = 2131361807;
        public static final int _float = 2131361808;
        public static final int _integer = 2131361809;
        public static final int _long = 2131361810;
        public static final int _short = 2131361811;
        public static final int action_done = 2131361860;
        public static final int cancel = 2131361922;
        public static final int gradient = 2131362109;
        public static final int image_eight = 2131362132;
        public static final int image_five = 2131362133;
        public static final int image_four = 2131362134;
        public static final int image_one = 2131362135;
        public static final int image_play_pause = 2131362136;
        public static final int image_seven = 2131362137;
        public static final int image_six = 2131362138;
        public static final int image_three = 2131362139;
        public static final int image_two = 2131362140;
        public static final int left = 2131362157;
        public static final int name = 2131362239;
        public static final int player_view_lib = 2131362284;
        public static final int progress_circular = 2131362290;
        public static final int progress_trimmer = 2131362292;
        public static final int range_seek_bar = 2131362295;
        public static final int right = 2131362305;
        public static final int seekbar_controller = 2131362332;
        public static final int solid = 2131362353;
        public static final int submit = 2131362378;
        public static final int toolbar = 2131362430;
        public static final int txt_cancel = 2131362446;
        public static final int txt_end_duration = 2131362447;
        public static final int txt_process = 2131362448;
        public static final int txt_start_duration = 2131362449;
        public static final int view_image = 2131362464;

        private id_2() {
        }
    }

    public static final class layout {
        public static final int act_video_trimmer = 2131558428;
        public static final int alert_convert = 2131558439;
        public static final int namedialog = 2131558538;
        public static final int view_video_controller = 2131558578;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_done = 2131623939;

        private menu() {
        }
    }

    public static final class string {
        public static final int no = 2131886362;
        public static final int open_file_location = 2131886372;
        public static final int toolbar_text = 2131886400;
        public static final int txt_cancel = 2131886403;
        public static final int txt_compress_video = 2131886404;
        public static final int txt_dlah = 2131886405;
        public static final int txt_done = 2131886406;
        public static final int txt_empty = 2131886407;
        public static final int txt_failed_to_trim = 2131886408;
        public static final int txt_msg_not_supported = 2131886409;
        public static final int txt_smaller = 2131886410;
        public static final int txt_title_not_supported = 2131886411;
        public static final int txt_trimming_video = 2131886412;
        public static final int yes = 2131886418;

        private string() {
        }
    }

    public static final class style {
        public static final int FView = 2131951923;
        public static final int ImageTrim = 2131951924;
        public static final int LView = 2131951925;
        public static final int StyleRoot = 2131952026;
        public static final int TxtRgStyle22 = 2131952367;
        public static final int TxtSemiSmallStyle22 = 2131952368;
        public static final int VView = 2131952369;
        public static final int VWView = 2131952370;
        public static final int VideoTrimmerTheme = 2131952371;
        public static final int WView = 2131952372;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CrystalRangeSeekbar = new int[]{
                2130968671,
                2130968672,
                2130968673,
                2130968674,
                2130968676,
                2130968677,
                2130968678,
                2130968679,
                2130968680,
                2130968899,
                2130968919,
                2130969019,
                2130969064,
                2130969234,
                2130969235,
                2130969236,
                2130969237,
                2130969313,
                2130969314,
                2130969324,
                2130969325,
                2130969418,
                2130969449,
                2130969450,
                2130969451,
                2130969452,
                2130969472,
                2130969540,
                2130969673
        };
        public static final int CrystalRangeSeekbar_bar_color = 0;
        public static final int CrystalRangeSeekbar_bar_color_mode = 1;
        public static final int CrystalRangeSeekbar_bar_gradient_end = 2;
        public static final int CrystalRangeSeekbar_bar_gradient_start = 3;
        public static final int CrystalRangeSeekbar_bar_height = 4;
        public static final int CrystalRangeSeekbar_bar_highlight_color = 5;
        public static final int CrystalRangeSeekbar_bar_highlight_color_mode = 6;
        public static final int CrystalRangeSeekbar_bar_highlight_gradient_end = 7;
        public static final int CrystalRangeSeekbar_bar_highlight_gradient_start = 8;
        public static final int CrystalRangeSeekbar_corner_radius = 9;
        public static final int CrystalRangeSeekbar_data_type = 10;
        public static final int CrystalRangeSeekbar_fix_gap = 11;
        public static final int CrystalRangeSeekbar_gap = 12;
        public static final int CrystalRangeSeekbar_left_thumb_color = 13;
        public static final int CrystalRangeSeekbar_left_thumb_color_pressed = 14;
        public static final int CrystalRangeSeekbar_left_thumb_image = 15;
        public static final int CrystalRangeSeekbar_left_thumb_image_pressed = 16;
        public static final int CrystalRangeSeekbar_max_start_value = 17;
        public static final int CrystalRangeSeekbar_max_value = 18;
        public static final int CrystalRangeSeekbar_min_start_value = 19;
        public static final int CrystalRangeSeekbar_min_value = 20;
        public static final int CrystalRangeSeekbar_position = 21;
        public static final int CrystalRangeSeekbar_right_thumb_color = 22;
        public static final int CrystalRangeSeekbar_right_thumb_color_pressed = 23;
        public static final int CrystalRangeSeekbar_right_thumb_image = 24;
        public static final int CrystalRangeSeekbar_right_thumb_image_pressed = 25;
        public static final int CrystalRangeSeekbar_seek_bar_touch_enabled = 26;
        public static final int CrystalRangeSeekbar_steps = 27;
        public static final int CrystalRangeSeekbar_thumb_diameter = 28;
        public static final int[] CrystalSeekbar = new int[]{
                2130968671,
                2130968672,
                2130968673,
                2130968674,
                2130968676,
                2130968677,
                2130968678,
                2130968679,
                2130968680,
                2130968899,
                2130968919,
                2130969019,
                2130969064,
                2130969313,
                2130969314,
                2130969324,
                2130969325,
                2130969418,
                2130969472,
                2130969540,
                2130969671,
                2130969672,
                2130969673,
                2130969674,
                2130969675
        };
        public static final int CrystalSeekbar_bar_color = 0;
        public static final int CrystalSeekbar_bar_color_mode = 1;
        public static final int CrystalSeekbar_bar_gradient_end = 2;
        public static final int CrystalSeekbar_bar_gradient_start = 3;
        public static final int CrystalSeekbar_bar_height = 4;
        public static final int CrystalSeekbar_bar_highlight_color = 5;
        public static final int CrystalSeekbar_bar_highlight_color_mode = 6;
        public static final int CrystalSeekbar_bar_highlight_gradient_end = 7;
        public static final int CrystalSeekbar_bar_highlight_gradient_start = 8;
        public static final int CrystalSeekbar_corner_radius = 9;
        public static final int CrystalSeekbar_data_type = 10;
        public static final int CrystalSeekbar_fix_gap = 11;
        public static final int CrystalSeekbar_gap = 12;
        public static final int CrystalSeekbar_max_start_value = 13;
        public static final int CrystalSeekbar_max_value = 14;
        public static final int CrystalSeekbar_min_start_value = 15;
        public static final int CrystalSeekbar_min_value = 16;
        public static final int CrystalSeekbar_position = 17;
        public static final int CrystalSeekbar_seek_bar_touch_enabled = 18;
        public static final int CrystalSeekbar_steps = 19;
        public static final int CrystalSeekbar_thumb_color = 20;
        public static final int CrystalSeekbar_thumb_color_pressed = 21;
        public static final int CrystalSeekbar_thumb_diameter = 22;
        public static final int CrystalSeekbar_thumb_image = 23;
        public static final int CrystalSeekbar_thumb_image_pressed = 24;

        private styleable() {
        }
    }
}
