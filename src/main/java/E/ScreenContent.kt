/*
 * Holds many small Compose bodies behind one three-argument function. The integer kind picks the
 * body and the captured arg feeds it. On each call invoke reads kind: 0 to 12 run inline, 13 to 24
 * go to private methods, and every other value, negatives included, draws the widget verse block.
 * Kinds 0, 4, 5 and 6 take a modifier in p1 and return a new modifier. Most other kinds draw into
 * the composer in p2, read their changed bits from p3 and return Unit. Remembered values sit in
 * composer slots and are rebuilt only when an input check reports a change or the slot holds
 * Z.o_2.a.
 */
@file:Suppress("UNCHECKED_CAST")

package E

import V.M2_2
import V.X1_2
import V.X4_2
import V.Y4_2
import V.e4_2
import V.z3_2
import actions.IndexActions
import actions.RowActions
import actions.StateActions
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.bribero.church.data.AdminUser
import com.bribero.church.data.BandCandidate
import com.bribero.church.data.ChurchAlbum
import com.bribero.church.data.GroupForm
import com.bribero.church.data.GroupNames
import com.bribero.church.data.GroupRef
import com.bribero.church.data.Localizer
import com.bribero.church.data.ManagedPerson
import com.bribero.church.data.MyActivityComment
import com.bribero.church.data.MyActivityPost
import com.bribero.church.data.MyActivityPrayer
import com.bribero.church.data.MyPages
import com.bribero.church.data.RolePageRow
import com.bribero.church.data.WidgetScripture
import format.DateFormats
import gallery.BandLinks
import home.Dimens
import home.HomeState
import app.ui7.g3_2
import library.LibraryCovers
import library.LibraryEntry
import manage.Avatars
import manage.GroupItems
import manage.ManageRows
import manage.PageIcons
import manage.TextButtonSpec
import matching.MatchLabels
import roles.RoleListItems
import roles.RolesViewModel
import screens.SharedParts
import tabs.TabRows
import widget.WidgetStyles
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import s0.b
import Z.D
import Z.O
import Z.R
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.c
import Z.d
import Z.e
import Z.f
import Z.f0
import Z.g
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import V.a
import V.b
import V.i
import V.n
import V.o
import V.s
import V.w
import V.h
import V.j
import V.k
import V.l
import V.q
import Z0.b
import V.x
import Z0.i
import Z0.k
import H.c

/**
 * Composable lambda bodies selected by [kind]; [arg] is the value each body captured.
 */
class ScreenContent(
    @JvmField val kind: Int,
    @JvmField val arg: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Draws the calendar section for the captured HomeState. Apart from the skip test, the body is
     * a single delegation, so arg must be a HomeState or the cast throws.
     */
    private fun calendarSectionItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Z.p_2
        val changed = (p3 as Number).toInt()
        // Masking with 0x11 keeps bits 0 and 4. The result equals 16 only when bit 4 is set and
        // bit 0 is clear: changed = 16 gives 16, but 17 gives 17 and 0 gives 0. Only in that case,
        // and only if D() returns true, is U() called in place of drawing; every other value draws
        // the body. The other no-parameter bodies here use the same test.
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            SharedParts.CalendarSection(arg as HomeState, composer, 0)
        }
        return Unit
    }

    /**
     * Builds a tappable row with an icon, a gap and a label. The tap handler is tied to the
     * captured HomeState and kept in a composer slot, so recomposing with the same state keeps the
     * same handler object.
     */
    private fun openCalendarButtonItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Z.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val modifierCompanion = l0.m_2.e
            // The chain starts from l0.m_2.e and goes through c_2.d with the fraction 1.0f, then
            // c_2.f with 44f. T0.b_2.M then applies 16f twice and app.feed.F_2.g. The click
            // modifier is applied last, to the already styled chain.
            val buttonSize = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                44f
            )
            val cornerAndPadding = 16f
            val styled = T0.b_2.M(buttonSize, cornerAndPadding, cornerAndPadding, app.feed.F_2.g, composer, 0)
            val composerImpl = composer as Z.u_2
            // b0(5004770) opens a keyed group that p(false) closes once the handler is settled.
            // The same key brackets the single-input remembered lambdas in kind 7 and
            // layeredBoxContent.
            composerImpl.b0(5004770)
            val state = arg as HomeState
            val stateChanged = composerImpl.f(state)
            var onClick = composerImpl.O()
            // A new StateActions(14, state) is made only when f(state) reports true or the slot
            // still holds the Z.o_2.a marker. Otherwise the object read back by O() is reused
            // unchanged.
            if (stateChanged || onClick === Z.o_2.a) {
                onClick = StateActions(14, state)
                composerImpl.m0(onClick)
            }
            composerImpl.p(false)
            val clickable = androidx.compose.foundation.a_2.f(
                styled, false, null, null, onClick as Function0<Unit>, 15
            )
            // The row policy comes from v.j_2.d and l0.c_2.o, with 54 as its flags. It is built
            // before the node opens because the node setup below needs it.
            val rowPolicy = v.e0_2.a(v.j_2.d, l0.c_2.o, composerImpl, 54)
            val keyHash = java.lang.Long.hashCode(composerImpl.T_3)
            val localMap = composerImpl.l()
            val materialized = l0.a_2.d(composerImpl, clickable)
            val nodeFactory = K0.j_2.b
            // Opens a layout node. When S_2 is true, k(nodeFactory) is called; otherwise p0() is.
            // After that, the policy, the local map and the materialized modifier are written
            // through Z.c_2.D with K0.j_2.f, e and d. Every inline node in this class repeats this
            // sequence.
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.p0()
            }
            Z.c_2.D(K0.j_2.f, composerImpl, rowPolicy)
            Z.c_2.D(K0.j_2.e, composerImpl, localMap)
            val setKeyHash = K0.j_2.g
            // g3_2.o runs only when S_2 is true or when O() returns a value not equal to keyHash.
            // A later pass with the same hash skips it.
            if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Z.c_2.D(K0.j_2.d, composerImpl, materialized)
            val calendarIcon = E6.d_2.l()
            // The icon gets the color from w3.l_2.j, a c_2.m size of 18f and 432 as its flags. An
            // 8f c_2.q spacer separates it from the label.
            X1_2.a(
                432, 0, w3.l_2.j(composerImpl), composerImpl, null,
                androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18f), calendarIcon
            )
            v.d_2.d(composerImpl, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8f))
            // Localizer.localized picks one of its two texts. Each visible string in this class
            // passes an escaped text first and the English one second.
            val label = Localizer.localized(
                "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c",
                "Open the calendar"
            )
            val fontSize = T0.b_2.T(14)
            val fontWeight = Z0.y_2.k
            // The label uses 14 sp from T0.b_2.T and weight Z0.y_2.k, with the same w3.l_2.j color
            // as the icon, so the two always match.
            e4_2.b(
                label, null, w3.l_2.j(composerImpl), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 1597440, 0, 262058
            )
            // p(true) closes the node opened by f0. The icon, the spacer and the label are emitted
            // between those two calls.
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Lays out a library entry inside a row scope: an icon, a 12f gap, then the entry title given
     * weight 1.0f so it takes the remaining width.
     */
    private fun libraryEntryRowContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as v.g0_2
        val composer = p2 as Z.p_2
        val changed = (p3 as Number).toInt()
        // When bits 1 and 2 of changed are both clear, f(rowScope) decides the bits: true ORs in
        // 4, false ORs in 2. For example, changed = 16 with f false gives dirty = 18, and with f
        // true gives 20. A caller that already set those bits skips the check.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as Z.u_2).f(rowScope)) 4 else 2)
        } else {
            changed
        }
        // Masking with 0x13 keeps bits 0, 1 and 4. Dirty 18 gives 18 and reaches the D() test,
        // while dirty 20 gives 16 and always draws. So a changed row scope is never skipped.
        if ((dirty and 0x13) == 18 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val icon = D2.M_2.q()
            val colors = V.W_2.a
            // The icon takes color .a from the theme colors read through j(V.W_2.a). It passes
            // null where other icon calls here pass a label, with 48 and 4 as flags.
            X1_2.a(48, 4, ((composer as Z.u_2).j(colors) as V.V_2).a, composer, null, null, icon)
            v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(l0.m_2.e, 12f))
            val title = (arg as LibraryEntry).title
            val typography = Y4_2.a
            val titleStyle = ((composer as Z.u_2).j(typography) as X4_2).j
            // rowScope.a(1.0f, true) gives the title weight 1.0f. Style .j is read from the
            // typography held by Y4_2.a.
            e4_2.b(
                title, rowScope.a(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, 0, 0, 131068
            )
        }
        return Unit
    }

    /**
     * Shows a group form as a 54f cover, a 12f gap and a weighted column. The column holds a bold
     * title, an optional description and a subtitle whose wording depends on the sign of form.id.
     */
    private fun groupFormRowContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as v.g0_2
        val composer = p2 as Z.p_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as Z.u_2).f(rowScope)) 4 else 2)
        } else {
            changed
        }
        // This is the same row-scope skip test as libraryEntryRowContent: dirty 18 can skip, while
        // a row scope that f reports as changed always draws.
        if ((dirty and 0x13) == 18 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val form = arg as GroupForm
            LibraryCovers.Cover(form.cover, 54f, composer, 48)
            v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(l0.m_2.e, 12f))
            val columnModifier = rowScope.a(1.0f, true)
            // The column policy is built from v.j_2.c and l0.c_2.q. The column then goes through
            // the shared node-opening sequence with the weighted modifier.
            val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
            val composerImpl = composer as Z.u_2
            val keyHash = java.lang.Long.hashCode(composerImpl.T_3)
            val localMap = composerImpl.l()
            val materialized = l0.a_2.d(composer, columnModifier)
            val nodeFactory = K0.j_2.b
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.p0()
            }
            Z.c_2.D(K0.j_2.f, composer, columnPolicy)
            Z.c_2.D(K0.j_2.e, composer, localMap)
            val setKeyHash = K0.j_2.g
            if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Z.c_2.D(K0.j_2.d, composer, materialized)
            val title = form.title
            val typography = Y4_2.a
            val titleStyle = (composerImpl.j(typography) as X4_2).i
            val boldWeight = Z0.y_2.k
            e4_2.b(
                title, null, 0L, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 1572864, 0, 131006
            )
            // The group opened by b0(-725598985) wraps the description check and is closed right
            // after it, so it opens and closes whether or not the description is shown.
            composerImpl.b0(-725598985)
            // A description that is empty or only whitespace is left out completely, with no empty
            // text emitted.
            if (!form.description.isBlank()) {
                val description = form.description
                val descriptionStyle = (composerImpl.j(typography) as X4_2).l
                // The description takes color .s from the theme colors and style .l.
                e4_2.b(
                    description, null, (composerImpl.j(V.W_2.a) as V.V_2).s, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 2, 0, null, descriptionStyle, composer, 0, 24960, 110586
                )
            }
            composerImpl.p(false)
            val subtitle: String
            // Negative ids produce the question count. For example, id = -1 with three fields
            // gives "3 questions" in English. An id of 0 or above takes the group branch instead.
            if (form.id < 0) {
                subtitle = Localizer.localized(
                    "\u0412\u043e\u043f\u0440\u043e\u0441\u043e\u0432: " + form.fields.size,
                    form.fields.size.toString() + " questions"
                )
            } else {
                // form.groupName is read twice, once for each language, and a null name is passed
                // to GroupNames.groupDisplayName as an empty string in both cases.
                val groupName = form.groupName
                val russian = "\u0418\u0437 \u0433\u0440\u0443\u043f\u043f\u044b \u00ab" +
                    GroupNames.groupDisplayName(groupName ?: "") + "\u00bb"
                val groupNameAgain = form.groupName
                subtitle = Localizer.localized(
                    russian,
                    "From " + GroupNames.groupDisplayName(groupNameAgain ?: "")
                )
            }
            val subtitleStyle = (composerImpl.j(typography) as X4_2).o
            // The subtitle uses color .a, weight Z0.y_2.k and style .o. The flag 1572864 matches
            // the one passed to the title, which sets the same weight.
            e4_2.b(
                subtitle, null, (composerImpl.j(V.W_2.a) as V.V_2).a, 0L, null, boldWeight, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 1572864, 0, 131002
            )
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Wraps caller content in a box whose modifier chain combines the fill element with a layer
     * block built from the captured value. The content lambda comes in p1.
     */
    private fun layeredBoxContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content = p1 as Function2<Any?, Any?, Any?>
        val composer = p2 as Z.p_2
        var dirty = (p3 as Number).toInt()
        if ((dirty and 6) == 0) {
            // The content's bits come from h(content), not f as in the row-scope bodies. As
            // before, true ORs in 4 and false ORs in 2 when bits 1 and 2 arrive clear.
            dirty = dirty or (if ((composer as Z.u_2).h(content)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val composerImpl = composer as Z.u_2
            composerImpl.b0(5004770)
            // arg must be an n.c_2. The remembered M2_2(animatable, 3) is rebuilt only when
            // h(animatable) reports true or the slot is empty.
            val animatable = arg as n.c_2
            val animatableChanged = composerImpl.h(animatable)
            var layerBlock = composerImpl.O()
            if (animatableChanged || layerBlock === Z.o_2.a) {
                layerBlock = M2_2(animatable, 3)
                composerImpl.m0(layerBlock)
            }
            composerImpl.p(false)
            // The layer block is applied to the fill element through graphics a_2.a, and the
            // result becomes the box node's modifier.
            val layered = androidx.compose.ui.graphics.a_2.a(fillMaxSize, layerBlock as Function1<Any?, Unit>)
            // v.n_2.d builds the box policy from l0.c_2.e and false. Unlike the row and column
            // policies, it takes no composer.
            val boxPolicy = v.n_2.d(l0.c_2.e, false)
            val keyHash = java.lang.Long.hashCode(composerImpl.T_3)
            val localMap = composerImpl.l()
            val materialized = l0.a_2.d(composerImpl, layered)
            val nodeFactory = K0.j_2.b
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.p0()
            }
            Z.c_2.D(K0.j_2.f, composerImpl, boxPolicy)
            Z.c_2.D(K0.j_2.e, composerImpl, localMap)
            val setKeyHash = K0.j_2.g
            if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Z.c_2.D(K0.j_2.d, composerImpl, materialized)
            // Only bits 1 to 3 of dirty are passed on to the content. For example, dirty 20
            // becomes 4 and dirty 18 becomes 2, so bits 0 and 4 never reach it.
            content.invoke(composerImpl, dirty and 0xe)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Hands the captured function straight to RoleListItems.AddButtonItem. arg must be a
     * Function0<Unit>.
     */
    private fun addButtonItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Z.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            RoleListItems.AddButtonItem(arg as Function0<Unit>, composer, 0)
        }
        return Unit
    }

    /**
     * Draws one group row from the GroupRef in p1. Its click handler is remembered per group.
     */
    private fun groupRowContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val group = p1 as GroupRef
        val composer = p2 as Z.p_2
        var dirty = (p3 as Number).toInt()
        if ((dirty and 6) == 0) {
            // f(group) fills bits 1 and 2 when the caller left them clear: 4 when the check
            // reports true, 2 when it reports false.
            dirty = dirty or (if ((composer as Z.u_2).f(group)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val displayName = group.displayName
            val composerImpl = composer as Z.u_2
            composerImpl.b0(-1633490746)
            // The handler key is read from the dirty bits, not from a fresh f(group) call. Bits 1
            // to 3 equal to 4 count as changed, while 2 counts as unchanged. For example, if the
            // caller passes 2 there, the old handler stays.
            val groupChanged = (dirty and 0xe) == 4
            var onClick = composerImpl.O()
            if (groupChanged || onClick === Z.o_2.a) {
                // The key covers only the group. The j0.p_2 cast from arg is captured when
                // RowActions(6, ...) is first built and stays in that object while it is reused.
                onClick = RowActions(6, arg as j0.p_2, group)
                composerImpl.m0(onClick)
            }
            composerImpl.p(false)
            GroupItems.GroupRow(displayName, onClick as Function0<Unit>, composerImpl, 0)
        }
        return Unit
    }

    /**
     * Lays out a person header row: a 44f avatar, a 12f gap and the person's name in weight
     * Z0.y_2.k.
     */
    private fun personHeaderContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Z.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val modifierCompanion = l0.m_2.e
            // The row modifier applies c_2.d with 1.0f and then a_2.m with 14f. It goes through
            // the standard node sequence with the policy from v.j_2.a and l0.c_2.o.
            val rowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                14f
            )
            val centerVertically = l0.c_2.o
            val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, composer, 48)
            val composerImpl = composer as Z.u_2
            val keyHash = java.lang.Long.hashCode(composerImpl.T_3)
            val localMap = composerImpl.l()
            val materialized = l0.a_2.d(composer, rowModifier)
            val nodeFactory = K0.j_2.b
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.p0()
            }
            Z.c_2.D(K0.j_2.f, composer, rowPolicy)
            Z.c_2.D(K0.j_2.e, composer, localMap)
            val setKeyHash = K0.j_2.g
            if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Z.c_2.D(K0.j_2.d, composer, materialized)
            val person = arg as ManagedPerson
            Avatars.PersonAvatar(person, 44f, composer, 48)
            v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 12f))
            val name = person.name
            val typography = Y4_2.a
            val nameStyle = (composerImpl.j(typography) as X4_2).h
            e4_2.b(
                name, null, 0L, 0L, null, Z0.y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle,
                composer, 1572864, 0, 131006
            )
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Shows the label of the captured TextButtonSpec in color .w from the theme colors, with no
     * other styling.
     */
    private fun textButtonLabel(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Z.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val label = (arg as TextButtonSpec).label
            val colors = V.W_2.a
            e4_2.b(
                label, null, ((composer as Z.u_2).j(colors) as V.V_2).w, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
            )
        }
        return Unit
    }

    /**
     * Draws an admin badge icon for the captured AdminUser, choosing icon and label by isMaster.
     */
    private fun adminBadgeContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Z.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val user = arg as AdminUser
            // A user whose isAdmin is false gets nothing here. This holds even if isMaster is
            // true, because isMaster is only read inside this branch.
            if (user.isAdmin) {
                // For masters, ManageRows.headAdminIcon.value is cast to y0.f_2. Everyone else
                // gets the icon from ManageRows.adminIcon().
                val badgeIcon = if (user.isMaster) ManageRows.headAdminIcon.value as y0.f_2 else ManageRows.adminIcon()
                val badgeLabel = if (user.isMaster) {
                    Localizer.localized(
                        "\u0413\u043b\u0430\u0432\u043d\u044b\u0439 \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440",
                        "Head admin"
                    )
                } else {
                    Localizer.localized(
                        "\u0410\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440",
                        "Admin"
                    )
                }
                val colors = V.W_2.a
                // The badge label goes in the slot where most icon calls here pass null. The
                // modifier chains a_2.q with 6f and mask 14, then c_2.m with 20f, and the tint is
                // color .a.
                X1_2.a(
                    384, 0, ((composer as Z.u_2).j(colors) as V.V_2).a, composer, badgeLabel,
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.q(l0.m_2.e, 6f, 0.0f, 0.0f, 0.0f, 14),
                        20f
                    ),
                    badgeIcon
                )
            }
        }
        return Unit
    }

    /**
     * Draws one role-page row from p1. It is clickable only when the row allows a change, and the
     * handler is tied to the captured RolesViewModel.
     */
    private fun rolePageRowContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val row = p1 as RolePageRow
        val composer = p2 as Z.p_2
        var dirty = (p3 as Number).toInt()
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as Z.u_2).f(row)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val key = row.key
            val groupId = row.groupId
            // The page icon is chosen from the row key and from whether groupId is non-null.
            val icon = PageIcons.pageIcon(key, groupId != null)
            val text = row.name.text
            val lockedWords = row.lockedWords
            val title = row.roleValue.title
            val canChange = row.canChange
            val composerImpl = composer as Z.u_2
            // Two groups nest here: b0(-264166099) always opens, and b0(-1633490746) opens only
            // for changeable rows. Each is closed by its own p(false), the inner one first.
            composerImpl.b0(-264166099)
            val onClick: Function0<Unit>?
            if (row.canChange) {
                composerImpl.b0(-1633490746)
                val viewModel = arg as RolesViewModel
                // The handler is rebuilt when f(viewModel) is true or when the row's dirty bits 1
                // to 3 equal 4. For example, a new row object with the same view model still gets
                // a new RowActions(15, viewModel, row).
                val inputsChanged = composerImpl.f(viewModel) or ((dirty and 0xe) == 4)
                var remembered = composerImpl.O()
                if (inputsChanged || remembered === Z.o_2.a) {
                    remembered = RowActions(15, viewModel, row)
                    composerImpl.m0(remembered)
                }
                onClick = remembered as Function0<Unit>
                composerImpl.p(false)
            } else {
                // For rows that cannot change, no slot is read or written and ManageRow gets a
                // null onClick.
                onClick = null
            }
            composerImpl.p(false)
            // canChange is also passed to ManageRow directly, next to false, 0L, the onClick and
            // mask 96.
            ManageRows.ManageRow(icon, text, lockedWords, title, canChange, false, 0L, onClick, composerImpl, 0, 96)
        }
        return Unit
    }

    /**
     * Lists the roles from the captured MyPages, or shows a note when there are none.
     */
    private fun rolesListContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Z.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val pages = arg as MyPages
            // Each branch opens its own group with a different key and closes it with p(false), so
            // the empty and non-empty layouts never share a group key.
            if (pages.roles.isEmpty()) {
                val composerImpl = composer as Z.u_2
                composerImpl.b0(1806649460)
                ManageRows.EmptyNote(
                    Localizer.localized(
                        "\u0411\u0435\u0437 \u0440\u043e\u043b\u0435\u0439 \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u0442\u043e, \u0447\u0442\u043e \u043e\u0442\u043a\u0440\u044b\u0442\u043e \u0432\u0441\u0435\u043c.",
                        "No roles \u2014 only what is open to everyone."
                    ),
                    composerImpl,
                    0
                )
                composerImpl.p(false)
            } else {
                val composerImpl = composer as Z.u_2
                composerImpl.b0(1806798570)
                // Every role opens the -772997866 group around its divider check. With three
                // roles, two dividers are drawn, and a single role gets none.
                pages.roles.forEachIndexed { index, role ->
                    composerImpl.b0(-772997866)
                    // Divider between consecutive roles.
                    if (index > 0) {
                        androidx.glance.appwidget.protobuf.a0_2.p(0.0f, composerImpl, 0, 1)
                    }
                    composerImpl.p(false)
                    // Each role row uses the D5.E_2.l() icon and the role name only. canChange is
                    // false and onClick is null, so these rows are never clickable.
                    ManageRows.ManageRow(
                        D5.E_2.l(), role.name.text, null, null, false, false, 0L, null, composerImpl, 24576, 236
                    )
                }
                composerImpl.p(false)
            }
        }
        return Unit
    }

    /**
     * Dispatches on kind. The Z.o_2.a marker and l0.m_2.e are read once per call and shared by the
     * inline branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Z.o_2.a
        val modifierCompanion = l0.m_2.e
        return when (kind) {
            // Builds a modifier that measures with cached text data. It keeps four slot values in
            // order: the resolved style, the typeface, a mutable cache and a measure block.
            0 -> {
                val modifier = p1 as l0.p_2
                val composer = p2 as Z.u_2
                composer.b0(1582736677)
                val density = composer.j(L0.v0_2.h) as h1.c_2
                val fontFamilyResolver = composer.j(L0.v0_2.k) as Z0.m_2
                val layoutDirection = composer.j(L0.v0_2.n) as h1.m_2
                val style = arg as V0.P_2
                // The style is re-resolved when f(style) or d(layoutDirection.ordinal) reports a
                // change. A direction flip alone is enough to rebuild it.
                val styleChanged = composer.f(style) or composer.d(layoutDirection.ordinal)
                var rememberedStyle = composer.O()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = V0.F_2.i(style, layoutDirection)
                    composer.m0(rememberedStyle)
                }
                val resolvedStyle = rememberedStyle as V0.P_2
                val typefaceInputsChanged = composer.f(fontFamilyResolver) or composer.f(resolvedStyle)
                var rememberedTypeface = composer.O()
                if (typefaceInputsChanged || rememberedTypeface === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    // Missing span fields fall back before the resolver call: a null weight
                    // becomes Z0.y_2.i, a null font style becomes 0 and a null synthesis becomes
                    // 65535.
                    val fontWeight = spanStyle.c ?: Z0.y_2.i
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = spanStyle.e
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                    rememberedTypeface = (fontFamilyResolver as Z0.o_2).b(
                        fontFamily, fontWeight, fontStyleValue, fontSynthesisValue
                    )
                    composer.m0(rememberedTypeface)
                }
                // typeface.value is read fresh on every pass. So the cache check below sees a new
                // value even when the typeface slot itself was reused.
                val typeface = rememberedTypeface as Z.c1_2
                var rememberedCache = composer.O()
                // The cache object is created once, the first time its slot is empty, and is then
                // changed in place. Its first fill stores the unresolved style in d and computes f
                // from that style.
                if (rememberedCache === empty) {
                    val typefaceValue = typeface.value
                    val newCache = b1_2()
                    rememberedCache = newCache
                    newCache.a = layoutDirection
                    newCache.b = density
                    newCache.c = fontFamilyResolver
                    newCache.d = style
                    newCache.e = typefaceValue
                    newCache.f = M0.b(style, density, fontFamilyResolver)
                    composer.m0(rememberedCache)
                }
                val cache = rememberedCache as b1_2
                val typefaceValue = typeface.value
                // Any of the five inputs differing from the cache rewrites all five fields and
                // recomputes f from resolvedStyle. Because d first holds the unresolved style, the
                // first pass recomputes f whenever resolvedStyle is not equal to style.
                if (layoutDirection != cache.a || density != cache.b || fontFamilyResolver != cache.c ||
                    resolvedStyle != cache.d || typefaceValue != cache.e
                ) {
                    cache.a = layoutDirection
                    cache.b = density
                    cache.c = fontFamilyResolver
                    cache.d = resolvedStyle
                    cache.e = typefaceValue
                    cache.f = M0.b(resolvedStyle, density, fontFamilyResolver)
                }
                // The measure block c1_2(0, cache) is rebuilt only when h(cache) reports true or
                // the slot is empty. The cache itself is the same object on every pass.
                val cacheChanged = composer.h(cache)
                var measureBlock = composer.O()
                if (cacheChanged || measureBlock === empty) {
                    measureBlock = c1_2(0, cache)
                    composer.m0(measureBlock)
                }
                // The measure modifier is built on l0.m_2.e, and that result is what this branch
                // returns after closing its group.
                val result = androidx.compose.ui.layout.a_2.b(
                    modifierCompanion, measureBlock as Function3<Any?, Any?, Any?, Any?>
                )
                composer.p(false)
                result
            }
            // Draws with a color taken from p1's field a. Its changed bits come from e(color) when
            // bits 1 and 2 arrive clear.
            1 -> {
                val color = (p1 as s0.t_2).a
                val composer = p2 as Z.p_2
                var changed = (p3 as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or (if ((composer as Z.u_2).e(color)) 4 else 2)
                }
                // shouldCompose is false only for dirty values whose bits 0, 1 and 4 equal 18. R
                // then receives bit 0 and that flag and decides between drawing and U().
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as Z.u_2
                if (composerImpl.R(1 and changed, shouldCompose)) {
                    // Shifting by 3 and masking with 0x70 moves bits 1 to 3 up to bits 4 to 6. For
                    // example, 4 becomes 32 and 2 becomes 16.
                    J.q_2.b((arg as H.d_2).c, color, composerImpl, (changed shl 3) and 0x70)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            // Draws the captured Drawable through J.v_2.a.a with mask 48 when R returns true. As
            // in kinds 1 and 3, R gets bit 0 and the 0x11 result.
            2 -> {
                val composer = p2 as Z.p_2
                val changed = (p3 as Number).toInt()
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as Z.u_2
                if (composerImpl.R(changed and 1, shouldCompose)) {
                    J.v_2.a.a(arg as Drawable, composerImpl, 48)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            // arg must be an android.app.RemoteAction. Its icon, an
            // android.graphics.drawable.Icon, is passed to J.v_2.a.b in the same way kind 2 passes
            // its Drawable.
            3 -> {
                val composer = p2 as Z.p_2
                val changed = (p3 as Number).toInt()
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as Z.u_2
                if (composerImpl.R(changed and 1, shouldCompose)) {
                    J.v_2.a.b((arg as RemoteAction).icon, composerImpl, 48)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            // Extends the incoming modifier with a block built from the captured P.m0_2 and a size
            // state. The size state is kept in the composer across passes.
            4 -> {
                val modifier = p1 as l0.p_2
                val composer = p2 as Z.u_2
                composer.b0(-1914520728)
                val density = composer.j(L0.v0_2.h) as h1.c_2
                var rememberedSize = composer.O()
                // The size state starts at h1.l_2(0L) and is created only while its slot is empty.
                // Later passes reuse it even if manager or density change.
                if (rememberedSize === empty) {
                    rememberedSize = Z.c_2.x(h1.l_2(0L))
                    composer.m0(rememberedSize)
                }
                val sizeState = rememberedSize as Z.e0_2
                val manager = arg as P.m0_2
                val managerChanged = composer.h(manager)
                var sourceCenter = composer.O()
                if (managerChanged || sourceCenter === empty) {
                    // A.i_2 gets selector 7 with the manager and the size state, and is rebuilt
                    // only when h(manager) reports true.
                    sourceCenter = A.i_2(7, manager, sizeState)
                    composer.m0(sourceCenter)
                }
                val sourceCenterBlock = sourceCenter as Function0<Any?>
                val densityChanged = composer.f(density)
                var onSizeChanged = composer.O()
                if (densityChanged || onSizeChanged === empty) {
                    // P.r0_2(density, sizeState, 1) is rebuilt whenever f(density) reports true.
                    // It shares the same sizeState object with the block built just before it.
                    onSizeChanged = P.r0_2(density, sizeState, 1)
                    composer.m0(onSizeChanged)
                }
                val onSizeChangedBlock = onSizeChanged as Function1<Any?, Unit>
                // The two remembered lambdas are combined in W0_2 with 1 and attached to the
                // incoming modifier. That result is returned.
                val result = l0.a_2.b(modifier, W0_2(sourceCenterBlock, onSizeChangedBlock, 1))
                composer.p(false)
                result
            }
            // Has the same structure as kind 4, but arg is a P.J0_2, A.i_2 gets selector 9 and
            // P.r0_2 gets 2.
            5 -> {
                val modifier = p1 as l0.p_2
                val composer = p2 as Z.u_2
                composer.b0(1980580247)
                val density = composer.j(L0.v0_2.h) as h1.c_2
                var rememberedSize = composer.O()
                if (rememberedSize === empty) {
                    rememberedSize = Z.c_2.x(h1.l_2(0L))
                    composer.m0(rememberedSize)
                }
                val sizeState = rememberedSize as Z.e0_2
                val manager = arg as P.J0_2
                val managerChanged = composer.h(manager)
                var sourceCenter = composer.O()
                if (managerChanged || sourceCenter === empty) {
                    sourceCenter = A.i_2(9, manager, sizeState)
                    composer.m0(sourceCenter)
                }
                val sourceCenterBlock = sourceCenter as Function0<Any?>
                val densityChanged = composer.f(density)
                var onSizeChanged = composer.O()
                if (densityChanged || onSizeChanged === empty) {
                    onSizeChanged = P.r0_2(density, sizeState, 2)
                    composer.m0(onSizeChanged)
                }
                val onSizeChangedBlock = onSizeChanged as Function1<Any?, Unit>
                val result = l0.a_2.b(modifier, W0_2(sourceCenterBlock, onSizeChangedBlock, 1))
                composer.p(false)
                result
            }
            // Animates scale and alpha from the captured Boolean transition and returns them
            // applied to the incoming modifier.
            6 -> {
                val modifier = p1 as l0.p_2
                val composer = p2 as Z.u_2
                composer.b0(-1498516085)
                val spatialSpec = z3_2.o(Y.v_2.FastSpatial, composer)
                val effectsSpec = z3_2.o(Y.v_2.FastEffects, composer)
                val floatConverter = n.d_2.j
                val transition = arg as n.o0_2
                val currentShown = transition.c() as Boolean
                composer.b0(-1553362193)
                // A value of true maps to scale 1.0f and false to 0.8f, for both the current state
                // from c() and the target state from d.
                val initialScale = if (currentShown) 1.0f else 0.8f
                composer.p(false)
                val targetState = transition.d
                val targetShown = targetState.value as Boolean
                composer.b0(-1553362193)
                val targetScale = if (targetShown) 1.0f else 0.8f
                composer.p(false)
                transition.f()
                composer.b0(386845748)
                composer.p(false)
                // Scale uses the FastSpatial spec and alpha uses the FastEffects spec, both
                // through n.d_2.j and with flags 196608.
                val scale = n.r0_2.c(transition, initialScale, targetScale, spatialSpec, floatConverter, composer, 196608)
                val currentShownForAlpha = transition.c() as Boolean
                composer.b0(2073045083)
                // Alpha maps true to 1.0f and false to 0.0f. Going from shown to hidden therefore
                // runs scale 1.0 to 0.8 while alpha runs 1.0 to 0.0.
                val initialAlpha = if (currentShownForAlpha) 1.0f else 0.0f
                composer.p(false)
                val targetShownForAlpha = targetState.value as Boolean
                composer.b0(2073045083)
                val targetAlpha = if (!targetShownForAlpha) 0.0f else 1.0f
                composer.p(false)
                transition.f()
                composer.b0(-281714272)
                composer.p(false)
                val alpha = n.r0_2.c(transition, initialAlpha, targetAlpha, effectsSpec, floatConverter, composer, 196608)
                // The same scale value is passed twice, before alpha, followed by 0.0f, null and
                // mask 131064. Each value is read from .l.value on this pass.
                val result = androidx.compose.ui.graphics.a_2.b(
                    modifier,
                    (scale.l.value as Number).toFloat(),
                    (scale.l.value as Number).toFloat(),
                    (alpha.l.value as Number).toFloat(),
                    0.0f,
                    null,
                    131064
                )
                composer.p(false)
                result
            }
            // Shows the two-tab row. The selected index is read from the captured state, and the
            // handler that sets it is remembered against that state.
            7 -> {
                val composer = p2 as Z.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                // The list order fixes the indices: Groups is 0 and Members is 1. The selected
                // index and the IndexActions callback both use these positions.
                val tabs = listOf(
                    Localizer.localized("\u0413\u0440\u0443\u043f\u043f\u044b", "Groups"),
                    Localizer.localized("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438", "Members")
                )
                val selectedTab = arg as Z.d0_2
                // The captured Z.d0_2 is cast to Z.j0_2 to read the index with g().
                val selectedIndex = (selectedTab as Z.j0_2).g()
                val composerImpl = composer as Z.u_2
                composerImpl.b0(5004770)
                val tabChanged = composerImpl.f(selectedTab)
                var onSelect = composerImpl.O()
                if (tabChanged || onSelect === empty) {
                    // IndexActions(13, selectedTab) is made again only when f(selectedTab) reports
                    // true or the slot is empty.
                    onSelect = IndexActions(13, selectedTab)
                    composerImpl.m0(onSelect)
                }
                composerImpl.p(false)
                TabRows.TabRow(
                    tabs,
                    selectedIndex,
                    onSelect as Function1<Any?, Unit>,
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(modifierCompanion, Dimens.horizontalPadding, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, 3f, 7
                    ),
                    composerImpl,
                    3072
                )
                Unit
            }
            // Lays out a prayer entry as a weighted column: the prayer text, a 3f gap, then a row
            // with an optional answered mark, the meta line and an optional amen count.
            8 -> {
                val rowScope = p1 as v.g0_2
                val composer = p2 as Z.p_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Z.u_2).f(rowScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val columnModifier = rowScope.a(1.0f, true)
                val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                val composerImpl = composer as Z.u_2
                val keyHash = java.lang.Long.hashCode(composerImpl.T_3)
                val localMap = composerImpl.l()
                val materialized = l0.a_2.d(composer, columnModifier)
                val nodeFactory = K0.j_2.b
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                val setMeasurePolicy = K0.j_2.f
                Z.c_2.D(setMeasurePolicy, composer, columnPolicy)
                val setLocals = K0.j_2.e
                Z.c_2.D(setLocals, composer, localMap)
                val setKeyHash = K0.j_2.g
                if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                    g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = K0.j_2.d
                Z.c_2.D(setModifier, composer, materialized)
                val prayer = arg as MyActivityPrayer
                val text = prayer.text
                val typography = Y4_2.a
                e4_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    (composerImpl.j(typography) as X4_2).k, composer, 0, 24960, 110590
                )
                // smallGap is reused later as the gap between the amen icon and its count.
                val smallGap = 3f
                v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, smallGap))
                val centerVertically = l0.c_2.o
                // The meta row is opened inside the still-open column. It reuses nodeFactory and
                // the setter constants, and gets the bare l0.m_2.e modifier.
                val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, composer, 48)
                val rowKeyHash = java.lang.Long.hashCode(composerImpl.T_3)
                val rowLocalMap = composerImpl.l()
                val rowMaterialized = l0.a_2.d(composer, modifierCompanion)
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                Z.c_2.D(setMeasurePolicy, composer, rowPolicy)
                Z.c_2.D(setLocals, composer, rowLocalMap)
                if (composerImpl.S_2 || composerImpl.O() != rowKeyHash) {
                    g3_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Z.c_2.D(setModifier, composer, rowMaterialized)
                composerImpl.b0(-440529795)
                // When answered is true, a 14f icon labelled with the localized answered text and
                // a 4f gap come first. Otherwise the row starts with the meta text.
                if (prayer.answered) {
                    val answeredIcon = E2.u_2.t()
                    val answeredLabel = Localizer.localized("\u041e\u0442\u0432\u0435\u0447\u0435\u043d\u043e", "Answered")
                    X1_2.a(
                        384, 0, (composerImpl.j(V.W_2.a) as V.V_2).a, composer, answeredLabel,
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 14f), answeredIcon
                    )
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 4f))
                }
                composerImpl.p(false)
                // Blank parts are dropped before joining. A group G and time T give "G · T", a
                // blank group gives just "T", and both blank give an empty string.
                val groupName = GroupNames.groupDisplayName(prayer.groupName)
                val groupPart = if (groupName.isBlank()) null else groupName
                val timePart = DateFormats.relativeTime(prayer.createdAt)
                val meta = listOfNotNull(groupPart, if (!timePart.isBlank()) timePart else null)
                    .joinToString(" \u00b7 ")
                val metaStyle = (composerImpl.j(typography) as X4_2).n
                val colors = V.W_2.a
                // The meta text and color use 0.6f with color .q from the theme colors.
                val metaColor = s0.t_2.b(0.6f, (composerImpl.j(colors) as V.V_2).q)
                if (!(1.0f > 0.0f)) {
                    w.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = U1.b_2.d0(1.0f, Float.MAX_VALUE)
                // The meta text gets a LayoutWeightElement with fill false, so it takes the row's
                // free width, and the amen part after it stays at the end.
                e4_2.b(
                    meta, LayoutWeightElement(weight, false), metaColor, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, metaStyle, composer, 0, 24960, 110584
                )
                composerImpl.b0(-440486039)
                // The amen icon and count appear only for counts above zero. A count of 0 leaves
                // the row with just the meta text.
                if (prayer.amenCount > 0) {
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 6f))
                    val amenIcon = a.a_2.v()
                    X1_2.a(
                        432, 0, (composerImpl.j(colors) as V.V_2).a, composer, null,
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 13f), amenIcon
                    )
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, smallGap))
                    val amenCount = prayer.amenCount.toString()
                    val amenStyle = (composerImpl.j(typography) as X4_2).n
                    val boldWeight = Z0.y_2.k
                    e4_2.b(
                        amenCount, null, (composerImpl.j(colors) as V.V_2).a, 0L, null, boldWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, amenStyle, composer, 1572864, 0, 131002
                    )
                }
                // The amen group is closed first. The two p(true) calls then close the row and
                // then the outer column.
                composerImpl.p(false)
                composerImpl.p(true)
                composerImpl.p(true)
                Unit
            }
            // Lays out a post entry in the same column-and-row shape as a prayer. Here the meta
            // line is always the feed label plus the time, and a views count follows it.
            9 -> {
                val rowScope = p1 as v.g0_2
                val composer = p2 as Z.p_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Z.u_2).f(rowScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val columnModifier = rowScope.a(1.0f, true)
                val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                val composerImpl = composer as Z.u_2
                val keyHash = java.lang.Long.hashCode(composerImpl.T_3)
                val localMap = composerImpl.l()
                val materialized = l0.a_2.d(composer, columnModifier)
                val nodeFactory = K0.j_2.b
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                val setMeasurePolicy = K0.j_2.f
                Z.c_2.D(setMeasurePolicy, composer, columnPolicy)
                val setLocals = K0.j_2.e
                Z.c_2.D(setLocals, composer, localMap)
                val setKeyHash = K0.j_2.g
                if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                    g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = K0.j_2.d
                Z.c_2.D(setModifier, composer, materialized)
                val post = arg as MyActivityPost
                val body = post.body
                val typography = Y4_2.a
                e4_2.b(
                    body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    (composerImpl.j(typography) as X4_2).k, composer, 0, 24960, 110590
                )
                val smallGap = 3f
                v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, smallGap))
                val centerVertically = l0.c_2.o
                val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, composer, 48)
                val rowKeyHash = java.lang.Long.hashCode(composerImpl.T_3)
                val rowLocalMap = composerImpl.l()
                val rowMaterialized = l0.a_2.d(composer, modifierCompanion)
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                Z.c_2.D(setMeasurePolicy, composer, rowPolicy)
                Z.c_2.D(setLocals, composer, rowLocalMap)
                if (composerImpl.S_2 || composerImpl.O() != rowKeyHash) {
                    g3_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Z.c_2.D(setModifier, composer, rowMaterialized)
                // Unlike the prayer meta, nothing is dropped. If the relative time is blank, the
                // text still ends with the separator.
                val meta = Localizer.localized("\u041b\u0435\u043d\u0442\u0430", "Feed") + " \u00b7 " +
                    DateFormats.relativeTime(post.createdAt)
                val metaStyle = (composerImpl.j(typography) as X4_2).n
                val colors = V.W_2.a
                val metaColor = s0.t_2.b(0.6f, (composerImpl.j(colors) as V.V_2).q)
                if (!(1.0f > 0.0f)) {
                    w.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = U1.b_2.d0(1.0f, Float.MAX_VALUE)
                e4_2.b(
                    meta, LayoutWeightElement(weight, false), metaColor, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, metaStyle, composer, 0, 24960, 110584
                )
                v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 6f))
                // The views icon is built once and cached.
                var viewsIcon = S5.a_2.r
                // The shared field S5.a_2.r sits outside any instance. Once it is set, every
                // ScreenContent call skips building the path.
                if (viewsIcon == null) {
                    val iconBuilder = y0.e_2("Rounded.RemoveRedEye", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val blackFill = s0.Q(s0.t_2.b)
                    val path = A4.o_2.e(12.0f, 4.5f)
                    path.b(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                    path.c(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                    path.k(9.27f, -3.11f, 11.0f, -7.5f)
                    path.c(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                    path.a()
                    path.h(12.0f, 17.0f)
                    path.c(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                    path.k(2.24f, -5.0f, 5.0f, -5.0f)
                    path.k(5.0f, 2.24f, 5.0f, 5.0f)
                    path.k(-2.24f, 5.0f, -5.0f, 5.0f)
                    path.a()
                    path.h(12.0f, 9.0f)
                    path.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                    path.k(1.34f, 3.0f, 3.0f, 3.0f)
                    path.k(3.0f, -1.34f, 3.0f, -3.0f)
                    path.k(-1.34f, -3.0f, -3.0f, -3.0f)
                    path.a()
                    y0.e_2.a(iconBuilder, path.a, 0, "", blackFill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336)
                    viewsIcon = iconBuilder.b()
                    S5.a_2.r = viewsIcon
                }
                // The views icon and its count use the same 0.6f .q color as the meta text. They
                // follow a 6f gap and are 13f in size.
                X1_2.a(
                    432, 0, s0.t_2.b(0.6f, (composerImpl.j(colors) as V.V_2).q), composer, null,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 13f), viewsIcon
                )
                v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, smallGap))
                // The views count is shown for every value, 0 included, unlike the amen count in
                // kind 8.
                val views = post.views.toString()
                val viewsStyle = (composerImpl.j(typography) as X4_2).n
                e4_2.b(
                    views, null, s0.t_2.b(0.6f, (composerImpl.j(colors) as V.V_2).q), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, viewsStyle, composer, 0, 0, 131066
                )
                composerImpl.p(true)
                composerImpl.p(true)
                Unit
            }
            // Lays out a comment entry as a single weighted column: the comment body, a 3f gap and
            // the comment label plus time. There is no inner row.
            10 -> {
                val rowScope = p1 as v.g0_2
                val composer = p2 as Z.p_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Z.u_2).f(rowScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val columnModifier = rowScope.a(1.0f, true)
                val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                val composerImpl = composer as Z.u_2
                val keyHash = java.lang.Long.hashCode(composerImpl.T_3)
                val localMap = composerImpl.l()
                val materialized = l0.a_2.d(composer, columnModifier)
                val nodeFactory = K0.j_2.b
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                Z.c_2.D(K0.j_2.f, composer, columnPolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setKeyHash = K0.j_2.g
                if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                    g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                val comment = arg as MyActivityComment
                val body = comment.body
                val typography = Y4_2.a
                e4_2.b(
                    body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    (composerImpl.j(typography) as X4_2).k, composer, 0, 24960, 110590
                )
                v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 3f))
                val meta = Localizer.localized(
                    "\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439",
                    "Comment"
                ) + " \u00b7 " + DateFormats.relativeTime(comment.createdAt)
                val metaStyle = (composerImpl.j(typography) as X4_2).n
                // The meta text uses the same 0.6f .q color as the other activity entries.
                e4_2.b(
                    meta, null, s0.t_2.b(0.6f, (composerImpl.j(V.W_2.a) as V.V_2).q), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, metaStyle, composer, 0, 24576, 114682
                )
                composerImpl.p(true)
                Unit
            }
            // Shows a match line for the captured BandCandidate, or a prompt to choose when it is
            // null, followed by a 20f chevron icon.
            11 -> {
                val composer = p2 as Z.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val candidate = arg as BandCandidate?
                val label = candidate?.let {
                    // MatchLabels.describe(it) runs once for each of the two texts before
                    // Localizer.localized picks one.
                    Localizer.localized(
                        "\u042d\u0442\u043e: " + MatchLabels.describe(it),
                        "Match: " + MatchLabels.describe(it)
                    )
                } ?: Localizer.localized(
                    "\u0421\u043e\u0432\u043f\u0430\u0434\u0435\u043d\u0438\u0439 \u043d\u0435\u0442 \u2014 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435",
                    "No match \u2014 choose someone"
                )
                val typography = Y4_2.a
                e4_2.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as Z.u_2).j(typography) as X4_2).k, composer, 0, 0, 131070
                )
                val chevronIcon = D2.M_2.m()
                // The chevron passes 8 as flags and 0L as the color, unlike the other icons here,
                // which all pass a theme color.
                X1_2.a(
                    432, 8, 0L, composer, null,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20f), chevronIcon
                )
                Unit
            }
            // Shows an album summary row: the photo count text, an optional month and year, an 8f
            // gap and the album link.
            12 -> {
                val composer = p2 as Z.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val verticalPadding = 8f
                // The padding is 16f and 8f, and verticalPadding is reused below as the width of
                // the gap before the link.
                val rowModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 16f, verticalPadding)
                val centerVertically = l0.c_2.o
                val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, composer, 48)
                val composerImpl = composer as Z.u_2
                val keyHash = java.lang.Long.hashCode(composerImpl.T_3)
                val localMap = composerImpl.l()
                val materialized = l0.a_2.d(composer, rowModifier)
                val nodeFactory = K0.j_2.b
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                Z.c_2.D(K0.j_2.f, composer, rowPolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setKeyHash = K0.j_2.g
                if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                    g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                val album = arg as ChurchAlbum
                var summary = SharedParts.photoCountText(album.photoCount)
                val createdAt = album.createdAt
                // Without createdAt, the summary is just the photo count text. With it, " · " and
                // the formatted month are appended.
                if (createdAt != null) {
                    // createdAt is read as epoch milliseconds and converted in the device's
                    // default zone, so the month shown depends on that zone.
                    val date = Instant.ofEpochMilli(createdAt).atZone(ZoneId.systemDefault()).toLocalDate()
                    // The language code comes from the same picker as the texts, and
                    // Locale(language) is built from it. "LLLL yyyy" then gives a full stand-alone
                    // month name followed by the year.
                    val language = Localizer.localized("ru", "en")
                    summary = summary + " \u00b7 " +
                        date.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale(language)))
                }
                // The summary uses 13 sp from T0.b_2.T and color .o at 0.6f.
                val fontSize = T0.b_2.T(13)
                val colors = V.W_2.a
                e4_2.b(
                    summary, null, s0.t_2.b(0.6f, (composerImpl.j(colors) as V.V_2).o), fontSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
                )
                v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, verticalPadding))
                BandLinks.AlbumLink("https://band.example/band/00000000/album", composer, 6)
                composerImpl.p(true)
                Unit
            }
            // Kinds 13 to 24 each delegate to the matching private method with all three arguments
            // unchanged.
            13 -> calendarSectionItem(p1, p2, p3)
            14 -> openCalendarButtonItem(p1, p2, p3)
            15 -> libraryEntryRowContent(p1, p2, p3)
            16 -> groupFormRowContent(p1, p2, p3)
            17 -> layeredBoxContent(p1, p2, p3)
            18 -> addButtonItem(p1, p2, p3)
            19 -> groupRowContent(p1, p2, p3)
            20 -> personHeaderContent(p1, p2, p3)
            21 -> textButtonLabel(p1, p2, p3)
            22 -> adminBadgeContent(p1, p2, p3)
            23 -> rolePageRowContent(p1, p2, p3)
            24 -> rolesListContent(p1, p2, p3)
            else -> {
                // Draws the verse block for every kind not listed above. It starts with the label
                // in WidgetStyles.label and a 6f gap built on the T1.m_2.a modifier.
                val composer = p2 as Z.p_2
                T1.r_2.O(
                    Localizer.localized("\u0421\u0442\u0438\u0445 \u0434\u043d\u044f", "Verse of the day"),
                    null, WidgetStyles.label, 0, composer, 384, 10
                )
                val glanceModifier = T1.m_2.a
                val gap = 6f
                T.a_2.T(U1.b_2.r0(glanceModifier, gap), composer, 0)
                val composerImpl = composer as Z.u_2
                // Both branches close the -556579883 group exactly once: the verse branch closes
                // it before its texts, and the fallback closes it after.
                composerImpl.b0(-556579883)
                val scripture = arg as WidgetScripture?
                if (scripture != null && !scripture.text.isBlank()) {
                    composerImpl.p(false)
                    // The reference and the text use WidgetStyles.reference and WidgetStyles.body,
                    // separated by the same 6f gap as the label.
                    T1.r_2.O(scripture.reference, null, WidgetStyles.reference, 1, composerImpl, 3456, 2)
                    T.a_2.T(U1.b_2.r0(glanceModifier, gap), composerImpl, 0)
                    T1.r_2.O(scripture.text, null, WidgetStyles.body, 6, composerImpl, 3456, 2)
                } else {
                    T1.r_2.O(
                        Localizer.localized(
                            "\u041e\u0442\u043a\u0440\u043e\u0439\u0442\u0435 \u0411\u0438\u0431\u043b\u0438\u044e",
                            "Open the Bible"
                        ),
                        null, WidgetStyles.body, 0, composerImpl, 384, 10
                    )
                    composerImpl.p(false)
                }
                Unit
            }
        }
    }
}
