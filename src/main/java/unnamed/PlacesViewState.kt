package unnamed

/**
 * The state of the places button group as a screen would hand it over (the group does not apply
 * one yet).
 */
class PlacesViewState
