/*
 * Consumption is one-way: once getContentIfNotHandled returns the value, hasBeenHandled stays true
 * and the content can never be read again.
 */
package unnamed

/**
 * A value sent once through LiveData: the first observer that asks with getContentIfNotHandled
 * gets it, later ones (for example after a configuration change) get null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
