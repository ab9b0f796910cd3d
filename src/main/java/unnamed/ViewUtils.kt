/*
 * Kotlin helpers for screens: observing LiveData against a lifecycle owner, toggling view
 * visibility, and a coroutine launcher callable from Java. Every observe-style function delegates
 * to one of two cores. observeEventsOf is for LiveData of Event and hands each content to the body
 * at most once. observeValuesOf is for plain values and drops nulls. The wrappers differ only in
 * receiver and argument order. @JvmName gives clashing ones distinct JVM names, so their compiled
 * signatures do not collide and Java can call them.
 */
@file:JvmName("ViewUtils")

package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The screens' shared helpers: observing LiveData (an Event is handed over once, unwrapped) and
 * showing or hiding views. The screens call them under several names; each name is one line here.
 */

/** Hands each Event's content to body once, skipping Events another observer has taken. */
fun <T> observeEventsOf(liveData: LiveData<out Event<T>>, owner: LifecycleOwner, body: (T) -> Unit) {
    // getContentIfNotHandled marks the content as taken. A second observer of the same Event gets
    // null and its body is skipped. So does an observer that LiveData hands the latest Event
    // again, for example after re-subscribing.
    liveData.observe(owner) { event -> event?.getContentIfNotHandled()?.let(body) }
}

/** Hands every non-null value to body. */
fun <T> observeValuesOf(liveData: LiveData<T>, owner: LifecycleOwner, body: (T) -> Unit) {
    // LiveData also delivers its current value to a newly active observer, so the body runs at
    // once if a value is already set. A null value never reaches the body.
    liveData.observe(owner) { value -> value?.let(body) }
}

fun <T> LiveData<out Event<T>>.observeEvent(owner: LifecycleOwner, body: (T) -> Unit) = observeEventsOf(this, owner, body)

/**
 * Without this JvmName, the top-level form would compile to the same static signature (LiveData,
 * LifecycleOwner, Function1) as the extension above it, and the file would not compile.
 */
@JvmName("observeEventOf")
fun <T> observeEvent(liveData: LiveData<out Event<T>>, owner: LifecycleOwner, body: (T) -> Unit) =
    observeEventsOf(liveData, owner, body)

fun <T> LifecycleOwner.observeEvent(liveData: LiveData<out Event<T>>, body: (T) -> Unit) = observeEventsOf(liveData, this, body)

fun <T> LiveData<out Event<T>>.observeEvents(owner: LifecycleOwner, onEvent: (T) -> Unit) = observeEventsOf(this, owner, onEvent)

@JvmName("observeEventsIn")
fun <T> observeEvents(liveData: LiveData<out Event<T>>, owner: LifecycleOwner, onEvent: (T) -> Unit) =
    observeEventsOf(liveData, owner, onEvent)

/**
 * For a LiveData of Event this passes the unwrapped content to the body, not the Event itself.
 */
fun <T> LiveData<out Event<T>>.observe(owner: LifecycleOwner, body: (T) -> Unit) = observeEventsOf(this, owner, body)

// An Event LiveData is unwrapped; this form wins over the plain one below where both apply.
@JvmName("observeEventIn")
fun <T> LifecycleOwner.observe(liveData: LiveData<out Event<T>>, lifecycleOwner: LifecycleOwner, body: (T) -> Unit) =
    observeEventsOf(liveData, lifecycleOwner, body)

/**
 * Java sees this as observeValues. Kotlin callers use it as a top-level observe(liveData, owner) {
 * }.
 */
@JvmName("observeValues")
fun <T> observe(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, body: (T) -> Unit) =
    observeValuesOf(liveData, lifecycleOwner, body)

/**
 * The two LifecycleOwner.observe overloads erase to the same JVM signature, hence the separate
 * names. For a LiveData of Event, Kotlin picks this one because its parameter type is more
 * specific.
 */
@JvmName("observeEventHere")
fun <T> LifecycleOwner.observe(liveData: LiveData<out Event<T>>, body: (T) -> Unit) = observeEventsOf(liveData, this, body)

@JvmName("observeValueHere")
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) = observeValuesOf(liveData, this, body)

/**
 * The observer stays registered for the owner's whole lifetime. Only each Event's content is
 * delivered once.
 */
fun <T> LiveData<out Event<T>>.observeOnce(owner: LifecycleOwner, body: (T) -> Unit) = observeEventsOf(this, owner, body)

@JvmName("observeOnceIn")
fun <T> observeOnce(liveData: LiveData<out Event<T>>, owner: LifecycleOwner, body: (T) -> Unit) =
    observeEventsOf(liveData, owner, body)

fun <T> LiveData<out Event<T>>.observeViewEvent(owner: LifecycleOwner, body: (T) -> Unit) = observeEventsOf(this, owner, body)

fun <T> LiveData<out Event<T>>.listenedBy(owner: LifecycleOwner, body: (T) -> Unit) = observeEventsOf(this, owner, body)

/**
 * The forms from here down all route to observeValuesOf. Their names say nothing about the type:
 * observeBoolean, for example, accepts any T.
 */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, body: (T) -> Unit) = observeValuesOf(this, owner, body)

@JvmName("observeValueIn")
fun <T> LifecycleOwner.observeValue(liveData: LiveData<T>, body: (T) -> Unit) = observeValuesOf(liveData, this, body)

fun <T> LiveData<T>.observeData(owner: LifecycleOwner, body: (T) -> Unit) = observeValuesOf(this, owner, body)

@JvmName("observeDataIn")
fun <T> observeData(liveData: LiveData<T>, owner: LifecycleOwner, body: (T) -> Unit) = observeValuesOf(liveData, owner, body)

fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, body: (T) -> Unit) = observeValuesOf(liveData, owner, body)

fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, body: (T) -> Unit) = observeValuesOf(liveData, this, body)

fun <T> observeList(liveData: LiveData<T>, owner: LifecycleOwner, body: (T) -> Unit) = observeValuesOf(liveData, owner, body)

fun <T> LiveData<T>.observeInActivity(owner: LifecycleOwner, body: (T) -> Unit) = observeValuesOf(this, owner, body)

fun <T> LiveData<T>.observeInFragment(owner: LifecycleOwner, body: (T) -> Unit) = observeValuesOf(this, owner, body)

fun <T> LiveData<T>.observeUser(owner: LifecycleOwner, body: (T) -> Unit) = observeValuesOf(this, owner, body)

fun <T> LiveData<T>.observeBoolean(owner: LifecycleOwner, body: (T) -> Unit) = observeValuesOf(this, owner, body)

fun <T> LifecycleOwner.observeEnabled(liveData: LiveData<T>, body: (T) -> Unit) = observeValuesOf(liveData, this, body)

fun <T> LifecycleOwner.observeChanges(liveData: LiveData<T>, body: (T) -> Unit) = observeValuesOf(liveData, this, body)

/**
 * Takes the owner first, unlike the other top-level forms.
 */
fun <T> observeCurrentSide(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) =
    observeValuesOf(liveData, owner, body)

/** Shows the view, or removes it from the layout (GONE). */
infix fun View.setVisible(visible: Boolean) {
    // GONE also frees the view's space in layout, unlike INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Reads true only for VISIBLE, so a view set INVISIBLE elsewhere reads false. Writing the property
 * goes through setVisible, so false means GONE.
 */
var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)

var View.viewVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)

fun Any?.isNotNull(): Boolean = this != null

/**
 * The screens' Java code starts a coroutine as launch(scope, context or null, block, mask); the
 * mask is the Kotlin call's default-argument mask.
 */
fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, block = block)
