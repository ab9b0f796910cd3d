package unnamed;

/**
 * Matches with the fixed value given at construction, whatever the input.
 */
public final class BooleanMatcher extends DataMatcher {
    /**
     * Fixed at construction; isValid never looks at its input.
     */
    public final boolean enabled;

    public BooleanMatcher(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isValid(BarcodeData data) {
        return enabled;
    }
}
