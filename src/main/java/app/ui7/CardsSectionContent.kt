/*
 * Renders one of four list layouts, chosen by kind, as the body of a composable lambda. The
 * reactions sheet and the detail rows both read items as string pairs. The card-kind list reads
 * EventKind values and picks an icon from each ordinal. Any other kind reads section key strings.
 * In every branch the composer is cast to Z.u_2 and each element is cast to the type its branch
 * expects, so a mismatch throws ClassCastException. Rows come out in the order of items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui7

import androidx.compose.foundation.layout.LayoutWeightElement
import app.cards.CardRows
import app.cards.CardTitleDefaults
import app.feed2.EventKind
import com.bribero.church.data.CardTitles
import com.bribero.church.data.Localizer

import java.util.ArrayList
import s0.b
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.f0
import Z.g
import Z.j
import Z.k
import Z.l
import Z.p
import Z.p0
import Z.q
import V.g
import V.j
import V.l
import V.q
import Z0.l

/**
 * Content lambdas for several cards and sheets that list [items]; [kind] picks the variant.
 */
class CardsSectionContent(
    @JvmField val kind: Int,
    @JvmField val items: ArrayList<*>,
) : Function3<Any?, Z.p_2, Int, Unit> {

    /**
     * All branches except the detail rows first test the changed bits: only bits 0x01 and 0x10 are
     * kept, so changed = 0x10 gives 16 and may take the skip path when D() is true, while 0x11
     * gives 17 and 0x00 gives 0, and both of those always run the content.
     */
    override fun invoke(scope: Any?, composer: Z.p_2, changed: Int) {
        when (kind) {
            // A column holding a localized "Reactions" title and then one row per pair in items,
            // each row showing a symbol followed by its label.
            KIND_REACTIONS_SHEET -> {
                // Nothing changed and the composer may skip: skip the whole group.
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    (composer as Z.u_2).U()
                } else {
                    // The same base modifier is reused for the column, the gap elements and every
                    // row, so each modifier here is built from it rather than from the one before.
                    val modifier = l0.m_2.e
                    val columnModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            18f,
                            0.0f,
                            2,
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        28f,
                        7,
                    )
                    val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                    val composerImpl = composer as Z.u_2
                    // The key hash and local map are read before f0 opens the column, so the
                    // values passed to the setters below belong to the enclosing position and not
                    // to the new node.
                    val keyHash = composerImpl.T_3.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = l0.a_2.d(composer, columnModifier)
                    val factory = K0.j_2.b
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, columnPolicy)
                    Z.c_2.D(K0.j_2.e, composer, localMap)
                    val setKeyHash = K0.j_2.g
                    // The key hash is passed on when S_2 is set, or when O() returns a value that
                    // differs from keyHash; otherwise that call is left out.
                    if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    val title = Localizer.localized(
                        "\u0420\u0435\u0430\u043a\u0446\u0438\u0438",
                        "Reactions",
                    )
                    // The title style is the g field of the V.X4_2 object read through V.Y4_2.a,
                    // taken at the moment of composition.
                    val titleStyle = (composerImpl.j(V.Y4_2.a) as V.X4_2).g
                    V.e4_2.b(
                        title, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 1572864, 0, 131006,
                    )
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10f))
                    // The b0 group wraps the whole loop, so with an empty items list the sheet
                    // shows only the title and the gap under it.
                    composerImpl.b0(-1964657625)
                    // Each element must be a Pair of two strings: first is the symbol, second the
                    // label. For example, Pair("+", "Like") gives a row with "+" and then "Like"
                    // after a 12f gap.
                    for (entry in items) {
                        entry as Pair<*, *>
                        val symbol = entry.first as String
                        val label = entry.second as String
                        val rowModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            0.0f,
                            8f,
                            1,
                        )
                        // Every row builds its own policy, key hash, local map and modifiers
                        // inside the loop, because they are read at that row's position in the
                        // composition.
                        val rowPolicy = v.e0_2.a(v.j_2.a, l0.c_2.o, composer, 48)
                        val rowKeyHash = composerImpl.T_3.hashCode()
                        val rowLocalMap = composerImpl.l()
                        val rowMaterialized = l0.a_2.d(composer, rowModifier)
                        val rowFactory = K0.j_2.b
                        composerImpl.f0()
                        if (composerImpl.S_2) {
                            composerImpl.k(rowFactory)
                        } else {
                            composerImpl.p0()
                        }
                        Z.c_2.D(K0.j_2.f, composer, rowPolicy)
                        Z.c_2.D(K0.j_2.e, composer, rowLocalMap)
                        val rowSetKeyHash = K0.j_2.g
                        if (composerImpl.S_2 || composerImpl.O() != rowKeyHash) {
                            ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                        }
                        Z.c_2.D(K0.j_2.d, composer, rowMaterialized)
                        V.e4_2.b(
                            symbol, null, 0L, T0.b_2.T(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24576, 0, 262126,
                        )
                        v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
                        V.e4_2.b(
                            label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.j(V.Y4_2.a) as V.X4_2).j, composer, 0, 0, 131070,
                        )
                        // The p(true) call ends the row that the f0 inside this iteration opened,
                        // so every pass through the loop is balanced on its own.
                        composerImpl.p(true)
                    }
                    // These two lines close what was opened before the loop, in reverse order:
                    // p(false) pairs with the b0 and p(true) with the column's f0.
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            // Unlike the other branches, this one has no skip test, so it runs its whole body on
            // every call whatever the changed bits are.
            KIND_DETAIL_ROWS -> {
                val modifier = l0.m_2.e
                // spacing is used twice: once as the second offset of the column modifier and once
                // as the gap width between each label and its value.
                val spacing = 8f
                val columnModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                val composerImpl = composer as Z.u_2
                val keyHash = composerImpl.T_3.hashCode()
                val localMap = composerImpl.l()
                val materialized = l0.a_2.d(composer, columnModifier)
                val factory = K0.j_2.b
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.p0()
                }
                Z.c_2.D(K0.j_2.f, composer, columnPolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setKeyHash = K0.j_2.g
                if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                composerImpl.b0(736149972)
                for (entry in items) {
                    entry as Pair<*, *>
                    // The first string of each pair is the label, shown at a fixed width of 120f
                    // in a dimmer color. The second is the value, which fills the rest of the row.
                    val label = entry.first as String
                    val value = entry.second as String
                    val rowModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        4f,
                        7,
                    )
                    val rowPolicy = v.e0_2.a(v.j_2.a, l0.c_2.n, composer, 0)
                    val rowKeyHash = composerImpl.T_3.hashCode()
                    val rowLocalMap = composerImpl.l()
                    val rowMaterialized = l0.a_2.d(composer, rowModifier)
                    val rowFactory = K0.j_2.b
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(rowFactory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, rowPolicy)
                    Z.c_2.D(K0.j_2.e, composer, rowLocalMap)
                    val rowSetKeyHash = K0.j_2.g
                    if (composerImpl.S_2 || composerImpl.O() != rowKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, rowMaterialized)
                    val typographyLocal = V.Y4_2.a
                    val labelStyle = (composerImpl.j(typographyLocal) as V.X4_2).l
                    // The label color comes from the q color read through V.W_2.a, combined with
                    // 0.6f.
                    val labelColor = s0.t_2.b(0.6f, (composerImpl.j(V.W_2.a) as V.V_2).q)
                    V.e4_2.b(
                        label, androidx.compose.foundation.layout.c_2.q(modifier, 120f), labelColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131064,
                    )
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, spacing))
                    val valueStyle = (composerImpl.j(typographyLocal) as V.X4_2).l
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The value text gets a LayoutWeightElement with weight 1.0f and fill true. So
                    // it takes the width left after the 120f label and the 8f gap, and long values
                    // wrap within that share.
                    V.e4_2.b(
                        value, LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), true), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 131068,
                    )
                    // The row opened in this iteration is ended here; after the loop, p(false) and
                    // p(true) end the b0 group and the column in that order.
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            // A list of EventKind values, one CardRow each with an icon and a title, or a single
            // message when the list is empty.
            KIND_CARD_KINDS -> {
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    (composer as Z.u_2).U()
                } else {
                    val composerImpl = composer as Z.u_2
                    composerImpl.b0(-709454997)
                    // With an empty list, the "No cards at all." text is the only output, because
                    // the forEachIndexed below then runs zero times. The b0 and p(false) calls
                    // around it run in both cases.
                    if (items.isEmpty()) {
                        CardRows.EmptyCardText(
                            Localizer.localized(
                                "\u041d\u0438 \u043e\u0434\u043d\u043e\u0439 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0438.",
                                "No cards at all.",
                            ),
                            composerImpl,
                            0,
                        )
                    }
                    composerImpl.p(false)
                    items.forEachIndexed { index, element ->
                        val cardKind = element as EventKind
                        composerImpl.b0(-709450355)
                        // The index check puts this call between rows and not before the first
                        // one: with three kinds it runs before the second and the third only.
                        if (index > 0) {
                            androidx.glance.appwidget.protobuf.a0_2.p(0.0f, composerImpl, 0, 1)
                        }
                        composerImpl.p(false)
                        // The icon is chosen by ordinal, for ordinals 0 through 6. An EventKind
                        // whose ordinal is 7 or more reaches the else branch and throws
                        // NoWhenBranchMatchedException.
                        val icon: y0.f_2 = when (cardKind.ordinal) {
                            0 -> a.a_2.n()
                            1 -> E6.d_2.l()
                            2 -> D2.M_2.x()
                            3 -> a.a_2.v()
                            4 -> D5.E_2.k()
                            5 -> E6.l_2.h()
                            6 -> a.a_2.l()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A stored title for the kind's key takes priority. Only when
                        // CardTitles.title returns null does the title from
                        // CardTitleDefaults.kindTitle appear.
                        val title = CardTitles.title(cardKind.key) ?: CardTitleDefaults.kindTitle(cardKind)
                        CardRows.CardRow(icon, title, null, null, false, false, 0L, null, composerImpl, 24576, 236)
                    }
                }
            }
            // Sections of the "together" card, listed by key.
            else -> {
                // Reached for every kind value other than 0, 1 and 2, such as 3 or -1. Here items
                // must hold strings.
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    (composer as Z.u_2).U()
                } else {
                    items.forEachIndexed { index, element ->
                        val section = element as String
                        val composerImpl = composer as Z.u_2
                        composerImpl.b0(-537039469)
                        if (index > 0) {
                            // Sections after the first get this call with 16f before them; the
                            // first section has nothing above it.
                            androidx.glance.appwidget.protobuf.a0_2.p(16f, composerImpl, 6, 0)
                        }
                        composerImpl.p(false)
                        // Each section key is prefixed before lookup: section "music" is looked up
                        // as "together.music", and falls back to
                        // CardTitleDefaults.sectionTitle("music") when no stored title exists.
                        val title = CardTitles.title("together.$section") ?: CardTitleDefaults.sectionTitle(section)
                        // Section rows are built without an icon, unlike the card-kind rows above.
                        CardRows.CardRow(null, title, null, null, false, false, 0L, null, composerImpl, 24582, 236)
                    }
                }
            }
        }
    }

    /**
     * Only these three kind values have branches of their own; any other Int passed as kind
     * renders the section list.
     */
    companion object {
        const val KIND_REACTIONS_SHEET: Int = 0
        const val KIND_DETAIL_ROWS: Int = 1
        const val KIND_CARD_KINDS: Int = 2
    }
}
