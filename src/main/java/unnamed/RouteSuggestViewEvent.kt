/*
 * Dismiss carries nothing, so one shared object serves; Selected carries the chosen link's text.
 */
package unnamed

/** What the route suggestions' sheet does: close (its button), or hand on a link chosen in a suggestion. */
sealed class RouteSuggestViewEvent {
    object Dismiss : RouteSuggestViewEvent()
    class Selected(val value: String) : RouteSuggestViewEvent()
}
