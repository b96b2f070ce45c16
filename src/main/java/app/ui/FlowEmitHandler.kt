/*
 * Routes each emitted value to one of five handlers chosen by caseIndex, casting the four
 * constructor values to what that handler needs, so a caseIndex paired with the wrong arguments
 * throws ClassCastException on the first emit. Case 0 calls E.p0_2.x or E.p0_2.o depending on a
 * Boolean. Case 1 turns a scrolled index into the start of a month in millis for a callback. Case
 * 2 passes a UrlScheme to handleNavigationEvent, case 3 keeps one child coroutine for the latest
 * value, and any other index folds interaction events into counters and three flags on a node.
 */
package app.ui

import android.content.Context
import app.ui4.handleNavigationEvent
import app.youth.ChurchViewModel
import app.youth.ScreenFocusStates
import com.bribero.church.data.UrlScheme
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import Z.e
import Z.t
import V.b
import V.m
import V.u
import V.v
import V.g
import Z.g
import W5.e

class FlowEmitHandler(
    val flow: Any?,
    val argB: Any?,
    val argC: Any?,
    val argD: Any?,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // ScopedCollectLambda builds this handler with caseIndex 0, passing its handle,
                // viewModel, context and composer as flow, argB, argC and argD.
                val it: Boolean = value as Boolean
                val oldState = flow as E.t0_2
                // E.p0_2.x runs only when the value is true and oldState.b() also returns true; if
                // either fails, the state goes to E.p0_2.o.
                if (it && oldState.b()) {
                    val manager = argC as P.J0_2
                    val layoutResult = manager.m()
                    val offsetMapping = manager.b
                    E.p0_2.x(argB as a1.y_2, oldState, layoutResult, argD as a1.k_2, offsetMapping)
                } else {
                    E.p0_2.o(oldState)
                }
            }
            1 -> {
                (value as Number).toInt()
                val lazyListState = (flow as x.u_2).e
                // Twelve items per year: the index gives the year offset and the month.
                val yearOffset = lazyListState.b.g() / 12
                // Example: if g() returns 14, yearOffset is 1 and month is 3, giving the first day
                // of month 3 in the year after argD's e; a non-negative index always yields a
                // month from 1 to 12.
                val month = lazyListState.b.g() % 12 + 1
                val year = (argD as W5.g_2).e + yearOffset
                val calendarModel = argC as W.O_2
                val startMillis = calendarModel.e(LocalDate.of(year, month, 1)).e
                (argB as (Long) -> Unit).invoke(startMillis)
            }
            2 -> {
                val event = value as UrlScheme
                (flow as Z.m0_2).value = null
                handleNavigationEvent(event, argB as ChurchViewModel, argC as Context, argD as ScreenFocusStates)
            }
            3 -> {
                // Cancels and awaits the previous child before starting one for the new value.
                val previousJob = flow as Ref.ObjectRef<Job?>
                val previous = previousJob.element
                if (previous != null) {
                    previous.cancel(g6.o_2("Child of the scoped flow was cancelled"))
                    // Joining before the next launch lets the old child finish, including its
                    // cleanup, before the new one starts, so the two never overlap.
                    previous.join()
                }
                // UNDISPATCHED runs the new child inside this emit call up to its first
                // suspension, and storing its Job lets the next value cancel it.
                previousJob.element = (argB as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = g6.k_2(argC as g6.n_2, argD as FlowCollector<*>, value, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            else -> {
                val interaction = value as t.j_2
                val focusCount = argC as Ref.IntRef
                val hoverCount = argB as Ref.IntRef
                val pressCount = flow as Ref.IntRef
                // Each counter tracks open interactions, so a press followed by a release takes
                // pressCount from 1 back to 0; each flag below is true while its counter is above
                // zero.
                when (interaction) {
                    is t.m_2 -> pressCount.element++
                    is t.n_2 -> pressCount.element--
                    is t.l_2 -> pressCount.element--
                    is t.h_2 -> hoverCount.element++
                    is t.i_2 -> hoverCount.element--
                    is t.d_2 -> focusCount.element++
                    is t.e_2 -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = argD as p.M_2
                // K0.f_2.n is called at most once, and only when one of the node's t, u or v flags
                // actually changed.
                var invalidate = false
                if (node.t != pressed) {
                    node.t = pressed
                    invalidate = true
                }
                if (node.u != hovered) {
                    node.u = hovered
                    invalidate = true
                }
                if (node.v != focused) {
                    node.v = focused
                    invalidate = true
                }
                if (invalidate) {
                    K0.f_2.n(node)
                }
            }
        }
    }
}
