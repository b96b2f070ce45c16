/*
 * Builds Compose UI for a list of blocked members as a callable that takes a scope, a composer and
 * a change mask, with kind choosing the layout. Kind 0 shows a localized notice when the list is
 * empty. For each member it then emits a row with the display name and a button whose remembered
 * click handler is built from onSelect and that member. Any other kind emits one container and
 * hands the whole list and onSelect to PostsList.render. Both layouts follow the same node order:
 * f0, a branch on S_2, three Z.c_2.D updates, the content, then p(true).
 */
package app.ui7

import androidx.compose.foundation.layout.LayoutWeightElement
import app.posts.PostsList
import com.bribero.church.data.BlockedMember
import com.bribero.church.data.Localizer
import s0.b
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.f
import Z.f0
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import V.k
import V.q

class SectionContent(
    val kind: Int,
    val onSelect: (BlockedMember) -> Unit,
    val items: List<BlockedMember>
) : Function3<Any, Z.p_2, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Z.p_2,
        changedParam: Int
    ) {
        val composerImpl = composer as Z.u_2
        when (kind) {
            0 -> {
                // Nothing changed: skip recomposition of this group
                if ((changedParam and 0x11) == 16 && composerImpl.D()) {
                    composerImpl.U()
                } else {
                    // This b0 call is matched by the p(false) after the empty-list block, so the
                    // pair runs whether or not items is empty.
                    composerImpl.b0(-1433685750)
                    // The same base modifier feeds both the notice and each row's modifier chain.
                    val modifier = l0.m_2.e
                    // An empty list shows only the notice, because the forEach below then runs
                    // zero times; a non-empty list shows rows and no notice.
                    if (items.isEmpty()) {
                        // Localizer.localized receives two variants of the message, the second
                        // being the English text.
                        val text = Localizer.localized(
                            "\u041d\u0438\u043a\u0442\u043e \u043d\u0435 \u0441\u043a\u0440\u044b\u0442.",
                            "Nobody is hidden."
                        )
                        val style = (composerImpl.j(V.Y4_2.a) as V.X4_2).k
                        val color = s0.t_2.b(0.55f, (composerImpl.j(V.W_2.a) as V.V_2).q)
                        V.e4_2.b(
                            text,
                            androidx.compose.foundation.layout.a_2.m(modifier, 16f),
                            color,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composerImpl,
                            48,
                            0,
                            131064
                        )
                    }
                    composerImpl.p(false)
                    // The same sequence runs once per member in list order: f0, the S_2 branch,
                    // three Z.c_2.D calls, the name text, the button and p(true). Three members
                    // produce three such sequences.
                    items.forEach { item ->
                        // One row node per member: name and an action button
                        val rowModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            16f,
                            8f
                        )
                        val verticalAlignment = l0.c_2.o
                        val measurePolicy = v.e0_2.a(v.j_2.a, verticalAlignment, composerImpl, 48)
                        // This hash is compared with O() further down to decide whether
                        // updateCompositeKeyHash runs for this row.
                        val hashCode = composerImpl.T_3.hashCode()
                        val localMap = composerImpl.l()
                        val materialized = l0.a_2.d(composerImpl, rowModifier)
                        val factory = K0.j_2.b
                        composerImpl.f0()
                        // Exactly one of k(factory) or p0 is called per row, chosen by S_2.
                        if (composerImpl.S_2) {
                            composerImpl.k(factory)
                        } else {
                            composerImpl.p0()
                        }
                        Z.c_2.D(K0.j_2.f, composerImpl, measurePolicy)
                        Z.c_2.D(K0.j_2.e, composerImpl, localMap)
                        val setKeyHash = K0.j_2.g
                        // The key hash is written when S_2 is set or when O() differs from the
                        // hash taken above; otherwise the call is skipped.
                        if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                            ComposeNodes.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
                        }
                        Z.c_2.D(K0.j_2.d, composerImpl, materialized)
                        val displayName = item.getDisplayName()
                        if (!(1.0f > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero")
                        }
                        V.e4_2.b(
                            displayName,
                            LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), true),
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composerImpl,
                            0,
                            24960,
                            241660
                        )
                        // This b0 call and the p(false) after the cast bracket the lookup of the
                        // cached click handler.
                        composerImpl.b0(-1633490746)
                        val callback = onSelect
                        // Rebuild the click handler only when the callback or the item changed
                        val invalid = composerImpl.f(callback) or composerImpl.f(item)
                        var remembered = composerImpl.O()
                        // A new ItemAction is built and stored with m0 when either input changed
                        // or O() yields Z.o_2.a; otherwise the object stored earlier is reused.
                        if (invalid || remembered == Z.o_2.a) {
                            remembered = ItemAction(2, callback, item)
                            composerImpl.m0(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        composerImpl.p(false)
                        V.z3_2.k(
                            onClick,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ReaderLambdasC.lambdaD,
                            composerImpl,
                            805306368,
                            510
                        )
                        // p(true) ends the row opened by f0, after both the name and the button
                        // have been emitted.
                        composerImpl.p(true)
                    }
                }
            }

            else -> {
                // Nothing changed: skip recomposition of this group
                if ((changedParam and 0x11) == 16 && composerImpl.D()) {
                    composerImpl.U()
                } else {
                    // Unlike kind 0, this branch emits one container for the whole list and shows
                    // no notice of its own when items is empty.
                    val boxModifier = androidx.compose.foundation.layout.a_2.o(l0.m_2.e, 10f, 0.0f, 2)
                    val measurePolicy = v.n_2.d(l0.c_2.e, false)
                    val hashCode = composerImpl.T_3.hashCode()
                    val localMap = composerImpl.l()
                    // composer and composerImpl refer to the same object, so passing either here
                    // or in the D calls below reaches the same instance.
                    val materialized = l0.a_2.d(composer, boxModifier)
                    val factory = K0.j_2.b
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, localMap)
                    val setKeyHash = K0.j_2.g
                    if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                        ComposeNodes.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    // PostsList.render is called after the three Z.c_2.D updates and before
                    // p(true), and it gets the list and onSelect unchanged.
                    PostsList.render(
                        items,
                        onSelect,
                        composer,
                        0
                    )
                    composerImpl.p(true)
                }
            }
        }
    }
}
