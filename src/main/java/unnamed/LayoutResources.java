/*
 * Named int constants with no behavior. The three cameraview blank finals are set in the static
 * block, so unlike the others they are not compile-time constants. They are read at run time, not
 * inlined into callers.
 */
package unnamed;

public final class LayoutResources {
    public static final int cameraview_gl_view;
    public static final int cameraview_layout_focus_marker = 2131558460;
    public static final int cameraview_surface_view;
    public static final int cameraview_texture_view;
    public static final int custom_dialog = 2131558480;
    public static final int notification_action = 2131558674;
    public static final int notification_action_tombstone = 2131558675;
    public static final int notification_template_custom_big = 2131558682;
    public static final int notification_template_icon_group = 2131558683;
    public static final int notification_template_part_chronometer = 2131558687;
    public static final int notification_template_part_time = 2131558688;

    static {
        // Each blank final above must be assigned exactly once here, or the class fails to
        // compile.
        cameraview_gl_view = 2131558459;
        cameraview_surface_view = 2131558461;
        cameraview_texture_view = 2131558462;
    }
}
