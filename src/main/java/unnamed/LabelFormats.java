/*
 * Builds two labels by putting BackgroundExecutor's R_LABEL or Q_LABEL after an "m." prefix
 * through FormatHelper.formatChecked.
 */
package unnamed;

public final class LabelFormats {
    public static final int ZERO = 0;

    static {
        new LabelFormats();
    }

    public static final String getRLabel() {
        Object[] args = new Object[1];
        BackgroundExecutor instance = BackgroundExecutor.INSTANCE;
        args[0] = BackgroundExecutor.R_LABEL;
        // The 1 matches args.length, one value for the single %s in the pattern.
        return FormatHelper.formatChecked(args, 1, "m.%s", "java.lang.String.format(format, *args)");
    }

    public static final String getQLabel() {
        Object[] args = new Object[1];
        BackgroundExecutor instance = BackgroundExecutor.INSTANCE;
        args[0] = BackgroundExecutor.Q_LABEL;
        return FormatHelper.formatChecked(args, 1, "m.%s", "java.lang.String.format(format, *args)");
    }
}
