/*
 * Returns, on each invoke, the colorBackgroundFloating theme attribute resolved by ColorResolver
 * against the dialog passed to the constructor.
 */
package unnamed;

public final class ColorBackgroundFloatingProvider extends Lambda implements ResultSupplier {
    public final ThemedDialog host;

    @Override
    public final Object invoke() {
        Integer num = ThemeAttrs.colorBackgroundFloating;
        return ColorResolver.resolveColor(this.host, num, null, 5);
    }

    public ColorBackgroundFloatingProvider(ThemedDialog host) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.host = host;
    }
}
