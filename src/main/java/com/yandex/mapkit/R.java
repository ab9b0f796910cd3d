package com.yandex.mapkit;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int buttonSize = 2130968744;
        public static final int circleCrop = 2130968923;
        public static final int colorScheme = 2130968989;
        public static final int font = 2130969275;
        public static final int fontProviderAuthority = 2130969277;
        public static final int fontProviderCerts = 2130969278;
        public static final int fontProviderFetchStrategy = 2130969279;
        public static final int fontProviderFetchTimeout = 2130969280;
        public static final int fontProviderPackage = 2130969281;
        public static final int fontProviderQuery = 2130969282;
        public static final int fontStyle = 2130969284;
        public static final int fontWeight = 2130969286;
        public static final int gldebug = 2130969292;
        public static final int imageAspectRatio = 2130969330;
        public static final int imageAspectRatioAdjust = 2130969331;
        public static final int movable = 2130969729;
        public static final int noninteractive = 2130969751;
        public static final int scopeUris = 2130969869;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099773;
        public static final int common_google_signin_btn_text_dark_default = 2131099774;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099775;
        public static final int common_google_signin_btn_text_dark_focused = 2131099776;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099777;
        public static final int common_google_signin_btn_text_light = 2131099778;
        public static final int common_google_signin_btn_text_light_default = 2131099779;
        public static final int common_google_signin_btn_text_light_disabled = 2131099780;
        public static final int common_google_signin_btn_text_light_focused = 2131099781;
        public static final int common_google_signin_btn_text_light_pressed = 2131099782;
        public static final int common_google_signin_btn_tint = 2131099783;
        public static final int notification_action_color_filter = 2131100331;
        public static final int notification_icon_bg_color = 2131100332;
        public static final int ripple_material_light = 2131100353;
        public static final int secondary_text_default_material_light = 2131100355;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165301;
        public static final int compat_button_inset_vertical_material = 2131165302;
        public static final int compat_button_padding_horizontal_material = 2131165303;
        public static final int compat_button_padding_vertical_material = 2131165304;
        public static final int compat_control_corner_material = 2131165305;
        public static final int notification_action_icon_size = 2131165923;
        public static final int notification_action_text_size = 2131165924;
        public static final int notification_big_circle_margin = 2131165925;
        public static final int notification_content_margin_start = 2131165926;
        public static final int notification_large_icon_height = 2131165927;
        public static final int notification_large_icon_width = 2131165928;
        public static final int notification_main_column_padding_top = 2131165929;
        public static final int notification_media_narrow_margin = 2131165930;
        public static final int notification_right_icon_size = 2131165931;
        public static final int notification_right_side_padding_top = 2131165932;
        public static final int notification_small_icon_background_padding = 2131165933;
        public static final int notification_small_icon_size_as_large = 2131165934;
        public static final int notification_subtext_size = 2131165935;
        public static final int notification_top_pad = 2131165936;
        public static final int notification_top_pad_large_text = 2131165937;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131231014;
        public static final int common_google_signin_btn_icon_dark = 2131231015;
        public static final int common_google_signin_btn_icon_dark_focused = 2131231016;
        public static final int common_google_signin_btn_icon_dark_normal = 2131231017;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131231018;
        public static final int common_google_signin_btn_icon_disabled = 2131231019;
        public static final int common_google_signin_btn_icon_light = 2131231020;
        public static final int common_google_signin_btn_icon_light_focused = 2131231021;
        public static final int common_google_signin_btn_icon_light_normal = 2131231022;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131231023;
        public static final int common_google_signin_btn_text_dark = 2131231024;
        public static final int common_google_signin_btn_text_dark_focused = 2131231025;
        public static final int common_google_signin_btn_text_dark_normal = 2131231026;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131231027;
        public static final int common_google_signin_btn_text_disabled = 2131231028;
        public static final int common_google_signin_btn_text_light = 2131231029;
        public static final int common_google_signin_btn_text_light_focused = 2131231030;
        public static final int common_google_signin_btn_text_light_normal = 2131231031;
        public static final int common_google_signin_btn_text_light_normal_background = 2131231032;
        public static final int googleg_disabled_color_18 = 2131231297;
        public static final int googleg_standard_color_18 = 2131231298;
        public static final int notification_action_background = 2131231735;
        public static final int notification_bg = 2131231736;
        public static final int notification_bg_low = 2131231737;
        public static final int notification_bg_low_normal = 2131231738;
        public static final int notification_bg_low_pressed = 2131231739;
        public static final int notification_bg_normal = 2131231740;
        public static final int notification_bg_normal_pressed = 2131231741;
        public static final int notification_icon_background = 2131231742;
        public static final int notification_template_icon_bg = 2131231743;
        public static final int notification_template_icon_low_bg = 2131231744;
        public static final int notification_tile_bg = 2131231745;
        public static final int notify_panel_notification_icon_bg = 2131231746;
        public static final int yandex_logo_en = 2131231798;
        public static final int yandex_logo_en_white = 2131231799;
        public static final int yandex_logo_ru = 2131231800;
        public static final int yandex_logo_ru_white = 2131231801;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361933;
        public static final int action_divider = 2131361946;
        public static final int action_image = 2131361956;
        public static final int action_text = 2131361993;
        public static final int actions = 2131362005;
        public static final int adjust_height = 2131362031;
        public static final int adjust_width = 2131362032;
        public static final int async = 2131362132;
        public static final int auto = 2131362133;
        public static final int blocking = 2131362166;
        public static final int chronometer = 2131362293;
        public static final int dark = 2131362440;
        public static final int forever = 2131362636;
        public static final int icon = 2131362729;
        public static final int icon_group = 2131362735;
        public static final int icon_only = 2131362736;
        public static final int info = 2131362776;
        public static final int italic = 2131362813;
        public static final int light = 2131362877;
        public static final int line1 = 2131362878;
        public static final int line3 = 2131362879;
        public static final int none = 2131363108;
        public static final int normal = 2131363109;
        public static final int notification_background = 2131363116;
        public static final int notification_main_column = 2131363118;
        public static final int notification_main_column_container = 2131363119;
        public static final int right_icon = 2131363460;
        public static final int right_side = 2131363466;
        public static final int standard = 2131363617;
        public static final int tag_transition_group = 2131363667;
        public static final int text = 2131363689;
        public static final int text2 = 2131363690;
        public static final int time = 2131363749;
        public static final int title = 2131363754;
        public static final int wide = 2131363959;

        private id() {
        }
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427339;
        public static final int status_bar_notification_info_maxnum = 2131427381;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558674;
        public static final int notification_action_tombstone = 2131558675;
        public static final int notification_template_custom_big = 2131558682;
        public static final int notification_template_icon_group = 2131558683;
        public static final int notification_template_part_chronometer = 2131558687;
        public static final int notification_template_part_time = 2131558688;

        private layout() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131951939;
        public static final int common_google_play_services_enable_text = 2131951940;
        public static final int common_google_play_services_enable_title = 2131951941;
        public static final int common_google_play_services_install_button = 2131951942;
        public static final int common_google_play_services_install_text = 2131951943;
        public static final int common_google_play_services_install_title = 2131951944;
        public static final int common_google_play_services_notification_ticker = 2131951946;
        public static final int common_google_play_services_unknown_issue = 2131951947;
        public static final int common_google_play_services_unsupported_text = 2131951948;
        public static final int common_google_play_services_update_button = 2131951949;
        public static final int common_google_play_services_update_text = 2131951950;
        public static final int common_google_play_services_update_title = 2131951951;
        public static final int common_google_play_services_updating_text = 2131951952;
        public static final int common_google_play_services_wear_update_text = 2131951953;
        public static final int common_open_on_phone = 2131951954;
        public static final int common_signin_button_text = 2131951955;
        public static final int common_signin_button_text_long = 2131951956;
        public static final int status_bar_notification_info_overflow = 2131952675;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017646;
        public static final int TextAppearance_Compat_Notification_Info = 2132017647;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017649;
        public static final int TextAppearance_Compat_Notification_Time = 2132017652;
        public static final int TextAppearance_Compat_Notification_Title = 2132017654;
        public static final int Widget_Compat_NotificationActionContainer = 2132018013;
        public static final int Widget_Compat_NotificationActionText = 2132018014;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int PlatformView_gldebug = 0;
        public static final int PlatformView_movable = 1;
        public static final int PlatformView_noninteractive = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] FontFamily = {2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969275, 2130969284, 2130969285, 2130969286, 2130970139};
        public static final int[] LoadingImageView = {2130968923, 2130969330, 2130969331};
        public static final int[] PlatformView = {2130969292, 2130969729, 2130969751};
        public static final int[] SignInButton = {2130968744, 2130968989, 2130969869};

        private styleable() {
        }
    }
}
