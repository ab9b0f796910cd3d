/*
 * Holds named int constants, one public static final field per name, with no methods and no
 * instance state. All but two fields get literal values in their declarations, which makes them
 * compile-time constants. amu_bubble_mask and amu_bubble_shadow are blank finals, assigned only in
 * the static initializer at the end.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance carries nothing, since every field is static.
 */
public final class DrawableResourceIds
{

    /**
     * javac copies each literal-initialized value into every class that reads it. Changing a
     * literal here therefore leaves classes already compiled against the old value unchanged until
     * they are recompiled.
     */
    public static final int abc_btn_radio_material = 2131230750;

    /**
     * Reading any literal-initialized field from another class does not load or initialize this
     * class, because the reader already holds the value. Only reads of the two amu fields cause
     * initialization.
     */
    public static final int abc_star_half_black_48dp = 2131230805;

    /**
     * Every literal here lies between 2131230741 and 2131231793, below Integer.MAX_VALUE
     * (2147483647). A literal above that limit would not compile as an int.
     */
    public static final int notification_bg_low_pressed = 2131231739;

    public static final int abc_spinner_mtrl_am_alpha = 2131230802;

    public static final int abc_ic_voice_search_api_material = 2131230774;

    public static final int abc_text_select_handle_middle_mtrl = 2131230812;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230772;

    /**
     * These are plain ints, so the type system does not tie them to this class. Any int can be
     * passed where one of these values is expected, and the compiler will not notice.
     */
    public static final int common_google_signin_btn_text_light_normal = 2131231031;

    public static final int abc_btn_check_material_anim = 2131230745;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230768;

    public static final int abc_vector_test = 2131230819;

    public static final int abc_spinner_textfield_background_material = 2131230803;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230817;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230816;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230814;

    public static final int abc_edit_text_material = 2131230761;

    public static final int googleg_disabled_color_18 = 2131231297;

    public static final int common_full_open_on_phone = 2131231014;

    /**
     * Declaration order carries no meaning: each field is independent, so moving or adding
     * declarations leaves every value unchanged.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230752;

    public static final int abc_ic_ab_back_material = 2131230762;

    public static final int btn_checkbox_unchecked_mtrl = 2131230957;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230794;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230789;

    public static final int abc_btn_check_material = 2131230744;

    public static final int abc_list_divider_mtrl_alpha = 2131230778;

    public static final int abc_btn_default_mtrl_shape = 2131230749;

    public static final int abc_list_longpressed_holo = 2131230780;

    public static final int abc_cab_background_top_material = 2131230757;

    public static final int notification_action_background = 2131231735;

    public static final int abc_item_background_holo_dark = 2131230775;

    public static final int abc_ic_clear_material = 2131230764;

    public static final int common_google_signin_btn_icon_dark = 2131231015;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230771;

    public static final int abc_ratingbar_indicator_material = 2131230791;

    public static final int btn_radio_off_mtrl = 2131230959;

    public static final int abc_tab_indicator_material = 2131230808;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230763;

    /**
     * Reflection sees each field as static and final, so Field.setInt throws
     * IllegalAccessException and the value stays the same, even after setAccessible(true).
     */
    public static final int notification_template_icon_bg = 2131231743;

    public static final int abc_list_pressed_holo_dark = 2131230781;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230758;

    public static final int abc_ic_go_search_api_material = 2131230766;

    public static final int notification_bg = 2131231736;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230795;

    public static final int common_google_signin_btn_icon_disabled = 2131231019;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230797;

    public static final int googleg_standard_color_18 = 2131231298;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230746;

    public static final int notification_tile_bg = 2131231745;

    public static final int abc_seekbar_thumb_material = 2131230799;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230956;

    public static final int abc_list_focused_holo = 2131230779;

    public static final int abc_list_selector_background_transition_holo_light = 2131230784;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230796;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230765;

    public static final int abc_textfield_default_mtrl_alpha = 2131230815;

    public static final int notification_bg_low_normal = 2131231738;

    public static final int common_google_signin_btn_icon_light = 2131231020;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231027;

    public static final int abc_item_background_holo_light = 2131230776;

    public static final int common_google_signin_btn_text_dark = 2131231024;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230770;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230798;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231016;

    public static final int abc_switch_thumb_material = 2131230806;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230767;

    public static final int abc_ratingbar_material = 2131230792;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230960;

    public static final int abc_list_selector_holo_dark = 2131230787;

    public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;

    public static final int tooltip_frame_dark = 2131231792;

    public static final int abc_list_selector_disabled_holo_dark = 2131230785;

    public static final int notification_bg_low = 2131231737;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230809;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230962;

    /**
     * This field has no initializer, so it is not a constant variable. The compiler requires the
     * static block below to assign it exactly once before class initialization completes.
     */
    public static final int amu_bubble_shadow;

    public static final int abc_cab_background_internal_bg = 2131230756;

    public static final int abc_popup_background_mtrl_mult = 2131230790;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230755;

    public static final int abc_dialog_material_background = 2131230760;

    public static final int abc_seekbar_tick_mark_material = 2131230800;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231032;

    public static final int abc_text_select_handle_right_mtrl = 2131230813;

    public static final int abc_btn_radio_material_anim = 2131230751;

    public static final int abc_text_select_handle_left_mtrl = 2131230811;

    public static final int abc_ic_menu_overflow_material = 2131230769;

    public static final int common_google_signin_btn_icon_light_focused = 2131231021;

    public static final int abc_star_black_48dp = 2131230804;

    public static final int common_google_signin_btn_text_dark_normal = 2131231026;

    public static final int test_level_drawable = 2131231789;

    public static final int abc_action_bar_item_background_material = 2131230742;

    public static final int abc_seekbar_track_material = 2131230801;

    public static final int abc_btn_borderless_material = 2131230743;

    public static final int abc_list_divider_material = 2131230777;

    /**
     * Like amu_bubble_shadow, this field gets its value only from the static block. Unlike the
     * literal-initialized fields, it cannot serve as a switch case label, which needs a constant
     * expression.
     */
    public static final int amu_bubble_mask;

    public static final int notification_template_icon_low_bg = 2131231744;

    public static final int abc_text_cursor_material = 2131230810;

    public static final int abc_list_pressed_holo_light = 2131230782;

    public static final int common_google_signin_btn_text_disabled = 2131231028;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231023;

    public static final int abc_control_background_material = 2131230759;

    public static final int notify_panel_notification_icon_bg = 2131231746;

    public static final int common_google_signin_btn_icon_light_normal = 2131231022;

    public static final int abc_btn_colored_material = 2131230748;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231017;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230958;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230747;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230753;

    public static final int abc_list_selector_holo_light = 2131230788;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230783;

    public static final int notification_bg_normal = 2131231740;

    public static final int abc_list_selector_disabled_holo_light = 2131230786;

    public static final int btn_checkbox_checked_mtrl = 2131230955;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231018;

    public static final int tooltip_frame_light = 2131231793;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230754;

    public static final int notification_icon_background = 2131231742;

    public static final int abc_ic_search_api_material = 2131230773;

    public static final int common_google_signin_btn_text_light_focused = 2131231030;

    public static final int common_google_signin_btn_text_dark_focused = 2131231025;

    public static final int abc_ratingbar_small_material = 2131230793;

    public static final int abc_switch_track_mtrl_alpha = 2131230807;

    public static final int abc_textfield_search_material = 2131230818;

    public static final int common_google_signin_btn_text_light = 2131231029;

    public static final int notification_bg_normal_pressed = 2131231741;

    public static final int btn_radio_on_mtrl = 2131230961;

    /**
     * Runs once, when the class is first initialized. Constant fields are set before any
     * initializer code runs, so only these two assignments have an effect here.
     */
    static
    {
        // Removing either assignment is a compile error, because a blank static final must be
        // definitely assigned by the end of the static initializers.
        amu_bubble_mask = 2131230820;
        // Neither assignment reads the other field, so swapping their order leaves both values the
        // same.
        amu_bubble_shadow = 2131230821;
    }
}
