/*
 * Holds int constants listed in ASCII name order, with values that rise along that order. Every
 * field except three is a compile-time constant, which Java copies into callers when they are
 * compiled, so editing one here does not reach callers that are already compiled. gl_surface_view,
 * surface_view and texture_view are set in the static block instead, so callers read those three
 * from this class at run time.
 */
package unnamed;

public final class ViewIds {
    /**
     * aac and aacEld take consecutive values, 2131361870 and 2131361871. The next value,
     * 2131361874, leaves a gap.
     */
    public static final int aac = 2131361870;
    public static final int aacEld = 2131361871;
    public static final int accessibility_action_clickable_span = 2131361874;
    /**
     * These values follow the text order of the names, not the numeric suffix: _0 is 2131361875,
     * _1 is 876, _10 through _19 run 877 to 886, and _2 is 887. So _9 ends the run at 906, and a
     * new suffix cannot be placed by arithmetic.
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
     * After the accessibility run ends at 2131361906, the values jump to 2131361933 here, so
     * consecutive names are not always consecutive values.
     */
    public static final int action_container = 2131361933;
    public static final int action_divider = 2131361946;
    public static final int action_image = 2131361956;
    public static final int action_text = 2131361993;
    public static final int actions = 2131362005;
    public static final int async = 2131362132;
    public static final int auto = 2131362133;
    public static final int autoFocus = 2131362137;
    public static final int back = 2131362139;
    public static final int blocking = 2131362166;
    public static final int bottom = 2131362168;
    public static final int camera1 = 2131362215;
    public static final int camera2 = 2131362216;
    public static final int chronometer = 2131362293;
    public static final int cloudy = 2131362322;
    public static final int daylight = 2131362451;
    public static final int deviceDefault = 2131362483;
    public static final int dialog_button = 2131362484;
    public static final int dng = 2131362512;
    public static final int draw3x3 = 2131362524;
    public static final int draw4x4 = 2131362525;
    public static final int drawPhi = 2131362526;
    public static final int end = 2131362564;
    public static final int exposureCorrection = 2131362590;
    public static final int filterControl1 = 2131362613;
    public static final int filterControl2 = 2131362614;
    public static final int fluorescent = 2131362631;
    public static final int focusMarkerContainer = 2131362632;
    public static final int focusMarkerFill = 2131362633;
    public static final int forever = 2131362636;
    public static final int front = 2131362647;
    public static final int glSurface = 2131362697;
    /**
     * A blank final with no initializer. The static block must assign it exactly once, here to
     * 2131362699, which sits between glSurface at 697 and h263 at 710.
     */
    public static final int gl_surface_view;
    public static final int h263 = 2131362710;
    public static final int h264 = 2131362711;
    public static final int heAac = 2131362713;
    public static final int icon = 2131362729;
    public static final int icon_group = 2131362735;
    public static final int incandescent = 2131362771;
    public static final int info = 2131362776;
    public static final int italic = 2131362813;
    public static final int jpeg = 2131362828;
    public static final int left = 2131362840;
    public static final int line1 = 2131362878;
    public static final int line3 = 2131362879;
    /**
     * mono, at 2131363031, jumps far past line3 at 2131362879, while name order still holds.
     */
    public static final int mono = 2131363031;
    public static final int none = 2131363108;
    public static final int normal = 2131363109;
    public static final int notification_background = 2131363116;
    public static final int notification_main_column = 2131363118;
    public static final int notification_main_column_container = 2131363119;
    public static final int off = 2131363123;
    public static final int on = 2131363126;
    public static final int picture = 2131363298;
    public static final int right = 2131363453;
    public static final int right_icon = 2131363460;
    public static final int right_side = 2131363466;
    public static final int start = 2131363619;
    public static final int stereo = 2131363634;
    public static final int surface = 2131363647;
    /**
     * Also assigned in the static block. Its value, 2131363648, falls between surface at 647 and
     * surface_view_root at 649.
     */
    public static final int surface_view;
    public static final int surface_view_root = 2131363649;
    /**
     * The tag_ names run from 2131363658 to 2131363661 and then skip to 665, 667, 669 and 670.
     */
    public static final int tag_accessibility_actions = 2131363658;
    public static final int tag_accessibility_clickable_spans = 2131363659;
    public static final int tag_accessibility_heading = 2131363660;
    public static final int tag_accessibility_pane_title = 2131363661;
    public static final int tag_screen_reader_focusable = 2131363665;
    public static final int tag_transition_group = 2131363667;
    public static final int tag_unhandled_key_event_manager = 2131363669;
    public static final int tag_unhandled_key_listeners = 2131363670;
    public static final int takePicture = 2131363672;
    public static final int takePictureSnapshot = 2131363673;
    public static final int text = 2131363689;
    public static final int text2 = 2131363690;
    public static final int texture = 2131363736;
    /**
     * Assigned in the static block to 2131363737, one above texture.
     */
    public static final int texture_view;
    public static final int time = 2131363749;
    public static final int title = 2131363754;
    public static final int top = 2131363783;
    public static final int torch = 2131363790;
    public static final int video = 2131363888;
    public static final int zoom = 2131363977;

    static {
        // These three assignments run once, when the class is initialized. Java completes them
        // before any other class can read the fields.
        gl_surface_view = 2131362699;
        surface_view = 2131363648;
        texture_view = 2131363737;
    }
}
