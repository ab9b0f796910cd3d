/*
 * Holds named int constants for lookup as IdResources.name. The values rise with the names sorted
 * by character code, so listMode (2131362932) comes before list_item (2131362934) because M sorts
 * before the underscore. All fields except the nine md_ ones in the static block are compile-time
 * constants, which javac copies into each referencing class. Those nine are read at run time and
 * cannot serve as switch case labels.
 */
package unnamed;

public final class IdResources {
    /**
     * Every value is fixed by its final declaration, and no two fields share a value.
     */
    public static final int accessibility_action_clickable_span = 2131361874;
    /**
     * The 32 accessibility_custom_action values run without gaps from 2131361875 to 2131361906 in
     * text order of the names. So _1 is 2131361876, _10 follows at 2131361877, and _2 comes only
     * at 2131361887, after _19.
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
     * The seven action_bar fields take 2131361919 through 2131361925 in a row, and a jump to
     * 2131361933 follows. Values therefore cannot be computed from a position in this list.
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
    /**
     * action_text (2131361993) comes before actions (2131362005) because the underscore sorts
     * before s.
     */
    public static final int action_text = 2131361993;
    public static final int actions = 2131362005;
    public static final int activity_chooser_view_content = 2131362006;
    public static final int add = 2131362007;
    public static final int alertTitle = 2131362049;
    public static final int async = 2131362132;
    public static final int blocking = 2131362166;
    public static final int buttonPanel = 2131362204;
    public static final int checkbox = 2131362276;
    public static final int checked = 2131362280;
    public static final int chronometer = 2131362293;
    public static final int content = 2131362372;
    public static final int contentPanel = 2131362373;
    public static final int custom = 2131362416;
    public static final int customPanel = 2131362417;
    public static final int decor_content_parent = 2131362457;
    public static final int default_activity_button = 2131362458;
    public static final int dialog_button = 2131362484;
    public static final int edit_query = 2131362548;
    public static final int expand_activities_button = 2131362578;
    public static final int expanded_menu = 2131362581;
    public static final int forever = 2131362636;
    public static final int group_divider = 2131362705;
    public static final int home = 2131362718;
    public static final int icon = 2131362729;
    public static final int icon_group = 2131362735;
    public static final int image = 2131362744;
    public static final int info = 2131362776;
    public static final int italic = 2131362813;
    public static final int item_touch_helper_previous_elevation = 2131362816;
    public static final int line1 = 2131362878;
    public static final int line3 = 2131362879;
    public static final int listMode = 2131362932;
    public static final int list_item = 2131362934;
    public static final int literal = 2131362935;
    /**
     * These fields have no initializer, so each stays blank until the static block assigns it.
     * Reading one is a field access at run time, not a folded constant.
     */
    public static final int md_button_layout;
    public static final int md_button_negative;
    public static final int md_button_neutral;
    public static final int md_button_positive;
    public static final int md_checkbox_prompt;
    public static final int md_content_layout;
    /**
     * md_control keeps an inline constant (2131363002) and sits between md_content_layout
     * (2131363001) and md_icon_title (2131363003), both of which are assigned in the static block.
     */
    public static final int md_control = 2131363002;
    public static final int md_icon_title;
    /**
     * No field here holds 2131363004 or 2131363005, which fall between md_icon_title and
     * md_recyclerview_content.
     */
    public static final int md_recyclerview_content = 2131363006;
    public static final int md_root = 2131363007;
    public static final int md_scrollview_content = 2131363008;
    public static final int md_scrollview_frame_content = 2131363009;
    public static final int md_text_message = 2131363010;
    /**
     * md_text_title (2131363011) is set in the static block, although both its neighbours,
     * md_text_message and md_title, are inline constants.
     */
    public static final int md_text_title;
    public static final int md_title = 2131363012;
    public static final int md_title_layout;
    public static final int message = 2131363016;
    public static final int multiply = 2131363065;
    public static final int none = 2131363108;
    public static final int normal = 2131363109;
    public static final int notification_background = 2131363116;
    public static final int notification_main_column = 2131363118;
    public static final int notification_main_column_container = 2131363119;
    public static final int off = 2131363123;
    public static final int on = 2131363126;
    public static final int parentPanel = 2131363249;
    public static final int progress_circular = 2131363354;
    public static final int progress_horizontal = 2131363355;
    public static final int radio = 2131363366;
    public static final int right_icon = 2131363460;
    public static final int right_side = 2131363466;
    public static final int screen = 2131363501;
    public static final int scrollIndicatorDown = 2131363505;
    public static final int scrollIndicatorUp = 2131363506;
    public static final int scrollView = 2131363507;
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
    public static final int split_action_bar = 2131363604;
    public static final int src_atop = 2131363611;
    public static final int src_in = 2131363612;
    public static final int src_over = 2131363613;
    public static final int submenuarrow = 2131363637;
    public static final int submit_area = 2131363638;
    public static final int tabMode = 2131363655;
    /**
     * The tag_ fields skip values: 2131363658 to 2131363661 run without gaps, followed by
     * 2131363665, 2131363667, 2131363669 and 2131363670.
     */
    public static final int tag_accessibility_actions = 2131363658;
    public static final int tag_accessibility_clickable_spans = 2131363659;
    public static final int tag_accessibility_heading = 2131363660;
    public static final int tag_accessibility_pane_title = 2131363661;
    public static final int tag_screen_reader_focusable = 2131363665;
    public static final int tag_transition_group = 2131363667;
    public static final int tag_unhandled_key_event_manager = 2131363669;
    public static final int tag_unhandled_key_listeners = 2131363670;
    /**
     * text2 (2131363690) follows text (2131363689) and precedes textSpacerNoButtons (2131363692)
     * because the digit 2 sorts before a capital S.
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
    public static final int upper = 2131363844;
    /**
     * wrap_content holds the largest value, 2131363968, as the last name in sort order.
     */
    public static final int wrap_content = 2131363968;

    static {
        // Runs once at class initialization, before any of the nine md_ fields can be read. A
        // change to a value here reaches callers without recompiling them. The inline constants
        // above differ: their old values stay copied in already compiled callers.
        md_button_layout = 2131362996;
        md_button_negative = 2131362997;
        md_button_neutral = 2131362998;
        md_button_positive = 2131362999;
        md_checkbox_prompt = 2131363000;
        md_content_layout = 2131363001;
        md_icon_title = 2131363003;
        md_text_title = 2131363011;
        md_title_layout = 2131363013;
    }
}
