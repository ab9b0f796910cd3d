/*
 * Maps names to int constants, one public static final field each, with no methods and no other
 * state. Every value shares the upper half 0x7f08 and differs only in its low 16 bits, no two
 * fields share a value, and the values rise strictly from the first field to the last.
 */
package unnamed;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it;
 * after a value here changes, those classes must be recompiled too or they keep the old number.
 */
public final class DrawableResources {

  /**
   * The values are not consecutive across the class, so no field can be computed from its
   * neighbour by adding one. They do step by one inside each run; this first run goes from
   * 0x7f080015 to 0x7f080053 over 63 fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080015;

  public static final int abc_action_bar_item_background_material = 0x7f080016;

  public static final int abc_btn_borderless_material = 0x7f080017;

  public static final int abc_btn_check_material = 0x7f080018;

  public static final int abc_btn_check_material_anim = 0x7f080019;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001b;

  public static final int abc_btn_colored_material = 0x7f08001c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08001d;

  public static final int abc_btn_radio_material = 0x7f08001e;

  public static final int abc_btn_radio_material_anim = 0x7f08001f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080020;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080021;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080022;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080023;

  public static final int abc_cab_background_internal_bg = 0x7f080024;

  public static final int abc_cab_background_top_material = 0x7f080025;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080026;

  public static final int abc_control_background_material = 0x7f080027;

  public static final int abc_dialog_material_background = 0x7f080028;

  public static final int abc_edit_text_material = 0x7f080029;

  public static final int abc_ic_ab_back_material = 0x7f08002a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002b;

  public static final int abc_ic_clear_material = 0x7f08002c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002d;

  public static final int abc_ic_go_search_api_material = 0x7f08002e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080030;

  public static final int abc_ic_menu_overflow_material = 0x7f080031;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080032;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080033;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080034;

  public static final int abc_ic_search_api_material = 0x7f080035;

  public static final int abc_ic_voice_search_api_material = 0x7f080036;

  public static final int abc_item_background_holo_dark = 0x7f080037;

  public static final int abc_item_background_holo_light = 0x7f080038;

  public static final int abc_list_divider_material = 0x7f080039;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08003a;

  public static final int abc_list_focused_holo = 0x7f08003b;

  public static final int abc_list_longpressed_holo = 0x7f08003c;

  public static final int abc_list_pressed_holo_dark = 0x7f08003d;

  public static final int abc_list_pressed_holo_light = 0x7f08003e;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003f;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080040;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080041;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080042;

  public static final int abc_list_selector_holo_dark = 0x7f080043;

  public static final int abc_list_selector_holo_light = 0x7f080044;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080045;

  public static final int abc_popup_background_mtrl_mult = 0x7f080046;

  public static final int abc_ratingbar_indicator_material = 0x7f080047;

  public static final int abc_ratingbar_material = 0x7f080048;

  public static final int abc_ratingbar_small_material = 0x7f080049;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004a;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004b;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004c;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004d;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004e;

  public static final int abc_seekbar_thumb_material = 0x7f08004f;

  public static final int abc_seekbar_tick_mark_material = 0x7f080050;

  public static final int abc_seekbar_track_material = 0x7f080051;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080052;

  public static final int abc_spinner_textfield_background_material = 0x7f080053;

  /**
   * First gap: the previous field holds 0x7f080053 and this one 0x7f080056, so 0x7f080054 and
   * 0x7f080055 have no field here; the five fields from here step by one to 0x7f08005a.
   */
  public static final int abc_switch_thumb_material = 0x7f080056;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080057;

  public static final int abc_tab_indicator_material = 0x7f080058;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080059;

  public static final int abc_text_cursor_material = 0x7f08005a;

  /**
   * Second gap: after 0x7f08005a the values resume at 0x7f08005e, leaving out 0x7f08005b to
   * 0x7f08005d; the six fields from here to abc_vector_test end this run at 0x7f080063.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005f;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080060;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080061;

  public static final int abc_textfield_search_material = 0x7f080062;

  public static final int abc_vector_test = 0x7f080063;

  /**
   * A wide jump from 0x7f080063 to 0x7f0800eb, 136 values apart; the eight btn_ fields then step
   * by one up to 0x7f0800f2.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800eb;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ec;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ed;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ee;

  public static final int btn_radio_off_mtrl = 0x7f0800ef;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f0;

  public static final int btn_radio_on_mtrl = 0x7f0800f1;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f2;

  /**
   * This run steps by one from 0x7f08010f to 0x7f080115 over seven fields, then skips 0x7f080116
   * to 0x7f080118 before the next field.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f08010f;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080110;

  public static final int com_facebook_auth_dialog_header_background = 0x7f080111;

  public static final int com_facebook_button_background = 0x7f080112;

  public static final int com_facebook_button_icon = 0x7f080113;

  public static final int com_facebook_button_like_background = 0x7f080114;

  public static final int com_facebook_button_like_icon_selected = 0x7f080115;

  /**
   * Like every field here this is a plain int, so the compiler cannot tell it from any other int,
   * and passing it where a different kind of id is expected compiles without complaint.
   */
  public static final int com_facebook_close = 0x7f080119;

  public static final int com_facebook_favicon_blue = 0x7f08011a;

  /**
   * The longest run after the first: twelve fields from 0x7f0803f7 to 0x7f080402 with no gap,
   * ending with the notify_ field.
   */
  public static final int notification_action_background = 0x7f0803f7;

  public static final int notification_bg = 0x7f0803f8;

  public static final int notification_bg_low = 0x7f0803f9;

  public static final int notification_bg_low_normal = 0x7f0803fa;

  public static final int notification_bg_low_pressed = 0x7f0803fb;

  public static final int notification_bg_normal = 0x7f0803fc;

  public static final int notification_bg_normal_pressed = 0x7f0803fd;

  public static final int notification_icon_background = 0x7f0803fe;

  public static final int notification_template_icon_bg = 0x7f0803ff;

  public static final int notification_template_icon_low_bg = 0x7f080400;

  public static final int notification_tile_bg = 0x7f080401;

  public static final int notify_panel_notification_icon_bg = 0x7f080402;

  /**
   * The two final fields, 0x7f080430 and 0x7f080431, follow a jump of 46 from 0x7f080402 and close
   * the strictly rising sequence.
   */
  public static final int tooltip_frame_dark = 0x7f080430;

  public static final int tooltip_frame_light = 0x7f080431;
}
