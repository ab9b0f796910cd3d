/*
 * Rx mapping function that stores a stream manager, an event name and three filter or select
 * functions. apply passes them, with the incoming InstallationResult, to a static helper on
 * InAppMessageStreamManager and returns that helper's result.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

public final class InAppMessageMapper implements RxFunction {
    public final RxFunction contentFilter;
    public final String event;
    public final RxFunction contentSelect;
    public final RxFunction displayFilter;
    public final InAppMessageStreamManager manager;

    public InAppMessageMapper(InAppMessageStreamManager inAppMessageStreamManager, String str, ContentFilterFunction contentFilterFunction, DisplayFilterFunction displayFilterFunction, ContentSelectFunction contentSelectFunction) {
        this.manager = inAppMessageStreamManager;
        this.event = str;
        this.contentFilter = contentFilterFunction;
        this.displayFilter = displayFilterFunction;
        this.contentSelect = contentSelectFunction;
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming element must be an InstallationResult, or the cast throws.
        return InAppMessageStreamManager.h(this.manager, this.event, this.contentFilter, this.displayFilter, this.contentSelect, (InstallationResult) obj);
    }
}
