/*
 * Wraps the tapped link in a Selected event inside Event and posts it to the view model's result
 * state.
 */
package unnamed

/** A link tapped in a route suggestion: the sheet hands its URL on. */
class SuggestionClickAction(private val viewModel: RouteSuggestionsViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.resultState.postValue(Event(RouteSuggestViewEvent.Selected(url)))
    }
}
