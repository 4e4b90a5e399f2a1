package ie.welvitec.welvitec_android.livedata

/**
 * Wraps a LiveData value that is to be handled once, such as a navigation.
 */
open class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}

fun <T> T.toEvent(): Event<T> = Event(this)
