/*
 * Holds one integer selector and three untyped captures, and when invoked with a composer and a
 * flag integer it emits the UI block that the selector picks. The blocks are containers that host
 * a passed content lambda, confirm buttons with cached click actions, a contact form, a tag
 * picker, a feed header, a back icon, a step indicator and an audience rule card. Each branch
 * casts first, second and third to the types it expects, so whoever builds an instance must pair
 * the selector with matching captures. Layout branches repeat one fixed sequence of composer
 * calls: open a node, set its policy, local map, hash and modifier, emit children, close it.
 * Callbacks are read back with O() and rebuilt only when the marker Z.o_2.a comes back or a change
 * check fires.
 */
package app.giving

import app.actions.CapturedAction
import app.actions.OriginsMeasure
import app.common.ScreenController
import app.common.ScreenOptions
import app.contacts.ContactFormParts
import app.contacts.ContactStateAction
import app.dialogs.DialogButtons
import app.feed.FeedHeader
import app.feed.FeedScreenState
import app.feed.FeedViewModel
import app.feedsort.FeedSortBar
import app.hymnsheet.HymnSheet
import app.layout.OriginLayout
import app.pages.OpenPage
import app.pages.PageSection
import app.permissions.PermissionRows
import app.permissions.SetupState
import app.permissions.StepCountEffect
import app.pullrefresh.PullRefreshState
import app.refresh.RefreshConnection
import app.refresh.RefreshModifiers
import app.rules.RuleChange
import app.screens.CommentButtons
import app.screens.ContactFieldSetter
import app.screens.GroupAction
import app.screens.GroupButtons
import app.screens.HymnSheetData
import app.screens.NodeKeyHashes
import app.screens.PickerButtons
import app.screens.PrayerButtons
import app.screens.StateToggle
import app.screens.StepsContent
import app.steps.StepDot
import app.steps.StepOrigins
import app.steps.StepsLayout
import app.tags.TagStyles
import app.theme.AppSurfaces
import com.bribero.church.data.Audience
import com.bribero.church.data.AudienceRules
import com.bribero.church.data.ChurchContact
import com.bribero.church.data.ChurchContactInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Comment
import com.bribero.church.data.FeedSort
import com.bribero.church.data.Group
import com.bribero.church.data.Hymn
import com.bribero.church.data.Localizer
import com.bribero.church.data.PageDetail
import com.bribero.church.data.Prayer
import com.bribero.church.data.SingingPlanApi
import com.bribero.church.data.SingingPlanEntry
import kotlin.reflect.KFunction
import s0.b
import s0.c
import Z.D
import Z.O
import Z.R
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.c
import Z.d
import Z.f
import Z.f0
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import V.B
import V.a
import V.b
import V.m
import V.c
import V.j
import V.p
import V.q
import V.i
import V0.a
import Z0.i
import v.a
import V.k
import V0.c
import Z0.k
import v.c

/**
 * Compose lambda that renders one screen section. The section is chosen by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 15 and 17 are handled inline, 16, 18 and 19 go to private
     * methods, and every other value, negative ones included, falls through to the audience rule
     * card in the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Branch-specific capture, cast at its point of use; first, second and third are read only
     * through casts, so a capture of the wrong type fails with ClassCastException when that branch
     * runs, not when the instance is built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?, marker: Boolean) {
        // Arguments are stored in the order they are passed, and any selector value is accepted.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes the selector at 1, the column-with-footer branch, and takes captures in the order
     * second, first, third: the footer lambda lands in first, and the two h0.c_2 contents land in
     * second and third.
     */
    constructor(second: h0.c_2, first: Function2<*, *, *>, third: h0.c_2) {
        this.kind = 1
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Takes the captures as first, third, second and then the selector, so callers of this
     * overload and of the five-argument one put a given argument in different positions.
     */
    constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Selector 16: a column spaced by 8f that shows a Russian caption with role and name fields,
     * an English caption with roleEn and nameEn fields, a full-width phone field and, for an
     * existing contact, one extra button. Every field reads its current text from the
     * ChurchContactInput held in the third capture. Each field writes back through a
     * ContactFieldSetter built with its own index (12 to 16) over that same state.
     */
    private fun renderProfileDetails(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Z.p_2
        // Rendering is skipped only when the low two bits of the flag are 2 and D() is true; for
        // example flag 6 (binary 110) allows the skip, while flag 7 has low bits 3 and always
        // renders.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val modifier = l0.m_2.e
            // The column modifier combines the base modifier with a value derived from the
            // composer through T.b_2.j0, so the column also depends on that composer-provided
            // value.
            val columnModifier = T.b_2.s0(modifier, T.b_2.j0(composer))
            val columnPolicy = v.s_2.a(v.j_2.g(8f), l0.c_2.q, composer, 6)
            val composerImpl = composer as Z.u_2
            val hashCode = composerImpl.T_3.hashCode()
            val localMap = composerImpl.l()
            val materialized = l0.a_2.d(composer, columnModifier)
            val factory = K0.j_2.b
            // Opens the column node; the matching close is the p(true) at the end of this method,
            // and the S_2 test picks k(factory) to create a node or p0() to reuse one.
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(factory)
            } else {
                composerImpl.p0()
            }
            Z.c_2.D(K0.j_2.f, composer, columnPolicy)
            Z.c_2.D(K0.j_2.e, composer, localMap)
            val setHash = K0.j_2.g
            // The hash is written only when S_2 is set or the value read back by O() differs from
            // the current hash, so an unchanged node skips the write.
            if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                NodeKeyHashes.update(hashCode, composerImpl, hashCode, setHash)
            }
            Z.c_2.D(K0.j_2.d, composer, materialized)
            // Each caption goes through Localizer.localized with a Russian and an English text, so
            // the visible label follows the active language.
            val caption1 = Localizer.localized("Русский", "Russian")
            val typography = V.Y4_2.a
            val composerImpl1 = composer as Z.u_2
            V.e4_2.b(caption1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl1.j(typography) as V.X4_2).m, composer, 0, 0, 131070)
            val caption2 = Localizer.localized("Служение", "Role")
            // All five setters and all five field values share this one state object, and each
            // value is read fresh from getValue() on every pass.
            val formState = third as Z.e0_2
            val role = (formState.getValue() as ChurchContactInput).role
            // Every b0(5004770) here is closed by the p(false) right after the setter is resolved,
            // so the groups stay balanced whether or not a new setter is built.
            composerImpl.b0(5004770)
            var roleSetter = composerImpl.O()
            val empty = Z.o_2.a
            // The setter is built only when O() returns the marker and is then stored with m0;
            // there is no change check, so a later pass with a different state object keeps the
            // setter built first.
            if (roleSetter === empty) {
                roleSetter = ContactFieldSetter(12, formState)
                composerImpl.m0(roleSetter)
            }
            val onRoleChange = roleSetter as (String) -> Unit
            composerImpl.p(false)
            // Caption, callback and current value go to T0.b_2.i with flags 384; the two Russian
            // fields and the two English fields below all use this same call.
            T0.b_2.i(384, onRoleChange, composer, caption2, role)
            val caption3 = Localizer.localized("Имя", "Name")
            val name = (formState.getValue() as ChurchContactInput).name
            composerImpl.b0(5004770)
            var nameSetter = composerImpl.O()
            if (nameSetter === empty) {
                nameSetter = ContactFieldSetter(13, formState)
                composerImpl.m0(nameSetter)
            }
            val onNameChange = nameSetter as (String) -> Unit
            composerImpl.p(false)
            T0.b_2.i(384, onNameChange, composer, caption3, name)
            // This caption is a fixed literal, not localized, unlike the other captions in the
            // form.
            V.e4_2.b("English", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl1.j(typography) as V.X4_2).m, composer, 6, 0, 131070)
            val caption4 = Localizer.localized("Служение", "Role")
            val roleEn = (formState.getValue() as ChurchContactInput).roleEn
            composerImpl.b0(5004770)
            var roleEnSetter = composerImpl.O()
            if (roleEnSetter === empty) {
                roleEnSetter = ContactFieldSetter(14, formState)
                composerImpl.m0(roleEnSetter)
            }
            val onRoleEnChange = roleEnSetter as (String) -> Unit
            composerImpl.p(false)
            T0.b_2.i(384, onRoleEnChange, composer, caption4, roleEn)
            val caption5 = Localizer.localized("Имя", "Name")
            val nameEn = (formState.getValue() as ChurchContactInput).nameEn
            composerImpl.b0(5004770)
            var nameEnSetter = composerImpl.O()
            if (nameEnSetter === empty) {
                nameEnSetter = ContactFieldSetter(15, formState)
                composerImpl.m0(nameEnSetter)
            }
            val onNameEnChange = nameEnSetter as (String) -> Unit
            composerImpl.p(false)
            T0.b_2.i(384, onNameEnChange, composer, caption5, nameEn)
            val phone = (formState.getValue() as ChurchContactInput).phone
            // Keyboard options for the phone field only; the four text fields above pass no
            // options of their own.
            val keyboardOptions = E.s0_2(0, null, 4, 0, 123)
            // Stretches the phone field to the full width; the text fields above get no width
            // modifier from this method.
            val fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            composerImpl.b0(5004770)
            var phoneSetter = composerImpl.O()
            if (phoneSetter === empty) {
                phoneSetter = ContactFieldSetter(16, formState)
                composerImpl.m0(phoneSetter)
            }
            val onPhoneChange = phoneSetter as (String) -> Unit
            composerImpl.p(false)
            V.k3_2.b(phone, onPhoneChange, fieldModifier, false, false, null, ContactFormParts.phoneLabel, null, null,
                null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer,
                1573296, 12779520, 0, 8224696)
            // This group is opened whether or not the button is shown and is closed by the
            // p(false) after the if, so the group structure is the same for new and existing
            // contacts.
            composerImpl.b0(-846795920)
            // the extra action is only offered for an existing contact
            if ((first as ChurchContact?) != null) {
                composerImpl.b0(5004770)
                var contactAction = composerImpl.O()
                if (contactAction === empty) {
                    // Acts on the second capture, a different state from the form state, and is
                    // built once under the same marker rule as the setters.
                    contactAction = ContactStateAction(0, second as Z.e0_2)
                    composerImpl.m0(contactAction)
                }
                val onAction = contactAction as () -> Unit
                composerImpl.p(false)
                V.z3_2.k(onAction, null, false, null, null, null, null, null, null, ContactFormParts.actionLabel,
                    composer, 805306374, 510)
            }
            // The p(false) closes the group opened for the optional button and the p(true) closes
            // the column node opened above.
            composerImpl.p(false)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Selector 18: an icon chosen from the open page, the section and the list in the three
     * captures, labelled with a localized Back text.
     */
    private fun renderBackButton(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Z.p_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            // back arrow on the first level, close icon otherwise
            val icon = if (((third as Z.e0_2).getValue() as OpenPage?) == null &&
                (((second as Z.e0_2).getValue() as PageSection?) == null || (first as List<*>).size == 1)
            ) {
                E6.l_2.i()
            } else {
                M2.f_2.i()
            }
            // The localized text is passed to V.X1_2.a along with the chosen icon, so the icon
            // always has a text.
            V.X1_2.a(0, 12, 0L, composer, Localizer.localized("Назад", "Back"), null, icon)
        }
        return Unit
    }

    /**
     * Selector 19: keeps three values across passes (a list of ten StepDot entries, an offsets
     * list of eleven zeros and a one-element IntArray holding the step count), runs a
     * StepCountEffect keyed on the count, and then shows StepsLayout. The content is StepsContent
     * built from those values and the two callbacks.
     */
    private fun renderStepIndicator(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Z.p_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            // The step count is read from the SetupState in the first capture on every pass, while
            // the dots list below is built only once.
            val size = (first as SetupState).steps.size
            val composerImpl = composer as Z.u_2
            composerImpl.b0(1849434622)
            var dotsValue = composerImpl.O()
            val empty = Z.o_2.a
            if (dotsValue === empty) {
                // Dot i is active when i is below the step count; with 3 steps the dots are true,
                // true, true, then seven false. With more than 10 steps all ten are true.
                val dots = ArrayList<StepDot>(10)
                dotsValue = dots
                for (index in 0 until 10) {
                    dots.add(StepDot(index < size))
                }
                composerImpl.m0(dotsValue)
            }
            val dots = dotsValue as List<*>
            // The offsets and the last-size array are each fetched through V1.H_2.f with the same
            // key and are created only when that call returns the marker.
            var offsetsValue = V1.H_2.f(composerImpl, false, 1849434622)
            if (offsetsValue === empty) {
                val offsets = j0.p_2()
                offsetsValue = offsets
                // Eleven entries, one more than the number of dots, all starting at 0.
                for (index in 0 until 11) {
                    offsets.add(0)
                }
                composerImpl.m0(offsetsValue)
            }
            val offsets = offsetsValue as j0.p_2
            var lastSizeValue = V1.H_2.f(composerImpl, false, 1849434622)
            if (lastSizeValue === empty) {
                // The array starts with the current count, so the effect compares later counts
                // against the count seen on the first pass.
                lastSizeValue = intArrayOf(size)
                composerImpl.m0(lastSizeValue)
            }
            val lastSize = lastSizeValue as IntArray
            composerImpl.p(false)
            val sizeKey: Int? = size
            composerImpl.b0(-1746271574)
            // The effect is rebuilt when d(size) or h(lastSize) reports a change, or when O()
            // returns the marker; for example, a count going from 3 to 4 gives a new
            // StepCountEffect with size 4 and the same lastSize and offsets objects.
            val changedAny = composerImpl.d(size) or composerImpl.h(lastSize)
            var effect = composerImpl.O()
            if (changedAny || effect === empty) {
                effect = StepCountEffect(size, lastSize, offsets, null)
                composerImpl.m0(effect)
            }
            val effectBlock = effect as Function2<*, *, *>
            composerImpl.p(false)
            // The count is also passed as the key for Z.c_2.f, so the effect block is tied to that
            // count.
            Z.c_2.f(effectBlock, composerImpl, sizeKey)
            // The container gets the app background brush from AppSurfaces, and StepsContent
            // receives the dots, the setup state, the offsets, the third capture and then the
            // second capture as its two callbacks.
            StepsLayout.show(
                androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                    AppSurfaces.backgroundBrush(composerImpl), null, 0.0f, 6),
                h0.d_2.e(378567463,
                    StepsContent(dots, first as SetupState, offsets, third as () -> Unit, second as () -> Unit, 5),
                    composerImpl),
                composerImpl, 48
            )
        }
        return Unit
    }

    /**
     * Dispatches on kind; the column scope, base modifier and marker read here are shared by the
     * branches below, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val columnScope = v.u_2.a
        val modifier = l0.m_2.e
        val empty = Z.o_2.a
        when (kind) {
            0 -> {
                val composer = p1 as Z.p_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Z.u_2
                // For selectors 0 to 3 the skip test is R(changed and 1, shouldRun): shouldRun is
                // false only when the low two bits are 2, and U() runs when R returns false.
                if (composerImpl.R(changed and 1, shouldRun)) {
                    var callback = composerImpl.O()
                    // The layout callback over the third capture's state is built once, when O()
                    // returns the marker, and is not rebuilt afterwards.
                    if (callback === empty) {
                        val state = third as Z.e0_2
                        callback = E.t_2(3, state)
                        composerImpl.m0(callback)
                    }
                    val onLayout = callback as Function1<Any?, Any?>
                    // The box wraps the modifier from the first capture with the layout callback,
                    // and its policy is built with true as the second argument, unlike the other
                    // boxes in this class, which pass false.
                    val boxModifier = androidx.compose.ui.layout.a_2.d(first as l0.p_2, onLayout)
                    val boxPolicy = v.n_2.d(l0.c_2.e, true)
                    val hashCode = composerImpl.T_3.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = l0.a_2.d(composerImpl, boxModifier)
                    val factory = K0.j_2.b
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composerImpl, boxPolicy)
                    Z.c_2.D(K0.j_2.e, composerImpl, localMap)
                    val setHash = K0.j_2.g
                    if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                        NodeKeyHashes.update(hashCode, composerImpl, hashCode, setHash)
                    }
                    Z.c_2.D(K0.j_2.d, composerImpl, materialized)
                    // The content lambda in the second capture is invoked with the composer and a
                    // flag of 0, so any skipping inside it is left to its own checks.
                    val changedFlags: Int? = 0
                    (second as h0.c_2).invoke(composerImpl, changedFlags)
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Z.p_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Z.u_2
                if (composerImpl.R(changed and 1, shouldRun)) {
                    // Three nodes: an outer column, a content box that hosts the second capture,
                    // and a footer box that hosts the footer built from the first and third
                    // captures.
                    val columnPolicy = v.s_2.a(v.j_2.f, l0.c_2.q, composerImpl, 6)
                    val hashCode = composerImpl.T_3.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = l0.a_2.d(composerImpl, modifier)
                    val factory = K0.j_2.b
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    // The four setter keys are kept in locals because the content box and the
                    // footer box reuse them, along with the same factory, for their own nodes.
                    val setMeasurePolicy = K0.j_2.f
                    Z.c_2.D(setMeasurePolicy, composerImpl, columnPolicy)
                    val setLocals = K0.j_2.e
                    Z.c_2.D(setLocals, composerImpl, localMap)
                    val setHash = K0.j_2.g
                    if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                        NodeKeyHashes.update(hashCode, composerImpl, hashCode, setHash)
                    }
                    val setModifier = K0.j_2.d
                    Z.c_2.D(setModifier, composerImpl, materialized)
                    // The content box's modifier comes from the column scope's b with false; the
                    // column scope is the same object passed to the content lambda below.
                    val contentModifier = columnScope.b(modifier, false)
                    val topStart = l0.c_2.e
                    val contentPolicy = v.n_2.d(topStart, false)
                    val hashCode1 = composerImpl.T_3.hashCode()
                    val localMap1 = composerImpl.l()
                    val materialized1 = l0.a_2.d(composerImpl, contentModifier)
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(setMeasurePolicy, composerImpl, contentPolicy)
                    Z.c_2.D(setLocals, composerImpl, localMap1)
                    if (composerImpl.S_2 || composerImpl.O() != hashCode1) {
                        NodeKeyHashes.update(hashCode1, composerImpl, hashCode1, setHash)
                    }
                    Z.c_2.D(setModifier, composerImpl, materialized1)
                    // The content lambda in the second capture gets the column scope as its
                    // receiver and a flag of 6.
                    val changedFlags: Int? = 6
                    (second as h0.c_2).invoke(columnScope, composerImpl, changedFlags)
                    // Closes only the content box; the outer column stays open until the last
                    // p(true).
                    composerImpl.p(true)
                    // The footer box gets its own alignment through columnScope.a with l0.c_2.s
                    // and padding from V.x0_2.a.
                    val footerModifier =
                        androidx.compose.foundation.layout.a_2.l(columnScope.a(modifier, l0.c_2.s), V.x0_2.a)
                    val footerPolicy = v.n_2.d(topStart, false)
                    val hashCode2 = composerImpl.T_3.hashCode()
                    val localMap2 = composerImpl.l()
                    val materialized2 = l0.a_2.d(composerImpl, footerModifier)
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(setMeasurePolicy, composerImpl, footerPolicy)
                    Z.c_2.D(setLocals, composerImpl, localMap2)
                    if (composerImpl.S_2 || composerImpl.O() != hashCode2) {
                        NodeKeyHashes.update(hashCode2, composerImpl, hashCode2, setHash)
                    }
                    Z.c_2.D(setModifier, composerImpl, materialized2)
                    // The color and text style are read through the composer, so the footer
                    // content sees values from the current theme.
                    val contentColor = V.W_2.c(Y.h_2.a, composerImpl)
                    val textStyle = V.Y4_2.a(Y.h_2.b, composerImpl)
                    val footerContent = third as h0.c_2
                    val footer = first as Function2<*, *, *>
                    // V.i_2 joins the footer lambda and the footer content under selector 3, and
                    // the result is wrapped by h0.d_2.e with the composer before being passed on.
                    W.T_2.c(contentColor, textStyle,
                        h0.d_2.e(-1103927529, V.i_2(footer, footerContent, 3), composerImpl), composerImpl, 384)
                    // Two closes: the footer box and then the outer column; with the earlier one,
                    // three f0 opens match three p(true) closes.
                    composerImpl.p(true)
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Z.p_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as Z.u_2
                if (composerImpl.R(skipFlag, shouldRun)) {
                    // Selector 2: emits a picker headline from the picker state's b() and a()
                    // values, the third capture and the color field c of the second capture.
                    val pickerDefaults = V.u0_2.a
                    val pickerState = first as V.p1_2
                    val selected: Long? = pickerState.b()
                    val displayMode = pickerState.a()
                    // The headline is laid out with padding from V.o1_2.f around the base
                    // modifier.
                    val headlineModifier = androidx.compose.foundation.layout.a_2.l(modifier, V.o1_2.f)
                    val color = (second as V.p0_2).c
                    pickerDefaults.a(selected, displayMode, third as V.y0_2, headlineModifier, color, composerImpl,
                        199680)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Z.p_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Z.u_2
                if (composerImpl.R(changed and 1, shouldRun)) {
                    val state = first as n.o0_2
                    // Selector 3: the box modifier carries an E.e1_2 value over the state in the
                    // first capture, and the content in the second capture is invoked with the
                    // third capture as its receiver and a flag of 6.
                    val boxModifier = l0.a_2.b(modifier, E.e1_2(6, state))
                    val boxPolicy = v.n_2.d(l0.c_2.e, false)
                    val hashCode = composerImpl.T_3.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = l0.a_2.d(composerImpl, boxModifier)
                    val factory = K0.j_2.b
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composerImpl, boxPolicy)
                    Z.c_2.D(K0.j_2.e, composerImpl, localMap)
                    val setHash = K0.j_2.g
                    if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                        NodeKeyHashes.update(hashCode, composerImpl, hashCode, setHash)
                    }
                    Z.c_2.D(K0.j_2.d, composerImpl, materialized)
                    val changedFlags: Int? = 6
                    (second as h0.c_2).invoke(third as V.S4_2, composerImpl, changedFlags)
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Z.p_2
                // From here on the skip test is inline: the low two bits must be 2 and D() must be
                // true; otherwise rendering continues even if the bits are 2.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val composerImpl = composer as Z.u_2
                composerImpl.b0(-1746271574)
                val text = first as String
                // The click action depends on the text and the controller, so a change in either
                // makes the action be rebuilt with the new values.
                val textChanged = composerImpl.f(text)
                val controller = second as ScreenController
                val changedAny = textChanged or composerImpl.h(controller)
                var action = composerImpl.O()
                if (changedAny || action === empty) {
                    val state = third as Z.e0_2
                    // The action also captures the state in the third capture, but that state is
                    // not part of the change check; a new state object alone does not rebuild the
                    // action.
                    action = CapturedAction(text, controller, state, 10)
                    composerImpl.m0(action)
                }
                val onClick = action as () -> Unit
                composerImpl.p(false)
                // Confirm button with the label from DialogButtons; the third argument is false
                // here, as in the other fixed-label buttons below.
                V.z3_2.k(onClick, null, false, null, null, null, null, null, null, DialogButtons.confirmLabel,
                    composerImpl, 805306368, 510)
                return Unit
            }
            5 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                // Selector 5: a full-width column with insets, nested scroll and pull-to-refresh
                // modifiers, hosting the content lambda from the second capture.
                val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val insetsCache = v.p0_2.v_3
                // The insets field k read from v.c_2.e is turned into a modifier by v.V_2 with 16
                // and then v.q0_2 with 0, before the nested scroll and refresh layers are added.
                val insets = v.c_2.e(composer).k
                val insetsFactory = v.V_2(insets, 16)
                // The nested scroll connection from the first capture is applied first and the
                // pull-refresh state from the third capture is wrapped around it, so the refresh
                // modifier is the outer layer.
                val columnModifier = RefreshModifiers.refresh(
                    androidx.compose.ui.input.nestedscroll.a_2.a(l0.a_2.b(fillModifier, v.q0_2(insetsFactory, 0)),
                        first as RefreshConnection, null),
                    third as PullRefreshState
                )
                val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                val composerImpl = composer as Z.u_2
                val hashCode = composerImpl.T_3.hashCode()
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
                val setHash = K0.j_2.g
                if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                    NodeKeyHashes.update(hashCode, composerImpl, hashCode, setHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                val changedFlags: Int? = 6
                (second as h0.c_2).invoke(columnScope, composer, changedFlags)
                composerImpl.p(true)
                return Unit
            }
            6 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val baseModifier = first as l0.p_2
                val origins = third as StepOrigins
                // Selector 6: the box modifier comes from OriginLayout.apply over the first
                // capture's modifier and the StepOrigins in the third capture, measured through
                // OriginsMeasure with the same origins.
                val boxModifier = OriginLayout.apply(baseModifier, origins, OriginsMeasure(4, origins))
                val boxPolicy = v.n_2.d(l0.c_2.e, false)
                val composerImpl = composer as Z.u_2
                val hashCode = composerImpl.T_3.hashCode()
                val localMap = composerImpl.l()
                val materialized = l0.a_2.d(composer, boxModifier)
                val factory = K0.j_2.b
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.p0()
                }
                Z.c_2.D(K0.j_2.f, composer, boxPolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setHash = K0.j_2.g
                if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                    NodeKeyHashes.update(hashCode, composerImpl, hashCode, setHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                // The content lambda gets the box scope from
                // androidx.compose.foundation.layout.b_2, not the column scope used by other
                // branches.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val changedFlags: Int? = 6
                (second as h0.c_2).invoke(boxScope, composer, changedFlags)
                composerImpl.p(true)
                return Unit
            }
            7 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val composerImpl = composer as Z.u_2
                composerImpl.b0(-1746271574)
                // Selector 7: a confirm button for a prayer; the action is rebuilt when the result
                // callback or the Prayer changes, checked with f for both.
                val onResult = first as Function1<*, *>
                val resultChanged = composerImpl.f(onResult)
                val prayer = second as Prayer
                val changedAny = resultChanged or composerImpl.f(prayer)
                var action = composerImpl.O()
                if (changedAny || action === empty) {
                    val state = third as Z.e0_2
                    // The trailing 14 picks the CapturedAction variant; selectors 4, 7, 8, 9, 11
                    // and 15 each pass their own number (10, 14, 19, 21, 23, 28), so a new button
                    // needs a number that the action class handles.
                    action = CapturedAction(onResult, prayer, state, 14)
                    composerImpl.m0(action)
                }
                val onClick = action as () -> Unit
                composerImpl.p(false)
                V.z3_2.k(onClick, null, false, null, null, null, null, null, null, PrayerButtons.confirmLabel,
                    composerImpl, 805306368, 510)
                return Unit
            }
            8 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val composerImpl = composer as Z.u_2
                composerImpl.b0(-1746271574)
                // Selector 8: like selector 7, but for a Comment, with action variant 19 and the
                // label from CommentButtons.
                val onResult = first as Function1<*, *>
                val resultChanged = composerImpl.f(onResult)
                val comment = second as Comment
                val changedAny = resultChanged or composerImpl.f(comment)
                var action = composerImpl.O()
                if (changedAny || action === empty) {
                    val state = third as Z.e0_2
                    action = CapturedAction(onResult, comment, state, 19)
                    composerImpl.m0(action)
                }
                val onClick = action as () -> Unit
                composerImpl.p(false)
                V.z3_2.k(onClick, null, false, null, null, null, null, null, null, CommentButtons.confirmLabel,
                    composerImpl, 805306368, 510)
                return Unit
            }
            9 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val composerImpl = composer as Z.u_2
                composerImpl.b0(-1746271574)
                // Selector 9: a date confirm button; the action is rebuilt when the picker state
                // or the result callback changes, and it uses action variant 21.
                val pickerState = first as V.p1_2
                val stateChanged = composerImpl.f(pickerState)
                val onResult = second as Function1<*, *>
                val changedAny = stateChanged or composerImpl.f(onResult)
                var action = composerImpl.O()
                if (changedAny || action === empty) {
                    val state = third as Z.e0_2
                    action = CapturedAction(pickerState, onResult, state, 21)
                    composerImpl.m0(action)
                }
                val onClick = action as () -> Unit
                composerImpl.p(false)
                // The third argument is true only when the picker state's b() is non-null; with no
                // value chosen, false is passed. Selectors 9 and 10 also use 506 as the last flag
                // value, where the fixed buttons use 510.
                V.z3_2.k(onClick, null, pickerState.b() != null, null, null, null, null, null, null,
                    PickerButtons.dateConfirmLabel, composerImpl, 805306368, 506)
                return Unit
            }
            10 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val composerImpl = composer as Z.u_2
                composerImpl.b0(-1746271574)
                val pickerState = first as V.p1_2
                val stateChanged = composerImpl.f(pickerState)
                // Selector 10: the captures are read in a different order, with the result
                // callback in third and the close callback in second, and the action comes from
                // the three-argument CapturedAction constructor, with no variant number.
                val onResult = third as Function1<*, *>
                val resultChanged = stateChanged or composerImpl.f(onResult)
                val onClose = second as () -> Unit
                // All three values take part in the change check, so changing any one of the
                // state, the result callback or the close callback rebuilds the action.
                val changedAny = resultChanged or composerImpl.f(onClose)
                var action = composerImpl.O()
                if (changedAny || action === empty) {
                    action = CapturedAction(pickerState, onClose, onResult)
                    composerImpl.m0(action)
                }
                val onClick = action as () -> Unit
                composerImpl.p(false)
                V.z3_2.k(onClick, null, pickerState.b() != null, null, null, null, null, null, null,
                    PickerButtons.rangeConfirmLabel, composerImpl, 805306368, 506)
                return Unit
            }
            11 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val composerImpl = composer as Z.u_2
                composerImpl.b0(-1746271574)
                // Selector 11: a time confirm button; the time state is checked with h, not f,
                // along with the result callback, and the action uses variant 23.
                val onResult = first as Function1<*, *>
                val resultChanged = composerImpl.f(onResult)
                val timeState = second as V.J4_2
                val changedAny = resultChanged or composerImpl.h(timeState)
                var action = composerImpl.O()
                if (changedAny || action === empty) {
                    val state = third as Z.e0_2
                    action = CapturedAction(onResult, timeState, state, 23)
                    composerImpl.m0(action)
                }
                val onClick = action as () -> Unit
                composerImpl.p(false)
                V.z3_2.k(onClick, null, false, null, null, null, null, null, null, PickerButtons.timeConfirmLabel,
                    composerImpl, 805306368, 510)
                return Unit
            }
            12 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                // Selector 12: a hymn sheet whose visibility comes from a Boolean state in the
                // third capture and whose dismiss action toggles that same state.
                val visibleState = third as Z.e0_2
                val visible = visibleState.getValue() as Boolean
                val composerImpl = composer as Z.u_2
                composerImpl.b0(5004770)
                var toggle = composerImpl.O()
                if (toggle === empty) {
                    // The toggle is built once, when O() returns the marker, and is kept even if a
                    // different state object is passed later.
                    toggle = StateToggle(3, visibleState)
                    composerImpl.m0(toggle)
                }
                val onDismiss = toggle as () -> Unit
                composerImpl.p(false)
                val sheet = first as HymnSheetData
                val author = (second as Hymn).author
                // a blank author is not shown
                val shownAuthor = if (author.isBlank()) null else author
                val flag = sheet.flag
                // The sheet fields are passed in their declared order, and the possibly null
                // author is placed between seventh and eighth, so a change to HymnSheet.show
                // parameters must keep that position.
                HymnSheet.show(visible, onDismiss, sheet.first, sheet.second, sheet.third, sheet.fourth, sheet.fifth,
                    sheet.sixth, sheet.seventh, shownAuthor, sheet.eighth, flag, composerImpl, 48, 0, 0)
                return Unit
            }
            13 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                // Selector 13: a 26f icon from the first capture with the third capture as its
                // text; the tint depends on whether the second capture holds a PageDetail.
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 26f)
                val tint: Long
                // The two branches open groups with different keys so the composer can tell them
                // apart; with a PageDetail the color field q is used as is, and without one it is
                // passed through s0.t_2.b with 0.3f.
                if ((second as PageDetail?) != null) {
                    val composerImpl = composer as Z.u_2
                    composerImpl.b0(-458852626)
                    tint = (composerImpl.j(V.W_2.a) as V.V_2).q
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as Z.u_2
                    composerImpl.b0(-458850601)
                    tint = s0.t_2.b(0.3f, (composerImpl.j(V.W_2.a) as V.V_2).q)
                    composerImpl.p(false)
                }
                val icon = first as y0.f_2
                V.X1_2.a(384, 0, tint, composer, third as String, iconModifier, icon)
                return Unit
            }
            14 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                // Selector 14: a group confirm button; the action is a GroupAction over the result
                // callback, the Group and the third capture's state, and it is rebuilt when the
                // callback or the group changes.
                val composerImpl = composer as Z.u_2
                composerImpl.b0(-1746271574)
                val onResult = first as Function1<*, *>
                val resultChanged = composerImpl.f(onResult)
                val group = second as Group
                val changedAny = resultChanged or composerImpl.f(group)
                var action = composerImpl.O()
                if (changedAny || action === empty) {
                    val state = third as Z.e0_2
                    action = GroupAction(onResult, group, state, 1)
                    composerImpl.m0(action)
                }
                val onClick = action as () -> Unit
                composerImpl.p(false)
                V.z3_2.k(onClick, null, false, null, null, null, null, null, null, GroupButtons.confirmLabel,
                    composerImpl, 805306368, 510)
                return Unit
            }
            15 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                // Selector 15: a column with one clickable row per entry of
                // SingingPlanApi.SINGING_PLAN_TAGS, each row holding a colored dot, a spacer and a
                // label, with the row whose tag matches the SingingPlanEntry in the first capture
                // marked as selected.
                val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                val composerImpl = composer as Z.u_2
                val hashCode = composerImpl.T_3.hashCode()
                val localMap = composerImpl.l()
                val materialized = l0.a_2.d(composer, modifier)
                val factory = K0.j_2.b
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.p0()
                }
                Z.c_2.D(K0.j_2.f, composer, columnPolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setHash = K0.j_2.g
                if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                    NodeKeyHashes.update(hashCode, composerImpl, hashCode, setHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                // This group encloses the whole loop and is closed by the p(false) after it, so
                // the slot structure stays valid whatever the number of tags.
                composerImpl.b0(1399055823)
                // one selectable row per singing plan tag
                for (tag in SingingPlanApi.SINGING_PLAN_TAGS) {
                    // Exactly one row is selected only if the entry's tag appears once in the
                    // list; with a tag that is not in the list, no row shows the check mark.
                    val selected = tag == (first as SingingPlanEntry).tag
                    val rowWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The same 12f serves as the row's corner radius and, further down, as the
                    // width of the spacer between the dot and the label.
                    val cornerRadius = 12f
                    val clipped = T0.b_2.D(rowWidth, D.f_2.b(cornerRadius))
                    composerImpl.b0(-1746271574)
                    val feedback = third as A0.a_2
                    val feedbackChanged = composerImpl.h(feedback)
                    val onSelect = second as Function1<*, *>
                    // The tag is part of the change check, so each row's action carries its own
                    // tag; the feedback object is checked with h and the select callback and the
                    // tag with f.
                    val changedAny = feedbackChanged or composerImpl.f(onSelect) or composerImpl.f(tag)
                    var action = composerImpl.O()
                    if (changedAny || action === empty) {
                        // Variant 28 takes the feedback object, the select callback and the tag;
                        // when clicked, it is the only path from a row back to the caller.
                        action = CapturedAction(feedback, onSelect, tag, 28)
                        composerImpl.m0(action)
                    }
                    val onClick = action as () -> Unit
                    composerImpl.p(false)
                    // The row modifier layers, from the inside out, the rounded clip, the click
                    // handler, a value of 48f and then a value of 8f, each passed through its own
                    // helper, so the click area follows the clipped shape.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.a_2.f(clipped, false, null, null, onClick, 15),
                            48f, 0.0f, 2
                        ),
                        8f, 0.0f, 2
                    )
                    val centerVertically = l0.c_2.o
                    val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, composer, 48)
                    val hashCode1 = composerImpl.T_3.hashCode()
                    val localMap1 = composerImpl.l()
                    val materialized1 = l0.a_2.d(composer, rowModifier)
                    val rowFactory = K0.j_2.b
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(rowFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = K0.j_2.f
                    Z.c_2.D(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = K0.j_2.e
                    Z.c_2.D(setLocals, composer, localMap1)
                    val setRowHash = K0.j_2.g
                    if (composerImpl.S_2 || composerImpl.O() != hashCode1) {
                        NodeKeyHashes.update(hashCode1, composerImpl, hashCode1, setRowHash)
                    }
                    val setModifier = K0.j_2.d
                    Z.c_2.D(setModifier, composer, materialized1)
                    // The dot is a 22f square clipped with D.f_2.a and filled with the color
                    // TagStyles gives for the tag.
                    val dotModifier = androidx.compose.foundation.a_2.b(
                        T0.b_2.D(androidx.compose.foundation.layout.c_2.m(modifier, 22f), D.f_2.a),
                        TagStyles.color(tag, composer),
                        s0.J_2.a
                    )
                    val dotPolicy = v.n_2.d(l0.c_2.i, false)
                    val hashCode2 = composerImpl.T_3.hashCode()
                    val localMap2 = composerImpl.l()
                    val materialized2 = l0.a_2.d(composer, dotModifier)
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(rowFactory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(setMeasurePolicy, composer, dotPolicy)
                    Z.c_2.D(setLocals, composer, localMap2)
                    if (composerImpl.S_2 || composerImpl.O() != hashCode2) {
                        NodeKeyHashes.update(hashCode2, composerImpl, hashCode2, setRowHash)
                    }
                    Z.c_2.D(setModifier, composer, materialized2)
                    composerImpl.b0(312746021)
                    // The check icon is drawn only for the selected row, inside a group with a
                    // fixed key, so rows with and without the icon keep the same group shape.
                    if (selected) {
                        val checkIcon = D5.E_2.i()
                        V.X1_2.a(3504, 0, s0.t_2.c, composer, null,
                            androidx.compose.foundation.layout.c_2.m(modifier, 14f), checkIcon)
                    }
                    composerImpl.p(false)
                    // Closes the dot box; the row itself stays open for the spacer and the label.
                    composerImpl.p(true)
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, cornerRadius))
                    val label = TagStyles.label(tag)
                    val typography = V.Y4_2.a
                    val labelStyle = ((composer as Z.u_2).j(typography) as V.X4_2).j
                    // The label weight is Z0.y_2.k for the selected row and Z0.y_2.i for the
                    // others.
                    V.e4_2.b(label, null, 0L, 0L, null, if (selected) Z0.y_2.k else Z0.y_2.i, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131006)
                    // Closes the row node; each pass of the loop opens two nodes (row and dot) and
                    // closes both.
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                return Unit
            }
            16 -> return renderProfileDetails(p1, p2)
            17 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                val centerVertically = l0.c_2.o
                val rowPolicy = v.e0_2.a(v.j_2.g(8f), centerVertically, composer, 54)
                val composerImpl = composer as Z.u_2
                val hashCode = composerImpl.T_3.hashCode()
                val localMap = composerImpl.l()
                val materialized = l0.a_2.d(composer, modifier)
                val factory = K0.j_2.b
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.p0()
                }
                Z.c_2.D(K0.j_2.f, composer, rowPolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setHash = K0.j_2.g
                if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                    NodeKeyHashes.update(hashCode, composerImpl, hashCode, setHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                // Selector 17: a row spaced by 8f that shows the feed header from the screen state
                // in the first capture, then the sort bar driven by the view model in the third
                // capture and the options in the second.
                val screenState = first as FeedScreenState
                FeedHeader.show(screenState.title, screenState.subtitle, composer, 0)
                val feedViewModel = third as FeedViewModel
                // The current sort and the photos-only flag are read from the view model on every
                // pass, while the callbacks below are cached.
                val sort = feedViewModel.currentSort()
                val photosOnly = feedViewModel.isPhotosOnly()
                composerImpl.b0(5004770)
                val sortChanged = composerImpl.h(feedViewModel)
                var sortReference = composerImpl.O()
                // The method reference is rebuilt only when h reports a different view model, so
                // the sort bar keeps calling chooseSort on the current view model.
                if (sortChanged || sortReference === empty) {
                    sortReference = feedViewModel::chooseSort
                    composerImpl.m0(sortReference)
                }
                val chooseSort = sortReference as KFunction<*>
                composerImpl.p(false)
                // The reference is stored as a KFunction and cast to a function type before use;
                // chooseSort must take a FeedSort for the call to succeed.
                val onSortChange = chooseSort as (FeedSort) -> Unit
                composerImpl.b0(5004770)
                val photosChanged = composerImpl.h(feedViewModel)
                var photosReference = composerImpl.O()
                if (photosChanged || photosReference === empty) {
                    // Same caching rule as for the sort callback, over choosePhotosOnly, which
                    // must take a Boolean.
                    photosReference = feedViewModel::choosePhotosOnly
                    composerImpl.m0(photosReference)
                }
                val choosePhotosOnly = photosReference as KFunction<*>
                composerImpl.p(false)
                FeedSortBar.show(sort, photosOnly, onSortChange, choosePhotosOnly as (Boolean) -> Unit,
                    second as ScreenOptions, composer, 0)
                composerImpl.p(true)
                return Unit
            }
            18 -> return renderBackButton(p1, p2)
            19 -> return renderStepIndicator(p1, p2)
            else -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as Z.u_2
                    if (skipping.D()) {
                        skipping.U()
                        return Unit
                    }
                }
                // Every selector not matched above: a full-width glass card with a header and, for
                // each Audience entry, a divider and a rule row.
                val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val colorSchemeLocal = V.W_2.a
                val composerImpl = composer as Z.u_2
                // The card gets a 16f value, the color field p from the color scheme and a tint
                // from AppSurfaces, with true as the last argument.
                val cardModifier = AppSurfaces.glass(fillModifier, 16f,
                    (composerImpl.j(colorSchemeLocal) as V.V_2).p, AppSurfaces.glassTint(composer), true)
                val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                val hashCode = composerImpl.T_3.hashCode()
                val localMap = composerImpl.l()
                val materialized = l0.a_2.d(composer, cardModifier)
                val factory = K0.j_2.b
                composerImpl.f0()
                if (composerImpl.S_2) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.p0()
                }
                Z.c_2.D(K0.j_2.f, composer, columnPolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setHash = K0.j_2.g
                if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                    NodeKeyHashes.update(hashCode, composerImpl, hashCode, setHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                PermissionRows.header(composer, 0)
                composerImpl.b0(-412856932)
                // a divider and a rule row per audience
                for (audience in Audience.entries) {
                    val dividerColorLocal = V.W_2.a
                    V.z3_2.e(null, 0.0f, ((composer as Z.u_2).j(dividerColorLocal) as V.V_2).B, composer, 0, 3)
                    val rules = first as AudienceRules
                    // The rule and the canEditLevel flag are read from the AudienceRules in the
                    // first capture on every pass.
                    val rule = rules.rule(audience)
                    val canEditLevel = rules.canEditLevel
                    composerImpl.b0(-1224400529)
                    val setupState = third as SetupState
                    // The change action is rebuilt when the setup state, the rules, the audience
                    // ordinal or the repository changes; the audience is compared by ordinal, so
                    // two passes for the same entry reuse the same action.
                    val changedAny =
                        composerImpl.f(setupState) or composerImpl.h(rules) or composerImpl.d(audience.ordinal)
                    val repository = second as ChurchRepository
                    val changedAll = changedAny or composerImpl.h(repository)
                    var change = composerImpl.O()
                    if (changedAll || change === empty) {
                        // Each RuleChange captures its own audience, so a row's action changes
                        // only that audience's rule through the repository in the second capture.
                        change = RuleChange(setupState, rules, audience, repository, 24)
                        composerImpl.m0(change)
                    }
                    val onChange = change as () -> Unit
                    composerImpl.p(false)
                    PermissionRows.row(audience, rule, canEditLevel, onChange, composer, 0)
                }
                // The p(false) closes the loop group opened before the loop and the p(true) closes
                // the card's column node.
                composerImpl.p(false)
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
