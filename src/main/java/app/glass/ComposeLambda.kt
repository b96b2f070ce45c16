/*
 * Packs many small callbacks into one function object. The index passed at construction picks the
 * branch, and every branch casts receiver, argument and the call-time p1 to the types it needs.
 * Branches 0 and 13 write values onto a graphics layer. Branches 27 and 28 collect and draw
 * freehand strokes. Others update e0_2 state holders, route taps to FeedViewModel or
 * ActionHandler, or register observers and return a new V0_2 holding what they registered. A
 * mismatch between index and argument types fails with ClassCastException at the first cast.
 */
package app.glass

import E.V0_2
import E.W_2
import K0.C0_2
import V.S3_2
import Z.e0_2
import Z.i0_2
import Z.j0_2
import android.content.Context
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.MediaController
import android.widget.VideoView
import androidx.lifecycle.V_2
import androidx.lifecycle.a
import app.feed.ActionHandler
import app.feed.AnswerRequestRunner
import app.feed.FeedViewModel
import app.feed.ItemKeyLambda
import app.lists.ListKeyFactory
import app.pullrefresh.MagnifierState
import app.ui7.ChatDraft
import app.ui7.ListItemLambda
import app.ui7.ListTypeLambda
import app.ui7.MemberItemRenderer2
import app.ui7.RowCallbacks
import app.ui7.StateKeys
import app.ui7.VideoPreparedListener
import com.bribero.church.data.Attachment
import com.bribero.church.data.GroupFormField
import com.bribero.church.data.ListEntry
import com.bribero.church.data.PickerItem
import com.bribero.church.data.PostViewers
import com.bribero.church.data.SelectField
import com.bribero.church.data.SelectOption
import com.bribero.church.data.Sermon
import com.bribero.church.data.SermonDay
import com.bribero.church.data.VerseSpeaker
import s0.b
import u0.L
import r0.a
import s0.B
import s0.l
import s0.m
import s0.v
import s0.z
import Z.A
import Z.c
import Z.e
import Z.f
import Z.g
import Z.h
import Z.j
import Z.l
import Z.q
import V.B
import V.a
import V.b
import V.i
import V.m
import V.r
import V.v
import V.z
import E0.a
import E0.c

/**
 * receiver and argument are fixed at construction, and p1 is supplied on each call. The same
 * instance can be invoked repeatedly with only p1 changing.
 */
class ComposeLambda(val index: Int, val receiver: Any?, val argument: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST") override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val sheetState = argument as S3_2
                val layer = p1 as s0.L_2
                val connection = receiver as SheetNestedScrollConnection
                val headOffset = connection.offset.g()
                val halfWidth = connection.width
                // Damping constant. With headOffset 200 and halfWidth 100 the ratio is
                // 200*0.55/100 = 1.1, so pullAmount = (1 - 1/2.1)*100 ≈ 52.4.
                val screenFraction = 0.55f
                // damped stretch: grows with the offset but never exceeds halfWidth
                val pullAmount = if (!(headOffset <= 0f) && !(halfWidth <= 0f)) {
                    (1f - 1f / (headOffset * screenFraction / halfWidth + 1f)) * halfWidth
                } else 0f
                // The float packed in the low 32 bits of layer.v is used as a divisor below, so a
                // zero or negative value skips the whole adjustment.
                if (pullAmount > 0f && Float.fromBits((layer.v and 0xffffffffL).toInt()) > 0f) {
                    // If reading the sheet's travel throws, runCatching substitutes 0, which
                    // leaves the second ratio below at exactly 1.
                    val travel = (runCatching { sheetState.e.r() }.getOrDefault(0f) as Number).toFloat()
                    // The factor is 1 plus the pull over the packed value. A pull of 52.4 over 500
                    // gives about 1.105.
                    layer.m(pullAmount / Float.fromBits((layer.v and 0xffffffffL).toInt()) + 1f)
                    // The second argument is (L + travel)/L, where L is the packed value. A travel
                    // of 100 with L at 500 gives 1.2.
                    layer.z(s0.J_2.i(0.5f,
                        (Float.fromBits((layer.v and 0xffffffffL).toInt()) + travel)
                            / Float.fromBits((layer.v and 0xffffffffL).toInt())))
                }
            }
            1 -> {
                val state = receiver as MagnifierState
                // The argument key is marked true in the snapshot map before the V0_2 pairing
                // state and key is returned.
                state.snapshot.put(argument, true)
                return V0_2(4, state, argument)
            }
            2 -> {
                val v = argument as View
                // The safe cast means density becomes null whenever the view is not a C0_2.
                val owner = v as? C0_2
                val state = receiver as MagnifierState
                state.density = owner
                return W_2(10, state)
            }
            3 -> {
                val observer = W.a_2(1, argument as () -> Any?)
                val lifecycle = receiver as V_2
                lifecycle.a(observer)
                return V0_2(5, lifecycle, observer)
            }
            // Branches 4 and 5 store the new selection first and then stop the speaker.
            4 -> { val i = p1 as Int; (argument as j0_2).h(i); (receiver as VerseSpeaker).stop() }
            5 -> { val s = p1 as String; (argument as e0_2<Any?>).value = s; (receiver as VerseSpeaker).stop() }
            6 -> {
                val s = p1 as String
                // copy builds a new draft with only body replaced, and that new draft, not the
                // original, goes to the receiver callback.
                val draft = (argument as ChatDraft).copy(body = s)
                (receiver as (Any?) -> Any?).invoke(draft)
            }
            7 -> {
                val c = receiver as Context

                // A new VideoView is built on every call. The argument string is parsed as its
                // URI, and the media controller is anchored to the view itself.
                val v = VideoView(c).apply {
                    setVideoURI(Uri.parse(argument as String))
                    val mc = MediaController(c)
                    mc.setAnchorView(this)
                    setMediaController(mc)
                    setOnPreparedListener(VideoPreparedListener(this))
                }; return v
            }
            8 -> {
                // Haptic feedback fires before the toggle value is forwarded to the callback.
                val active = p1 as Boolean
                (receiver as View).performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                (argument as (Any?) -> Any?).invoke(active)
            }
            9 -> {
                val scope = p1 as x.g_2
                val p = receiver as PostViewers
                val names = p.viewers
                val keyFactory = V0.A_2(22)
                val size = names.size
                val key = E.d0_2(24, keyFactory, names)
                val contentType = ListTypeLambda(17, names)
                val itemContent = MemberItemRenderer2(names, argument as (Any?, Any?) -> Any?, 1)
                // One lazy item is emitted per viewer name, keyed and typed from the same names
                // list.
                scope.q(size, key, contentType, h0.c_2(itemContent, true, 2039820996))
                // When hasUnnamed is set, an extra item with the fixed key "unnamed" follows the
                // named viewers.
                if (p.hasUnnamed) {
                    x.g_2.p(scope, "unnamed", StateKeys.unnamedViewerItem, 2)
                }
            }
            10 -> {
                val option = p1 as SelectOption
                val state = argument as e0_2<Any?>
                val map = state.value as Map<Any?, Any?>
                val id = (receiver as SelectField).id
                // map + pair returns a new map, and any existing entry for the same id is
                // replaced. Assigning that new map, rather than mutating the old one, gives the
                // state a new value.
                state.value = map + (id to option)
            }
            11 -> {
                val result = (argument as k6.b_2).f
                (receiver as k6.c_2).f(result)
            }
            12 -> {
                val scope = p1 as x.g_2
                val items = (receiver as e0_2<Any?>).value as List<Any?>
                val keyLambda = ItemKeyLambda(2)
                val size = items.size
                val key = ListKeyFactory(keyLambda, items, 2)
                val contentType = ListTypeLambda(23, items)
                val itemContent = ListItemLambda(1, items, argument as RowCallbacks)
                scope.q(size, key, contentType, h0.c_2(itemContent, true, 802480018))
            }
            13 -> {
                val layer = p1 as s0.L_2
                val scale = receiver as i0_2
                layer.l(scale.g())
                layer.m(scale.g())
                val offset = argument as e0_2<Any?>
                // The offset packs two floats into one Long. The high 32 bits become the first
                // coordinate and the low 32 bits the second.
                layer.A(Float.fromBits(((offset.value as r0.b_2).a shr 32).toInt()))
                layer.B(Float.fromBits(((offset.value as r0.b_2).a and 0xffffffffL).toInt()))
            }
            14 -> {
                // The flag starts true and is shared by reference with the observer built on the
                // next line.
                val ref = kotlin.jvm.internal.Ref.BooleanRef()
                ref.element = true
                val observer = c.f_2(1, ref, argument as FeedViewModel)
                val lifecycle = receiver as V_2
                lifecycle.a(observer)
                return V0_2(6, lifecycle, observer)
            }
            15 -> {
                val tab = p1 as String
                // Switching to any tab other than "posts" closes an open search and clears a
                // non-empty query. The tab is selected in every case.
                val isPosts = tab == "posts"
                val viewModel = receiver as FeedViewModel
                if (!isPosts) {
                    val searchOpen = argument as e0_2<Any?>
                    if (searchOpen.value as Boolean) {
                        searchOpen.value = false
                        if (viewModel.query().length > 0) {
                            viewModel.setQuery("")
                        }
                    }
                }
                viewModel.setSelectedTab(tab)
            }
            16 -> {
                val key = p1 as Int
                // indexOfFirst yields -1 when no entry has the key, and that -1 is passed on
                // unchanged together with the key.
                val position = (argument as ArrayList<*>).indexOfFirst { (it as ListEntry).id == key }
                (receiver as ActionHandler).invoke(position, key)
            }
            17 -> {
                val sermon = p1 as SermonDay
                // The position is looked up by the day's firstId. If no sermon matches, -1 is
                // passed along.
                val position = (argument as FeedViewModel).sermons().indexOfFirst { (it as Sermon).id == sermon.firstId }
                (receiver as ActionHandler).invoke(position, sermon.firstId)
            }
            18 -> {
                val selected = p1 as Int
                // The selected index is captured in the runner, which is then handed to D_2.A with
                // the receiver.
                val block = AnswerRequestRunner(argument as A.e_2, selected, null)
                app.dispatch3.D_2.A(receiver as app.dispatch3.B_2, null, null, block, 3)
            }
            19 -> { (receiver as (Any?) -> Any?).invoke(argument as Attachment) }
            20 -> {
                val holder = receiver as n.J_2
                val entries = holder.a
                val item = argument as n.G_2
                entries.b(item)
                // The flag is set only after the item has been added to the entries.
                holder.b.value = true
                return V0_2(7, holder, item)
            }
            21 -> {
                // The block starts UNDISPATCHED, and a fresh n0_2 is returned right after it is
                // launched.
                val start = app.dispatch3.C_2.UNDISPATCHED
                val block = n.m0_2(argument as n.o0_2, null)
                app.dispatch3.D_2.A(receiver as app.dispatch3.B_2, null, start, block, 1)
                return n.n0_2()
            }
            22 -> {
                val holder = receiver as n.o0_2
                val entries = holder.j
                val item = argument as n.o0_2
                entries.add(item)
                return V0_2(8, holder, item)
            }
            23 -> { return V0_2(9, receiver as n.o0_2, argument as n.i0_2) }
            24 -> {
                val holder = receiver as n.o0_2
                val entries = holder.i
                val item = argument as n.l0_2
                entries.add(item)
                return V0_2(10, holder, item)
            }
            25 -> {
                val i = p1 as Int
                (receiver as j0_2).h(i)
                (argument as e0_2<Any?>).value = ""
            }
            26 -> {
                val s = p1 as String
                val state = argument as e0_2<Any?>
                val map = state.value as Map<Any?, Any?>
                val id = (receiver as GroupFormField).id
                // This works like branch 10 but stores the raw string under the field id,
                // replacing any earlier answer for that field.
                state.value = map + (id to s)
            }
            27 -> {
                val scope = p1 as u0.d_2
                val current = argument as e0_2<Any?>
                // An empty in-progress stroke is left out so that no empty list reaches the
                // drawing loop.
                val empty = (current.value as List<*>).isEmpty()
                val strokes = receiver as List<List<r0.b_2>>
                // finished strokes plus the one still being drawn
                for (list in if (!empty) strokes + listOf(current.value as List<r0.b_2>) else strokes) {
                    // A single point takes a separate call using its packed position, since a path
                    // needs at least two points to form a segment.
                    if (list.size == 1) {
                        u0.d_2.s0(scope, s0.t_2.b, scope.K(1.2f), list[0].a, null, 0, 120)
                        continue
                    }
                    if (list.size > 1) {
                        val path = s0.k_2.a()
                        // The first point's high and low 32 bits unpack to x and y for moveTo. The
                        // remaining points are then joined in order.
                        val startX = Float.fromBits((list[0].a shr 32).toInt())
                        val startY = Float.fromBits((list[0].a and 0xffffffffL).toInt())
                        path.a.moveTo(startX, startY)
                        for (point in list.drop(1)) {
                            val packed = point.a
                            path.e(Float.fromBits((packed shr 32).toInt()),
                                Float.fromBits((packed and 0xffffffffL).toInt()))
                        }
                        u0.d_2.L(scope, path, s0.t_2.b, 0f, u0.h_2(scope.K(2.4f), 0f, 1, 1, 18), 52)
                    }
                }
            }
            28 -> {
                val change = p1 as E0.v_2
                change.a()
                // append the pointer position to the stroke being drawn
                val points = receiver as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                // Adding to the collection creates a new list, so [a] plus b becomes [a, b]. The
                // state is then assigned a new value rather than a mutated one.
                points.element = (points.element as Collection<Any?>) + r0.b_2(change.c)
                (argument as e0_2<Any?>).value = points.element
            }
            else -> {
                // Every index not listed above, including any above 28, lands here and is treated
                // as a picker selection.
                val item = p1 as PickerItem
                (argument as e0_2<Any?>).value = item
                (receiver as () -> Any?).invoke()
            }
        }
        // Branches without an explicit return all finish with Unit.
        return Unit
    }
}
