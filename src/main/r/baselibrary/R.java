package com.valdenix.baselibrary;

public final class R {

    public static final class anim {
        private anim() {}

        
        public static int dialog_enter = 2130772000;
        public static int dialog_exit = 2130772001;
        public static int trans_bottom_in = 2130772014;
        public static int trans_bottom_out = 2130772015;
    }

    public static final class attr {
        private attr() {}

        
        public static int gradient_bold = 2130903508;
        public static int gradient_end_color = 2130903509;
        public static int gradient_start_color = 2130903510;
        public static int lineWidth = 2130903667;
        public static int progressColor = 2130903843;
        public static int sb_background = 2130903862;
        public static int sb_border_width = 2130903863;
        public static int sb_button_color = 2130903864;
        public static int sb_checked = 2130903865;
        public static int sb_checked_color = 2130903866;
        public static int sb_checkedbutton_color = 2130903867;
        public static int sb_checkline_color = 2130903868;
        public static int sb_checkline_width = 2130903869;
        public static int sb_effect_duration = 2130903870;
        public static int sb_enable_effect = 2130903871;
        public static int sb_shadow_color = 2130903876;
        public static int sb_shadow_effect = 2130903877;
        public static int sb_shadow_offset = 2130903878;
        public static int sb_shadow_radius = 2130903879;
        public static int sb_show_indicator = 2130903880;
        public static int sb_uncheck_color = 2130903881;
        public static int sb_uncheckbutton_color = 2130903882;
        public static int sb_uncheckcircle_color = 2130903883;
        public static int sb_uncheckcircle_radius = 2130903884;
        public static int sb_uncheckcircle_width = 2130903885;
        public static int titleBar_bg = 2130904125;
        public static int titleBar_title = 2130904126;
    }

    public static final class color {
        private color() {}

        
        public static int base_black_26272a = 2131034145;
        public static int base_black_33 = 2131034146;
        public static int base_blue_3589ef = 2131034147;
        public static int base_gray_67 = 2131034148;
        public static int base_gray_99 = 2131034149;
        public static int base_gray_de = 2131034150;
        public static int base_gray_e6e6e8 = 2131034151;
        public static int base_gray_eb = 2131034152;
        public static int base_orange_EEA86C = 2131034153;
        public static int base_orange_FC9B1D = 2131034154;
        public static int base_orange_ec623e = 2131034155;
        public static int base_orange_eea86c = 2131034156;
        public static int base_red_D94C3D = 2131034157;
        public static int base_red_df4f12 = 2131034158;
        public static int base_red_e34f44 = 2131034159;
        public static int base_red_f95454 = 2131034160;
        public static int base_red_ff3333 = 2131034161;
        public static int base_red_ff6819 = 2131034162;
        public static int base_red_ff7174 = 2131034163;
        public static int base_tran_0 = 2131034164;
        public static int base_tran_p0 = 2131034165;
        public static int base_tran_p1 = 2131034166;
        public static int base_tran_p2 = 2131034167;
        public static int base_tran_p3 = 2131034168;
        public static int base_tran_p4 = 2131034169;
        public static int base_tran_p5 = 2131034170;
        public static int base_tran_p6 = 2131034171;
        public static int base_tran_p7 = 2131034172;
        public static int base_tran_p8 = 2131034173;
        public static int base_tran_p9 = 2131034174;
        public static int base_white = 2131034175;
        public static int page_state_bg = 2131034798;
        public static int page_state_text = 2131034799;
        public static int page_state_text_bg = 2131034800;
        public static int status_default_color = 2131034855;
        public static int toast_bg_color = 2131034866;
        public static int toast_text_color = 2131034867;
    }

    public static final class drawable {
        private drawable() {}

        
        public static int base_corner_10_solid_white = 2131165278;
        public static int base_corner_5_solid_grayde = 2131165279;
        public static int base_corner_5_solid_tran_p0 = 2131165280;
        public static int base_valdenix_icon = 2131165281;
        public static int base_next_icon = 2131165282;
        public static int base_title_back_black = 2131165283;
        public static int base_title_back_white = 2131165284;
        public static int base_zhanwei = 2131165285;
        public static int dialog_photo_album = 2131165376;
        public static int dialog_take_photo = 2131165377;
        public static int page_loading = 2131165512;
        public static int state_net_error = 2131165561;
        public static int state_net_no_data = 2131165562;
        public static int state_nodata_img = 2131165563;
        public static int toast_bg = 2131165571;
    }

    public static final class id {
        private id() {}

        
        public static int buttonDialogCancel = 2131230852;
        public static int buttonLeft = 2131230854;
        public static int buttonOK = 2131230856;
        public static int buttonRight = 2131230858;
        public static int clTitleView = 2131230898;
        public static int grayLine = 2131231006;
        public static int ivIcon = 2131231088;
        public static int ivTitleLeft = 2131231119;
        public static int ivTitleRight = 2131231120;
        public static int ivTitleRightFirst = 2131231121;
        public static int ivTitleRightSecond = 2131231122;
        public static int ivTitleRightThird = 2131231123;
        public static int layoutButton = 2131231148;
        public static int llPhotoAlbum = 2131231164;
        public static int llTakePhoto = 2131231170;
        public static int rlTitleLeft = 2131231374;
        public static int rlTitleRight = 2131231375;
        public static int rlTitleRightFirst = 2131231376;
        public static int rlTitleRightSecond = 2131231377;
        public static int rlTitleRightThird = 2131231378;
        public static int statusbarutil_fake_status_bar_view = 2131231501;
        public static int statusbarutil_translucent_view = 2131231502;
        public static int textViewMessage = 2131231540;
        public static int textViewTitle = 2131231541;
        public static int titleBarBottomLine = 2131231557;
        public static int titleBottomLine = 2131231563;
        public static int tvBottomLine = 2131231601;
        public static int tvCameraTitle = 2131231605;
        public static int tvContent = 2131231615;
        public static int tvTitle = 2131231671;
        public static int tvTitleLeft = 2131231674;
        public static int tvTitleLeftSub = 2131231675;
        public static int tvTitleRight = 2131231676;
        public static int tvTitleRightFirstSub = 2131231677;
        public static int tvTitleRightSecondSub = 2131231678;
        public static int tvTitleRightSub = 2131231679;
        public static int tvTitleRightThirdSub = 2131231680;
        public static int viewVLine = 2131231711;
    }

    public static final class layout {
        private layout() {}

        
        public static int base_dialog_camera_select = 2131427375;
        public static int base_dialog_input = 2131427376;
        public static int base_dialog_message_btn_h = 2131427377;
        public static int base_dialog_message_btn_v = 2131427378;
        public static int base_dialog_notification = 2131427379;
        public static int base_dialog_notification_v2 = 2131427380;
        public static int base_view_titlebar_center = 2131427381;
        public static int base_view_titlebar_center_four = 2131427382;
        public static int base_view_titlebar_left_right_text_layout = 2131427383;
        public static int base_view_titlebar_normal_layout = 2131427384;
        public static int base_view_titlebar_right_text_layout = 2131427385;
    }

    public static final class string {
        private string() {}

        
        public static int agree = 2131689499;
        public static int audio_permission = 2131689511;
        public static int audio_permission_title = 2131689512;
        public static int auth_ts = 2131689513;
        public static int base_cancel = 2131689516;
        public static int base_confirm = 2131689517;
        public static int base_dont_save = 2131689518;
        public static int base_more = 2131689519;
        public static int base_permission_all = 2131689520;
        public static int base_permission_calendar = 2131689521;
        public static int base_permission_camera = 2131689522;
        public static int base_permission_location = 2131689523;
        public static int base_permission_micro = 2131689524;
        public static int base_permission_phone = 2131689525;
        public static int base_permission_server = 2131689526;
        public static int base_permission_store = 2131689527;
        public static int base_permission_store_calendar = 2131689528;
        public static int base_permission_store_camera = 2131689529;
        public static int base_permission_store_camera_location = 2131689530;
        public static int base_permission_store_micro = 2131689531;
        public static int base_permission_store_setting = 2131689532;
        public static int base_permission_store_share = 2131689533;
        public static int base_save = 2131689534;
        public static int calendar_permission = 2131689549;
        public static int calendar_permission_title = 2131689550;
        public static int camera_permission = 2131689552;
        public static int camera_permission_title = 2131689554;
        public static int clear_cache_permission_ts = 2131689561;
        public static int copied = 2131689565;
        public static int forbid = 2131689589;
        public static int get_avatar_size = 2131689590;
        public static int kxb_permission_ts = 2131689606;
        public static int location_permission = 2131689607;
        public static int location_permission_title = 2131689608;
        public static int normal_permission_ts = 2131689698;
        public static int open_camera_permission_ts = 2131689701;
        public static int phone_status_permission = 2131689717;
        public static int phone_status_permission_title = 2131689718;
        public static int pic_save_image_fail = 2131689720;
        public static int record_audio_permission_str = 2131689733;
        public static int record_start_permission_ts = 2131689735;
        public static int recording = 2131689736;
        public static int save_success = 2131689743;
        public static int select_photo_permission_ts = 2131689749;
        public static int server_permission_ts = 2131689845;
        public static int storage_permission = 2131689876;
        public static int storage_permission_title = 2131689877;
        public static int webview_cache_permission_ts = 2131689881;
    }

    public static final class style {
        private style() {}

        
        public static int LightFragmentDialog = 2131755292;
        public static int NotificationTopDialog = 2131755316;
        public static int NotificationTopDialogAnim = 2131755317;
    }

    public static final class styleable {
        private styleable() {}

        
        public static int[] CircleProgressBar = new int[] {
            2130903667 /* CircleProgressBar.lineWidth */,
            2130903843 /* CircleProgressBar.progressColor */
        };


        public static int[] GradientTextView = new int[] {
            2130903508 /* GradientTextView.gradient_bold */,
            2130903509 /* GradientTextView.gradient_end_color */,
            2130903510 /* GradientTextView.gradient_start_color */
        };


        public static int[] SwitchButton = new int[] {
            2130903862 /* SwitchButton.sb_background */,
            2130903863 /* SwitchButton.sb_border_width */,
            2130903864 /* SwitchButton.sb_button_color */,
            2130903865 /* SwitchButton.sb_checked */,
            2130903866 /* SwitchButton.sb_checked_color */,
            2130903867 /* SwitchButton.sb_checkedbutton_color */,
            2130903868 /* SwitchButton.sb_checkline_color */,
            2130903869 /* SwitchButton.sb_checkline_width */,
            2130903870 /* SwitchButton.sb_effect_duration */,
            2130903871 /* SwitchButton.sb_enable_effect */,
            2130903876 /* SwitchButton.sb_shadow_color */,
            2130903877 /* SwitchButton.sb_shadow_effect */,
            2130903878 /* SwitchButton.sb_shadow_offset */,
            2130903879 /* SwitchButton.sb_shadow_radius */,
            2130903880 /* SwitchButton.sb_show_indicator */,
            2130903881 /* SwitchButton.sb_uncheck_color */,
            2130903882 /* SwitchButton.sb_uncheckbutton_color */,
            2130903883 /* SwitchButton.sb_uncheckcircle_color */,
            2130903884 /* SwitchButton.sb_uncheckcircle_radius */,
            2130903885 /* SwitchButton.sb_uncheckcircle_width */
        };


        public static int[] TitleBar = new int[] {
            2130904125 /* TitleBar.titleBar_bg */,
            2130904126 /* TitleBar.titleBar_title */
        };

        public static int CircleProgressBar_lineWidth = 0;
        public static int CircleProgressBar_progressColor = 1;
        public static int GradientTextView_gradient_bold = 0;
        public static int GradientTextView_gradient_end_color = 1;
        public static int GradientTextView_gradient_start_color = 2;
        public static int SwitchButton_sb_background = 0;
        public static int SwitchButton_sb_border_width = 1;
        public static int SwitchButton_sb_button_color = 2;
        public static int SwitchButton_sb_checked = 3;
        public static int SwitchButton_sb_checked_color = 4;
        public static int SwitchButton_sb_checkedbutton_color = 5;
        public static int SwitchButton_sb_checkline_color = 6;
        public static int SwitchButton_sb_checkline_width = 7;
        public static int SwitchButton_sb_effect_duration = 8;
        public static int SwitchButton_sb_enable_effect = 9;
        public static int SwitchButton_sb_shadow_color = 10;
        public static int SwitchButton_sb_shadow_effect = 11;
        public static int SwitchButton_sb_shadow_offset = 12;
        public static int SwitchButton_sb_shadow_radius = 13;
        public static int SwitchButton_sb_show_indicator = 14;
        public static int SwitchButton_sb_uncheck_color = 15;
        public static int SwitchButton_sb_uncheckbutton_color = 16;
        public static int SwitchButton_sb_uncheckcircle_color = 17;
        public static int SwitchButton_sb_uncheckcircle_radius = 18;
        public static int SwitchButton_sb_uncheckcircle_width = 19;
        public static int TitleBar_titleBar_bg = 0;
        public static int TitleBar_titleBar_title = 1;
    }
}
