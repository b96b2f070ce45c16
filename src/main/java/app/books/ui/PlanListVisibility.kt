/*
 * Builds a column in a fixed order: node set-up, two sized calls, one GroupDetails call per plan,
 * then an optional footer. The changed argument is never read. The selection, callbacks and
 * showFooter are passed unchanged into every GroupDetails call.
 */
package app.books.ui

import V.V_2
import V.W_2
import V.z3_2
import app.ui7.ComposeHelpers
import app.plans.ui.GroupDetails
import com.bribero.church.data.SingingPlanEntry
import s0.b
import Z.O
import Z.S_2
import Z.T_3
import Z.b0
import Z.f0
import Z.j
import Z.k
import Z.l
import Z.p
import Z.p0
import Z.q
import V.q

/**
 * A vertical list of singing plan cards with an optional footer button,
 * used as the content of an animated visibility block.
 */
class PlanListVisibility(
    private val items: List<SingingPlanEntry>,
    private val showFooter: Boolean,
    private val footerAction: () -> Unit,
    private val contentColor: Long,
    private val onItemClick: (Int, Int) -> Unit,

    private val selectedId: Int?,
    private val onEdit: (Int) -> Unit,
    private val onDelete: (Int) -> Unit,
    private val onMove: (Int) -> Unit
) : (m.w_2, Z.p_2, Int) -> Unit {
    override fun invoke(scope: m.w_2, composer: Z.p_2, changed: Int) {
        val modifier = l0.m_2.e
        val measurePolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
        // The node set-up below reaches T_3, l(), f0 and the other members through this cast. A
        // composer of any other type throws ClassCastException here.
        val composerImpl = composer as Z.u_2
        val compositeKeyHash = composerImpl.T_3.hashCode()
        val localMap = composerImpl.l()
        val materialized = l0.a_2.d(composer, modifier)
        val constructor = K0.j_2.b
        // Column node: create or reuse it, then apply measure policy, locals and modifier
        composerImpl.f0()
        if (composerImpl.S_2) {
            composerImpl.k(constructor)
        } else {
            composerImpl.p0()
        }
        Z.c_2.D(K0.j_2.f, composer, measurePolicy)
        Z.c_2.D(K0.j_2.e, composer, localMap)
        val setCompositeKeyHash = K0.j_2.g
        // This step runs on the S_2 path, or when O() no longer equals compositeKeyHash. If the
        // hash is unchanged on a later pass, the step is skipped.
        if (composerImpl.S_2 || composerImpl.O() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        Z.c_2.D(K0.j_2.d, composer, materialized)
        // This 14 is also the footer shape argument at D.f_2.b, so changing it affects both
        // places.
        val spacing = 14f
        v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        z3_2.e(null, 0.0f, s0.t_2.b(0.08f, (composerImpl.j(W_2.a) as V_2).q), composer, 0, 3)
        v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6f))

        // b0 and the p(false) after the loop bracket the plan cards. The footer has its own pair
        // with a different key.
        composerImpl.b0(842133779)
        // isSelected is true only for a non-null selectedId equal to plan.id, so a null selection
        // marks nothing.
        items.forEachIndexed { index, plan ->
            val isSelected = selectedId != null && selectedId == plan.id
            // The position passed is 1-based, so the third plan gets 3.
            GroupDetails(plan, index + 1, contentColor, onItemClick, showFooter, isSelected, onEdit, onDelete, onMove, composer, 0)
        }
        composerImpl.p(false)

        composerImpl.b0(842151222)
        // When showFooter is false, the b0/p(false) pair still runs with nothing between them.
        if (showFooter) {
            v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12f))
            val modifier2 = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 44f, 0.0f, 2)
            val shape = D.f_2.b(spacing)
            // contentColor is the only colour passed here; the other three colour arguments are
            // 0L.
            val colors = V.t_2.e(0L, contentColor, 0L, 0L, composer, 13)
            // footerAction goes in as the first argument. The content is taken from
            // PlanListSingletons.footerContent.
            z3_2.i(footerAction, modifier2, false, shape, colors, null, null, null, null,
                PlanListSingletons.footerContent, composer, 805306416, 484)
        }
        composerImpl.p(false)
        // p(true) pairs with the f0 at the top and stays last, after both bracketed sections.
        composerImpl.p(true)
    }
}
