/*
 * Draws one of several screen fragments through a single three-argument invoke, choosing the
 * branch by caseIndex. The six slots are untyped, and each branch casts them to the types it
 * needs, so the slot a constructor fills must match the branch its caseIndex selects; the
 * secondary constructors only reorder arguments into those slots. Most branches first test the
 * changed flags and may call composer.U() instead of drawing. Callbacks are built once and stored
 * with m0, and the stored one is reused until an input checked through impl.f, impl.h or impl.d
 * reports a change, or the slot read by impl.O() still holds Z.o_2.a.
 */
package app.youth

import V.X4_2
import V.Y4_2
import V.e4_2

import com.bribero.church.data.Church
import com.bribero.church.data.ChurchGroup
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.LazyContentLambda
import com.bribero.church.data.ManageAction
import com.bribero.church.data.ManageRights
import com.bribero.church.data.ManagedEntry
import com.bribero.church.data.ManagedPerson
import com.bribero.church.data.Member
import com.bribero.church.data.MemberRights
import com.bribero.church.data.MembershipApplication
import com.bribero.church.data.PrayerRequest
import com.bribero.church.data.Profile
import com.bribero.church.data.ScreenData
import com.bribero.church.data.localized
import s0.b
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.d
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
import V.m
import V.n
import V.o
import V.w
import V.g
import V.j
import V.q
import V.l
import Z0.l

/**
 * Shared composable body for several screens; [caseIndex] selects which one this instance renders.
 */
class ChurchScreenLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val quinary: Any?,
    @JvmField val state: Any?,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the new-group form, case 3. The name holder goes to state, and onCreate, description,
     * icons, selectedIcon and isOpen fill primary through quinary in that order, which is the
     * order case 3 reads them back.
     */
    constructor(
        onCreate: Function4<*, *, *, *, *>,
        name: Z.e0_2,
        description: Z.e0_2,
        icons: List<*>,
        selectedIcon: Z.e0_2,
        isOpen: Z.e0_2
    ) : this(onCreate, description, icons, selectedIcon, isOpen, name, 3)

    /**
     * Builds the applications sheet with caseIndex 11, which reaches the else branch of invoke.
     * applications goes to state, and scope, repository, session, busy and saveFailed fill primary
     * through quinary.
     */
    constructor(
        applications: Z.e0_2,
        scope: app.dispatch3.B_2,
        repository: ChurchRepository,
        session: w3.c_2,
        busy: Z.e0_2,
        saveFailed: Z.e0_2
    ) : this(scope, repository, session, busy, saveFailed, applications, 11)

    /**
     * Builds the role cards, case 9. rights goes to state, which renderRoleCards reads as the
     * first choice. fallbackRights lands in quaternary and result in quinary, so swapping rights
     * and fallbackRights here would change which set wins.
     */
    constructor(
        scope: app.dispatch3.B_2,
        repository: ChurchRepository,
        church: Church,
        rights: Z.e0_2,
        fallbackRights: Z.e0_2,
        result: Z.e0_2
    ) : this(scope, repository, church, fallbackRights, result, rights, 9)

    /**
     * Lets callers pass the state holder third. It is moved into the state slot, and the next
     * three values shift into tertiary, quaternary and quinary. For example, (a, b, s, t, u, v, n)
     * stores s in state and t in tertiary.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        state: Z.e0_2,
        tertiary: Any?,
        quaternary: Z.e0_2,
        quinary: Z.e0_2,
        caseIndex: Int
    ) : this(primary, secondary, tertiary, quaternary, quinary, state, caseIndex)

    // The flag only tells this overload apart; here the last two values come in swapped order.
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        state: Any?,
        quinary: Any?,
        caseIndex: Int,
        swapped: Boolean
    ) : this(primary, secondary, tertiary, quaternary, quinary, state, caseIndex)

    /**
     * Draws one person row for case 8. If changed masked with 0x11 equals 16 and impl.D() returns
     * true, only composer.U() runs. For example, changed 16 gives 16 and may skip, while changed
     * 17 gives 17 and always draws.
     */
    private fun renderPersonRow(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Z.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            composer.U()
        } else {
            val impl = composer as Z.u_2
            impl.b0(-1224400529)
            // primary must hold a ManagedPerson, secondary the scope, tertiary the repository and
            // quaternary the dialog value; a wrong type in any of them fails the cast with
            // ClassCastException.
            val person = primary as ManagedPerson
            val scope = secondary as app.dispatch3.B_2
            val changedFirst = impl.f(person) or impl.h(scope)
            val repository = tertiary as ChurchRepository
            val changedAll = changedFirst or impl.h(repository) or impl.f(quaternary as app.pages.I0_2)
            var remembered = impl.O()
            // The click callback is rebuilt when person, scope, repository or the dialog value
            // reports a change, or when the slot is empty. busy and result are captured but not
            // checked, so new holders alone do not rebuild it.
            if (changedAll || remembered === Z.o_2.a) {
                val busy = state as Z.e0_2
                val dialog = quaternary as app.pages.I0_2
                val result = quinary as Z.e0_2
                // renderMemberItems makes the same i0.a_2 call, but with a Member and 12 in place
                // of the ManagedPerson and 10.
                remembered = i0.a_2(person, scope, busy, repository, dialog, result, 10)
                impl.m0(remembered)
            }
            val onClick = remembered as () -> Unit
            impl.p(false)
            // The third argument is true only while the busy holder's value is null. Any Int in
            // it, including 0, makes the argument false.
            V.z3_2.i(
                onClick, null, ((state as Z.e0_2).value as Int?) == null, null, null, null, null, null, null,
                app.pages.K_2.a, impl, 805306368, 506
            )
        }
    }

    /**
     * Draws one card per ManageAction entry for case 9, in declaration order, using the same skip
     * test as renderPersonRow.
     */
    private fun renderRoleCards(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Z.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            composer.U()
        } else {
            ManageAction.entries.forEachIndexed { index, action ->
                val impl = composer as Z.u_2
                impl.b0(-664476403)
                // The 16f call runs before every card but the first, so N actions produce N−1 of
                // these calls. For example, two entries produce one.
                if (index > 0) {
                    androidx.glance.appwidget.protobuf.a0_2.p(16f, impl, 6, 0)
                }
                impl.p(false)
                val ordinal = action.ordinal
                val rights = state as Z.e0_2
                val fallbackRights = quaternary as Z.e0_2
                // Own rights win; the fallback rights apply only when those are missing.
                val enabled = when (ordinal) {
                    // Only ordinals 0 and 1 are handled; an entry with any other ordinal reaches
                    // the else branch and throws NoWhenBranchMatchedException. A stored false in
                    // the own rights stays false, because ?: replaces only null. Own
                    // canCreateRoles false with fallback true gives false, while own rights null
                    // with fallback true gives true.
                    0 -> (rights.value as ManageRights?)?.canCreateRoles
                        ?: (fallbackRights.value as MemberRights?)?.canCreateRoles
                        ?: false
                    1 -> (rights.value as ManageRights?)?.canAddPeople
                        ?: (fallbackRights.value as MemberRights?)?.canAddPeople
                        ?: false
                    else -> throw NoWhenBranchMatchedException()
                }
                val title = action.title
                impl.b0(-1224400529)
                val scope = primary as app.dispatch3.B_2
                val changedScope = impl.h(scope)
                val repository = secondary as ChurchRepository
                // The action's ordinal joins scope, repository and church in the change check, so
                // each card keeps its own callback. rights, result and fallbackRights are handed
                // to V.g0_2 but are not checked.
                val changedFirst = changedScope or impl.h(repository) or impl.d(action.ordinal)
                val church = tertiary as Church
                val changedAll = changedFirst or impl.f(church)
                var remembered = impl.O()
                if (changedAll || remembered === Z.o_2.a) {
                    val onToggle = V.g0_2(scope, repository, action, church, rights, quinary as Z.e0_2, fallbackRights)
                    impl.m0(onToggle)
                    remembered = onToggle
                }
                // The stored value is cast to a one-argument function, and a0_2.t receives it
                // together with the title and the computed value.
                val onToggle = remembered as (Any?) -> Unit
                impl.p(false)
                androidx.glance.appwidget.protobuf.a0_2.t(null, title, enabled, onToggle, impl, 6)
            }
        }
    }

    /**
     * Draws one item per entry of the primary list for case 10. Any entry that is not a Member
     * fails the cast with ClassCastException.
     */
    private fun renderMemberItems(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Z.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            composer.U()
        } else {
            (primary as List<*>).forEachIndexed { index, item ->
                val member = item as Member
                val impl = composer as Z.u_2
                impl.b0(1537245017)
                // The 0.0f call runs only between items, so a list of three members gets two of
                // these calls. An empty list draws nothing at all.
                if (index > 0) {
                    androidx.glance.appwidget.protobuf.a0_2.p(0.0f, impl, 0, 1)
                }
                impl.p(false)
                impl.b0(-1224400529)
                val scope = secondary as app.dispatch3.B_2
                val changedScope = impl.h(scope)
                val repository = tertiary as ChurchRepository
                val changedFirst = changedScope or impl.h(repository)
                val dialog = quaternary as app.pages.I0_2
                // The click callback is keyed on scope, repository, dialog and the member itself,
                // so each row keeps its own stored callback. state and quinary are captured
                // without being checked.
                val changedAll = changedFirst or impl.f(dialog) or impl.f(member)
                var remembered = impl.O()
                if (changedAll || remembered === Z.o_2.a) {
                    remembered = i0.a_2(member, scope, state as Z.e0_2, repository, dialog, quinary as Z.e0_2, 12)
                    impl.m0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.p(false)
                app.pages.W1_2.a(member, onClick, impl, 0)
            }
        }
    }

    /**
     * Dispatches on caseIndex. Only cases 0 and 1 read the receiver, and every case except 6 reads
     * changedArg for its skip test.
     */
    override operator fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (caseIndex) {
            0 -> {
                val shown = receiver as f3.d_2
                val composer = composerArg as Z.p_2
                var changed = (changedArg as Number).toInt()
                // When changed has neither bit of 6 set, the receiver's ordinal goes through
                // impl.d, and 4 or 2 is added. Trace: changed 16 with d false gives 18, and 18
                // masked with 0x13 is 18, so U() runs if D() is true. With d true the value is 20,
                // which masks to 16, so the body runs.
                if ((changed and 6) == 0) {
                    val ordinal = shown.ordinal
                    changed = changed or (if ((composer as Z.u_2).d(ordinal)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    val zero = 0f
                    // All four padding values are zero here. Case 1 takes its padding from the
                    // state slot instead.
                    val padding = v.a0_2(zero, zero, zero, zero)
                    val impl = composer as Z.u_2
                    impl.b0(5004770)
                    val visibility = state as Z.e0_2
                    val changedVisibility = impl.f(visibility)
                    var remembered = impl.O()
                    // onDismiss is rebuilt only when the visibility holder itself reports a change
                    // or the slot is empty. E.x_2 gets 15 and that holder.
                    if (changedVisibility || remembered === Z.o_2.a) {
                        remembered = E.x_2(15, visibility)
                        impl.m0(remembered)
                    }
                    val onDismiss = remembered as () -> Unit
                    impl.p(false)
                    val pageState = secondary as L3
                    val data = tertiary as ScreenData
                    // Only the 0xe bits of changed are forwarded, with 0x30000 added. For example,
                    // changed 18 forwards 0x30002.
                    T3.j_2.R(
                        shown, primary as s_2, pageState, data, quaternary as A2_2, padding, quinary as z2_2,
                        onDismiss, impl, (changed and 0xe) or 0x30000
                    )
                }
            }

            1 -> {
                val shownPage = receiver as f3.j_2
                val composer = composerArg as Z.p_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    val ordinal = shownPage.ordinal
                    changed = changed or (if ((composer as Z.u_2).d(ordinal)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    // Unlike case 0, nothing is stored between passes here, and the flags go on
                    // without 0x30000. For example, changed 20 forwards 4.
                    val flags = changed and 0xe
                    val padding = state as v.a0_2
                    val data = tertiary as ScreenData
                    val actions = quaternary as A2_2
                    T3.j_2.S(shownPage, primary as s_2, secondary as L3, data, actions, padding, quinary as z2_2, composer, flags)
                }
            }

            2 -> {
                val composer = composerArg as Z.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    val impl = composer as Z.u_2
                    impl.b0(-1746271574)
                    val group = primary as ChurchGroup
                    val changedGroup = impl.f(group)
                    var rememberedEdit = impl.O()
                    val empty = Z.o_2.a
                    val editState = tertiary as Z.e0_2
                    val selectionState = state as Z.e0_2
                    // All three callbacks below are keyed on the group alone. The state holders
                    // they capture are fixed at the first build for that group, so a new holder
                    // that comes with the same group is not picked up.
                    if (changedGroup || rememberedEdit === empty) {
                        // Each callback gets the group plus the holders it needs. Edit gets the
                        // selection and edit states, delete also gets the delete state, and open
                        // gets only the open state.
                        val lambda = A.h_2(18, group, selectionState, editState, false)
                        impl.m0(lambda)
                        rememberedEdit = lambda
                    }
                    val onEdit = rememberedEdit as () -> Unit
                    impl.p(false)
                    impl.b0(-1224400529)
                    val changedGroupAgain = impl.f(group)
                    var rememberedDelete = impl.O()
                    if (changedGroupAgain || rememberedDelete === empty) {
                        val deleteState = quaternary as Z.e0_2
                        val lambda = N2.n_2(group, editState, deleteState, selectionState, 6)
                        impl.m0(lambda)
                        rememberedDelete = lambda
                    }
                    val onDelete = rememberedDelete as () -> Unit
                    impl.p(false)
                    impl.b0(-1633490746)
                    val changedGroupLast = impl.f(group)
                    var rememberedOpen = impl.O()
                    if (changedGroupLast || rememberedOpen === empty) {
                        val openState = quinary as Z.e0_2
                        rememberedOpen = A.i_2(24, group, openState)
                        impl.m0(rememberedOpen)
                    }
                    val onOpen = rememberedOpen as () -> Unit
                    impl.p(false)
                    // secondary is passed on directly as a two-argument callback, without being
                    // stored first.
                    N3.b_2.f(group, false, secondary as (Any?, Any?) -> Unit, onEdit, onDelete, onOpen, impl, 48)
                }
            }

            3 -> {
                val composer = composerArg as Z.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    // Builds the new-group form as an outer column. It holds the title, the name
                    // and description fields, an icon row, a switch row with its own text column,
                    // and the create button, in that order.
                    val modifier = l0.m_2.e
                    val sheetModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 18f, 0.0f, 2
                        ), 0.0f, 0.0f, 0.0f, 28f, 7
                    )
                    val columnArrangement = v.j_2.c
                    val startAlignment = l0.c_2.q
                    val columnPolicy = v.s_2.a(columnArrangement, startAlignment, composer, 0)
                    val impl = composer as Z.u_2
                    val columnHash = impl.T_3.hashCode()
                    val columnLocals = impl.l()
                    val columnModifier = l0.a_2.d(composer, sheetModifier)
                    val nodeFactory = K0.j_2.b
                    // Every layout node here follows the same order: f0, then k(nodeFactory) when
                    // S_2 is true or p0 otherwise, then policy, locals, hash and modifier through
                    // Z.c_2.D. The hash is written only when S_2 is true or impl.O() differs from
                    // it, and a later p(true) closes the node.
                    impl.f0()
                    if (impl.S_2) {
                        impl.k(nodeFactory)
                    } else {
                        impl.p0()
                    }
                    val setPolicy = K0.j_2.f
                    Z.c_2.D(setPolicy, composer, columnPolicy)
                    val setLocals = K0.j_2.e
                    Z.c_2.D(setLocals, composer, columnLocals)
                    val setHash = K0.j_2.g
                    if (impl.S_2 || impl.O() != columnHash) {
                        i3.g3_2.o(columnHash, impl, columnHash, setHash)
                    }
                    val setModifier = K0.j_2.d
                    Z.c_2.D(setModifier, composer, columnModifier)
                    val title = localized(
                        "\u041d\u043e\u0432\u0430\u044f \u0433\u0440\u0443\u043f\u043f\u0430",
                        "New group"
                    )
                    val typography = Y4_2.a
                    val titleStyle = (impl.j(typography) as X4_2).g
                    e4_2.b(
                        title, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 1572864, 0, 131006
                    )
                    val gap = 12f
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                    val name = state as Z.e0_2
                    val nameValue = name.value as String
                    val nameModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    impl.b0(5004770)
                    var rememberedName = impl.O()
                    val empty = Z.o_2.a
                    // The name callback is built only when the slot is empty and is never rebuilt,
                    // so it stays bound to the first name holder it saw. The description and open
                    // callbacks below follow the same rule.
                    if (rememberedName === empty) {
                        rememberedName = i3.t0_2(17, name)
                        impl.m0(rememberedName)
                    }
                    val onNameChange = rememberedName as (Any?) -> Unit
                    impl.p(false)
                    V.k3_2.b(
                        nameValue, onNameChange, nameModifier, false, false, null, app.ui7.F1_2.h, null, null, null, null,
                        null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296,
                        12582912, 0, 8257464
                    )
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10f))
                    val description = secondary as Z.e0_2
                    val descriptionValue = description.value as String
                    val descriptionModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    impl.b0(5004770)
                    var rememberedDescription = impl.O()
                    if (rememberedDescription === empty) {
                        rememberedDescription = i3.t0_2(18, description)
                        impl.m0(rememberedDescription)
                    }
                    val onDescriptionChange = rememberedDescription as (Any?) -> Unit
                    impl.p(false)
                    V.k3_2.b(
                        descriptionValue, onDescriptionChange, descriptionModifier, false, false, null, app.ui7.F1_2.i,
                        null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null,
                        composer, 1573296, 805306368, 0, 7864248
                    )
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                    val iconLabel = localized("\u0417\u043d\u0430\u0447\u043e\u043a", "Icon")
                    val labelStyle = (impl.j(typography) as X4_2).m
                    e4_2.b(
                        iconLabel, null, s0.t_2.b(0.6f, (impl.j(V.W_2.a) as V.V_2).q), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066
                    )
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6f))
                    val iconRowPolicy = v.e0_2.a(v.j_2.g(8f), l0.c_2.n, composer, 6)
                    val iconRowHash = impl.T_3.hashCode()
                    val iconRowLocals = impl.l()
                    val iconRowModifier = l0.a_2.d(composer, modifier)
                    impl.f0()
                    if (impl.S_2) {
                        impl.k(nodeFactory)
                    } else {
                        impl.p0()
                    }
                    Z.c_2.D(setPolicy, composer, iconRowPolicy)
                    Z.c_2.D(setLocals, composer, iconRowLocals)
                    if (impl.S_2 || impl.O() != iconRowHash) {
                        i3.g3_2.o(iconRowHash, impl, iconRowHash, setHash)
                    }
                    Z.c_2.D(setModifier, composer, iconRowModifier)
                    impl.b0(-127440435)
                    val selectedIcon = quaternary as Z.e0_2
                    // Each icons entry must be a Pair of two Strings. With a selected value of "b"
                    // and keys "a" and "b", only the second item is selected, and a null selected
                    // value selects none.
                    for (entry in tertiary as List<*>) {
                        val pair = entry as Pair<*, *>
                        val iconKey = pair.first as String
                        val iconText = pair.second as String
                        val selected = (selectedIcon.value as String?) == iconKey
                        impl.b0(-1633490746)
                        val changedKey = impl.f(iconKey)
                        var rememberedSelect = impl.O()
                        // The callback is keyed by iconKey, so each icon keeps its own select
                        // callback for as long as its key is unchanged.
                        if (changedKey || rememberedSelect === empty) {
                            rememberedSelect = A.i_2(28, iconKey, selectedIcon)
                            impl.m0(rememberedSelect)
                        }
                        val onSelect = rememberedSelect as () -> Unit
                        impl.p(false)
                        V.J_2.b(
                            selected, onSelect, h0.d_2.e(-1116166244, V.i0_2(iconKey, iconText, 1), composer), null,
                            false, null, null, null, null, null, null, null, composer, 384, 0, 4088
                        )
                    }
                    // p(false) closes the -127440435 group around the loop, and p(true) then
                    // closes the icon row node.
                    impl.p(false)
                    impl.p(true)
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 14f))
                    val centerAlignment = l0.c_2.o
                    val switchRowPolicy = v.e0_2.a(v.j_2.a, centerAlignment, composer, 48)
                    val switchRowHash = impl.T_3.hashCode()
                    val switchRowLocals = impl.l()
                    val switchRowModifier = l0.a_2.d(composer, modifier)
                    val switchNodeFactory = K0.j_2.b
                    impl.f0()
                    if (impl.S_2) {
                        impl.k(switchNodeFactory)
                    } else {
                        impl.p0()
                    }
                    val switchSetPolicy = K0.j_2.f
                    Z.c_2.D(switchSetPolicy, composer, switchRowPolicy)
                    val switchSetLocals = K0.j_2.e
                    Z.c_2.D(switchSetLocals, composer, switchRowLocals)
                    val switchSetHash = K0.j_2.g
                    if (impl.S_2 || impl.O() != switchRowHash) {
                        i3.g3_2.o(switchRowHash, impl, switchRowHash, switchSetHash)
                    }
                    val switchSetModifier = K0.j_2.d
                    Z.c_2.D(switchSetModifier, composer, switchRowModifier)
                    val isOpen = quinary as Z.e0_2
                    val openValue = isOpen.value as Boolean
                    impl.b0(5004770)
                    var rememberedOpen = impl.O()
                    if (rememberedOpen === empty) {
                        rememberedOpen = i3.t0_2(19, isOpen)
                        impl.m0(rememberedOpen)
                    }
                    val onOpenChange = rememberedOpen as (Any?) -> Unit
                    impl.p(false)
                    // openValue and the callback built once from isOpen go to g3.l_2.b.
                    g3.l_2.b(openValue, onOpenChange, null, false, composer, 48)
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, gap))
                    val textColumnPolicy = v.s_2.a(v.j_2.c, startAlignment, composer, 0)
                    val textColumnHash = impl.T_3.hashCode()
                    val textColumnLocals = impl.l()
                    val textColumnModifier = l0.a_2.d(composer, modifier)
                    impl.f0()
                    if (impl.S_2) {
                        impl.k(switchNodeFactory)
                    } else {
                        impl.p0()
                    }
                    Z.c_2.D(switchSetPolicy, composer, textColumnPolicy)
                    Z.c_2.D(switchSetLocals, composer, textColumnLocals)
                    if (impl.S_2 || impl.O() != textColumnHash) {
                        i3.g3_2.o(textColumnHash, impl, textColumnHash, switchSetHash)
                    }
                    Z.c_2.D(switchSetModifier, composer, textColumnModifier)
                    val openTitle = localized(
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u0430\u044f \u0433\u0440\u0443\u043f\u043f\u0430",
                        "Open group"
                    )
                    val textTypography = Y4_2.a
                    e4_2.b(
                        openTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.j(textTypography) as X4_2).j, composer, 0, 0, 131070
                    )
                    // The hint reads isOpen again, so its text follows the same value that was
                    // handed to the switch.
                    val openHint = if (isOpen.value as Boolean) {
                        localized(
                            "\u0412\u0438\u0434\u043d\u0430 \u0432\u0441\u0435\u0439 \u0446\u0435\u0440\u043a\u0432\u0438, \u0432\u0441\u0442\u0443\u043f\u0438\u0442\u044c \u043c\u043e\u0436\u0435\u0442 \u043a\u0430\u0436\u0434\u044b\u0439.",
                            "Listed for the whole church; anyone may join."
                        )
                    } else {
                        localized(
                            "\u0412\u0438\u0434\u043d\u0430 \u0442\u043e\u043b\u044c\u043a\u043e \u0442\u0435\u043c, \u043a\u043e\u0433\u043e \u0434\u043e\u0431\u0430\u0432\u0438\u0442 \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440.",
                            "Only the members an admin adds can see it."
                        )
                    }
                    val hintStyle = (impl.j(textTypography) as X4_2).o
                    e4_2.b(
                        openHint, null, s0.t_2.b(0.6f, (impl.j(V.W_2.a) as V.V_2).q), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066
                    )
                    // The first p(true) closes the text column and the second closes the switch
                    // row. The outer column stays open until after the button.
                    impl.p(true)
                    impl.p(true)
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16f))
                    // canCreate is false when the name is empty or only whitespace. For example, "
                    // " gives false and "Youth" gives true. The value goes to V.z3_2.b in the
                    // third position.
                    val canCreate = !(name.value as String).isBlank()
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 48f
                    )
                    impl.b0(-1224400529)
                    val onCreate = primary as Function4<*, *, *, *, *>
                    val changedCreate = impl.f(onCreate)
                    var rememberedCreate = impl.O()
                    // The create callback is rebuilt only when onCreate reports a change. name,
                    // description, selectedIcon and isOpen are passed to V.f0_2 as holders but are
                    // not checked.
                    if (changedCreate || rememberedCreate === empty) {
                        rememberedCreate = V.f0_2(3, name, onCreate, description, selectedIcon, isOpen)
                        impl.m0(rememberedCreate)
                    }
                    val onCreateClick = rememberedCreate as () -> Unit
                    impl.p(false)
                    V.z3_2.b(
                        onCreateClick, buttonModifier, canCreate, null, null, null, null, null, null, app.ui7.F1_2.j,
                        composer, 805306416, 504
                    )
                    // Closes the outer column opened at the start of this branch.
                    impl.p(true)
                }
            }

            4 -> {
                val composer = composerArg as Z.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    val profile = secondary as Profile
                    // Builds a pick item, an image item only when profile.imageVersion is above
                    // zero, and a last item. The pick label and the action content both receive
                    // the profile, and tertiary goes to J.p_2 as a two-argument callback.
                    val pickLabel = h0.d_2.e(-1929816810, l3.g_2(profile, 1), composer)
                    val impl = composer as Z.u_2
                    impl.b0(-1633490746)
                    val launcher = primary as d.j_2
                    val changedLauncher = impl.h(launcher)
                    var rememberedPick = impl.O()
                    val empty = Z.o_2.a
                    val menuState = state as Z.e0_2
                    // onPick is rebuilt when the launcher reports a change through impl.h or when
                    // the slot is empty. menuState is captured but not checked.
                    if (changedLauncher || rememberedPick === empty) {
                        rememberedPick = l3.h_2(launcher, menuState)
                        impl.m0(rememberedPick)
                    }
                    val onPick = rememberedPick as () -> Unit
                    impl.p(false)
                    val onAction = tertiary as (Any?, Any?) -> Unit
                    g3.u_2.b(
                        pickLabel, onPick, null, h0.d_2.e(1430945459, J.p_2(15, profile, onAction), impl), null,
                        false, impl, 3078, 52
                    )
                    // imageVersion 0 gives two items and 3 gives three. The 319939512 group around
                    // the test opens and closes either way.
                    impl.b0(319939512)
                    if (profile.imageVersion > 0) {
                        val imageLabel = l3.k_2.a
                        impl.b0(-1633490746)
                        var rememberedImage = impl.O()
                        // Built once and never rebuilt, so quaternary is read only on that first
                        // build. The last item below follows the same rule with quinary.
                        if (rememberedImage === empty) {
                            val firstActionState = quaternary as Z.e0_2
                            rememberedImage = a2_2(menuState, firstActionState, 10)
                            impl.m0(rememberedImage)
                        }
                        val onImageAction = rememberedImage as () -> Unit
                        impl.p(false)
                        g3.u_2.b(imageLabel, onImageAction, null, l3.k_2.b, null, false, impl, 3126, 52)
                    }
                    impl.p(false)
                    val lastLabel = h0.d_2.e(2140152653, l3.g_2(profile, 2), impl)
                    impl.b0(-1633490746)
                    var rememberedLast = impl.O()
                    if (rememberedLast === empty) {
                        val lastActionState = quinary as Z.e0_2
                        rememberedLast = a2_2(menuState, lastActionState, 11)
                        impl.m0(rememberedLast)
                    }
                    val onLastAction = rememberedLast as () -> Unit
                    impl.p(false)
                    g3.u_2.b(lastLabel, onLastAction, null, l3.k_2.c, null, false, impl, 3126, 52)
                }
            }

            5 -> {
                val composer = composerArg as Z.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    val request = primary as PrayerRequest
                    // When isAnonymous is true, the localized fallback replaces the author,
                    // whatever request.author holds.
                    val author = if (request.isAnonymous) {
                        localized("\u0410\u043d\u043e\u043d\u0438\u043c\u043d\u043e", "Anonymous")
                    } else {
                        request.author
                    }
                    val body = request.body
                    // Any non-null answeredAt counts as answered.
                    val answered = request.answeredAt != null
                    val impl = composer as Z.u_2
                    impl.b0(5004770)
                    val onOpen = secondary as (Any?) -> Unit
                    val changedOpen = impl.f(onOpen)
                    var rememberedOpen = impl.O()
                    val empty = Z.o_2.a
                    if (changedOpen || rememberedOpen === empty) {
                        // V.Z0_2 wraps the one-argument secondary callback. It is rebuilt only
                        // when secondary reports a change.
                        rememberedOpen = V.Z0_2(18, onOpen)
                        impl.m0(rememberedOpen)
                    }
                    val onCardClick = rememberedOpen as () -> Unit
                    impl.p(false)
                    // author, body and answered go to T.b_2.D together with the click callback
                    // built from secondary.
                    T.b_2.D(0, onCardClick, impl, author, body, answered)
                    v.d_2.d(impl, androidx.compose.foundation.layout.c_2.f(l0.m_2.e, 8f))
                    val prayingLabel = localized("\u041c\u043e\u043b\u044e\u0441\u044c", "Praying")
                    // The count is appended after the separator only when it is positive.
                    // prayerCount 3 ends the text with 3, while 0 or a negative count uses the
                    // text that i3.g3_2.u builds from the prefix and the label.
                    val chipText = if (request.prayerCount > 0) {
                        "\ud83d\ude4f " + prayingLabel + " \u00b7 " + request.prayerCount
                    } else {
                        i3.g3_2.u("\ud83d\ude4f ", prayingLabel)
                    }
                    val praying = request.praying
                    val accentColor = (impl.j(V.W_2.a) as V.V_2).w
                    impl.b0(-1224400529)
                    // The pray callback is rebuilt when session, request, scope, repository or
                    // prayState reports a change.
                    val changedFirst = impl.f(tertiary as w3.c_2) or impl.f(request) or impl.h(quaternary as app.dispatch3.B_2)
                    val repository = quinary as ChurchRepository
                    val changedSecond = changedFirst or impl.h(repository)
                    val prayState = state as Z.e0_2
                    val changedAll = changedSecond or impl.f(prayState)
                    var rememberedPray = impl.O()
                    if (changedAll || rememberedPray === empty) {
                        val scope = quaternary as app.dispatch3.B_2
                        val session = tertiary as w3.c_2
                        val lambda = V.f0_2(session, request, scope, repository, prayState, 12)
                        impl.m0(lambda)
                        rememberedPray = lambda
                    }
                    val onPray = rememberedPray as () -> Unit
                    impl.p(false)
                    U1.b_2.e(chipText, praying, onPray, accentColor, null, impl, 0, 16)
                }
            }

            6 -> {
                // Reads no changed flags and has no skip path, so it draws every time it is
                // invoked. The column opened here is closed by the final p(true).
                val composer = composerArg as Z.p_2
                val spacing = v.j_2.g(8f)
                val modifier = l0.m_2.e
                val columnPolicy = v.s_2.a(spacing, l0.c_2.q, composer, 6)
                val impl = composer as Z.u_2
                val columnHash = impl.T_3.hashCode()
                val columnLocals = impl.l()
                val columnModifier = l0.a_2.d(composer, modifier)
                val nodeFactory = K0.j_2.b
                impl.f0()
                if (impl.S_2) {
                    impl.k(nodeFactory)
                } else {
                    impl.p0()
                }
                Z.c_2.D(K0.j_2.f, composer, columnPolicy)
                Z.c_2.D(K0.j_2.e, composer, columnLocals)
                val setHash = K0.j_2.g
                if (impl.S_2 || impl.O() != columnHash) {
                    i3.g3_2.o(columnHash, impl, columnHash, setHash)
                }
                Z.c_2.D(K0.j_2.d, composer, columnModifier)
                V.z3_2.e(
                    androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 2f, 1), 0.0f, w3.l_2.h(composer),
                    composer, 6, 2
                )
                // primary must be a List. An empty list shows the localized text in place of the
                // list.
                val members = primary as List<*>
                if (members.isEmpty()) {
                    // Each branch opens its own group key and closes it with p(false), so the
                    // empty text and the list never share a group.
                    impl.b0(1668398427)
                    val emptyText = localized(
                        "\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u043d\u044b\u0445 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442",
                        "No assigned members yet"
                    )
                    val typography = Y4_2.a
                    val emptyStyle = (impl.j(typography) as X4_2).n
                    e4_2.b(
                        emptyText, null, s0.t_2.b(0.6f, (impl.j(V.W_2.a) as V.V_2).q), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0, 131066
                    )
                    impl.p(false)
                } else {
                    impl.b0(1668788996)
                    val listModifier = androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 220f, 1)
                    val listSpacing = v.j_2.g(10f)
                    impl.b0(-1224400529)
                    // members and selectedIds are checked through impl.h and the other four inputs
                    // through impl.f. All six feed one LazyContentLambda, built with 2 as its last
                    // argument.
                    val changedMembers = impl.h(members)
                    val currentKey = secondary as String
                    val changedKey = changedMembers or impl.f(currentKey)
                    val selectedIds = tertiary as Set<*>
                    val changedSelection = changedKey or impl.h(selectedIds)
                    val onMemberAction = quaternary as (Any?, Any?) -> Unit
                    val changedAction = changedSelection or impl.f(onMemberAction)
                    val onToggle = quinary as (Any?) -> Unit
                    val changedToggle = changedAction or impl.f(onToggle)
                    val onOpen = state as (Any?) -> Unit
                    val changedAll = changedToggle or impl.f(onOpen)
                    var rememberedContent = impl.O()
                    if (changedAll || rememberedContent === Z.o_2.a) {
                        rememberedContent = LazyContentLambda(members, currentKey, selectedIds, onMemberAction, onToggle, onOpen, 2)
                        impl.m0(rememberedContent)
                    }
                    val content = rememberedContent as (Any?) -> Unit
                    impl.p(false)
                    app.pages.W1_2.d(listModifier, null, null, false, listSpacing, null, null, false, null, content, composer, 24582, 494)
                    impl.p(false)
                }
                impl.p(true)
            }

            7 -> {
                val composer = composerArg as Z.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    // Builds edit and delete items for one ManagedEntry, both sharing the menu
                    // state holder.
                    val entry = tertiary as ManagedEntry
                    val editLabel = h0.d_2.e(851178012, J.n_2(18, entry), composer)
                    val impl = composer as Z.u_2
                    impl.b0(-1224400529)
                    val scope = primary as app.dispatch3.B_2
                    val changedScope = impl.h(scope)
                    val repository = secondary as ChurchRepository
                    // The edit callback is keyed on scope, repository, entry and quaternary.
                    // menuState is captured but not checked, and the same holds for the delete
                    // callback below.
                    val changedEdit = changedScope or impl.h(repository) or impl.f(entry) or impl.f(quaternary as (Any?) -> Unit)
                    var rememberedEdit = impl.O()
                    val empty = Z.o_2.a
                    val menuState = state as Z.e0_2
                    if (changedEdit || rememberedEdit === empty) {
                        val onEdit = quaternary as (Any?) -> Unit
                        // The two V.f0_2 calls differ only in the leading 16 or 17 and in the last
                        // argument: quaternary for edit and quinary for delete.
                        rememberedEdit = V.f0_2(16, menuState, scope, repository, entry, onEdit)
                        impl.m0(rememberedEdit)
                    }
                    val onEditClick = rememberedEdit as () -> Unit
                    impl.p(false)
                    g3.u_2.b(editLabel, onEditClick, null, null, null, false, impl, 6, 60)
                    val deleteLabel = app.church.ui3.B_2.b
                    impl.b0(-1224400529)
                    val changedDelete = impl.h(scope) or impl.h(repository) or impl.f(entry) or impl.f(quinary as () -> Unit)
                    var rememberedDelete = impl.O()
                    if (changedDelete || rememberedDelete === empty) {
                        val onDeleted = quinary as () -> Unit
                        rememberedDelete = V.f0_2(17, menuState, scope, repository, entry, onDeleted)
                        impl.m0(rememberedDelete)
                    }
                    val onDeleteClick = rememberedDelete as () -> Unit
                    impl.p(false)
                    g3.u_2.b(deleteLabel, onDeleteClick, null, null, null, false, impl, 6, 60)
                }
            }

            // Cases 8 to 10 take the same three arguments as the inline cases and run their own
            // skip tests.
            8 -> renderPersonRow(receiver, composerArg, changedArg)
            9 -> renderRoleCards(receiver, composerArg, changedArg)
            10 -> renderMemberItems(receiver, composerArg, changedArg)
            else -> {
                // Reached by caseIndex 11 and by any index not matched above, for example 12 or
                // −1. All of them cast state to Z.e0_2 and read it as the application list.
                val composer = composerArg as Z.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    val modifier = l0.m_2.e
                    val sheetModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(
                            T.b_2.s0(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), T.b_2.j0(composer)),
                            18f, 0.0f, 2
                        ), 0.0f, 0.0f, 0.0f, 32f, 7
                    )
                    val columnPolicy = v.s_2.a(v.j_2.g(10f), l0.c_2.q, composer, 6)
                    val impl = composer as Z.u_2
                    val columnHash = impl.T_3.hashCode()
                    val columnLocals = impl.l()
                    val columnModifier = l0.a_2.d(composer, sheetModifier)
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
                    Z.c_2.D(setLocals, composer, columnLocals)
                    val setHash = K0.j_2.g
                    if (impl.S_2 || impl.O() != columnHash) {
                        i3.g3_2.o(columnHash, impl, columnHash, setHash)
                    }
                    val setModifier = K0.j_2.d
                    Z.c_2.D(setModifier, composer, columnModifier)
                    val title = localized("\u0417\u0430\u044f\u0432\u043a\u0438", "Applications")
                    val typography = Y4_2.a
                    val titleStyle = (impl.j(typography) as X4_2).g
                    e4_2.b(
                        title, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 1572864, 0, 131006
                    )
                    val applications = state as Z.e0_2
                    // A null list draws the progress box, an empty one draws the nobody-waiting
                    // text, and anything else draws one item per application. Each of the three
                    // paths uses its own group key.
                    val applicationList = applications.value as List<*>?
                    val saveFailed = quinary as Z.e0_2
                    if (applicationList == null) {
                        // Still loading: centered progress indicator.
                        impl.b0(475776198)
                        val boxModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 24f
                        )
                        val boxPolicy = v.n_2.d(l0.c_2.i, false)
                        val boxHash = impl.T_3.hashCode()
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
                        if (impl.S_2 || impl.O() != boxHash) {
                            i3.g3_2.o(boxHash, impl, boxHash, setHash)
                        }
                        Z.c_2.D(setModifier, composer, boxMaterialized)
                        V.x3_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        // p(true) closes the box node and p(false) closes the 475776198 group.
                        impl.p(true)
                        impl.p(false)
                    } else if (applicationList.isEmpty()) {
                        impl.b0(475780269)
                        T1.r_2.q(
                            localized(
                                "\u041d\u0438\u043a\u0442\u043e \u043d\u0435 \u0436\u0434\u0451\u0442 \u0440\u0435\u0448\u0435\u043d\u0438\u044f.",
                                "Nobody is waiting."
                            ), composer, 0
                        )
                        impl.p(false)
                    } else {
                        impl.b0(1864435873)
                        // Each item must be a MembershipApplication. The slot values are cast
                        // again on every pass, and each item's content receives both the
                        // applications and saveFailed holders along with the application.
                        for (item in applicationList) {
                            val application = item as MembershipApplication
                            val repository = secondary as ChurchRepository
                            val scope = primary as app.dispatch3.B_2
                            val session = tertiary as w3.c_2
                            val busy = quaternary as Z.e0_2
                            androidx.glance.appwidget.protobuf.a0_2.e(
                                null,
                                h0.d_2.e(
                                    -1273327911,
                                    app.ui7.I_2(application, scope, repository, session, busy, applications, saveFailed, 7),
                                    composer
                                ),
                                composer, 48, 1
                            )
                        }
                        impl.p(false)
                    }
                    // The error text sits inside a group that opens even when saveFailed is false.
                    // It appears below whichever of the three list states was drawn.
                    impl.b0(475840489)
                    if (saveFailed.value as Boolean) {
                        e4_2.b(
                            localized(
                                "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0440\u0435\u0448\u0435\u043d\u0438\u0435.",
                                "Couldn't save that decision."
                            ), null, (impl.j(V.W_2.a) as V.V_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262138
                        )
                    }
                    impl.p(false)
                    // Closes the outer column opened at the start of this branch.
                    impl.p(true)
                }
            }
        }
    }
}
