/*
 * Integer id constants, one per view or tag name, listed in ascending numeric order that follows
 * the text sort order of the names, apart from amu_text at the end. No two constants share a
 * value. Because each is a static final int initialised with a literal, it is compiled into the
 * code that reads it, so changing a value here only reaches callers that are recompiled.
 */
package unnamed;

public final class ViewIds4 {
    /**
     * This value and the 32 custom-action ids after it form one unbroken run, from 2131361874 to
     * 2131361906.
     */
    public static final int accessibility_action_clickable_span = 2131361874;
    /**
     * The custom-action numbers follow the names sorted as text, not the trailing index: _0 and _1
     * come first, then _10 to _19, then _2. So _2 is 2131361887, not 2131361876.
     */
    public static final int accessibility_custom_action_0 = 2131361875;
    public static final int accessibility_custom_action_1 = 2131361876;
    public static final int accessibility_custom_action_10 = 2131361877;
    public static final int accessibility_custom_action_11 = 2131361878;
    public static final int accessibility_custom_action_12 = 2131361879;
    public static final int accessibility_custom_action_13 = 2131361880;
    public static final int accessibility_custom_action_14 = 2131361881;
    public static final int accessibility_custom_action_15 = 2131361882;
    public static final int accessibility_custom_action_16 = 2131361883;
    public static final int accessibility_custom_action_17 = 2131361884;
    public static final int accessibility_custom_action_18 = 2131361885;
    public static final int accessibility_custom_action_19 = 2131361886;
    /**
     * Adding an index to the _0 value does not reach the matching constant here: _0 plus 2 is
     * 2131361877, which is the _10 value.
     */
    public static final int accessibility_custom_action_2 = 2131361887;
    public static final int accessibility_custom_action_20 = 2131361888;
    public static final int accessibility_custom_action_21 = 2131361889;
    public static final int accessibility_custom_action_22 = 2131361890;
    public static final int accessibility_custom_action_23 = 2131361891;
    public static final int accessibility_custom_action_24 = 2131361892;
    public static final int accessibility_custom_action_25 = 2131361893;
    public static final int accessibility_custom_action_26 = 2131361894;
    public static final int accessibility_custom_action_27 = 2131361895;
    public static final int accessibility_custom_action_28 = 2131361896;
    public static final int accessibility_custom_action_29 = 2131361897;
    public static final int accessibility_custom_action_3 = 2131361898;
    public static final int accessibility_custom_action_30 = 2131361899;
    public static final int accessibility_custom_action_31 = 2131361900;
    public static final int accessibility_custom_action_4 = 2131361901;
    public static final int accessibility_custom_action_5 = 2131361902;
    public static final int accessibility_custom_action_6 = 2131361903;
    public static final int accessibility_custom_action_7 = 2131361904;
    public static final int accessibility_custom_action_8 = 2131361905;
    public static final int accessibility_custom_action_9 = 2131361906;
    /**
     * The values are not contiguous: the custom actions end at 2131361906 and this run starts at
     * 2131361919, so names that are neighbours in the list need not differ by one.
     */
    public static final int action_bar = 2131361919;
    public static final int action_bar_activity_content = 2131361920;
    public static final int action_bar_container = 2131361921;
    public static final int action_bar_root = 2131361922;
    public static final int action_bar_spinner = 2131361923;
    public static final int action_bar_subtitle = 2131361924;
    public static final int action_bar_title = 2131361925;
    public static final int action_container = 2131361933;
    public static final int action_context_bar = 2131361934;
    public static final int action_divider = 2131361946;
    public static final int action_image = 2131361956;
    public static final int action_menu_divider = 2131361963;
    public static final int action_menu_presenter = 2131361964;
    public static final int action_mode_bar = 2131361965;
    public static final int action_mode_bar_stub = 2131361966;
    public static final int action_mode_close_button = 2131361967;
    public static final int action_text = 2131361993;
    public static final int actions = 2131362005;
    public static final int activity_chooser_view_content = 2131362006;
    public static final int add = 2131362007;
    public static final int adjust_height = 2131362031;
    public static final int adjust_width = 2131362032;
    /**
     * The next value in numeric order after alertTitle is amu_text, which is declared separately
     * at the end.
     */
    public static final int alertTitle = 2131362049;

    /**
     * The value jumps here from 2131362049 to 2131362132, and only amu_text falls in between.
     */
    public static final int async = 2131362132;
    public static final int auto = 2131362133;
    public static final int blocking = 2131362166;
    public static final int buttonPanel = 2131362204;
    public static final int checkbox = 2131362276;
    public static final int checked = 2131362280;
    public static final int chronometer = 2131362293;
    public static final int content = 2131362372;
    public static final int contentPanel = 2131362373;
    public static final int custom = 2131362416;
    public static final int customPanel = 2131362417;
    public static final int dark = 2131362440;
    public static final int decor_content_parent = 2131362457;
    public static final int default_activity_button = 2131362458;
    public static final int dialog_button = 2131362484;
    public static final int edit_query = 2131362548;
    public static final int expand_activities_button = 2131362578;
    public static final int expanded_menu = 2131362581;
    public static final int forever = 2131362636;
    public static final int fragment_container_view_tag = 2131362637;
    public static final int group_divider = 2131362705;
    public static final int home = 2131362718;
    public static final int hybrid = 2131362724;
    public static final int icon = 2131362729;
    public static final int icon_group = 2131362735;
    public static final int icon_only = 2131362736;
    public static final int image = 2131362744;
    public static final int info = 2131362776;
    public static final int italic = 2131362813;
    public static final int light = 2131362877;
    public static final int line1 = 2131362878;
    public static final int line3 = 2131362879;
    /**
     * listMode sorts before list_item because uppercase M comes before the underscore in character
     * order, which is why its value is the lower one.
     */
    public static final int listMode = 2131362932;
    public static final int list_item = 2131362934;
    public static final int message = 2131363016;
    public static final int multiply = 2131363065;
    /**
     * none and normal are consecutive values, 2131363108 and 2131363109.
     */
    public static final int none = 2131363108;
    public static final int normal = 2131363109;
    public static final int notification_background = 2131363116;
    public static final int notification_main_column = 2131363118;
    public static final int notification_main_column_container = 2131363119;
    public static final int off = 2131363123;
    public static final int on = 2131363126;
    public static final int parentPanel = 2131363249;
    public static final int progress_circular = 2131363354;
    /**
     * progress_circular and progress_horizontal are consecutive values, 2131363354 and 2131363355.
     */
    public static final int progress_horizontal = 2131363355;
    public static final int radio = 2131363366;
    public static final int right_icon = 2131363460;
    public static final int right_side = 2131363466;
    public static final int satellite = 2131363493;
    public static final int screen = 2131363501;
    public static final int scrollIndicatorDown = 2131363505;
    public static final int scrollIndicatorUp = 2131363506;
    public static final int scrollView = 2131363507;
    /**
     * The ten search_ ids from search_badge to search_voice_btn form one unbroken run, from
     * 2131363518 to 2131363527.
     */
    public static final int search_badge = 2131363518;
    public static final int search_bar = 2131363519;
    public static final int search_button = 2131363520;
    public static final int search_close_btn = 2131363521;
    public static final int search_edit_frame = 2131363522;
    public static final int search_go_btn = 2131363523;
    public static final int search_mag_icon = 2131363524;
    public static final int search_plate = 2131363525;
    public static final int search_src_text = 2131363526;
    public static final int search_voice_btn = 2131363527;
    public static final int select_dialog_listview = 2131363538;
    public static final int shortcut = 2131363563;
    public static final int spacer = 2131363598;
    public static final int special_effects_controller_view_tag = 2131363601;
    public static final int split_action_bar = 2131363604;
    /**
     * src_atop, src_in and src_over are consecutive, from 2131363611 to 2131363613.
     */
    public static final int src_atop = 2131363611;
    public static final int src_in = 2131363612;
    public static final int src_over = 2131363613;
    public static final int standard = 2131363617;
    public static final int submenuarrow = 2131363637;
    public static final int submit_area = 2131363638;
    public static final int tabMode = 2131363655;
    /**
     * The ten tag_ ids from tag_accessibility_actions to tag_transition_group run without a break
     * from 2131363658 to 2131363667; the next one, tag_unhandled_key_event_manager, skips to
     * 2131363669.
     */
    public static final int tag_accessibility_actions = 2131363658;
    public static final int tag_accessibility_clickable_spans = 2131363659;
    public static final int tag_accessibility_heading = 2131363660;
    public static final int tag_accessibility_pane_title = 2131363661;
    public static final int tag_on_apply_window_listener = 2131363662;
    public static final int tag_on_receive_content_listener = 2131363663;
    public static final int tag_on_receive_content_mime_types = 2131363664;
    public static final int tag_screen_reader_focusable = 2131363665;
    public static final int tag_state_description = 2131363666;
    public static final int tag_transition_group = 2131363667;
    public static final int tag_unhandled_key_event_manager = 2131363669;
    public static final int tag_unhandled_key_listeners = 2131363670;
    public static final int tag_window_insets_animation_callback = 2131363671;
    public static final int terrain = 2131363684;
    /**
     * text and text2 are adjacent values, but textSpacerNoButtons skips one and takes 2131363692.
     */
    public static final int text = 2131363689;
    public static final int text2 = 2131363690;
    public static final int textSpacerNoButtons = 2131363692;
    public static final int textSpacerNoTitle = 2131363693;
    public static final int time = 2131363749;
    public static final int title = 2131363754;
    public static final int titleDividerNoCustom = 2131363759;
    public static final int title_template = 2131363764;
    public static final int topPanel = 2131363784;
    public static final int unchecked = 2131363826;
    public static final int uniform = 2131363827;
    public static final int up = 2131363830;
    /**
     * The four view_tree_ ids are consecutive, from 2131363926 to 2131363929.
     */
    public static final int view_tree_lifecycle_owner = 2131363926;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363927;
    public static final int view_tree_saved_state_registry_owner = 2131363928;
    public static final int view_tree_view_model_store_owner = 2131363929;
    public static final int visible_removing_fragment_view_tag = 2131363935;
    public static final int webview = 2131363949;
    public static final int wide = 2131363959;
    public static final int window = 2131363960;
    /**
     * wrap_content holds the highest value in the class, 2131363968.
     */
    public static final int wrap_content = 2131363968;

    /**
     * This constant is out of place in the listing: its value 2131362054 lies between alertTitle
     * (2131362049) and async (2131362132), so a scan for numeric order must check here as well.
     */
    public static final int amu_text = 2131362054;
}
