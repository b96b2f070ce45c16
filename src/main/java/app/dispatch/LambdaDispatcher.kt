/*
 * Holds twelve two-argument callbacks in one class. caseIndex picks a branch of the when, and
 * firstCapture and secondCapture carry that branch's captured values, which each branch casts to
 * the type it expects. Callers pass any instance as a Function2 and supply p1 and p2, and the
 * chosen branch decides what they mean: drag deltas, post and comment submissions, photo uploads
 * or grid cell layout. Branches share nothing but the two captures. Cases 0 and 6 change a
 * captured Ref.FloatRef, so their repeated calls build on each other.
 */
package app.dispatch

import I0.u0_2
import Z.E0_2
import Z.M0
import Z.w0_2
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.bribero.church.data.YouthPost
import com.bribero.church.data.Group
import com.bribero.church.data.youthCommentPhotoUrl
import app.youth.AddYouthCommentAction
import app.youth.PostComposer
import app.feed.FeedViewModel
import app.feed.SubmitPrayerRequestJob
import app.church.ui3.GroupTab
import app.church.ui3.avatarSize
import kotlin.jvm.internal.Ref
import r.F0_2
import r.a
import r0.a
import Z.c
import Z.d
import Z.e
import Z.f
import Z.j
import Z.k
import Z.l
import Z.p
import V.a
import V.b
import V.i
import V.m
import V.w
import V.r
import h1.a
import h1.h
import I0.b
import I0.p
import h1.i

/** Two-argument callbacks; [caseIndex] selects which one runs. */
class LambdaDispatcher(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function2<Any?, Any?, Any?> {

    @Suppress("ktlint", "UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val delta = p1 as Float
            p2 as Float
            val last = firstCapture as Ref.FloatRef
            val velocity = secondCapture as A.L_2
            // The FloatRef keeps the last absolute position. Only the change since then goes to
            // velocity.b.a, and only the amount it returns is added back. With last at 10 and
            // delta at 15, 5 is passed on; a return of 3 leaves last at 13, so a later call with
            // delta 15 passes 2.
            val d = delta - last.element
            val d1 = velocity.b.a(d)
            last.element += d1
            Unit
        }
        1 -> {
            val conversation = p1 as G.a_2
            val processionModel = p2 as Context
            val closure = firstCapture as P.J0_2
            // Gathers the edit flag and the id of the post being edited (null when closure.l()
            // returns null). It also gathers an optional coordinate, then hands all of them to
            // P.z_2.a together with closure.j and a new E.m_2 callback.
            val wasEdit = closure.m.value as Boolean
            val origPost = closure.l()
            val origID = if (origPost == null) null else origPost.b
            val current = closure.w
            val currentCoord = if (current !== null) {
                val f = closure.b
                val nsObj = current.a
                // current.a packs two ints. The high 32 bits and the low 32 bits are each passed
                // through f.r and then recombined by V0.F_2.b. This is the packing that
                // SaveDispatcher case 20 splits back into two ints: (5L shl 32) or 3L gives halves
                // 5 and 3.
                val x = nsObj shr 32
                val nFB = f.r(x.toInt())
                val x1 = nsObj and 4294967295L
                val nFB1 = f.r(x1.toInt())
                val nTL = V0.F_2.b(nFB, nFB1)
                V0.O_2(nTL)
            } else {
                null
            }
            P.z_2.a(
                conversation,
                processionModel,
                wasEdit,
                origID,
                currentCoord,
                closure.j,
                E.m_2(closure, secondCapture as app.dispatch3.B_2, processionModel, 9)
            )
            Unit
        }
        2 -> {
            val mouse = p1 as Int
            // Dispatches on the runtime type of p2. A Z.k_2 goes straight to attachment.f.b. An
            // E0_2 or a w0_2 first goes through Z.v_2.f with rect and mouse, then gets its own
            // follow-up call. Any other type is ignored.
            val icons = p2 is Z.k_2
            val attachment = firstCapture as h0.i_2
            if (icons) {
                attachment.f.b(p2 as Z.k_2)
            } else {
                val p = p2 is E0_2
                val rect = secondCapture as M0
                if (p) {
                    val trampoline = p2 as E0_2
                    // An E0_2 whose a is a Z.r_2 is skipped entirely, so neither Z.v_2.f nor
                    // attachment.e runs for it.
                    if (trampoline.a !is Z.r_2) {
                        Z.v_2.f(rect, mouse, p2)
                        attachment.e(trampoline)
                    }
                } else {
                    if (p2 is w0_2) {
                        Z.v_2.f(rect, mouse, p2)
                        p2.d()
                    }
                }
            }
            Unit
        }
        3 -> {
            val photo = p1 as Uri
            val done = p2 as Q5.c_2
            // Reorders the arguments for the three-argument callback: the captured group's id
            // comes first, then the photo, then the completion value.
            val group = secondCapture as Group
            (firstCapture as Function3<Any?, Any?, Any?, Any?>).invoke(group.id, photo, done)
            Unit
        }
        4 -> {
            val body = p1 as String
            val anon = p2 as Boolean
            val vm = firstCapture as FeedViewModel
            // The prayer request job is handed to D5's launcher in the view model's scope, and
            // afterwards the captured state holder is set to false from this same call.
            app.dispatch3.D_2.A(vm.viewModelScope, null, null, SubmitPrayerRequestJob(vm, body, anon, null), 3)
            (secondCapture as Z.e0_2<Any?>).value = false
            Unit
        }
        5 -> {
            val page = p1 as GroupTab
            val rect = p2 as r0.c_2
            val k = avatarSize
            // Reads the current size from the state holder and applies a fixed mask to it before
            // calling rect.k. The result is stored in the captured map under this tab.
            val size = (secondCapture as Z.e0_2<Any?>).value as r0.b_2
            val long = size.a
            val k1 = rect.k(long xor -9223372034707292160L)
            (firstCapture as j0.s_2<Any?, Any?>).put(page, k1)
            Unit
        }
        6 -> {
            val delta = p1 as Float
            p2 as Float
            val last = firstCapture as Ref.FloatRef
            val previous = last.element
            // Unlike case 0, the stored position becomes whatever F0_2.a returns plus the old
            // position. With previous at 10, delta at 15 and a return of 3, the new position is
            // 13.
            val f = delta - previous
            val fray = (secondCapture as F0_2).a(f) + previous
            last.element = fray
            Unit
        }
        7 -> {
            val dir = p1 as u0_2
            val wf = p2 as h1.a_2
            // rng is derived from the direction and the constraint value, then fed to J.p_2
            // together with the captured h0.c_2. Whatever I0.S.b returns is this branch's result.
            val rng = v.r_2(dir, wf.a)
            val missing = J.p_2(24, secondCapture as h0.c_2, rng)
            val adj = dir.p(h0.c_2(missing, true, -431986394), Unit)
            (firstCapture as I0.S).b(dir, adj, wf.a)
        }
        8 -> {
            val body = p1 as String
            val right = p2 as List<*>
            val post = secondCapture as YouthPost
            val postID = post.id
            val fest = firstCapture as PostComposer
            // The comment text and attachment list travel with the post id and the composer into
            // the action. The action runs in the composer's own scope, not in a view model's
            // scope.
            val right1 = AddYouthCommentAction(fest, postID, body, right, null)
            app.dispatch3.D_2.A(fest.scope, null, null, right1, 3)
            Unit
        }
        9 -> {
            val day = p1 as Int
            val directive = p2 as Int
            // The URL built from the composer's base URL and the two ints replaces the captured
            // state's value on every call.
            val fanZant = youthCommentPhotoUrl(
                (firstCapture as PostComposer).baseUrl,
                day,
                directive
            )
            (secondCapture as Z.e0_2<Any?>).value = fanZant
            Unit
        }
        10 -> {
            // Cell sizes across the grid and the positions the arrangement gives them.
            val scope = p1 as h1.c_2
            val constraints = p2 as h1.a_2
            // When h1.a_2.h reports Int.MAX_VALUE the width is unbounded, and in that case the
            // message is passed to u.a_2.a.
            val diff = h1.a_2.h(constraints.a)
            if (diff == Int.MAX_VALUE) {
                u.a_2.a("LazyVerticalGrid's width should be bound by parent.")
            }
            val cp = constraints.a
            val long = h1.a_2.h(cp)
            val arrangement = secondCapture as v.g_2
            val px = scope.i(
                arrangement.a()
            )
            // The captured y.c_2 produces the cell sizes from the width and the spacing in pixels.
            // slice has one entry per cell and is filled by arrangement.c in left-to-right order.
            val size = (firstCapture as y.c_2).a(scope, long, px)
            val windows = D5.m_2.w0(size)
            val slice = IntArray(windows.size)
            arrangement.c(scope, long, windows, h1.m_2.Ltr, slice)
            // Both arrays, sizes and positions, are passed together to M2.e_2, and its value is
            // the branch's result.
            M2.e_2(11, windows, slice)
        }
        else -> {
            val dir = p1 as u0_2
            val wf = p2 as h1.a_2
            // The visible value comes from z.y_2 over the captured z.v_2 and the direction. It is
            // passed to z.x_2.a together with the raw constraint value.
            val visible = z.y_2(firstCapture as z.v_2, dir)
            val rect = wf.a
            (secondCapture as z.x_2).a(visible, rect)
        }
    }
}
