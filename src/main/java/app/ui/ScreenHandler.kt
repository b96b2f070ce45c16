/*
 * Bundles nineteen numbered lambda bodies and a fallback into one function object. Each body reads
 * the four captured slots through casts fixed for that branch and takes the single invoke argument
 * as its input. Branches 3, 6 and 16 add header, placeholder and item entries to a column or grid
 * scope. Branches 9, 10, 14 and 15 run once per animation frame and update shared refs or timeline
 * state. The event branches write state holders and usually start a task on the scope they
 * captured. Values must be passed in the order the chosen kind reads them, or invoke fails with a
 * ClassCastException.
 */
package app.ui

import E.I0_2
import E.W_2
import E.X_2
import E.d0_2
import E.e1_2
import E.m_2
import E.t0_2
import android.net.Uri
import app.calendar.ScrollToWeekTask
import app.doors.Door
import app.doors.RunOnceTask
import app.feed.FeedController
import app.feed.FeedNavigator
import app.feed.GridCellContent
import app.feed.GridSpans
import app.feed.ResetAnimationTask
import app.feed.ScrollToPostTask
import app.grid.GridKeys
import app.home.HomeSection
import app.youth.HomeViewModel
import app.home.KeySelectors
import app.lists.ContentTypes
import app.lists.ListRowContent
import app.lists.StateCallback
import app.lists.StateContent
import app.manage.HeaderContent
import app.manage.ManageActions
import app.manage.ManageContent
import app.manage.ProblemContent
import app.manage.manageSection
import app.settings.UpdateToggleTask
import com.bribero.church.data.DayItem
import com.bribero.church.data.GridHeader
import com.bribero.church.data.ManageOverview
import com.bribero.church.data.NoteStore
import com.bribero.church.data.ReportTarget
import com.bribero.church.data.Repository
import com.bribero.church.data.ToggleOption
import com.bribero.church.data.ToggleState
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import r.a
import Z.c
import Z.d
import Z.e
import Z.f
import Z.g
import Z.h
import Z.j
import Z.k
import Z.l
import Z.p
import Z.q
import V.a
import V.b
import V.i
import V.r
import V.v
import V.w
import x.j
import A0.a

// Several small lambda bodies share this class; [kind] selects the one that runs.
class ScreenHandler : (Any?) -> Any? {
    /**
     * Set once at construction; any value outside 0..18 falls through to the fallback branch.
     */
    @JvmField val kind: Int
    /**
     * The slots have no fixed meaning of their own; each branch casts them to its own types, so
     * the same slot may be a list in one kind and a scope in another.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        // Nothing here checks that kind matches the slot contents; a mismatch only surfaces when
        // invoke casts.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Always yields kind 18, placing sizes, counter, items and state in first, second, third and
     * fourth, which is the order that branch reads them.
     */
    constructor(sizes: ArrayList<*>?, counter: Ref.IntRef, items: List<*>, index: Int, state: y.p_2) {
        kind = 18
        this.first = sizes
        this.second = counter
        this.third = items
        this.fourth = state
    }

    /**
     * Most branches return Unit, but kind 0 returns a new X_2 and the fallback returns a new W_2
     * wrapping the node it updated.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = first as t0_2
                // When state.b() is false nothing is wired up and only the fresh X_2 comes back.
                if (state.b()) {
                    // The ref starts empty and goes into m_2 before the session exists, so the
                    // callback sees the session only after it is filled below.
                    val sessionRef = Ref.ObjectRef<a1.D_2>()
                    val callback = m_2(state.d, state.v, sessionRef, 3)
                    val service = second as a1.y_2
                    val input = service.a
                    input.b(third as a1.x_2, fourth as a1.k_2, callback, state.w)
                    val session = a1.D_2(service, input)
                    // Publishing the session on service.b lets SelectionHandler kind 0 compare
                    // that holder with state.e and update layout only for the session that is
                    // still current.
                    service.b.set(session)
                    sessionRef.element = session
                    state.e = session
                }
                X_2()
            }

            1 -> {
                val channel: ReadableByteChannel = second as J6.k_2
                val context = fourth as G5.h_2
                val buffer = o as ByteBuffer
                val read: Int
                try {
                    // The returned count, which for a ReadableByteChannel is -1 at end of stream,
                    // is stored unchanged in the first IntRef for the caller to act on.
                    read = channel.read(buffer)
                } catch (error: Throwable) {
                    // runCatching means a failure while looking up the job keeps the original read
                    // error as the cause.
                    var cause = error
                    // A cancellation of the surrounding job takes precedence over the read error.
                    val cancellation = runCatching { app.dispatch3.D_2.s(context).n() }.getOrNull() as CancellationException?
                    if (cancellation != null) {
                        cause = cancellation
                    }
                    // Only a SocketTimeoutException is wrapped through b5.W_2.a with the third
                    // slot; a substituted cancellation or any other error is rethrown as is.
                    throw if (cause is SocketTimeoutException) b5.W_2.a(third as i5.d_2, cause) else cause
                }
                (first as Ref.IntRef).element = read
                Unit
            }

            2 -> {
                // A null Uri ends the branch without touching any state, as does a null onPicked.
                val uri = o as Uri?
                if (uri != null) {
                    val onPicked = first as ((Any?, Any?) -> Any?)?
                    if (onPicked != null) {
                        val pickingState = second as Z.e0_2<Any?>
                        // Picking is switched off and uploading on before onPicked runs; m_2 gets
                        // both flags and the progress holder so the callback handed on can change
                        // them later.
                        pickingState.value = false
                        val uploadingState = third as Z.e0_2<Any?>
                        uploadingState.value = true
                        val progress = fourth as Z.d0_2
                        onPicked.invoke(uri, m_2(uploadingState, pickingState, progress))
                    }
                }
                Unit
            }

            3 -> {
                val columnScope = o as x.g_2
                val headerState = second as Z.e0_2<Any?>
                val header = StateContent(1, headerState)
                // The header goes in before the rows, so it is always the first entry of the
                // column.
                x.g_2.p(columnScope, null, h0.c_2(header, true, -394246883), 3)
                val keySelector = KeySelectors(12)
                val items = first as List<*>
                val size = items.size
                // Keys and content types are built over the same list whose size sets the row
                // count, so they address the same elements.
                val keys = d0_2(5, keySelector, items)
                val contentTypes = ContentTypes(1, items)
                val onSelect = third as (Any?) -> Any?
                val selection = fourth as Z.e0_2<Any?>
                val row = ListRowContent(items, onSelect, selection, 0)
                columnScope.q(size, keys, contentTypes, h0.c_2(row, true, 802480018))
                Unit
            }

            4 -> {
                // The incoming string is saved as the note under the key in third, and the full
                // key list is then read back so the observed state matches the store.
                val lesson = o as String
                (first as A0.a_2).a(0)
                val notes = second as NoteStore
                notes.saveNote(third as String?, lesson)
                val keys = notes.noteKeys()
                (fourth as Z.e0_2<Any?>).value = keys
                Unit
            }

            5 -> {
                val reason = o as String
                (third as Z.e0_2<Any?>).value = null
                val id = (second as ReportTarget).id
                val reportState = fourth as Z.e0_2<Any?>
                // StateCallback wraps reportState and goes to the submit function as its third
                // argument, giving that function a way to update reportState.
                val onDone = StateCallback(10, reportState)
                (first as (Any?, Any?, Any?) -> Any?).invoke(id, reason, onDone)
                Unit
            }

            6 -> {
                val gridScope = o as y.i_2
                val headerSpan = GridSpans(0)
                val header = first as GridHeader
                val headerContent = e1_2(12, header)
                // The header is always added first, whether or not there are items.
                y.i_2.o(gridScope, null, headerSpan, h0.c_2(headerContent, true, -1446756716), 5)
                val itemsState: Z.c1_2<Any?> = second as Z.e0_2<Any?>
                // An empty list adds one placeholder entry after the header, and the cell pass
                // below then adds zero cells.
                if ((itemsState.value as List<*>).isEmpty()) {
                    val emptySpan = GridSpans(1)
                    val emptyState = third as Z.e0_2<Any?>
                    val emptyContent = StateContent(18, emptyState)
                    y.i_2.o(gridScope, null, emptySpan, h0.c_2(emptyContent, true, -380530833), 5)
                }
                val value = itemsState.value as List<*>
                val keySelector = V0.A_2(23)
                val size = value.size
                val keys = GridKeys(keySelector, value, 1)
                val contentTypes = ContentTypes(22, value)
                val selection = fourth as Z.e0_2<Any?>
                val cell = GridCellContent(value, selection, 0)
                gridScope.p(size, keys, null, contentTypes, h0.c_2(cell, true, -1942245546))
                Unit
            }

            7 -> {
                val query = o as Int
                (first as FeedNavigator).open("posts")
                val controller = third as FeedController
                val listState = fourth as x.u_2
                val task = ScrollToPostTask(query, null, controller, listState)
                // Every task launch in this class passes two nulls and 3 around the task in the
                // same way.
                app.dispatch3.D_2.A(second as app.dispatch3.B_2, null, null, task, 3)
                Unit
            }

            8 -> {
                (first as A0.a_2).a(0)
                (second as () -> Any?).invoke()
                // Order matters: A0.a_2.a(0) and the second callback run before the reset task is
                // launched on the scope in third.
                val offset = fourth as n.c_2<Any?, *>
                val pump = ResetAnimationTask(offset, null)
                app.dispatch3.D_2.A(third as app.dispatch3.B_2, null, null, pump, 3)
                Unit
            }

            9 -> {
                val animationScope = o as n.k_2<Any?, *>
                val animatable = first as n.c_2<Any?, *>
                n.d_2.r(animationScope, animatable.c)
                val current = animationScope.e
                // If current is 120 and n.c_2.a maps it to 100, 100 is written to both holders,
                // onUpdate runs and the run ends; if it returns 120, only onUpdate runs.
                val clamped = n.c_2.a(animatable, current.value)
                val unchanged = clamped == current.value
                val onUpdate = third as ((Any?) -> Any?)?
                if (!unchanged) {
                    animatable.c.f.value = clamped
                    (second as n.m_2<Any?, *>).f.value = clamped
                    if (onUpdate != null) {
                        onUpdate.invoke(animatable)
                    }
                    // This is the same call kind 14 makes to stop; the fourth BooleanRef records
                    // that the value had to be changed.
                    animationScope.a()
                    (fourth as Ref.BooleanRef).element = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animatable)
                }
                Unit
            }

            10 -> {
                val frameTime = o as Long
                val override = (first as Z.e0_2<Any?>).value as Z.c1_2<Any?>?
                val frameTimeNanos = if (override != null) (override.value as Number).toLong() else frameTime
                val preStart = second as n.J_2
                val age = preStart.c
                val animations = preStart.a
                val scaleRef = third as Ref.FloatRef
                val scope = fourth as app.dispatch3.B_2
                var index = 0
                // Restart all animations when first run or when the duration scale changed.
                if (age == Long.MIN_VALUE || scaleRef.element != n.d_2.m(scope.c())) {
                    // The start time is taken from the raw frame time, and every timeline gets j
                    // set so it re-anchors on the next step.
                    preStart.c = frameTime
                    val content = animations.e
                    val count = animations.g
                    for (i in 0 until count) {
                        (content[i] as n.G_2).j = true
                    }
                    scaleRef.element = n.d_2.m(scope.c())
                }
                val scale = scaleRef.element
                // At scale 0 each timeline jumps straight to h.c and is marked for restart;
                // preStart.d is not updated in this case.
                if (scale == 0.0f) {
                    val content = animations.e
                    val count = animations.g
                    while (index < count) {
                        val timeline = content[index] as n.G_2
                        val keyframe = timeline.h.c
                        timeline.g.value = keyframe
                        timeline.j = true
                        index++
                    }
                } else {
                    // Elapsed time is divided by the duration scale: frameTimeNanos 1_000_000_000,
                    // start 400_000_000 and scale 2.0 give idx 300_000_000.
                    val idx = ((frameTimeNanos - preStart.c) / scale).toLong()
                    val content = animations.e
                    val count = animations.g
                    var allFinished = true
                    for (i in 0 until count) {
                        val timeline = content[i] as n.G_2
                        if (!timeline.i) {
                            timeline.l.b.value = false
                            // A timeline marked j takes the current idx as its own start k, so its
                            // local time begins at 0.
                            if (timeline.j) {
                                timeline.j = false
                                timeline.k = idx
                            }
                            val localTime = idx - timeline.k
                            val interpolated = timeline.h.b(localTime)
                            timeline.g.value = interpolated
                            // Timelines already finished are skipped but still count as finished,
                            // so preStart.d turns false only when all report done.
                            timeline.i = timeline.h.f(localTime)
                        }
                        if (!timeline.i) {
                            allFinished = false
                        }
                    }
                    preStart.d.value = !allFinished
                }
                Unit
            }

            11 -> {
                val forward = o as Boolean
                val toggleState = second as Z.e0_2<Any?>
                // The state shows the new value before the update task runs; the task also
                // receives toggleState, so it can change it afterwards.
                toggleState.value = (toggleState.value as ToggleState).copy(forward)
                val repository = third as Repository
                val option = fourth as ToggleOption
                val task = UpdateToggleTask(repository, option, forward, toggleState, null)
                app.dispatch3.D_2.A(first as app.dispatch3.B_2, null, null, task, 3)
                Unit
            }

            12 -> {
                val then = o as () -> Any?
                val loading = second as Z.e0_2<Any?>
                // While loading is true, later calls do nothing; this branch never clears the flag
                // itself.
                if (!(loading.value as Boolean)) {
                    loading.value = true
                    val animatable = third as n.c_2<Any?, *>
                    val onStart = fourth as () -> Any?
                    val task = RunOnceTask(animatable, onStart, then, null)
                    app.dispatch3.D_2.A(first as app.dispatch3.B_2, null, null, task, 3)
                }
                Unit
            }

            13 -> {
                val door = o as Door
                val viewModel = first as HomeViewModel
                val doors = second as List<*>
                val section = third as HomeSection
                val snapshot = viewModel.snapshotDoors
                // Remember the layout as it was before the first door was opened.
                if (snapshot.value == null) {
                    snapshot.value = doors
                    viewModel.snapshotSection.value = section
                }
                // Counts are kept per door id: door id 7 reads "home.opens.7", where a missing key
                // gives 0, and stores 1.
                val key = "home.opens." + door.id
                val prefs = viewModel.prefs
                prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
                (fourth as (Any?) -> Any?).invoke(door)
                Unit
            }

            14 -> {
                val animationScope = o as n.k_2<Any?, *>
                val current = (animationScope.e.value as Number).toFloat()
                val previous = first as Ref.FloatRef
                // With previous 10 and current 25, delta is 15; if the scroll consumes 15 the run
                // goes on, and if it consumes 12 the leftover 3 exceeds 0.5 and the run stops.
                val delta = current - previous.element
                val consumed = (second as r.Y0_2).a(delta)
                // previous is re-read from the animation value instead of advanced by delta, so it
                // tracks the value the next frame compares against.
                previous.element = (animationScope.e.value as Number).toFloat()
                val velocity = (animationScope.a.b.invoke(animationScope.f) as Number).toFloat()
                (third as Ref.FloatRef).element = velocity
                // Stop once the scroll no longer consumes the animated distance.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.a()
                }
                Unit
            }

            15 -> {
                val animationScope = o as n.k_2<Any?, *>
                val current = (animationScope.e.value as Number).toFloat()
                val previous = first as Ref.FloatRef
                val delta = current - previous.element
                // The scroll by delta in second.c runs only when r.k0_2.a(delta) is false; if
                // r.k0_2.a of the leftover is also false, the run stops and the fourth check is
                // skipped.
                if (!r.k0_2.a(delta)) {
                    val scrollScope = third as r.a1_2
                    if (!r.k0_2.a(delta - (second as p2.a_2).c(scrollScope, delta))) {
                        animationScope.a()
                        return Unit
                    }
                    previous.element += delta
                }
                // The fourth predicate sees the accumulated position and may end the run even when
                // the scroll took all of delta.
                if ((fourth as I0_2).invoke(previous.element) as Boolean) {
                    animationScope.a()
                }
                Unit
            }

            16 -> {
                val columnScope = o as x.g_2
                val overview = (first as Z.e0_2<Any?>).value as ManageOverview?
                val problemState: Z.c1_2<Any?> = second as Z.e0_2<Any?>
                // The loading section appears only when there is neither an overview nor a
                // problem; with no overview and problem "x", only the problem section is added.
                if (overview == null) {
                    if (problemState.value == null) {
                        manageSection(columnScope, "loading", ManageContent.loading)
                    }
                } else {
                    val header = HeaderContent(overview, 0)
                    manageSection(columnScope, "header", h0.c_2(header, true, 1907954294))
                    val repository = fourth as Repository
                    val actions = third as ManageActions
                    val grid = J.j_2(overview, actions, repository, 20)
                    manageSection(columnScope, "grid", h0.c_2(grid, true, -1302219425))
                    manageSection(columnScope, "note", ManageContent.note)
                }
                // The problem section is appended after whichever sections came before, in both
                // the loaded and unloaded cases.
                val problem = problemState.value as String?
                if (problem != null) {
                    val content = ProblemContent(problem, 9)
                    manageSection(columnScope, "problem", h0.c_2(content, true, 2038008868))
                }
                Unit
            }

            17 -> {
                // The loop yields the position of the DayItem whose id equals o; a null or non-Int
                // o, or no match, gives -1.
                val iterator = (first as List<*>).iterator()
                var foundIndex = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        foundIndex = -1
                        break
                    }
                    val id = (iterator.next() as DayItem).id
                    if (o is Int && id == o) {
                        break
                    }
                    foundIndex++
                }
                val listState = second as x.u_2
                // The scroll offset comes from the laid-out item keyed "week-strip"; if that item
                // is not in the current layout info, no scroll is started.
                val item = (listState.h().k as Iterable<*>).firstOrNull {
                    (it as x.n_2).j == "week-strip"
                } as x.n_2?
                val offset: Int? = item?.a
                // A scroll starts only when the day exists and the strip item was found, but the
                // selection below is written either way.
                if (foundIndex >= 0 && offset != null) {
                    val task = ScrollToWeekTask(listState, offset, foundIndex, null)
                    app.dispatch3.D_2.A(third as app.dispatch3.B_2, null, null, task, 3)
                }
                (fourth as Z.e0_2<Any?>).value = o as Int?
                Unit
            }

            18 -> {
                val measureScope = o as z.X_2
                val placeables = measureScope.e
                // A null placeables holder gives count 0, so a total of 0 is still added to sizes.
                val count = placeables?.b() ?: 0
                var total = 0
                for (i in 0 until count) {
                    val orientation = (fourth as y.p_2).r
                    var packedSize = 0L
                    val extent: Long
                    // Sum the main-axis extent: height when vertical, width otherwise.
                    if (orientation == r.w0_2.Vertical) {
                        val current = measureScope.e
                        if (current != null) {
                            packedSize = current.d(i)
                        }
                        // Each size packs width in the high 32 bits and height in the low 32; for
                        // 0x00000064_000000C8, vertical adds 200 and horizontal adds 100.
                        extent = 0xffffffffL and packedSize
                    } else {
                        val current = measureScope.e
                        if (current != null) {
                            packedSize = current.d(i)
                        }
                        extent = packedSize shr 32
                    }
                    total += extent.toInt()
                }
                val sizes = first as ArrayList<Any?>?
                sizes?.add(Integer.valueOf(total))
                val counter = second as Ref.IntRef
                // The counter climbs by one per call until it equals the item count, then stays
                // there.
                if (counter.element != (third as List<*>).size) {
                    counter.element++
                }
                Unit
            }

            else -> {
                val coordinates = third as I0.t0_2
                val placement = fourth as z.Y_2
                val measurer = second as z.v_2
                val node = first as z.H_2
                // node.c is replaced before the node is wrapped, so the returned W_2 carries the
                // new value.
                node.c = T2.c_2(measurer, coordinates, placement)
                W_2(16, node)
            }
        }
    }
}
