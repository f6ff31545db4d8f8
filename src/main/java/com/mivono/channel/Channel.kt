@file:Suppress("DEPRECATION", "OPT_IN_USAGE")

package com.mivono.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** One event on the bus: the object sent and its tag. */
class Bus(val event: Any, val tag: String?)

/** The app-wide event bus; every subscriber gets every event sent after it subscribed. */
val _channel = BroadcastChannel<Bus>(Channel.BUFFERED)

internal object TagEvent

@JvmName("sendEventOf")
fun sendEvent(event: Any, tag: String? = null) {
    _channel.trySend(Bus(event, tag))
}

fun Any.sendEvent(tag: String? = null) = sendEvent(this, tag)

fun sendTag(tag: String?) = sendEvent(TagEvent, tag)

/**
 * Runs [block] on the main thread for every event of type [T] (with one of [tags], if any are given) until
 * the owner reaches ON_DESTROY.
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = receive(tags) { if (it.event is T) block(it.event) }

/** Runs [block] on the main thread for every tag sent with [sendTag] that is one of [tags] (any, if none). */
fun LifecycleOwner.receiveTag(vararg tags: String?, block: suspend CoroutineScope.(tag: String?) -> Unit): Job =
    receive(tags) { if (it.event === TagEvent) block(it.tag) }

@PublishedApi
internal fun LifecycleOwner.receive(tags: Array<out String?>, block: suspend CoroutineScope.(Bus) -> Unit): Job =
    ChannelScope(this).launch(start = CoroutineStart.UNDISPATCHED) {
        _channel.openSubscription().consumeEach { if (tags.isEmpty() || it.tag in tags) block(it) }
    }

/**
 * Main-thread scope cancelled when [owner] reaches [cancelOn].
 */
class ChannelScope(
    owner: LifecycleOwner,
    cancelOn: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    init {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == cancelOn) {
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }
}
