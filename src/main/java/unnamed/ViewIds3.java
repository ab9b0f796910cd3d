/*
 * Holds view id constants, each a fixed int tagged @IdRes so that lint flags one of them when it
 * is passed where another kind of resource is expected. Names appear in ASCII string order, and
 * the values rise in that same order, though not always by one.
 */
package unnamed;

import androidx.annotation.IdRes;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it,
 * and a changed value reaches those classes only after they are recompiled.
 */
public final class ViewIds3 {
    @IdRes
    public static final int accessibility_action_clickable_span = 2131361874;

    /**
     * accessibility_custom_action_0 through _31 form one run of 32 consecutive values, 2131361875
     * to 2131361906, in string order. _1 is 2131361876, _10 to _19 take 2131361877 to 2131361886,
     * and _2 is 2131361887.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 2131361875;

    @IdRes
    public static final int accessibility_custom_action_1 = 2131361876;

    @IdRes
    public static final int accessibility_custom_action_10 = 2131361877;

    @IdRes
    public static final int accessibility_custom_action_11 = 2131361878;

    @IdRes
    public static final int accessibility_custom_action_12 = 2131361879;

    @IdRes
    public static final int accessibility_custom_action_13 = 2131361880;

    @IdRes
    public static final int accessibility_custom_action_14 = 2131361881;

    @IdRes
    public static final int accessibility_custom_action_15 = 2131361882;

    @IdRes
    public static final int accessibility_custom_action_16 = 2131361883;

    @IdRes
    public static final int accessibility_custom_action_17 = 2131361884;

    @IdRes
    public static final int accessibility_custom_action_18 = 2131361885;

    @IdRes
    public static final int accessibility_custom_action_19 = 2131361886;

    @IdRes
    public static final int accessibility_custom_action_2 = 2131361887;

    @IdRes
    public static final int accessibility_custom_action_20 = 2131361888;

    @IdRes
    public static final int accessibility_custom_action_21 = 2131361889;

    @IdRes
    public static final int accessibility_custom_action_22 = 2131361890;

    @IdRes
    public static final int accessibility_custom_action_23 = 2131361891;

    @IdRes
    public static final int accessibility_custom_action_24 = 2131361892;

    @IdRes
    public static final int accessibility_custom_action_25 = 2131361893;

    @IdRes
    public static final int accessibility_custom_action_26 = 2131361894;

    @IdRes
    public static final int accessibility_custom_action_27 = 2131361895;

    @IdRes
    public static final int accessibility_custom_action_28 = 2131361896;

    @IdRes
    public static final int accessibility_custom_action_29 = 2131361897;

    @IdRes
    public static final int accessibility_custom_action_3 = 2131361898;

    @IdRes
    public static final int accessibility_custom_action_30 = 2131361899;

    @IdRes
    public static final int accessibility_custom_action_31 = 2131361900;

    @IdRes
    public static final int accessibility_custom_action_4 = 2131361901;

    @IdRes
    public static final int accessibility_custom_action_5 = 2131361902;

    @IdRes
    public static final int accessibility_custom_action_6 = 2131361903;

    @IdRes
    public static final int accessibility_custom_action_7 = 2131361904;

    @IdRes
    public static final int accessibility_custom_action_8 = 2131361905;

    @IdRes
    public static final int accessibility_custom_action_9 = 2131361906;

    /**
     * The run breaks here, since no field holds 2131361907, so ids outside such a run cannot be
     * found by adding an offset to a neighbour.
     */
    @IdRes
    public static final int action0 = 2131361908;

    @IdRes
    public static final int action_bar = 2131361919;

    @IdRes
    public static final int action_bar_activity_content = 2131361920;

    @IdRes
    public static final int action_bar_container = 2131361921;

    @IdRes
    public static final int action_bar_root = 2131361922;

    @IdRes
    public static final int action_bar_spinner = 2131361923;

    @IdRes
    public static final int action_bar_subtitle = 2131361924;

    @IdRes
    public static final int action_bar_title = 2131361925;

    @IdRes
    public static final int action_container = 2131361933;

    @IdRes
    public static final int action_context_bar = 2131361934;

    @IdRes
    public static final int action_divider = 2131361946;

    @IdRes
    public static final int action_image = 2131361956;

    @IdRes
    public static final int action_menu_divider = 2131361963;

    @IdRes
    public static final int action_menu_presenter = 2131361964;

    @IdRes
    public static final int action_mode_bar = 2131361965;

    @IdRes
    public static final int action_mode_bar_stub = 2131361966;

    @IdRes
    public static final int action_mode_close_button = 2131361967;

    @IdRes
    public static final int action_text = 2131361993;

    /**
     * actions follows action_text because the underscore sorts before the letter s.
     */
    @IdRes
    public static final int actions = 2131362005;

    @IdRes
    public static final int activity_chooser_view_content = 2131362006;

    @IdRes
    public static final int add = 2131362007;

    @IdRes
    public static final int alertTitle = 2131362049;

    @IdRes
    public static final int async = 2131362132;

    @IdRes
    public static final int blocking = 2131362166;

    @IdRes
    public static final int bottom = 2131362168;

    @IdRes
    public static final int box_count = 2131362182;

    @IdRes
    public static final int browser_actions_header_text = 2131362186;

    @IdRes
    public static final int browser_actions_menu_item_icon = 2131362187;

    @IdRes
    public static final int browser_actions_menu_item_text = 2131362188;

    @IdRes
    public static final int browser_actions_menu_items = 2131362189;

    @IdRes
    public static final int browser_actions_menu_view = 2131362190;

    @IdRes
    public static final int button = 2131362203;

    @IdRes
    public static final int buttonPanel = 2131362204;

    @IdRes
    public static final int cancel_action = 2131362228;

    @IdRes
    public static final int cancel_button = 2131362229;

    @IdRes
    public static final int center = 2131362265;

    @IdRes
    public static final int checkbox = 2131362276;

    @IdRes
    public static final int checked = 2131362280;

    @IdRes
    public static final int chronometer = 2131362293;

    @IdRes
    public static final int com_facebook_device_auth_instructions = 2131362332;

    @IdRes
    public static final int com_facebook_fragment_container = 2131362333;

    @IdRes
    public static final int com_facebook_login_fragment_progress_bar = 2131362334;

    @IdRes
    public static final int com_facebook_smart_instructions_0 = 2131362335;

    @IdRes
    public static final int com_facebook_smart_instructions_or = 2131362336;

    @IdRes
    public static final int confirmation_code = 2131362353;

    @IdRes
    public static final int content = 2131362372;

    @IdRes
    public static final int contentPanel = 2131362373;

    @IdRes
    public static final int custom = 2131362416;

    @IdRes
    public static final int customPanel = 2131362417;

    @IdRes
    public static final int decor_content_parent = 2131362457;

    @IdRes
    public static final int default_activity_button = 2131362458;

    @IdRes
    public static final int dialog_button = 2131362484;

    @IdRes
    public static final int edit_query = 2131362548;

    @IdRes
    public static final int end = 2131362564;

    @IdRes
    public static final int end_padder = 2131362568;

    @IdRes
    public static final int expand_activities_button = 2131362578;

    @IdRes
    public static final int expanded_menu = 2131362581;

    @IdRes
    public static final int forever = 2131362636;

    @IdRes
    public static final int fragment_container_view_tag = 2131362637;

    @IdRes
    public static final int group_divider = 2131362705;

    @IdRes
    public static final int home = 2131362718;

    @IdRes
    public static final int icon = 2131362729;

    @IdRes
    public static final int icon_group = 2131362735;

    @IdRes
    public static final int image = 2131362744;

    @IdRes
    public static final int info = 2131362776;

    @IdRes
    public static final int inline = 2131362787;

    @IdRes
    public static final int italic = 2131362813;

    @IdRes
    public static final int left = 2131362840;

    @IdRes
    public static final int line1 = 2131362878;

    @IdRes
    public static final int line3 = 2131362879;

    /**
     * Because ASCII puts uppercase letters and digits before the underscore, listMode precedes
     * list_item; the same rule puts text2 before textSpacerNoButtons and titleDividerNoCustom
     * before title_template.
     */
    @IdRes
    public static final int listMode = 2131362932;

    @IdRes
    public static final int list_item = 2131362934;

    @IdRes
    public static final int media_actions = 2131363014;

    @IdRes
    public static final int message = 2131363016;

    @IdRes
    public static final int multiply = 2131363065;

    @IdRes
    public static final int none = 2131363108;

    @IdRes
    public static final int normal = 2131363109;

    @IdRes
    public static final int notification_background = 2131363116;

    @IdRes
    public static final int notification_main_column = 2131363118;

    @IdRes
    public static final int notification_main_column_container = 2131363119;

    @IdRes
    public static final int off = 2131363123;

    @IdRes
    public static final int on = 2131363126;

    @IdRes
    public static final int open_graph = 2131363135;

    @IdRes
    public static final int page = 2131363244;

    @IdRes
    public static final int parentPanel = 2131363249;

    @IdRes
    public static final int progress_bar = 2131363353;

    @IdRes
    public static final int progress_circular = 2131363354;

    @IdRes
    public static final int progress_horizontal = 2131363355;

    @IdRes
    public static final int radio = 2131363366;

    @IdRes
    public static final int right = 2131363453;

    @IdRes
    public static final int right_icon = 2131363460;

    @IdRes
    public static final int right_side = 2131363466;

    @IdRes
    public static final int screen = 2131363501;

    @IdRes
    public static final int scrollIndicatorDown = 2131363505;

    @IdRes
    public static final int scrollIndicatorUp = 2131363506;

    @IdRes
    public static final int scrollView = 2131363507;

    @IdRes
    public static final int search_badge = 2131363518;

    @IdRes
    public static final int search_bar = 2131363519;

    @IdRes
    public static final int search_button = 2131363520;

    @IdRes
    public static final int search_close_btn = 2131363521;

    @IdRes
    public static final int search_edit_frame = 2131363522;

    @IdRes
    public static final int search_go_btn = 2131363523;

    @IdRes
    public static final int search_mag_icon = 2131363524;

    @IdRes
    public static final int search_plate = 2131363525;

    @IdRes
    public static final int search_src_text = 2131363526;

    @IdRes
    public static final int search_voice_btn = 2131363527;

    @IdRes
    public static final int select_dialog_listview = 2131363538;

    @IdRes
    public static final int shortcut = 2131363563;

    @IdRes
    public static final int spacer = 2131363598;

    @IdRes
    public static final int special_effects_controller_view_tag = 2131363601;

    @IdRes
    public static final int split_action_bar = 2131363604;

    @IdRes
    public static final int src_atop = 2131363611;

    @IdRes
    public static final int src_in = 2131363612;

    @IdRes
    public static final int src_over = 2131363613;

    @IdRes
    public static final int standard = 2131363617;

    @IdRes
    public static final int start = 2131363619;

    @IdRes
    public static final int status_bar_latest_event_content = 2131363633;

    @IdRes
    public static final int submenuarrow = 2131363637;

    @IdRes
    public static final int submit_area = 2131363638;

    @IdRes
    public static final int tabMode = 2131363655;

    /**
     * The tag_ fields run from 2131363658 to 2131363670, again with gaps between some values.
     */
    @IdRes
    public static final int tag_accessibility_actions = 2131363658;

    @IdRes
    public static final int tag_accessibility_clickable_spans = 2131363659;

    @IdRes
    public static final int tag_accessibility_heading = 2131363660;

    @IdRes
    public static final int tag_accessibility_pane_title = 2131363661;

    @IdRes
    public static final int tag_screen_reader_focusable = 2131363665;

    @IdRes
    public static final int tag_transition_group = 2131363667;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 2131363669;

    @IdRes
    public static final int tag_unhandled_key_listeners = 2131363670;

    @IdRes
    public static final int text = 2131363689;

    @IdRes
    public static final int text2 = 2131363690;

    @IdRes
    public static final int textSpacerNoButtons = 2131363692;

    @IdRes
    public static final int textSpacerNoTitle = 2131363693;

    @IdRes
    public static final int time = 2131363749;

    @IdRes
    public static final int title = 2131363754;

    @IdRes
    public static final int titleDividerNoCustom = 2131363759;

    @IdRes
    public static final int title_template = 2131363764;

    @IdRes
    public static final int top = 2131363783;

    @IdRes
    public static final int topPanel = 2131363784;

    @IdRes
    public static final int unchecked = 2131363826;

    @IdRes
    public static final int uniform = 2131363827;

    @IdRes
    public static final int unknown = 2131363828;

    @IdRes
    public static final int up = 2131363830;

    @IdRes
    public static final int view_tree_lifecycle_owner = 2131363926;

    @IdRes
    public static final int view_tree_saved_state_registry_owner = 2131363928;

    @IdRes
    public static final int view_tree_view_model_store_owner = 2131363929;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 2131363935;

    /**
     * The last name in sort order holds the largest value in the class, 2131363968.
     */
    @IdRes
    public static final int wrap_content = 2131363968;
}
