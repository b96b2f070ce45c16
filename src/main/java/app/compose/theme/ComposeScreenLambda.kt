/*
 * Supplies many small composable bodies behind one Callback2 entry point: invoke switches on
 * caseIndex, and each branch renders one piece of UI from the shared state cell, such as a
 * conditional text, a button, an icon, a text field or a column for deleting an account. Most
 * branches first test the low bits of changed together with the composer's skipping flag, and jump
 * to the group end when nothing has to be redrawn. Click and value-change callbacks are stored in
 * the composer's slots inside a group keyed 5004770. A branch creates its callback when the slot
 * still holds Sentinels.EMPTY, and some branches also rebuild it when hasChanged(state) reports a
 * different cell. Branches 20 and 22 nest new instances of this class (cases 19 and 21) as
 * remembered content, so one state cell drives both a button's action and its icon.
 */
package app.compose.theme

import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.adapters.AdapterAction
import app.adapters.ComposableLambdas
import app.approval.AppScreens
import app.callbacks.Callback0
import app.callbacks.Callback1
import app.callbacks.Callback2
import app.church.ui3.CoverComponentsKt
import app.church.ui3.DialogSpecs
import app.church.widgets.StateSetter
import app.core.UnitValue
import app.glyphs.ViewIcons
import app.graphics.ColorMath
import app.icons.GridIcons
import app.icons.IndicatorIcons
import app.lambdas.LambdaCache
import app.layouts.Arrangements
import app.layouts.BoxPolicies
import app.layouts.ColumnPolicies
import app.layouts.Spacers
import app.lists.ListLambdas
import app.modifiers.Alignments
import app.modifiers.ModifierSupport
import app.modifiers.Modifiers
import app.nodes.NodeOps
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.NodeUpdates
import app.runtime.Sentinels
import app.runtime.StateCell
import app.runtime.isSkipping
import app.runtime.cachedValue
import app.runtime.updateCachedValue
import app.runtime.hasChanged
import app.runtime.instanceChanged
import app.runtime.endGroup
import app.runtime.shouldCompose
import app.runtime.compoundKey
import app.runtime.currentLocals
import app.runtime.readLocal
import app.screens.AccountContent
import app.screens.ComposeUtils
import app.screens.DialogContent
import app.screens.FieldUpdate
import app.screens.FormContent
import app.screens.ListContent
import app.ui7.MotionTokens
import app.screens.ReaderActions
import app.screens.ReaderContent
import app.screens.ReaderExtras
import app.screens.ScreenActions
import app.screens.ScreenComponents
import app.screens.SermonRequest
import app.ui7.SettingsToggles
import app.screens.SharedContent
import app.screens.ToggleActions
import app.semantics.SemanticsModifier
import app.signin.PreferenceKeys
import app.signin.ProfileSettingKeys
import app.signin.SignInAction
import app.signin.SignInContent
import app.symbols.HiddenIcons
import app.text.TextChecks
import app.ui.ClickAction
import com.bribero.church.data.Localizer
import com.bribero.church.data.MenuAction
import Z.endGroup
import Z.startGroup

/**
 * Composable content lambdas, selected by [caseIndex], that read or update [state].
 */
class ComposeScreenLambda(
    @JvmField val caseIndex: Int,
    @JvmField val state: StateCell,
) : Callback2 {

    /**
     * Body of case 28: a text input bound to state and using DialogSpecs.inputOptions. It follows
     * the same steps as case 16, but accepts a null value and creates its FieldUpdate callback
     * only when the slot is empty, not when state changes.
     */
    private fun renderField(composer: Any?, changed: Any?): Any? {
        val scope = composer as ComposeContext
        // Skip rule: the body is skipped only when the low two bits of changed equal 2 and the
        // composer reports it is skipping. For example, changed = 6 gives 6 and 3 = 2 and may
        // skip, while changed = 1 gives 1 and always takes the render path.
        if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
            scope.skipToGroupEnd()
        } else {
            // A null value passes this cast; any non-String value makes it throw.
            val value = state.value as String?
            val modifier = c_2.d(Modifiers.EMPTY, 1.0f)
            val impl = scope as ComposeContextImpl
            // The callback lookup sits in its own group, opened here and closed before
            // Hymn.render, so the field's slots stay outside the remembered slot.
            impl.startGroup(5004770)
            // On the first pass the slot holds Sentinels.EMPTY, so a FieldUpdate is created and
            // stored. Later passes get back the same instance, which keeps the state captured when
            // it was created.
            var onValueChange = impl.cachedValue()
            if (onValueChange === Sentinels.EMPTY) {
                onValueChange = FieldUpdate(28, state)
                impl.updateCachedValue(onValueChange)
            }
            // The group must close before the field renders, pairing the startGroup just above.
            impl.endGroup(false)
            // Only the value, callback, modifier and DialogSpecs.inputOptions are supplied here;
            // the other optional arguments are null, false or zero, and the trailing integers are
            // passed through unchanged with impl.
            Hymn.render(value, onValueChange as Callback1, modifier, false, false, null, null, DialogSpecs.inputOptions, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null, impl, 12583344, 805306368, 0, 7864184)
        }
        // Both the skip path and the render path return UnitValue.instance.
        return UnitValue.instance
    }

    /**
     * Values 0 to 28 each have a branch; any other caseIndex, negative ones included, falls to the
     * cover editor in else. Every branch casts composer to ComposeContext and changed to Number,
     * so arguments of other types throw.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = composer as ComposeContext
                // Branches 0 and 1 hand the skip decision to shouldCompose instead of checking
                // isSkipping inline.
                val changedBits = (changed as Number).toInt()
                // render is true unless the low two bits equal 2. For example, changedBits = 2
                // gives false and changedBits = 3 gives true.
                val render = (changedBits and 3) != 2
                val impl = scope as ComposeContextImpl
                // shouldCompose gets the lowest bit and render; when it returns false, nothing is
                // emitted and skipToGroupEnd keeps the previous output.
                if (impl.shouldCompose(changedBits and 1, render)) {
                    // The text appears only when TextChecks.isBlank reports that the value is not
                    // blank.
                    if (!TextChecks.isBlank(state.value as CharSequence?)) {
                        // Each branch opens a group under its own key, so switching between shown
                        // and hidden text replaces the group's contents instead of reusing one
                        // slot layout.
                        impl.startGroup(-327061465)
                        AppText.show(state.value as String?, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142)
                    } else {
                        // The hidden case emits an empty group, so both paths still leave one
                        // group to close.
                        impl.startGroup(-1548950640)
                    }
                    // A single endGroup closes whichever of the two groups was opened above.
                    impl.endGroup(false)
                } else {
                    impl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            1 -> {
                val scope = composer as ComposeContext
                val changedBits = (changed as Number).toInt()
                val render = (changedBits and 3) != 2
                val impl = scope as ComposeContextImpl
                // Renders a Box node whose content is the Callback2 held in state.
                if (impl.shouldCompose(changedBits and 1, render)) {
                    val baseModifier = Modifiers.EMPTY
                    // The semantics block is cached in the current slot without a surrounding
                    // group, unlike the callback groups in the other branches, and it is created
                    // only once.
                    var semanticsBlock = impl.cachedValue()
                    if (semanticsBlock === Sentinels.EMPTY) {
                        semanticsBlock = SemanticsSetter(3)
                        impl.updateCachedValue(semanticsBlock)
                    }
                    // The semantics block is attached to an empty base modifier; the result is
                    // resolved against impl further down before it reaches the node.
                    val modifier = SemanticsModifier.add(baseModifier, false, semanticsBlock as Callback1)
                    val policy = BoxPolicies.create(Alignments.boxAlignment, false)
                    // keyHash is the composer's compound-key hash. It is compared below with the
                    // slot value to decide whether the node needs it again.
                    val keyHash = impl.compoundKey.hashCode()
                    // The current composition locals are captured before the node starts so they
                    // can be set on it.
                    val locals = impl.currentLocals()
                    val resolved = ModifierSupport.resolve(impl, modifier)
                    val factory = NodeOps.factory
                    // Box layout node holding the stored content
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are written in this order
                    // before any child content runs.
                    NodeUpdates.set(NodeOps.setMeasurePolicy, impl, policy)
                    NodeUpdates.set(NodeOps.setLocals, impl, locals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is reapplied only on insert or when the stored value differs.
                    // For example, a stored 42 with a current keyHash of 42 skips applyKeyHash.
                    if (impl.inserting || impl.cachedValue() != keyHash) {
                        ComposeUtils.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(NodeOps.setModifier, impl, resolved)
                    (state.value as Callback2).invoke(impl, 0)
                    // endGroup(true) closes the node opened by startNode, after its child content.
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            2 -> {
                // Button with MotionTokens.buttonContent; its ClickAction(22, state) is created
                // once and reused on later passes.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ClickAction(22, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, MotionTokens.buttonContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            3 -> {
                // Same shape as branch 2, but with ClickAction(25, state) and
                // SharedContent.buttonContent as the content.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ClickAction(25, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, SharedContent.buttonContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            4 -> {
                // Button with FormContent.buttonContent.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    // Unlike most button branches, this one rebuilds ScreenActions(6, state)
                    // whenever hasChanged reports a different state, so the click acts on the
                    // current cell.
                    val stateChanged = impl.hasChanged(state)
                    var onClick = impl.cachedValue()
                    if (stateChanged || onClick === Sentinels.EMPTY) {
                        onClick = ScreenActions(6, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, FormContent.buttonContent, impl, 805306368, 510)
                }
                UnitValue.instance
            }
            5 -> {
                // Button with DialogContent.buttonContent; ScreenActions(14, state) is built only
                // when the slot is empty.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ScreenActions(14, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, DialogContent.buttonContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            6 -> {
                // Confirm button from ScreenComponents; its ScreenActions(22, state) is cached on
                // first composition.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ScreenActions(22, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, ScreenComponents.confirmContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            7 -> {
                // Dismiss button from ScreenComponents, paired with branch 6; its
                // ScreenActions(23, state) is cached once.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ScreenActions(23, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, ScreenComponents.dismissContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            8 -> {
                // Confirm button from ReaderContent, using ReaderActions(15, state).
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ReaderActions(15, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, ReaderContent.confirmContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            9 -> {
                // Dismiss button from ReaderContent, using ReaderActions(16, state); like branch
                // 8, it never rebuilds the callback after the first pass.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ReaderActions(16, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, ReaderContent.dismissContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            10 -> {
                // Button with ReaderExtras.buttonContent and ReaderActions(23, state).
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ReaderActions(23, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, ReaderExtras.buttonContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            11 -> {
                // Draws an indicator icon only when state holds true. With false and no skip, this
                // branch emits nothing.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else if (state.value as Boolean) {
                    // The icon is fetched only on the true path. AppIcon.draw gets a null
                    // description and a modifier built with 16f.
                    val icon = IndicatorIcons.indicatorIcon()
                    AppIcon.draw(432, 8, 0L, scope, null, c_2.m(Modifiers.EMPTY, 16f), icon)
                }
                UnitValue.instance
            }
            12 -> {
                // Renders a column with an explanatory text, a spacer, a password field and a
                // delete button, in that order.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val baseModifier = Modifiers.EMPTY
                    // The column policy uses Arrangements.top and Alignments.columnAlignment and
                    // is built before the node starts.
                    val policy = ColumnPolicies.create(Arrangements.top, Alignments.columnAlignment, scope, 0)
                    val impl = scope as ComposeContextImpl
                    // The same node sequence as branch 1 follows: capture the key hash and locals,
                    // resolve the modifier, then start and fill the node.
                    val keyHash = impl.compoundKey.hashCode()
                    val locals = impl.currentLocals()
                    val modifier = ModifierSupport.resolve(scope, baseModifier)
                    val factory = NodeOps.factory
                    // Column layout node with the warning, password field and confirm button
                    impl.startNode()
                    // Creates the node on insert, otherwise reuses the existing one.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(NodeOps.setMeasurePolicy, scope, policy)
                    NodeUpdates.set(NodeOps.setLocals, scope, locals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only when inserting or when the stored value no
                    // longer matches keyHash.
                    if (impl.inserting || impl.cachedValue() != keyHash) {
                        ComposeUtils.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(NodeOps.setModifier, scope, modifier)
                    // The two localized sentences are concatenated into one text, each given as a
                    // Russian and an English variant to Localizer.localized.
                    AppText.show(
                        ComposeUtils.concat(
                            Localizer.localized(
                                "Аккаунт, ваши записи, комментарии и реакции будут удалены навсегда. ",
                                "Your account, posts, comments and reactions will be deleted permanently. "
                            ),
                            Localizer.localized(
                                "Это нельзя отменить.",
                                "This cannot be undone."
                            )
                        ), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, scope, 0, 0, 262142
                    )
                    // A spacer built from the base modifier and 12f separates the text from the
                    // field.
                    Spacers.draw(scope, c_2.f(baseModifier, 12f))
                    // The field value may be null; a non-String value makes this cast throw.
                    val value = state.value as String?
                    impl.startGroup(5004770)
                    // SermonRequest(5, state) is rebuilt when hasChanged reports a different state
                    // or when the slot is still empty.
                    val stateChanged = impl.hasChanged(state)
                    var onValueChange = impl.cachedValue()
                    // The same sentinel is reused for the click-callback check further down.
                    val empty = Sentinels.EMPTY
                    if (stateChanged || onValueChange === empty) {
                        onValueChange = SermonRequest(5, state)
                        impl.updateCachedValue(onValueChange)
                    }
                    impl.endGroup(false)
                    // The password field gets a localized label and a full-width style modifier
                    // from c_2.d with 1.0f.
                    AppScreens.passwordField(
                        value,
                        onValueChange as Callback1,
                        Localizer.localized("Пароль", "Password"),
                        c_2.d(baseModifier, 1.0f),
                        0, null, false, null, scope, 3072, 240
                    )
                    // Reads a Context from a composition local; the cast fails if the local holds
                    // another type.
                    val context = impl.readLocal(AndroidCompositionLocals_androidKt.b) as Context
                    impl.startGroup(5004770)
                    // The delete callback depends only on this Context, not on state, and is
                    // rebuilt when instanceChanged reports a different Context instance.
                    val contextChanged = impl.instanceChanged(context)
                    var onClick = impl.cachedValue()
                    if (contextChanged || onClick === empty) {
                        onClick = MenuAction(context, 5)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    // The delete button is the last child emitted in the column.
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, AccountContent.deleteContent, scope, 805306368, 510)
                    // Closes the column node opened by startNode, after all four children.
                    impl.endGroup(true)
                }
                UnitValue.instance
            }
            13 -> {
                // Renders a single icon whose image and label follow the Boolean in state.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    // true selects the list icon and the label "List", false the grid icon and
                    // "Grid"; state is read twice, so both reads must see a Boolean.
                    val icon = if (state.value as Boolean) ViewIcons.listIcon() else GridIcons.gridIcon()
                    val label = if (state.value as Boolean) {
                        Localizer.localized("Списком", "List")
                    } else {
                        Localizer.localized("Плиткой", "Grid")
                    }
                    // AppIcon.draw gets the localized label as its description and no modifier.
                    AppIcon.draw(0, 12, 0L, scope, label, null, icon)
                }
                UnitValue.instance
            }
            14 -> {
                // Button with ListContent.openContent and ToggleActions(0, state), created once.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ToggleActions(0, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, ListContent.openContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            15 -> {
                // Button with ListContent.closeContent; its callback is ToggleActions(1, state).
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ToggleActions(1, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, ListContent.closeContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            16 -> {
                // Text input for a non-null String: a null state value makes the cast on the next
                // step throw.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val value = state.value as String
                    val modifier = c_2.d(Modifiers.EMPTY, 1.0f)
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    // SermonRequest(7, state) is rebuilt whenever hasChanged reports a different
                    // state, unlike the field in renderField, which builds its callback only once.
                    val stateChanged = impl.hasChanged(state)
                    var onValueChange = impl.cachedValue()
                    if (stateChanged || onValueChange === Sentinels.EMPTY) {
                        onValueChange = SermonRequest(7, state)
                        impl.updateCachedValue(onValueChange)
                    }
                    impl.endGroup(false)
                    // This call passes no input options and sets one flag to true where
                    // renderField passes false; the other arguments are left at their defaults.
                    Hymn.render(value, onValueChange as Callback1, modifier, false, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, impl, 384, 12582912, 0, 8257528)
                }
                UnitValue.instance
            }
            17 -> {
                // Button with ListContent.clearContent and ToggleActions(2, state).
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ToggleActions(2, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, ListContent.clearContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            18 -> {
                // Button with SettingsToggles.buttonContent; ToggleActions(18, state) is cached
                // once.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ToggleActions(18, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, SettingsToggles.buttonContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            19 -> {
                // Icon used as the content of branch 20: its image and spoken description both
                // follow the Boolean in state.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    // For example, true gives visibilityOffIcon with "Hide password", and false
                    // gives visibilityIcon with "Show password".
                    val icon = if (state.value as Boolean) HiddenIcons.visibilityOffIcon() else ViewIcons.visibilityIcon()
                    AppIcon.draw(
                        0, 12, 0L, scope,
                        if (state.value as Boolean) {
                            Localizer.localized("Скрыть пароль", "Hide password")
                        } else {
                            Localizer.localized("Показать пароль", "Show password")
                        },
                        null, icon
                    )
                }
                UnitValue.instance
            }
            20 -> {
                // Icon button whose content is branch 19 over the same state cell.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        // The toggle callback is built once from ToggleActions(25, state).
                        onClick = ToggleActions(25, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    // A new ComposeScreenLambda(19, state) is passed through LambdaCache.remember
                    // under key 1326903431 with impl, so the icon reads the same cell the click
                    // uses.
                    AppTheme.iconButton(
                        onClick as Callback0, null, false, null, null, null,
                        LambdaCache.remember(1326903431, ComposeScreenLambda(19, state), impl), impl,
                        1572870, 62
                    )
                }
                UnitValue.instance
            }
            21 -> {
                // Icon used as the content of branch 22, with the same flag-to-icon mapping as
                // branch 19 but with a tint and a modifier built with 20f.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val icon = if (state.value as Boolean) HiddenIcons.visibilityOffIcon() else ViewIcons.visibilityIcon()
                    val description = if (state.value as Boolean) {
                        Localizer.localized("Скрыть пароль", "Hide password")
                    } else {
                        Localizer.localized("Показать пароль", "Show password")
                    }
                    // The tint is the tintColor from the AppColors local at 0.45 alpha. The local
                    // must hold AppColors or the cast throws.
                    val colorsLocal = AppColorLocals.colors
                    AppIcon.draw(
                        384, 0,
                        ColorMath.withAlpha(0.45f, ((scope as ComposeContextImpl).readLocal(colorsLocal) as AppColors).tintColor),
                        scope, description, c_2.m(Modifiers.EMPTY, 20f), icon
                    )
                }
                UnitValue.instance
            }
            22 -> {
                // Icon button pairing ToggleActions(26, state) with a remembered branch-21 icon.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = ToggleActions(26, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    // The content is remembered under key -673043240, distinct from branch 20's
                    // key, and wraps a new ComposeScreenLambda(21, state).
                    AppTheme.iconButton(
                        onClick as Callback0, null, false, null, null, null,
                        LambdaCache.remember(-673043240, ComposeScreenLambda(21, state), impl), impl,
                        1572870, 62
                    )
                }
                UnitValue.instance
            }
            23 -> {
                // Button with SignInContent.buttonContent and SignInAction(1, state), built once.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = SignInAction(1, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, SignInContent.buttonContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            24 -> {
                // Button with PreferenceKeys.buttonContent.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    // SignInAction(17, state) is rebuilt whenever hasChanged reports a different
                    // state, like branch 4.
                    val stateChanged = impl.hasChanged(state)
                    var onClick = impl.cachedValue()
                    if (stateChanged || onClick === Sentinels.EMPTY) {
                        onClick = SignInAction(17, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, PreferenceKeys.buttonContent, impl, 805306368, 510)
                }
                UnitValue.instance
            }
            25 -> {
                // Button with ProfileSettingKeys.buttonContent; SignInAction(20, state) is cached
                // once.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = SignInAction(20, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, ProfileSettingKeys.buttonContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            26 -> {
                // Button with ComposableLambdas.buttonContent and AdapterAction(5, state).
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = AdapterAction(5, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, ComposableLambdas.buttonContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            27 -> {
                // Button with ListLambdas.buttonContent and AdapterAction(13, state), built once.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    var onClick = impl.cachedValue()
                    if (onClick === Sentinels.EMPTY) {
                        onClick = AdapterAction(13, state)
                        impl.updateCachedValue(onClick)
                    }
                    impl.endGroup(false)
                    AppTheme.button(onClick as Callback0, null, false, null, null, null, null, null, null, ListLambdas.buttonContent, impl, 805306374, 510)
                }
                UnitValue.instance
            }
            28 -> {
                // Delegates to renderField, which applies the same skip rule and return value.
                renderField(composer, changed)
            }
            else -> {
                // Fallback for every unlisted caseIndex: a cover editor bound to the nullable
                // String in state.
                val scope = composer as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (scope as ComposeContextImpl).isSkipping()) {
                    scope.skipToGroupEnd()
                } else {
                    val value = state.value as String?
                    val impl = scope as ComposeContextImpl
                    impl.startGroup(5004770)
                    // StateSetter(1, state) is rebuilt whenever hasChanged reports a different
                    // state, so edits go to the current cell.
                    val stateChanged = impl.hasChanged(state)
                    var onValueChange = impl.cachedValue()
                    if (stateChanged || onValueChange === Sentinels.EMPTY) {
                        onValueChange = StateSetter(1, state)
                        impl.updateCachedValue(onValueChange)
                    }
                    impl.endGroup(false)
                    // The editor receives the value, the callback and impl, with 0 as its last
                    // argument.
                    CoverComponentsKt.coverEditor(value, onValueChange as Callback1, impl, 0)
                }
                UnitValue.instance
            }
        }
    }
}
