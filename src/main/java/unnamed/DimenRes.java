/*
 * Holds integer identifiers for dimension resources, one public static final int per name, with no
 * methods. Most fields have constant initializers, while seven are blank finals assigned in the
 * static initializer at the end of the class. Fields are listed alphabetically by name, and their
 * values rise in that same order, so the first field holds the smallest value and the last field
 * the largest.
 */
package unnamed;

/**
 * Java treats each field that has a constant initializer on its own line as a constant variable.
 * Readers in other classes embed that value when they are built, so a changed value reaches them
 * only after they are rebuilt too.
 */
public final class DimenRes {
    /**
     * The abc_ entries start here at 2131165188, and each later name in the block is one higher
     * than the one before, up to 2131165268 at the end of the block, apart from the two skips
     * noted below.
     */
    public static final int abc_action_bar_content_inset_material = 2131165188;
    public static final int abc_action_bar_content_inset_with_nav = 2131165189;
    public static final int abc_action_bar_default_height_material = 2131165190;
    public static final int abc_action_bar_default_padding_end_material = 2131165191;
    public static final int abc_action_bar_default_padding_start_material = 2131165192;
    public static final int abc_action_bar_elevation_material = 2131165193;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
    public static final int abc_action_bar_stacked_max_height = 2131165197;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
    public static final int abc_action_button_min_height_material = 2131165201;
    public static final int abc_action_button_min_width_material = 2131165202;
    public static final int abc_action_button_min_width_overflow_material = 2131165203;
    public static final int abc_alert_dialog_button_bar_height = 2131165204;
    public static final int abc_alert_dialog_button_dimen = 2131165205;
    public static final int abc_button_inset_horizontal_material = 2131165206;
    public static final int abc_button_inset_vertical_material = 2131165207;
    public static final int abc_button_padding_horizontal_material = 2131165208;
    public static final int abc_button_padding_vertical_material = 2131165209;
    public static final int abc_cascading_menus_min_smallest_width = 2131165210;
    public static final int abc_config_prefDialogWidth = 2131165211;
    public static final int abc_control_corner_material = 2131165212;
    public static final int abc_control_inset_material = 2131165213;
    public static final int abc_control_padding_material = 2131165214;
    public static final int abc_dialog_corner_radius_material = 2131165215;
    public static final int abc_dialog_fixed_height_major = 2131165216;
    public static final int abc_dialog_fixed_height_minor = 2131165217;
    public static final int abc_dialog_fixed_width_major = 2131165218;
    public static final int abc_dialog_fixed_width_minor = 2131165219;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
    public static final int abc_dialog_list_padding_top_no_title = 2131165221;
    public static final int abc_dialog_min_width_major = 2131165222;
    public static final int abc_dialog_min_width_minor = 2131165223;
    public static final int abc_dialog_padding_material = 2131165224;
    public static final int abc_dialog_padding_top_material = 2131165225;
    public static final int abc_dialog_title_divider_material = 2131165226;
    public static final int abc_disabled_alpha_material_dark = 2131165227;
    public static final int abc_disabled_alpha_material_light = 2131165228;
    public static final int abc_dropdownitem_icon_width = 2131165229;
    public static final int abc_dropdownitem_text_padding_left = 2131165230;
    public static final int abc_dropdownitem_text_padding_right = 2131165231;
    public static final int abc_edit_text_inset_bottom_material = 2131165232;
    public static final int abc_edit_text_inset_horizontal_material = 2131165233;
    public static final int abc_edit_text_inset_top_material = 2131165234;
    public static final int abc_floating_window_z = 2131165235;
    /**
     * The value jumps from 2131165235 on the line above to 2131165239 here; the three numbers in
     * between have no field in this class.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131165239;
    public static final int abc_panel_menu_list_width = 2131165240;
    public static final int abc_progress_bar_height_material = 2131165241;
    public static final int abc_search_view_preferred_height = 2131165242;
    public static final int abc_search_view_preferred_width = 2131165243;
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    public static final int abc_seekbar_track_progress_height_material = 2131165245;
    public static final int abc_select_dialog_padding_start_material = 2131165246;
    /**
     * Another skip: 2131165246 above and 2131165250 here, with no field for the values in between.
     */
    public static final int abc_switch_padding = 2131165250;
    public static final int abc_text_size_body_1_material = 2131165251;
    public static final int abc_text_size_body_2_material = 2131165252;
    public static final int abc_text_size_button_material = 2131165253;
    public static final int abc_text_size_caption_material = 2131165254;
    public static final int abc_text_size_display_1_material = 2131165255;
    public static final int abc_text_size_display_2_material = 2131165256;
    public static final int abc_text_size_display_3_material = 2131165257;
    public static final int abc_text_size_display_4_material = 2131165258;
    public static final int abc_text_size_headline_material = 2131165259;
    public static final int abc_text_size_large_material = 2131165260;
    public static final int abc_text_size_medium_material = 2131165261;
    public static final int abc_text_size_menu_header_material = 2131165262;
    public static final int abc_text_size_menu_material = 2131165263;
    public static final int abc_text_size_small_material = 2131165264;
    public static final int abc_text_size_subhead_material = 2131165265;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165266;
    public static final int abc_text_size_title_material = 2131165267;
    public static final int abc_text_size_title_material_toolbar = 2131165268;
    /**
     * Blank final: it has no initializer here and gets 2131165277 in the static block below, so it
     * is not a constant expression. Readers therefore fetch it at run time instead of embedding
     * it, and it cannot serve as a case label in a switch statement.
     */
    public static final int chevrons_top_margin;
    /**
     * The compat_ entries run from 2131165301 to 2131165307 in steps of one, just before
     * current_month_header_height at 2131165308.
     */
    public static final int compat_button_inset_horizontal_material = 2131165301;
    public static final int compat_button_inset_vertical_material = 2131165302;
    public static final int compat_button_padding_horizontal_material = 2131165303;
    public static final int compat_button_padding_vertical_material = 2131165304;
    public static final int compat_control_corner_material = 2131165305;
    public static final int compat_notification_large_icon_max_height = 2131165306;
    public static final int compat_notification_large_icon_max_width = 2131165307;
    /**
     * Another blank final. Its value 2131165308 falls between
     * compat_notification_large_icon_max_width (2131165307) and current_month_header_padding_sides
     * (2131165309), so the ascending order holds even though the value is assigned later.
     */
    public static final int current_month_header_height;
    public static final int current_month_header_padding_sides = 2131165309;
    /**
     * Like the field two lines above, this one is set in the static block, to 2131165310.
     */
    public static final int current_month_top_margin;
    /**
     * Set in the static block to 2131165313, three above current_month_top_margin.
     */
    public static final int day_of_month_height_ratio;
    /**
     * The disabled_alpha pair (2131165368, 2131165369) differs from the abc_disabled_alpha pair
     * above (2131165227, 2131165228), so the shorter and longer names are separate identifiers.
     */
    public static final int disabled_alpha_material_dark = 2131165368;
    public static final int disabled_alpha_material_light = 2131165369;
    /**
     * Blank final set to 2131165370 in the static block, directly after the disabled_alpha pair.
     */
    public static final int divider_height;
    public static final int fastscroll_default_thickness = 2131165381;
    public static final int fastscroll_margin = 2131165382;
    public static final int fastscroll_minimum_range = 2131165383;
    public static final int header_main_padding_horizontal = 2131165385;
    public static final int header_main_padding_vertical_bottom = 2131165386;
    public static final int header_main_padding_vertical_top = 2131165387;
    public static final int header_main_text_size_date = 2131165388;
    public static final int header_main_text_size_year = 2131165389;
    /**
     * The highlight_, hint_ and item_touch_helper_ entries form one unbroken run from 2131165428
     * to 2131165437.
     */
    public static final int highlight_alpha_material_colored = 2131165428;
    public static final int highlight_alpha_material_dark = 2131165429;
    public static final int highlight_alpha_material_light = 2131165430;
    public static final int hint_alpha_material_dark = 2131165431;
    public static final int hint_alpha_material_light = 2131165432;
    public static final int hint_pressed_alpha_material_dark = 2131165433;
    public static final int hint_pressed_alpha_material_light = 2131165434;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165435;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165436;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165437;
    public static final int month_sidebar_width_percent = 2131165721;
    /**
     * The notification_ entries form an unbroken run of fifteen values, 2131165923 through
     * 2131165937.
     */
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
    /**
     * The tooltip_ entries run from 2131165970 through 2131165977, and the week_day_row pair
     * continues directly at 2131165978 and 2131165979.
     */
    public static final int tooltip_corner_radius = 2131165970;
    public static final int tooltip_horizontal_padding = 2131165971;
    public static final int tooltip_margin = 2131165972;
    public static final int tooltip_precise_anchor_extra_offset = 2131165973;
    public static final int tooltip_precise_anchor_threshold = 2131165974;
    public static final int tooltip_vertical_padding = 2131165975;
    public static final int tooltip_y_offset_non_touch = 2131165976;
    public static final int tooltip_y_offset_touch = 2131165977;
    public static final int week_day_row_column_text_size = 2131165978;
    public static final int week_day_row_height = 2131165979;
    /**
     * The year_list_row_ pair (2131165998, 2131165999) is followed by the two year_month_list
     * values, 2131166000 and 2131166001, which are assigned in the static block.
     */
    public static final int year_list_row_height = 2131165998;
    public static final int year_list_row_padding = 2131165999;
    public static final int year_month_list_text_size;
    public static final int year_month_list_text_size_selected;

    static {
        // This block runs once, when DimenRes is initialized on first active use. Java requires
        // each of the seven blank finals to be definitely assigned exactly once here.
        chevrons_top_margin = 2131165277;
        current_month_header_height = 2131165308;
        current_month_top_margin = 2131165310;
        day_of_month_height_ratio = 2131165313;
        divider_height = 2131165370;
        // These two values continue straight on from year_list_row_padding (2131165999), so the
        // last field in declaration order also holds the largest value.
        year_month_list_text_size = 2131166000;
        year_month_list_text_size_selected = 2131166001;
    }
}
