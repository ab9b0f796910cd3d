/*
 * Holds int identifiers for named dimension resources as public static final fields for other code
 * to read; it has no methods.
 */
package unnamed;

/**
 * Fields are declared in ascending order of value across the whole file, and no value repeats, so
 * a new entry's value can be checked for a collision by where it falls in the list.
 */
public final class DimenIds {
    /**
     * Each field initialised inline with a literal is a compile-time constant, so javac copies the
     * value into every class that reads it; changing a value here reaches those classes only after
     * they are recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070004;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070005;
    public static final int abc_action_bar_default_height_material = 0x7f070006;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070007;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070008;
    public static final int abc_action_bar_elevation_material = 0x7f070009;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070010;
    public static final int abc_action_button_min_height_material = 0x7f070011;
    public static final int abc_action_button_min_width_material = 0x7f070012;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070013;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070014;
    public static final int abc_alert_dialog_button_dimen = 0x7f070015;
    public static final int abc_button_inset_horizontal_material = 0x7f070016;
    public static final int abc_button_inset_vertical_material = 0x7f070017;
    public static final int abc_button_padding_horizontal_material = 0x7f070018;
    public static final int abc_button_padding_vertical_material = 0x7f070019;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001a;
    public static final int abc_config_prefDialogWidth = 0x7f07001b;
    public static final int abc_control_corner_material = 0x7f07001c;
    public static final int abc_control_inset_material = 0x7f07001d;
    public static final int abc_control_padding_material = 0x7f07001e;
    public static final int abc_dialog_corner_radius_material = 0x7f07001f;
    public static final int abc_dialog_fixed_height_major = 0x7f070020;
    public static final int abc_dialog_fixed_height_minor = 0x7f070021;
    public static final int abc_dialog_fixed_width_major = 0x7f070022;
    public static final int abc_dialog_fixed_width_minor = 0x7f070023;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070024;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070025;
    public static final int abc_dialog_min_width_major = 0x7f070026;
    public static final int abc_dialog_min_width_minor = 0x7f070027;
    public static final int abc_dialog_padding_material = 0x7f070028;
    public static final int abc_dialog_padding_top_material = 0x7f070029;
    public static final int abc_dialog_title_divider_material = 0x7f07002a;
    public static final int abc_disabled_alpha_material_dark = 0x7f07002b;
    public static final int abc_disabled_alpha_material_light = 0x7f07002c;
    public static final int abc_dropdownitem_icon_width = 0x7f07002d;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002e;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002f;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070030;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070031;
    public static final int abc_edit_text_inset_top_material = 0x7f070032;
    public static final int abc_floating_window_z = 0x7f070033;
    public static final int abc_list_item_height_large_material = 0x7f070034;
    public static final int abc_list_item_height_material = 0x7f070035;
    public static final int abc_list_item_height_small_material = 0x7f070036;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070037;
    public static final int abc_panel_menu_list_width = 0x7f070038;
    public static final int abc_progress_bar_height_material = 0x7f070039;
    public static final int abc_search_view_preferred_height = 0x7f07003a;
    public static final int abc_search_view_preferred_width = 0x7f07003b;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003c;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003d;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003e;
    public static final int abc_switch_padding = 0x7f070042;
    public static final int abc_text_size_body_1_material = 0x7f070043;
    public static final int abc_text_size_body_2_material = 0x7f070044;
    public static final int abc_text_size_button_material = 0x7f070045;
    public static final int abc_text_size_caption_material = 0x7f070046;
    public static final int abc_text_size_display_1_material = 0x7f070047;
    public static final int abc_text_size_display_2_material = 0x7f070048;
    public static final int abc_text_size_display_3_material = 0x7f070049;
    public static final int abc_text_size_display_4_material = 0x7f07004a;
    public static final int abc_text_size_headline_material = 0x7f07004b;
    public static final int abc_text_size_large_material = 0x7f07004c;
    public static final int abc_text_size_medium_material = 0x7f07004d;
    public static final int abc_text_size_menu_header_material = 0x7f07004e;
    public static final int abc_text_size_menu_material = 0x7f07004f;
    public static final int abc_text_size_small_material = 0x7f070050;
    public static final int abc_text_size_subhead_material = 0x7f070051;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070052;
    public static final int abc_text_size_title_material = 0x7f070053;
    public static final int abc_text_size_title_material_toolbar = 0x7f070054;
    /**
     * Declared without an initializer, so it is not a compile-time constant: readers fetch the
     * field at run time, which triggers DimenIds' static initialiser, and it cannot serve as a
     * switch case label.
     */
    public static final int ccp_padding;
    public static final int compat_button_inset_horizontal_material = 0x7f070075;
    public static final int compat_button_inset_vertical_material = 0x7f070076;
    public static final int compat_button_padding_horizontal_material = 0x7f070077;
    public static final int compat_button_padding_vertical_material = 0x7f070078;
    public static final int compat_control_corner_material = 0x7f070079;
    public static final int compat_notification_large_icon_max_height = 0x7f07007a;
    public static final int compat_notification_large_icon_max_width = 0x7f07007b;
    public static final int disabled_alpha_material_dark = 0x7f0700b8;
    public static final int disabled_alpha_material_light = 0x7f0700b9;
    public static final int fastscroll__bubble_corner = 0x7f0700bd;
    public static final int fastscroll__bubble_size = 0x7f0700be;
    public static final int fastscroll__handle_clickable_width = 0x7f0700bf;
    public static final int fastscroll__handle_corner = 0x7f0700c0;
    public static final int fastscroll__handle_height = 0x7f0700c1;
    public static final int fastscroll__handle_inset = 0x7f0700c2;
    public static final int fastscroll__handle_padding = 0x7f0700c3;
    public static final int fastscroll__handle_width = 0x7f0700c4;
    public static final int fastscroll_default_thickness = 0x7f0700c5;
    public static final int fastscroll_margin = 0x7f0700c6;
    public static final int fastscroll_minimum_range = 0x7f0700c7;
    public static final int google_1x = 0x7f0700c8;
    public static final int highlight_alpha_material_colored = 0x7f0700f4;
    public static final int highlight_alpha_material_dark = 0x7f0700f5;
    public static final int highlight_alpha_material_light = 0x7f0700f6;
    public static final int hint_alpha_material_dark = 0x7f0700f7;
    public static final int hint_alpha_material_light = 0x7f0700f8;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700f9;
    public static final int hint_pressed_alpha_material_light = 0x7f0700fa;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700fb;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700fc;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700fd;
    public static final int notification_action_icon_size = 0x7f0702e3;
    public static final int notification_action_text_size = 0x7f0702e4;
    public static final int notification_big_circle_margin = 0x7f0702e5;
    public static final int notification_content_margin_start = 0x7f0702e6;
    public static final int notification_large_icon_height = 0x7f0702e7;
    public static final int notification_large_icon_width = 0x7f0702e8;
    public static final int notification_main_column_padding_top = 0x7f0702e9;
    public static final int notification_media_narrow_margin = 0x7f0702ea;
    public static final int notification_right_icon_size = 0x7f0702eb;
    public static final int notification_right_side_padding_top = 0x7f0702ec;
    public static final int notification_small_icon_background_padding = 0x7f0702ed;
    public static final int notification_small_icon_size_as_large = 0x7f0702ee;
    public static final int notification_subtext_size = 0x7f0702ef;
    public static final int notification_top_pad = 0x7f0702f0;
    public static final int notification_top_pad_large_text = 0x7f0702f1;
    public static final int tooltip_corner_radius = 0x7f070312;
    public static final int tooltip_horizontal_padding = 0x7f070313;
    public static final int tooltip_margin = 0x7f070314;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070315;
    public static final int tooltip_precise_anchor_threshold = 0x7f070316;
    public static final int tooltip_vertical_padding = 0x7f070317;
    public static final int tooltip_y_offset_non_touch = 0x7f070318;
    public static final int tooltip_y_offset_touch = 0x7f070319;

    static {
        // The only assignment to ccp_padding; Java's definite-assignment rules require exactly one
        // such assignment to a blank static final field before the static initialiser finishes.
        ccp_padding = 0x7f07005c;
    }
}
