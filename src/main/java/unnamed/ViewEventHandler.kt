/*
 * Forwards each PackagesViewEvent to the fragment's onViewEvent, letting setupViews observe
 * rentState through a plain function value.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ViewEventHandler(receiver: PackagesFragment) :
    FunctionReferenceImpl(
        1,
        receiver,
        PackagesFragment::class.java,
        "onViewEvent",
        "onViewEvent(Lcom/allenia/moov/ui/main/packages/PackagesViewEvent;)V",
        0
    ),
    (PackagesViewEvent) -> Any?
{
    override fun invoke(event: PackagesViewEvent) {
        val fragment = this.receiver as PackagesFragment
        fragment.onViewEvent(event)
    }
}
