/*
 * Declares int resource identifiers as public static final fields, one per name. Most are
 * compile-time constants. The two coil fields are instead set in the static initializer.
 */
package unnamed;

public final class ResourceIds {
    public static final int accessibility_action_clickable_span = 2131361874;
    public static final int accessibility_custom_action_0 = 2131361875;
    public static final int accessibility_custom_action_1 = 2131361876;
    /**
     * In this group, values rise by one in the string order of the names, not their numeric order.
     * After _1 at ...876 come _10 through _19 at ...877 to ...886, and _2 follows at ...887.
     */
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
    /**
     * The run continues to _9 at ...906. The 32 entries _0 to _31 therefore fill ...875 to ...906
     * without gaps, right after accessibility_action_clickable_span at ...874.
     */
    public static final int accessibility_custom_action_4 = 2131361901;
    public static final int accessibility_custom_action_5 = 2131361902;
    public static final int accessibility_custom_action_6 = 2131361903;
    public static final int accessibility_custom_action_7 = 2131361904;
    public static final int accessibility_custom_action_8 = 2131361905;
    public static final int accessibility_custom_action_9 = 2131361906;
    /**
     * Outside that run the values are not contiguous: action_container is ...933 and
     * action_divider is ...946. An id can't be derived from a neighbour by arithmetic.
     */
    public static final int action_container = 2131361933;
    public static final int action_divider = 2131361946;
    public static final int action_image = 2131361956;
    public static final int action_text = 2131361993;
    public static final int actions = 2131362005;
    public static final int async = 2131362132;
    public static final int blocking = 2131362166;
    public static final int chronometer = 2131362293;
    /**
     * Because these two fields have no initializer, they are not constant variables. Other classes
     * read their values at run time rather than copying them at compile time, and the fields can't
     * serve as switch case labels.
     */
    public static final int coil_bitmap;
    public static final int coil_request_manager;
    public static final int dialog_button = 2131362484;
    public static final int forever = 2131362636;
    public static final int icon = 2131362729;
    public static final int icon_group = 2131362735;
    public static final int info = 2131362776;
    public static final int italic = 2131362813;
    public static final int line1 = 2131362878;
    public static final int line3 = 2131362879;
    public static final int normal = 2131363109;
    public static final int notification_background = 2131363116;
    public static final int notification_main_column = 2131363118;
    public static final int notification_main_column_container = 2131363119;
    public static final int right_icon = 2131363460;
    public static final int right_side = 2131363466;
    /**
     * The tag_ values are not consecutive either. They use ...658 to ...661, then ...665, ...667,
     * ...669 and ...670.
     */
    public static final int tag_accessibility_actions = 2131363658;
    public static final int tag_accessibility_clickable_spans = 2131363659;
    public static final int tag_accessibility_heading = 2131363660;
    public static final int tag_accessibility_pane_title = 2131363661;
    public static final int tag_screen_reader_focusable = 2131363665;
    public static final int tag_transition_group = 2131363667;
    public static final int tag_unhandled_key_event_manager = 2131363669;
    public static final int tag_unhandled_key_listeners = 2131363670;
    public static final int text = 2131363689;
    public static final int text2 = 2131363690;
    public static final int time = 2131363749;
    public static final int title = 2131363754;

    static {
        // This block runs once, when the class is initialized. The first read of coil_bitmap or
        // coil_request_manager triggers it, so both fields are set before that read returns.
        coil_bitmap = 2131362325;
        coil_request_manager = 2131362326;
    }
}
