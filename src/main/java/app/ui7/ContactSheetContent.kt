/*
 * Provides two Compose bodies behind one three-argument function, and the kind field set by each
 * secondary constructor picks between them. Kind 0 lays out two action buttons. Their click
 * handlers are ContactButtonAction objects built over the shared selection, contacts and
 * secondaryState, with the ChurchRepository held in target. Kind 1 lays out a column with a header
 * row: an icon, a localized title and, when primaryFlag is true, an add button. Below the header
 * comes one of three bodies, chosen by the contacts value, and the contact rows use the Context
 * held in target. Each constructor must be given the matching target type, because invoke casts it
 * without checking.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui7

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.outline.UiOutlines
import app.signin.ContactActionLambdas
import app.sheet.SheetAction
import app.compose.theme.AppColors
import app.widgets.CommonWidgets
import com.bribero.church.data.ChurchContact
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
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
import V.a
import V.g
import V.l
import Z0.l

/**
 * Holds the inputs of both variants. target is a ChurchRepository for kind 0 and a Context for
 * kind 1, and only the two public constructors can set kind.
 */
class ContactSheetContent private constructor(
    @JvmField val kind: Int,
    @JvmField val selection: Z.e0_2,
    @JvmField val target: Any,
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val contacts: Z.e0_2,
    @JvmField val secondaryState: Z.e0_2,
) : Function3<Any?, Any?, Any?, Any?> {

    /** Row with the two action buttons. */
    constructor(
        selection: Z.e0_2,
        repository: ChurchRepository,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        contacts: Z.e0_2,
        secondaryState: Z.d0_2,
    ) : this(0, selection, repository, primaryFlag, secondaryFlag, contacts, secondaryState)

    /** Sheet listing the church's phone contacts. */
    constructor(
        primaryFlag: Boolean,
        selection: Z.e0_2,
        contacts: Z.e0_2,
        context: Context,
        secondaryFlag: Boolean,
        secondaryState: Z.e0_2,
    ) : this(1, selection, context, primaryFlag, secondaryFlag, contacts, secondaryState)

    /**
     * p2 is the composer and p3 the changed bits as a Number; p1 is never read. Every impl.b0 call
     * is closed by impl.p(false) and every impl.f0 call by impl.p(true), in reverse nesting order,
     * so any new branch must keep these pairs balanced.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = Unit
        val owner = target
        val flag = primaryFlag
        val empty = Z.o_2.a
        val modifier = l0.m_2.e
        // Only 0 is matched here, so any other kind, including 1, falls through to the column body
        // below.
        when (kind) {
            0 -> {
                val composer = p2 as Z.p_2
                val changed = (p3 as Number).toInt()
                // Nothing changed: skip if the composer allows it
                if ((changed and 0x11) == 16) {
                    val impl = composer as Z.u_2
                    if (impl.D()) {
                        impl.U()
                        return unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 12f, 18f,
                )
                val rowPolicy = v.e0_2.a(v.j_2.f, l0.c_2.n, composer, 6)
                val impl = composer as Z.u_2
                val keyHash = impl.T_3.hashCode()
                val locals = impl.l()
                val materialized = l0.a_2.d(composer, rowModifier)
                val nodeFactory = K0.j_2.b
                // When impl.S_2 is true the node is created through nodeFactory, otherwise impl.p0
                // runs. Every node in this file then sets the policy, locals, key hash and
                // modifier in that order.
                impl.f0()
                if (impl.S_2) {
                    impl.k(nodeFactory)
                } else {
                    impl.p0()
                }
                Z.c_2.D(K0.j_2.f, composer, rowPolicy)
                Z.c_2.D(K0.j_2.e, composer, locals)
                val setKeyHash = K0.j_2.g
                // When impl.S_2 is false and impl.O() already equals keyHash, setCompositeKeyHash
                // is not called.
                if (impl.S_2 || impl.O() != keyHash) {
                    LayoutOutlines.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                // The colors are built once here and shared by both buttons.
                val colors = V.t_2.f(0L, AppColors.buttonContentColor(composer), composer, 13)
                impl.b0(-1224400529)
                val state = selection
                val stateChanged = impl.f(state)
                val repository = owner as ChurchRepository
                // Using or instead of || means impl.f(state) and impl.h(repository) both run on
                // every pass, whatever the first one returns.
                val firstInvalid = stateChanged or impl.h(repository)
                var firstAction = impl.O()
                val list = contacts
                val extra = secondaryState as Z.d0_2
                // A new handler is built only when one of those checks returns true or impl.O()
                // returns the empty marker. Otherwise the object returned by impl.O() is reused,
                // so the handler stays the same object between passes with unchanged inputs.
                if (firstInvalid || firstAction === empty) {
                    val action = ContactButtonAction(repository, state, list, extra, 0)
                    impl.m0(action)
                    firstAction = action
                }
                val onFirst = firstAction as Function0<Unit>
                impl.p(false)
                // The first button receives the negation of primaryFlag and the second the
                // negation of secondaryFlag, so each flag changes that argument for its own button
                // only.
                V.z3_2.k(
                    onFirst, null, !flag, null, colors, null, null, null, null,
                    ContactSheetLambdas.firstButtonContent, composer, 805306368, 490,
                )
                impl.b0(-1224400529)
                // This repeats the input check for the second handler. The two handlers differ
                // only in the last ContactButtonAction argument: 0 for the first button and 1 for
                // the second.
                val secondInvalid = impl.f(state) or impl.h(repository)
                var secondAction = impl.O()
                if (secondInvalid || secondAction === empty) {
                    val action = ContactButtonAction(repository, state, list, extra, 1)
                    impl.m0(action)
                    secondAction = action
                }
                val onSecond = secondAction as Function0<Unit>
                impl.p(false)
                V.z3_2.k(
                    onSecond, null, !secondaryFlag, null, colors, null, null, null, null,
                    ContactSheetLambdas.secondButtonContent, composer, 805306368, 490,
                )
                impl.p(true)
                return unit
            }
        }
        val composer = p2 as Z.p_2
        val changed = (p3 as Number).toInt()
        // Nothing changed: skip if the composer allows it
        if ((changed and 0x11) == 16) {
            val impl = composer as Z.u_2
            if (impl.D()) {
                impl.U()
                return unit
            }
        }
        val columnModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.a_2.o(
                T.b_2.s0(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), T.b_2.j0(composer)),
                18f, 0.0f, 2,
            ),
            0.0f, 0.0f, 0.0f, 32f, 7,
        )
        val columnPolicy = v.s_2.a(v.j_2.g(10f), l0.c_2.q, composer, 6)
        val impl = composer as Z.u_2
        val keyHash = impl.T_3.hashCode()
        val locals = impl.l()
        val materialized = l0.a_2.d(composer, columnModifier)
        val nodeFactory = K0.j_2.b
        impl.f0()
        if (impl.S_2) {
            impl.k(nodeFactory)
        } else {
            impl.p0()
        }
        val setPolicy = K0.j_2.f
        Z.c_2.D(setPolicy, composer, columnPolicy)
        val setLocals = K0.j_2.e
        Z.c_2.D(setLocals, composer, locals)
        val setKeyHash = K0.j_2.g
        if (impl.S_2 || impl.O() != keyHash) {
            LayoutOutlines.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = K0.j_2.d
        Z.c_2.D(setModifier, composer, materialized)

        // Header row: icon, title and the optional add button
        val centerVertically = l0.c_2.o
        // The header row sits inside the column and reuses nodeFactory and the column's setters.
        // It takes a fresh key hash and locals from impl at this point and materializes the plain
        // modifier.
        val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, composer, 48)
        val rowKeyHash = impl.T_3.hashCode()
        val rowLocals = impl.l()
        val rowModifier = l0.a_2.d(composer, modifier)
        impl.f0()
        if (impl.S_2) {
            impl.k(nodeFactory)
        } else {
            impl.p0()
        }
        Z.c_2.D(setPolicy, composer, rowPolicy)
        Z.c_2.D(setLocals, composer, rowLocals)
        if (impl.S_2 || impl.O() != rowKeyHash) {
            LayoutOutlines.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        Z.c_2.D(setModifier, composer, rowModifier)
        val icon = D5.E_2.o()
        val colorScheme = V.W_2.a
        V.X1_2.a(
            432, 0, (impl.j(colorScheme) as V.V_2).a, composer, null,
            androidx.compose.foundation.layout.c_2.m(modifier, 22f), icon,
        )
        // The result of spacerThenLocalized, which is given modifier and 9f before the two texts,
        // is the title passed to V.e4_2.b below.
        val title = UiOutlines.spacerThenLocalized(
            modifier, 9f, composer,
            "\u0421\u0432\u044f\u0437\u0430\u0442\u044c\u0441\u044f \u0441 \u0446\u0435\u0440\u043a\u043e\u0432\u044c\u044e",
            "Contact the church",
        )
        val titleStyle = (impl.j(V.Y4_2.a) as V.X4_2).g
        val fontWeight = Z0.y_2.l
        if (!(1.0f > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero")
        }
        // LayoutWeightElement with fill set to true gives the title the width left in the row
        // after the icon and the add button, which keeps the button at the row's end.
        V.e4_2.b(
            title, LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, fontWeight, null,
            0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131004,
        )
        impl.b0(-467187125)
        // The add button appears only when primaryFlag is true. Its SheetAction(2, selection) is
        // built only when impl.O() returns the empty marker.
        if (flag) {
            impl.b0(5004770)
            var addAction = impl.O()
            if (addAction === empty) {
                addAction = SheetAction(2, selection)
                impl.m0(addAction)
            }
            val onAdd = addAction as Function0<Unit>
            impl.p(false)
            V.z3_2.f(onAdd, null, false, null, null, null, ContactActionLambdas.addButtonContent, composer, 1572870, 62)
        }
        // This impl.p(false) closes the header group even when flag is false, and impl.p(true)
        // then closes the header row.
        impl.p(false)
        impl.p(true)

        // The body depends on contacts.value. A null value leads to the box branch, an empty list
        // to the empty-state text, and any other list to one row per contact. Each branch opens
        // its own group key.
        val value = contacts.value as List<*>?
        if (value == null) {
            // Still loading
            impl.b0(-1564348638)
            val boxModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 24f,
            )
            val boxPolicy = v.n_2.d(l0.c_2.i, false)
            val boxKeyHash = impl.T_3.hashCode()
            val boxLocals = impl.l()
            val boxMaterialized = l0.a_2.d(composer, boxModifier)
            impl.f0()
            if (impl.S_2) {
                impl.k(nodeFactory)
            } else {
                impl.p0()
            }
            Z.c_2.D(setPolicy, composer, boxPolicy)
            Z.c_2.D(setLocals, composer, boxLocals)
            if (impl.S_2 || impl.O() != boxKeyHash) {
                LayoutOutlines.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            Z.c_2.D(setModifier, composer, boxMaterialized)
            V.x3_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
            impl.p(true)
            impl.p(false)
        } else if (value.isEmpty()) {
            impl.b0(-1564343241)
            // The empty-state text depends on primaryFlag: with it set, the message invites adding
            // contacts; without it, the message says the numbers will appear later. Each Localizer
            // call takes the escaped non-English text first and the English text second.
            CommonWidgets.EmptyState(
                if (flag) {
                    Localizer.localized(
                        "\u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435, \u043a\u043e\u043c\u0443 \u043c\u043e\u0436\u0435\u0442 \u043f\u043e\u0437\u0432\u043e\u043d\u0438\u0442\u044c \u043e\u0431\u0449\u0438\u043d\u0430.",
                        "Add whoever the congregation can call.",
                    )
                } else {
                    Localizer.localized(
                        "\u0421\u043a\u043e\u0440\u043e \u0437\u0434\u0435\u0441\u044c \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u044b \u0446\u0435\u0440\u043a\u0432\u0438.",
                        "The church's phone numbers will appear here.",
                    )
                },
                composer,
                0,
            )
            impl.p(false)
        } else {
            impl.b0(-1249659120)
            // Rows follow list order, and the cast assumes every element is a ChurchContact.
            for (contact in value as List<ChurchContact>) {
                var displayName = contact.displayName
                // When Z5.r_2.b1 returns true for the name, the role becomes the heading and the
                // detail is the phone alone. Otherwise the detail joins role and phone: for
                // example, role "Deacon" and phone "555-0100" give "Deacon · 555-0100".
                if (Z5.r_2.b1(displayName)) {
                    displayName = contact.displayRole
                }
                val detail = if (Z5.r_2.b1(contact.displayName)) {
                    contact.phone
                } else {
                    "${contact.displayRole} · ${contact.phone}"
                }
                impl.b0(-1633490746)
                val context = owner as Context
                // Each contact gets its own group. Its ContextAction(6, context, contact) handler
                // is rebuilt when impl.h(context) or impl.f(contact) returns true, or when
                // impl.O() returns the empty marker, so each row's handler follows its own
                // contact.
                val invalid = impl.h(context) or impl.f(contact)
                var callAction = impl.O()
                if (invalid || callAction === empty) {
                    callAction = ContextAction(6, context, contact)
                    impl.m0(callAction)
                }
                val onCall = callAction as Function0<Unit>
                impl.p(false)
                // The row body is a ContactRowContent built from secondaryFlag, the contact, the
                // computed heading and detail, and secondaryState. h0.d_2.e wraps it under a fixed
                // key, and it is passed along with the row's handler.
                androidx.glance.appwidget.protobuf.a0_2.e(
                    onCall,
                    h0.d_2.e(
                        -551182550,
                        ContactRowContent(secondaryFlag, contact, displayName, detail, secondaryState),
                        composer,
                    ),
                    composer,
                    48,
                    0,
                )
            }
            impl.p(false)
        }
        // Closes the outer column node after whichever body ran.
        impl.p(true)
        return unit
    }
}
