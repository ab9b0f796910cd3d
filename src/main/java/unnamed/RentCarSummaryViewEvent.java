/*
 * Clicked carries no data and has one shared instance, so events compare by identity.
 */
package unnamed;

/**
 * What the start-rent summary reports: its action button was clicked.
 */
public abstract class RentCarSummaryViewEvent {
    public static final class Clicked extends RentCarSummaryViewEvent {
        public static final Clicked INSTANCE = new Clicked();
    }
}
