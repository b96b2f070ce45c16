/*
 * Implements one three-argument callback whose body is chosen by kind; payload and extra hold the
 * captured values, and each body casts them and the call arguments to its own types. The bodies
 * resolve and apply a typeface span, start a direct-message coroutine, pass on an outcome, forward
 * an entry to a sender, release a mutex, apply zoom and pan to shared state, or feed drag events
 * to a channel. In the drag body, a channel on the tracker connects these calls to a DragLoop
 * coroutine that is launched only once.
 */
package app.ui6

import app.sync.release
import client.compose.delta
import client.compose.packed
import android.graphics.Typeface
import android.text.Spannable
import app.channels.ChannelFactory
import app.coroutines.Outcome
import app.dispatch3.CoroutineBuilders
import app.drag.DragDelta
import app.drag.DragLoop
import app.drag.DragTracker
import app.input.PointerConsumer
import app.input.PointerEvent
import app.input.PointerScope
import app.sync.SyncMutex
import app.sync.SyncState
import app.text.BandTextColors
import app.ui.compose.ButtonStyle
import app.ui.compose.ErrorDetails
import app.ui.compose.FontProvider
import app.ui.compose.ResolvedFont
import app.ui.compose.TypefaceSpan
import app.ui2.DragOrTypefaceLambda
import app.ui5.AutofillBridge
import app.ui5.LaunchCoroutine
import app.youth.DirectMessageCoroutine
import app.youth.YouthFeedViewModel
import client.compose.AppState
import client.compose.ColorValue
import client.compose.MutableState
import client.plugin.CacheEntry
import com.bribero.church.data.Member
import com.bribero.church.data.UnavailableState

/** Three-argument callback shared by several call sites; [kind] selects the body that runs. */
class ActionLambda(val kind: Int, val payload: Any?, val extra: Any?) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The casts are unchecked, so each caller must pair a kind with matching argument types;
        // otherwise a ClassCastException is thrown.
        when (kind) {
            0 -> {
                val span = p1 as ErrorDetails
                val start = p2 as Int
                val end = p3 as Int
                val name = span.fontFamily
                // Null span attributes fall back to fixed defaults before the font query, so the
                // query always gets non-null values.
                val typeName = span.fontWeight ?: ButtonStyle.DEFAULT
                val weight = span.fontStyle?.value ?: 0
                val style = span.fontSynthesis?.value ?: 65535
                val tf = (extra as DragOrTypefaceLambda).captured as BandTextColors

                val resolved2 = (tf.fontResolver as FontProvider).query(name, typeName, weight, style)
                // A ResolvedFont already holds its typeface; any other result is wrapped in a new
                // cache entry, and the typeface is read from that entry.
                val resolvedTypeface2: Any? = if (resolved2 !is ResolvedFont) {
                    val cacheEntry2 = tf.typefaceCache
                    // The newest result is put in front of the existing cache chain.
                    val newCacheEntry2 = CacheEntry(resolved2, cacheEntry2)
                    tf.typefaceCache = newCacheEntry2
                    newCacheEntry2.typeface
                } else {
                    resolved2.value
                }

                val spannable2 = payload as Spannable
                // The span covers the range from start to end given by the second and third call
                // arguments.
                spannable2.setSpan(TypefaceSpan(1, resolvedTypeface2 as Typeface), start, end, 33)
            }

            1 -> {
                val version = p1 as Int?
                val reason = p2 as String
                val done = p3 as Function1<Any?, Unit>
                val m = (payload as Member).dmGroupId

                // A coroutine is launched only when both the version and the member's group id are
                // present; if either is null, done receives UnavailableState at once.
                if (version != null && m != null) {
                    val vm = extra as YouthFeedViewModel
                    val v = vm.notifier
                    // done is passed into the coroutine, which runs on the notifier's scope, so
                    // the result is reported from there and not from this call.
                    val dmLaunch = DirectMessageCoroutine(done, v, m, version, reason, null)
                    CoroutineBuilders.launch(v.scope, null, null, dmLaunch, 3)
                } else {
                    done(UnavailableState)
                }
            }

            2 -> {
                val fn = payload as Function1<Any?, Unit>
                LaunchCoroutine.deliver(fn, extra, p3 as Outcome)
            }

            3 -> {
                val name = p1 as String
                val summary = p2 as String
                val checked = p3 as Boolean
                val sender = payload as Function4<String, String, String, Boolean, Unit>
                // The flag below is cleared only after the sender returns, so it stays set if the
                // sender throws.
                sender.invoke(name, summary, "person.3.fill", checked)
                (extra as MutableState<Boolean>).value = false
            }

            4 -> {
                val value = SyncMutex.updater
                val async = extra as SyncState
                val mutex = payload as SyncMutex
                val it = async.value
                // The mutex state is set through the shared updater, then the state value is read
                // again for release, so release gets whatever the state holds at that moment.
                value.set(mutex, it)
                val v = async.value
                mutex.release(v)
            }

            5 -> {
                val scaleDelta = p1 as Float
                val panDelta = p2 as ColorValue
                val state = payload as AppState
                val newScale = AutofillBridge.coerceInFloat(state.scale * scaleDelta, 1.0f, 5.0f)
                state.scale = newScale
                val currentScale = state.scale
                val imageState = extra as MutableState<ColorValue>
                // Example: if scale is 1.0, the offset resets to ColorValue(0L), so any earlier
                // pan is dropped whenever the view is back at 1.0.
                if (currentScale == 1.0f) {
                    imageState.value = ColorValue(0L)
                } else {
                    // While zoomed, the new offset comes from ColorValue.delta applied to the
                    // stored offset and the pan delta, both as packed values.
                    imageState.value = ColorValue(ColorValue.delta(imageState.value.packed, panDelta.packed))
                }
            }

            else -> {
                val event1 = p1 as PointerEvent
                val event2 = p2 as PointerEvent
                val delta = p3 as ColorValue
                val tracker = payload as DragTracker
                // accumulated is cleared on every call, even when the event cannot start a drag.
                tracker.accumulated = 0L

                if (tracker.canStart(event1)) {
                    if (!tracker.started) {
                        // The channel is created once and reused; started keeps a second DragLoop
                        // from being launched for the same tracker.
                        if (tracker.channel == null) {
                            tracker.channel = ChannelFactory.createChannel(Int.MAX_VALUE, 6, null)
                        }
                        tracker.started = true
                        CoroutineBuilders.launch(tracker.coroutineScope(), null, null, DragLoop(tracker, null), 3)
                    }
                    PointerConsumer.consume(extra as PointerScope, event1, 0L)
                    // The second event's position, shifted by the delta, is the end offset sent to
                    // the drag loop.
                    val endOffset = ColorValue.offset(event2.position, delta.packed)
                    // The safe call skips the send when no channel exists.
                    tracker.channel?.trySend(DragDelta(endOffset))
                }
            }
        }
    }
}
