/*
 * Supplies the small composable bodies used on member search, Bible, schedule, photo, form, invite
 * and group-picker screens, one body per `index`, each driven by the single `MutableState` held in
 * `state`. `invoke` receives a scope or item, the `Composer` and an `Int` of change flags. It
 * first decides whether the composer may skip the body, then either calls library composables or
 * emits layout nodes by hand through `ComposerImpl`: start a reusable node, create or reuse it,
 * set measure policy, locals, key hash and modifier, then close it. Click and change handlers are
 * kept in the slot table, so recompositions reuse one handler object until the state changes.
 * Indices 16 to 18 and 20 to 28 hand off to private methods with a typed scope; the rest are
 * inline, and every path returns `Unit`.
 */
package app.ui7

import actions.ActionRowKt
import android.net.Uri
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.LabelLambda
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorKt
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.glance.appwidget.protobuf.GroupsContentKt
import basics.CopyIcons
import basics.CoreIcons
import app.ui5.AutofillBridge
import chips.ValueChipKt
import choices.BooleanChoice
import com.bribero.church.data.Group
import com.bribero.church.data.Localizer
import com.bribero.church.data.OpenItem
import common.CommonTextKt
import common.OpenSheetKt
import glass.GlassSegmentKt
import glass.GroupScope
import app.compose.theme.Icon
import groups.GroupStateAction
import iconcache.IconCache
import lambdas.StateAction
import lambdas.StateSetter
import app.pages.UiComponentsKt
import paths.PathCommands
import photos.PhotoIcons
import search.SearchFieldKt
import segments.SegmentDefaults
import selection.GroupSelectAction
import sheets.SheetStateAction
import states.StateReaders
import symbols.CalendarIcons
import symbols.CloseIcons
import app.compose.theme.AppTheme
import toggles.StateToggle

// Composable content lambdas of several screens; `index` picks the body, `state` is the state it reads.
class GroupScreenLambda(
    @JvmField val index: Int,
    @JvmField val state: MutableState<Any?>
) : (Any?, Any?, Any?) -> Any? {
    /**
     * `p1` is the scope, list item or inner content, `p2` must be a `Composer` and `p3` a `Number`
     * holding the change flags. If a caller passes other types, the casts throw
     * `ClassCastException` before anything is emitted. Every branch returns `Unit`, so callers get
     * no result from this call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indices 0 to 28 each have their own branch. Any other value falls to `else`, which
        // treats `p1` as an inner content lambda that takes two arguments.
        when (index) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the standard skip test: when the masked flags equal 16 and the composer
                // reports `skipping`, `skipToGroupEnd` leaves the previous output in place and the
                // body is not run. Any other flag value falls through to a full composition.
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The state must hold a `String` here; a null or non-string value throws at this
                // cast.
                val value = state.value as String
                val impl = composer as ComposerImpl
                // The replace group brackets only the remembered handler. It has to be closed by
                // the `end(false)` below, or the composer's group stack is left unbalanced.
                impl.startReplaceGroup(5004770)
                // `changed(state)` is true when a different state object reaches this slot, so the
                // handler is rebuilt for it rather than keeping one that is bound to the old
                // state.
                val stateChanged = impl.changed(state)
                var onValueChange = impl.rememberedValue()
                // `Composer.Empty` marks a slot that has never been written, which is the case on
                // first composition, so the handler is built at least once.
                if (stateChanged || onValueChange === Composer.Empty) {
                    // The `StateSetter` is bound to this same `state` and is passed to
                    // `SearchField` as its change callback below.
                    onValueChange = StateSetter(16, state)
                    impl.updateRememberedValue(onValueChange)
                }
                impl.end(false)
                // The field shows the current state text at full width, with a localized prompt;
                // the trailing integers are the flag words that `SearchField` expects.
                SearchFieldKt.SearchField(
                    value, onValueChange as (Any?) -> Unit,
                    Localizer.localized("Поиск участника", "Search members"),
                    SizeKt.fillMaxWidth(Modifier, 1.0f), null, null, impl, 3072, 48
                )
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Unlike branch 0, this remember has no `changed(state)` test: the handler is
                // created on first composition and then kept for the life of this slot.
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(5004770)
                var onClick = impl.rememberedValue()
                if (onClick === Composer.Empty) {
                    // `StateAction` wraps `state`, so the button's click goes through this state
                    // object rather than through anything captured from the caller.
                    onClick = StateAction(21, state)
                    impl.updateRememberedValue(onClick)
                }
                impl.end(false)
                // A full-width button 48 high, with its label supplied by
                // `ListButtonContents.content`. The other arguments are left to the library
                // defaults.
                ButtonKt.Button(
                    onClick as () -> Unit,
                    SizeKt.height(SizeKt.fillMaxWidth(Modifier, 1.0f), 48f),
                    false, null, null, null, null, null, null, ListButtonContents.content, impl, 805306422, 508
                )
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The outer row fills the width and has 18 of padding on its end edge, with no
                // padding on the other sides.
                val rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier, 1.0f), 0.0f, 0.0f, 18f, 0.0f, 11)
                // With `Alignment.Bottom`, the title and the round button share a bottom edge even
                // though they differ in height.
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Bottom, composer, 48)
                val impl = composer as ComposerImpl
                // The key hash and the locals are read before the node is started, because they
                // describe this call site and are written into the node below.
                val rowHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentCompositionLocalMap
                val materializedRow = composer.materializeModifier(rowModifier)
                val constructor = ComposeUiNode.Constructor
                // This is the node pattern used throughout the class: open a reusable node, then
                // create a fresh `LayoutNode` when inserting (first composition) or reuse the
                // existing one. The setters below then update it in a fixed order.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Measure policy first, then resolved composition locals, then key hash, then
                // modifier. The modifier comes last because it was materialized against the locals
                // that were just set.
                Updater.set(setMeasurePolicy, composer, rowPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater.set(setLocals, composer, rowLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the stored hash differs, so an
                // unchanged node is not touched again.
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    ComposeHelpers.applyCompositeKeyHash(rowHash, impl, rowHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater.set(setModifier, composer, materializedRow)
                // The weight is the constant 1.0, so this precondition always passes; it is the
                // same check that `Modifier.weight` makes.
                if (!(1.0f > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // A weight of 1.0 with `fill = true` makes the title box take all the row width
                // left over after the fixed-size button, which pushes the button to the row's end.
                val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val titleHash = impl.compoundKeyHash.hashCode()
                val titleLocals = impl.currentCompositionLocalMap
                val materializedTitle = composer.materializeModifier(weight)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set(setMeasurePolicy, composer, titlePolicy)
                Updater.set(setLocals, composer, titleLocals)
                if (impl.inserting || impl.rememberedValue() != titleHash) {
                    ComposeHelpers.applyCompositeKeyHash(titleHash, impl, titleHash, setKeyHash)
                }
                Updater.set(setModifier, composer, materializedTitle)
                // The title sits inside a top-start box, so a long title wraps within the weighted
                // width instead of overlapping the button.
                CommonTextKt.ScreenTitle(Localizer.localized("Библия", "The Bible"), null, composer, 0, 2)
                // `end(true)` closes the title box node; the row node is still open here.
                impl.end(true)
                // The button is 42 across with 6 of bottom padding, and is clipped to a circle so
                // the background below fills only the disc.
                val clipped = ClipKt.clip(
                    SizeKt.size(PaddingKt.padding(Modifier, 0.0f, 0.0f, 0.0f, 6f, 7), 42f),
                    RoundedCornerShapeKt.CircleShape
                )
                val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
                // The surface color is read from `LocalColorScheme` on each composition, so a
                // theme change recolors the button.
                val background = FoundationModifiers.background(
                    clipped, ((composer as ComposerImpl).consume(colorSchemeLocal) as ColorScheme).surface,
                    RectangleShapeKt.RectangleShape
                )
                // The click handler is rebuilt whenever a different state object arrives here, the
                // same rule as in branch 0.
                impl.startReplaceGroup(5004770)
                val stateChanged = impl.changed(state)
                var onClick = impl.rememberedValue()
                if (stateChanged || onClick === Composer.Empty) {
                    onClick = StateAction(29, state)
                    impl.updateRememberedValue(onClick)
                }
                impl.end(false)
                // `clickable` is applied after `clip` and `background`, so the ripple and the
                // touch area follow the circular shape.
                val clickable = FoundationModifiers.clickable(background, false, null, null, onClick as () -> Unit, 15)
                val buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val buttonHash = impl.compoundKeyHash.hashCode()
                val buttonLocals = impl.currentCompositionLocalMap
                val materializedButton = composer.materializeModifier(clickable)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set(setMeasurePolicy, composer, buttonPolicy)
                Updater.set(setLocals, composer, buttonLocals)
                if (impl.inserting || impl.rememberedValue() != buttonHash) {
                    ComposeHelpers.applyCompositeKeyHash(buttonHash, impl, buttonHash, setKeyHash)
                }
                Updater.set(setModifier, composer, materializedButton)
                val searchIcon = CoreIcons.search()
                val searchLabel = Localizer.localized("Поиск в Библии", "Search the Bible")
                // The search icon is 21 in size and tinted with `AppTheme.iconTint`; the localized
                // label is passed to `Icon` with it.
                IconKt.Icon(384, 0, AppTheme.iconTint(composer), composer, searchLabel, SizeKt.size(Modifier, 21f), searchIcon)
                // The first `end(true)` closes the button box and the second closes the row; they
                // must close in reverse order of opening.
                impl.end(true)
                impl.end(true)
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // This builds one (tab, label) pair for each `ScheduleTab`, in declaration order.
                // Only ordinals 0, 1 and 2 have labels, so a fourth entry would throw
                // `NoWhenBranchMatchedException` during composition.
                val options = ScheduleTab.entries.map { tab ->
                    val label = when (tab.ordinal) {
                        0 -> Localizer.localized("Всё", "All")
                        1 -> Localizer.localized("Расписание", "Schedules")
                        2 -> Localizer.localized("События", "Events")
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Pair(tab, label)
                }
                // The state holds the selected `ScheduleTab`, and `tabBar` highlights the pair
                // whose tab equals it.
                val value = state.value as ScheduleTab
                // The tab bar gets 18 of horizontal padding and no vertical padding.
                val modifier = PaddingKt.padding(Modifier, 18f, 0.0f, 2)
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(5004770)
                val stateChanged = impl.changed(state)
                var onSelected = impl.rememberedValue()
                if (stateChanged || onSelected === Composer.Empty) {
                    // `tabBar` calls the `StateSetter` with the tapped tab; it is rebuilt when the
                    // state object changes.
                    onSelected = StateSetter(22, state)
                    impl.updateRememberedValue(onSelected)
                }
                impl.end(false)
                GroupsContentKt.tabBar(options, value, modifier, onSelected as (Any?) -> Unit, impl, 384, 0)
                return Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Rounded corners of radius 14, and a full-width, 48-high button inset 18 on each
                // side.
                val shape = RoundedCornerShapeKt.RoundedCornerShape(14f)
                val modifier = SizeKt.height(
                    PaddingKt.padding(SizeKt.fillMaxWidth(Modifier, 1.0f), 18f, 0.0f, 2), 48f
                )
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(5004770)
                var onClick = impl.rememberedValue()
                if (onClick === Composer.Empty) {
                    // The `StateLambda` is remembered only once, with no test for a new state
                    // object.
                    onClick = StateLambda(2, state)
                    impl.updateRememberedValue(onClick)
                }
                impl.end(false)
                // This differs from branch 1 by the custom shape and inset; the label comes from
                // `FormButtonContents.content`.
                ButtonKt.Button(
                    onClick as () -> Unit, modifier, false, shape, null, null, null, null, null,
                    FormButtonContents.content, impl, 805306422, 500
                )
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // An add-photo icon 18 in size, followed by an 8-wide gap before the text.
                val icon = PhotoIcons.addPhoto()
                IconKt.Icon(432, 8, 0L, composer, null, SizeKt.size(Modifier, 18f), icon)
                SpacerKt.Spacer(composer, SizeKt.width(Modifier, 8f))
                val gap = Spacing.gap
                // The state is read as a nullable `Uri`: null shows the add-photo label and any
                // URI shows the replace label, so the text follows whether a photo has already
                // been picked.
                TextKt.Text(
                    if (state.value as Uri? == null)
                        Localizer.localized("Добавить фото", "Add a photo")
                    else
                        Localizer.localized("Заменить фото", "Replace the photo"),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142
                )
                return Unit
            }
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(5004770)
                var onClick = impl.rememberedValue()
                if (onClick === Composer.Empty) {
                    // The `StateCallback` is created on first composition and kept after that.
                    onClick = StateCallback(15, state)
                    impl.updateRememberedValue(onClick)
                }
                impl.end(false)
                // This button uses `Dimensions.horizontalPadding` instead of a literal 18 for its
                // side inset; its content is `FilterButtonContents.content`.
                ButtonKt.Button(
                    onClick as () -> Unit,
                    SizeKt.height(
                        PaddingKt.padding(SizeKt.fillMaxWidth(Modifier, 1.0f), Dimensions.horizontalPadding, 0.0f, 2),
                        48f
                    ),
                    false, null, null, null, null, null, null, FilterButtonContents.content, impl, 805306422, 508
                )
                return Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A top-start box padded horizontally by `Dimensions.horizontalPadding` wraps the
                // chip, so the chip keeps its own width instead of stretching.
                val modifier = PaddingKt.padding(Modifier, Dimensions.horizontalPadding, 0.0f, 2)
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val impl = composer as ComposerImpl
                val hash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set(ComposeUiNode.SetMeasurePolicy, composer, boxPolicy)
                Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    ComposeHelpers.applyCompositeKeyHash(hash, impl, hash, setKeyHash)
                }
                Updater.set(ComposeUiNode.SetModifier, composer, materialized)
                // The chip shows the current state text, which must be a non-null `String`.
                val value = state.value as String
                impl.startReplaceGroup(5004770)
                val stateChanged = impl.changed(state)
                var onClick = impl.rememberedValue()
                if (stateChanged || onClick === Composer.Empty) {
                    // The chip's click handler is rebuilt when a different state object arrives.
                    onClick = StateCallback(16, state)
                    impl.updateRememberedValue(onClick)
                }
                impl.end(false)
                ValueChipKt.ValueChip(value, onClick as () -> Unit, composer, 0)
                // `end(true)` closes the padding box that was opened above.
                impl.end(true)
                return Unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // While the state is `true`, an 18-size spinner drawn in `onPrimary` (the color
                // for content placed on the primary color) takes the place of the label. Otherwise
                // the save label is shown.
                if (state.value as Boolean) {
                    val impl = composer as ComposerImpl
                    // The two branches use different replace-group keys, so switching between
                    // spinner and text replaces the slot contents instead of reusing one branch's
                    // slots for the other.
                    impl.startReplaceGroup(594826537)
                    ProgressIndicatorKt.CircularProgressIndicator(
                        SizeKt.size(Modifier, 18f),
                        (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimary,
                        2f, 0L, 0, 0.0f, impl, 390, 56
                    )
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(595082783)
                    TextKt.Text(
                        Localizer.localized("Сохранить", "Save"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 0, 0, 262142
                    )
                    impl.end(false)
                }
                return Unit
            }
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // This is the same pattern as branch 8, with a 17-size spinner and a semibold add
                // label.
                if (state.value as Boolean) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(51794263)
                    ProgressIndicatorKt.CircularProgressIndicator(
                        SizeKt.size(Modifier, 17f),
                        (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimary,
                        2f, 0L, 0, 0.0f, impl, 390, 56
                    )
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(52037334)
                    // Semibold weight is passed here; the flag words differ from the plain-text
                    // calls because this argument is supplied.
                    TextKt.Text(
                        Localizer.localized("Добавить", "Add"),
                        null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 1572864, 0, 262078
                    )
                    impl.end(false)
                }
                return Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A calendar icon 17 in size, with an 8-wide gap before the date text.
                val icon = CalendarIcons.calendar()
                IconKt.Icon(432, 8, 0L, composer, null, SizeKt.size(Modifier, 17f), icon)
                SpacerKt.Spacer(composer, SizeKt.width(Modifier, 8f))
                // Only a value of exactly 10 characters is passed to `formatDate`. An empty string
                // (length 0) or any other length shows the pick-a-date prompt, so a partly typed
                // or cleared value never reaches the formatter.
                TextKt.Text(
                    if ((state.value as String).length == 10) CommonTextKt.formatDate(state.value as String)
                    else Localizer.localized("Выбрать дату", "Pick a date"),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142
                )
                return Unit
            }
            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Here the flag is read through `StateReaders.isTrue` instead of a direct
                // `Boolean` cast; true shows a 17-size spinner and false shows a semibold save
                // label.
                if (StateReaders.isTrue(state)) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-370837564)
                    ProgressIndicatorKt.CircularProgressIndicator(
                        SizeKt.size(Modifier, 17f),
                        (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimary,
                        2f, 0L, 0, 0.0f, impl, 390, 56
                    )
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-370594431)
                    TextKt.Text(
                        Localizer.localized("Сохранить", "Save"),
                        null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 1572864, 0, 262078
                    )
                    impl.end(false)
                }
                return Unit
            }
            12 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The error banner is full width, inset 18 on each side and clipped to a 14-radius
                // rounded rectangle; the clip comes before the background so the fill stays inside
                // the corners.
                val fullWidth = SizeKt.fillMaxWidth(Modifier, 1.0f)
                val horizontalPadding = 18f
                val padded = PaddingKt.padding(fullWidth, horizontalPadding, 0.0f, 2)
                val cornerRadius = 14f
                val clipped = ClipKt.clip(padded, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius))
                val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
                val impl = composer as ComposerImpl
                // `errorContainer` is used for the fill, and `onErrorContainer` is used later for
                // the text and icon so they contrast with it.
                val background = FoundationModifiers.background(
                    clipped, (impl.consume(colorSchemeLocal) as ColorScheme).errorContainer,
                    RectangleShapeKt.RectangleShape
                )
                impl.startReplaceGroup(5004770)
                var onClick = impl.rememberedValue()
                if (onClick === Composer.Empty) {
                    // The `StateHandler` is remembered once. Because `clickable` wraps the whole
                    // banner, a tap anywhere on it, not only on the close icon, fires the handler.
                    onClick = StateHandler(12, state)
                    impl.updateRememberedValue(onClick)
                }
                impl.end(false)
                // The banner is at least 48 high with no upper limit, so a long message grows it.
                // Inside it has 14 of horizontal and 10 of vertical padding, the same 14 as the
                // corner radius.
                val rowModifier = PaddingKt.padding(
                    SizeKt.heightIn(
                        FoundationModifiers.clickable(background, false, null, null, onClick as () -> Unit, 15),
                        48f, 0.0f, 2
                    ),
                    cornerRadius, 10f
                )
                // Vertical centering keeps the close icon level with the middle of the message,
                // even when the message spans several lines.
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, impl, 48)
                val hash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = impl.materializeModifier(rowModifier)
                val constructor = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set(ComposeUiNode.SetMeasurePolicy, impl, rowPolicy)
                Updater.set(ComposeUiNode.SetResolvedCompositionLocals, impl, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    ComposeHelpers.applyCompositeKeyHash(hash, impl, hash, setKeyHash)
                }
                Updater.set(ComposeUiNode.SetModifier, impl, materialized)
                // The state holds the message text and must be a non-null `String`.
                val message = state.value as String
                val textStyle = (impl.consume(TypographyKt.LocalTypography) as Typography).bodyMedium
                val textColor = (impl.consume(colorSchemeLocal) as ColorScheme).onErrorContainer
                if (!(1.0f > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The message gets weight 1.0, so it fills the space left after the 8 gap and the
                // icon; the close icon therefore stays at the end edge however long the text is.
                TextKt.Text(
                    message, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), textColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 131064
                )
                SpacerKt.Spacer(impl, SizeKt.width(Modifier, 8f))
                val closeIcon = CloseIcons.close()
                val dismissLabel = Localizer.localized("Закрыть", "Dismiss")
                // The close icon's size reuses the same 18 that is used as the banner's side
                // inset.
                val iconModifier = SizeKt.size(Modifier, horizontalPadding)
                IconKt.Icon(
                    384, 0, (impl.consume(colorSchemeLocal) as ColorScheme).onErrorContainer, impl, dismissLabel,
                    iconModifier, closeIcon
                )
                // `end(true)` closes the banner row node.
                impl.end(true)
                return Unit
            }
            13 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(5004770)
                var onClick = impl.rememberedValue()
                if (onClick === Composer.Empty) {
                    // The `StateHandler` is remembered only once.
                    onClick = StateHandler(17, state)
                    impl.updateRememberedValue(onClick)
                }
                impl.end(false)
                // A full-width button with a minimum height of 48 and 16-radius corners, inset 18
                // on each side; its content comes from `BannerButtonContents.content`.
                ButtonKt.Button(
                    onClick as () -> Unit,
                    SizeKt.heightIn(
                        PaddingKt.padding(SizeKt.fillMaxWidth(Modifier, 1.0f), 18f, 0.0f, 2), 48f, 0.0f, 2
                    ),
                    false, RoundedCornerShapeKt.RoundedCornerShape(16f), null, null, null, null, null,
                    BannerButtonContents.content, impl, 805306422, 500
                )
                return Unit
            }
            14 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // While the state is `true`, a 20-size spinner replaces the semibold add label;
                // the replace-group keys keep the two branches apart.
                if (state.value as Boolean) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1208495863)
                    ProgressIndicatorKt.CircularProgressIndicator(
                        SizeKt.size(Modifier, 20f),
                        (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimary,
                        2f, 0L, 0, 0.0f, impl, 390, 56
                    )
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1208249196)
                    TextKt.Text(
                        Localizer.localized("Добавить", "Add"),
                        null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 1572864, 0, 262078
                    )
                    impl.end(false)
                }
                return Unit
            }
            15 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The copy icon is 18 in size and has no spacer after it; the text gets its gap
                // from the two leading spaces that `concat` prepends.
                val icon = CopyIcons.copy()
                IconKt.Icon(432, 8, 0L, composer, null, SizeKt.size(Modifier, 18f), icon)
                // The label switches to the copied wording while the state is `true`, and to the
                // copy-code wording otherwise.
                TextKt.Text(
                    ComposeHelpers.concat(
                        "  ",
                        if (state.value as Boolean) Localizer.localized("Скопировано", "Copied")
                        else Localizer.localized("Копировать код", "Copy code")
                    ),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142
                )
                return Unit
            }
            // From here on, each index passes its casts straight to a private method; a `p1` of
            // the wrong scope type throws `ClassCastException` at the cast.
            16 -> return saveButton(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            17 -> return checkAgainSection(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            18 -> return photoLoadError(p1 as LazyGridItemScope, p2 as Composer, (p3 as Number).toInt())
            19 -> {
                // `p1` is the `OpenItem` shown in the sheet, which makes this body depend on the
                // item as well as on the composer flags.
                val entry = p1 as OpenItem
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller's flags say nothing about `entry`, the composer compares it with
                // the stored value and records 4 for changed or 2 for unchanged. Skipping is then
                // decided from those bits.
                if ((6 and changed) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(entry)) 4 else 2)
                }
                // With the item bits included, the mask 0x13 must equal 18 for the body to be
                // skipped, which requires the item to be unchanged.
                if ((changed and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(5004770)
                var onClose = impl.rememberedValue()
                if (onClose === Composer.Empty) {
                    // The sheet's close handler is remembered once and holds `state`, not the
                    // entry.
                    onClose = SheetStateAction(23, state)
                    impl.updateRememberedValue(onClose)
                }
                impl.end(false)
                // Only the entry's bits are passed on, so `OpenSheet` can skip when its item has
                // not changed.
                OpenSheetKt.OpenSheet(entry, onClose as () -> Unit, impl, (changed and 0xe) or 0x30)
                return Unit
            }
            20 -> return bankCardToggle(p1 as GroupScope, p2 as Composer, (p3 as Number).toInt())
            21 -> return submitButton(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            22 -> return noMembersMessage(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            23 -> return leaveGroupButton(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            24 -> return noInvitesMessage(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            25 -> return everyoneToggle(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            26 -> return linkGroupButton(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            27 -> return groupRow(p1 as Group, p2 as Composer, (p3 as Number).toInt())
            28 -> return showHiddenGroupsToggle(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            else -> {
                // `p1` is an inner composable that takes the composer and its flags; it is the
                // content drawn above the placeholder.
                val inner = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((6 and changed) == 0) {
                    // `changedInstance` compares the lambda by identity, so a newly created lambda
                    // counts as changed even if it does the same thing.
                    changed = changed or (if ((composer as ComposerImpl).changedInstance(inner)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A top-start box with no modifier stacks the placeholder and the inner content at
                // the same origin.
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val impl = composer as ComposerImpl
                val hash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                // An empty `Modifier` still has to be materialized, because the node pattern
                // always sets a modifier.
                val materialized = composer.materializeModifier(Modifier)
                val constructor = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set(ComposeUiNode.SetMeasurePolicy, composer, boxPolicy)
                Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    ComposeHelpers.applyCompositeKeyHash(hash, impl, hash, setKeyHash)
                }
                Updater.set(ComposeUiNode.SetModifier, composer, materialized)
                // The replace group brackets the optional placeholder, so it can appear or
                // disappear without shifting the slots of `inner` that come after it.
                impl.startReplaceGroup(570890913)
                // Placeholder while the field is empty
                if ((state.value as String).length == 0) {
                    // The placeholder uses `bodyMedium` and `onSurface` at 0.5 alpha, which sets
                    // it apart from the real text drawn by `inner`.
                    val placeholder = Localizer.localized("Новая задача…", "New task…")
                    val typographyLocal = TypographyKt.LocalTypography
                    val placeholderComposer = composer as ComposerImpl
                    val textStyle = (placeholderComposer.consume(typographyLocal) as Typography).bodyMedium
                    TextKt.Text(
                        placeholder, null,
                        Color.copy(
                            0.5f,
                            (placeholderComposer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurface
                        ),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        composer, 0, 0, 131066
                    )
                }
                impl.end(false)
                // `inner` is emitted after the placeholder, so in the box it is drawn over it. It
                // receives only its own bits (`changed and 0xe`).
                inner.invoke(composer, changed and 0xe)
                // `end(true)` closes the box node.
                impl.end(true)
                return Unit
            }
        }
    }

    /**
     * Renders the content of a save button: a 20-size spinner while the state is `true`, otherwise
     * the save label. The spinner's color argument is 0L, so it uses the indicator's default
     * color, not `onPrimary` as the inline branches do.
     */
    private fun saveButton(
        scope: RowScope,
        composer: Composer,
        emptyChangedLambda: Int
    ): Any? {
        val impl = composer as ComposerImpl
        // The skip test and the branch choice share one `if` chain, so a skipped call does not
        // read `state`.
        if ((emptyChangedLambda and 0x11) == 16 && impl.skipping) {
            impl.skipToGroupEnd()
        } else if (state.value as Boolean) {
            impl.startReplaceGroup(488537202)
            ProgressIndicatorKt.CircularProgressIndicator(
                SizeKt.size(Modifier, 20f), 0L, 2f, 0L, 0, 0.0f, impl, 390, 58
            )
            impl.end(false)
        } else {
            impl.startReplaceGroup(488540019)
            TextKt.Text(
                Localizer.localized("Сохранить", "Save"),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                impl, 0, 0, 262142
            )
            impl.end(false)
        }
        return Unit
    }

    /**
     * Renders a row whose check-again label is always shown. While the state is `true`, an 18-size
     * `onPrimary` spinner and an 8 gap come before it.
     */
    private fun checkAgainSection(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ): Any? {
        val impl = composer as ComposerImpl
        if ((changed and 0x11) == 16 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            // A start-arranged row with vertical centering, and no modifier of its own.
            val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = composer.materializeModifier(Modifier)
            val constructor = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy)
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                ComposeHelpers.applyCompositeKeyHash(hash, impl, hash, setKeyHash)
            }
            Updater.set(ComposeUiNode.SetModifier, composer, materialized)
            // The replace group wraps only the optional spinner and gap, so the label after it
            // keeps its slot position whether or not they are present.
            impl.startReplaceGroup(-78562403)
            if (state.value as Boolean) {
                val indicatorModifier = SizeKt.size(Modifier, 18f)
                val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
                ProgressIndicatorKt.CircularProgressIndicator(
                    indicatorModifier, ((composer as ComposerImpl).consume(colorSchemeLocal) as ColorScheme).onPrimary,
                    2f, 0L, 0, 0.0f, composer, 390, 56
                )
                SpacerKt.Spacer(composer, SizeKt.width(Modifier, 8f))
            }
            impl.end(false)
            // The label is emitted after the replace group closes, so it appears in both states.
            TextKt.Text(
                Localizer.localized("Проверить ещё раз", "Check again"),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
            // `end(true)` closes the row node.
            impl.end(true)
        }
        return Unit
    }

    /**
     * Renders a grid cell for the photo load state. The state is `true` on failure, which shows an
     * error column, and `false` while loading, which shows a default spinner; both are centered in
     * a full-width box offset 40 from the top.
     */
    private fun photoLoadError(
        scope: LazyGridItemScope,
        composer: Composer,
        changed: Int
    ): Any? {
        val impl = composer as ComposerImpl
        if ((changed and 0x11) == 16 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier, 1.0f), 0.0f, 40f, 0.0f, 0.0f, 13)
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.set(setMeasurePolicy, composer, boxPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.set(setLocals, composer, locals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                ComposeHelpers.applyCompositeKeyHash(hash, impl, hash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.set(setModifier, composer, materialized)
            // Each branch has its own replace-group key, so the error column and the spinner never
            // share slots.
            if (state.value as Boolean) {
                impl.startReplaceGroup(-813550574)
                // Inside the box, a column centers the error icon and the message horizontally.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                val columnHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentCompositionLocalMap
                val materializedColumn = composer.materializeModifier(Modifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy)
                Updater.set(setLocals, composer, columnLocals)
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    ComposeHelpers.applyCompositeKeyHash(columnHash, impl, columnHash, setKeyHash)
                }
                Updater.set(setModifier, composer, materializedColumn)
                // The error icon comes from `SearchFieldKt.errorIcon()` and has no content
                // description, so only the text below names the error.
                IconKt.Icon(48, 12, 0L, composer, null, null, SearchFieldKt.errorIcon())
                SpacerKt.Spacer(composer, SizeKt.height(Modifier, 8f))
                TextKt.Text(
                    Localizer.localized("Не удалось загрузить фото", "Couldn't load the photos"),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142
                )
                // `end(true)` closes the column node, then `end(false)` closes the replace group.
                // Reversing them would unbalance the composer.
                impl.end(true)
                impl.end(false)
            } else {
                impl.startReplaceGroup(-813177830)
                // All size and color arguments are defaults here, so the spinner takes the
                // library's size and color.
                ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                impl.end(false)
            }
            // `end(true)` closes the outer box, which was opened before the branch and so is
            // shared by both outcomes.
            impl.end(true)
        }
        return Unit
    }

    /**
     * Renders a two-segment Bank/Card selector. It is bound to a `Boolean` state where `true`
     * means bank and `false` means card; each segment is highlighted when the state equals its
     * value.
     */
    private fun bankCardToggle(
        scope: GroupScope,
        composer: Composer,
        changed: Int
    ): Any? {
        // If the flags carry nothing about `scope`, the composer compares it and adds 4 for
        // changed or 2 for unchanged. The result is kept in a new value and used for both the skip
        // test and the flags passed to each segment.
        val changedValue = if ((changed and 6) == 0) {
            changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
        } else {
            changed
        }
        val impl = composer as ComposerImpl
        if ((changedValue and 0x13) == 18 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            // The list order fixes the segment positions: index 0 is bank and index 1 is card.
            // `itemShape(i, 2, …)` uses that index to give the first and last segments their edge
            // shapes.
            val items = listOf(
                Pair(true, Localizer.localized("Банк", "Bank")),
                Pair(false, Localizer.localized("Карта", "Card"))
            )
            items.forEachIndexed { i, item ->
                val isBank = item.first
                val cardLabel = item.second
                val segments = SegmentDefaults.items
                // The comparison is against the current state, so exactly one of the two segments
                // is selected. For example, state `false` selects the card segment, at index 1.
                val isSelected = (state.value as Boolean) == isBank
                impl.startReplaceGroup(-1633490746)
                // The handler is rebuilt when either the state object or the segment's value
                // changes. Both loop iterations use the same group key, and they are told apart by
                // their position in the loop.
                val invalid = impl.changed(state) or impl.changed(isBank)
                var onClick = impl.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    // Each segment's `BooleanChoice` holds its own value and the shared `state`,
                    // which ties a tap on a segment to that segment's value.
                    onClick = BooleanChoice(isBank, state, 3)
                    impl.updateRememberedValue(onClick)
                }
                impl.end(false)
                // The label is wrapped with `rememberComposableLambda` under a fixed key. The
                // scope's bits (`changedValue and 0xe`) are passed on with the segment's own
                // flags.
                GlassSegmentKt.GlassSegment(
                    scope, isSelected, onClick as () -> Unit, SegmentedButtonDefaults.itemShape(i, 2, impl), null,
                    false, ComposableLambdaKt.rememberComposableLambda(1143392617, LabelLambda(cardLabel, 24), impl),
                    impl, (changedValue and 0xe) or 0x180000, 24
                )
            }
        }
        return Unit
    }

    /**
     * Renders the content of a submit button: a 20-size `onPrimary` spinner while the state is
     * `true`, otherwise the submit label.
     */
    private fun submitButton(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ): Any? {
        val impl = composer as ComposerImpl
        if ((changed and 0x11) == 16 && impl.skipping) {
            impl.skipToGroupEnd()
        } else if (state.value as Boolean) {
            impl.startReplaceGroup(399172468)
            ProgressIndicatorKt.CircularProgressIndicator(
                SizeKt.size(Modifier, 20f),
                (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimary,
                2f, 0L, 0, 0.0f, impl, 390, 56
            )
            impl.end(false)
        } else {
            impl.startReplaceGroup(399394893)
            TextKt.Text(
                Localizer.localized("Отправить", "Submit"),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                impl, 0, 0, 262142
            )
            impl.end(false)
        }
        return Unit
    }

    /**
     * Renders a centered placeholder for an empty member list, offset 60 from the top. Here the
     * state's meaning is inverted: `false` shows a default spinner, and `true` shows the
     * no-members message.
     */
    private fun noMembersMessage(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ): Any? {
        val impl = composer as ComposerImpl
        if ((changed and 0x11) == 16 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier, 1.0f), 0.0f, 60f, 0.0f, 0.0f, 13)
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, boxPolicy)
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                ComposeHelpers.applyCompositeKeyHash(hash, impl, hash, setKeyHash)
            }
            Updater.set(ComposeUiNode.SetModifier, composer, materialized)
            // `false` is the loading case, so the message appears only after the state is set to
            // `true`.
            if (!(state.value as Boolean)) {
                impl.startReplaceGroup(-1248031406)
                ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                impl.end(false)
            } else {
                impl.startReplaceGroup(-34227310)
                val message = Localizer.localized(
                    "Назначенных участников пока нет",
                    "No assigned members yet"
                )
                val typographyLocal = TypographyKt.LocalTypography
                val messageComposer = composer as ComposerImpl
                // The message uses `bodyMedium` and `onSurface` at 0.6 alpha, slightly stronger
                // than the 0.5 used by the new-task placeholder.
                val textStyle = (messageComposer.consume(typographyLocal) as Typography).bodyMedium
                TextKt.Text(
                    message, null,
                    Color.copy(0.6f, (messageComposer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurface),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 131066
                )
                impl.end(false)
            }
            // `end(true)` closes the centering box, which both branches share.
            impl.end(true)
        }
        return Unit
    }

    /**
     * Renders a leave-group action row with an exit icon, the app's accent color and a localized
     * label. Its handler is a `GroupStateAction` that holds `state`.
     */
    private fun leaveGroupButton(
        scope: LazyItemScope,
        composer: Composer,
        emptyMember: Int
    ): Any? {
        val impl = composer as ComposerImpl
        if ((emptyMember and 0x11) == 16 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val exit = Icon.exit()
            // The accent is read from the theme on each composition, so the row follows theme
            // changes.
            val accent = AppTheme.accent(composer)
            val accentLabel: String =
                Localizer.localized("Покинуть группу", "Leave group")
            impl.startReplaceGroup(5004770)
            var memberLambda = impl.rememberedValue()
            // The handler is created on first composition and reused afterwards, whatever state
            // object later reaches this slot.
            if (memberLambda === Composer.Empty) {
                memberLambda = GroupStateAction(22, state)
                impl.updateRememberedValue(memberLambda)
            }
            impl.end(false)
            // `ActionRow` receives the icon, color, label and handler; the two null arguments
            // leave its other options at their defaults.
            ActionRowKt.ActionRow(exit, accent, accentLabel, null, null, memberLambda as () -> Unit, impl, 196608, 24)
        }
        return Unit
    }

    /**
     * When the state is `true`, shows a no-invites body text; when it is `false`, draws only a
     * divider. The two outcomes use separate replace groups.
     */
    private fun noInvitesMessage(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ): Any? {
        val impl = composer as ComposerImpl
        if ((changed and 0x11) == 16 && impl.skipping) {
            impl.skipToGroupEnd()
        } else if (state.value as Boolean) {
            impl.startReplaceGroup(-2088422967)
            UiComponentsKt.bodyText(
                Localizer.localized("Нет ожидающих приглашений.", "No invites waiting."),
                impl,
                0
            )
            impl.end(false)
        } else {
            impl.startReplaceGroup(-2088419954)
            UiComponentsKt.divider(impl, 0)
            impl.end(false)
        }
        return Unit
    }

    /**
     * Renders the everyone toggle row, with a select-all icon that is built on first use and then
     * read from `IconCache.selectAll`.
     */
    private fun everyoneToggle(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ): Any? {
        val impl = composer as ComposerImpl
        if ((changed and 0x11) == 16 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            // The cached vector is shared through `IconCache`, so after the first build every
            // call, from this instance or any other, reuses the same `ImageVector`.
            var backProvider: ImageVector? = IconCache.selectAll
            // Builds the "select all" icon once and caches it
            if (backProvider == null) {
                // The icon is 24 by 24 in both default size and viewport, so the path coordinates
                // below are in that 24-unit space.
                val builder = ImageVector.Builder(
                    "Rounded.SelectAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                )
                val fillType = VectorKt.DefaultFillType
                val colorBrush = SolidColor(Color.Black)
                // The path is a ring of small 2-unit squares and rounded corner pieces around the
                // edge, plus a rounded 10-unit square whose 6-unit inner square is cut out by the
                // second subpath.
                val pathBuilder = PathCommands(2)
                pathBuilder.moveTo(3.0f, 5.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.lineTo(5.0f, 3.0f)
                pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(3.0f, 13.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.lineTo(3.0f, 11.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(7.0f, 21.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.lineTo(7.0f, 19.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(3.0f, 9.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.lineTo(5.0f, 7.0f)
                pathBuilder.lineTo(3.0f, 7.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(13.0f, 3.0f)
                pathBuilder.horizontalLineToRelative(-2.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.lineTo(13.0f, 3.0f)
                pathBuilder.close()
                pathBuilder.moveTo(19.0f, 3.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(5.0f, 21.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.lineTo(3.0f, 19.0f)
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(3.0f, 17.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.lineTo(3.0f, 15.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(9.0f, 3.0f)
                pathBuilder.lineTo(7.0f, 3.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.lineTo(9.0f, 3.0f)
                pathBuilder.close()
                pathBuilder.moveTo(11.0f, 21.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.horizontalLineToRelative(-2.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(19.0f, 13.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.horizontalLineToRelative(-2.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(19.0f, 21.0f)
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                pathBuilder.horizontalLineToRelative(-2.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(19.0f, 9.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.lineTo(21.0f, 7.0f)
                pathBuilder.horizontalLineToRelative(-2.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(19.0f, 17.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.horizontalLineToRelative(-2.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(15.0f, 21.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.horizontalLineToRelative(-2.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(15.0f, 5.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.lineTo(17.0f, 3.0f)
                pathBuilder.horizontalLineToRelative(-2.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(8.0f, 17.0f)
                pathBuilder.horizontalLineToRelative(8.0f)
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                pathBuilder.lineTo(17.0f, 8.0f)
                pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                pathBuilder.lineTo(8.0f, 7.0f)
                pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                pathBuilder.verticalLineToRelative(8.0f)
                pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                pathBuilder.close()
                pathBuilder.moveTo(9.0f, 9.0f)
                pathBuilder.horizontalLineToRelative(6.0f)
                pathBuilder.verticalLineToRelative(6.0f)
                pathBuilder.lineTo(9.0f, 15.0f)
                pathBuilder.lineTo(9.0f, 9.0f)
                pathBuilder.close()
                // The path is added with a black solid fill and full alpha, and the builder result
                // is stored in the cache right after `build()`.
                ImageVector.Builder.addPath(
                    builder, pathBuilder.nodes, 0, "", colorBrush, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336
                )
                backProvider = builder.build()
                IconCache.selectAll = backProvider
            }
            val everyone = Localizer.localized("Все участники", "Everyone")

            // The toggle's checked value is the state's `Boolean`, read on each composition.
            val everyoneEvent = state.value as Boolean
            impl.startReplaceGroup(5004770)
            var everyoneHandler = impl.rememberedValue()
            if (everyoneHandler === Composer.Empty) {
                // `StateToggle` is remembered once and receives the new checked value from
                // `toggleRow`.
                everyoneHandler = StateToggle(10, state)
                impl.updateRememberedValue(everyoneHandler)
            }
            impl.end(false)

            // `toggleRow` receives the cached icon, the label, the current value and the handler.
            GroupsContentKt.toggleRow(
                backProvider, everyone, everyoneEvent, everyoneHandler as (Boolean) -> Unit, impl, 3072
            )
        }
        return Unit
    }

    /**
     * Renders a link-to-a-group toggle row: an icon from `AutofillBridge.link()`, a localized
     * label, and the `Boolean` state as its checked value.
     */
    private fun linkGroupButton(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ): Any? {
        val impl = composer as ComposerImpl
        if ((changed and 0x11) == 16 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val link = AutofillBridge.link()
            val linkGroup = Localizer.localized("Связать с группой", "Link to a group")

            val linkEvent = state.value as Boolean
            impl.startReplaceGroup(5004770)
            var linkHandler = impl.rememberedValue()
            if (linkHandler === Composer.Empty) {
                // The `StateToggle` is remembered once, like the one in `everyoneToggle`, but it
                // is built with a different integer argument.
                linkHandler = StateToggle(28, state)
                impl.updateRememberedValue(linkHandler)
            }
            impl.end(false)

            GroupsContentKt.toggleRow(
                link, linkGroup, linkEvent, linkHandler as (Boolean) -> Unit, impl, 3072
            )
        }
        return Unit
    }

    /**
     * Renders one selectable row in a group list. The row counts as selected when the state's
     * `Int` id equals the group's id, and tapping it sends a `GroupSelectAction` that holds both
     * the group and `state`.
     */
    private fun groupRow(
        item: Group,
        composer: Composer,
        emptyChangedLambda: Int
    ): Any? {
        var changedValue = emptyChangedLambda
        // When the flags say nothing about `item`, the composer compares the group and adds 4 for
        // changed or 2 for unchanged.
        if ((changedValue and 6) == 0) {
            changedValue = changedValue or (if ((composer as ComposerImpl).changed(item)) 4 else 2)
        }
        val impl = composer as ComposerImpl
        if ((changedValue and 0x13) == 18 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val displayName = item.displayName

            val currentId = state.value as Int?
            val itemId = item.id

            // A null state never matches, so no row is selected. For example, state 7 and
            // `item.id` 7 give `true`, while state null gives `false` for every row.
            val groupContext = currentId != null && currentId == itemId
            impl.startReplaceGroup(-1633490746)
            // The handler is rebuilt only when the item bits equal 4, meaning the group changed. A
            // new state object alone does not rebuild it.
            val itemChanged = (changedValue and 0xe) == 4
            var onClickHandler = impl.rememberedValue()
            if (itemChanged || onClickHandler === Composer.Empty) {
                onClickHandler = GroupSelectAction(16, item, state)
                impl.updateRememberedValue(onClickHandler)
            }
            impl.end(false)

            // `settingsToggleRow` shows the group's display name with its selected flag; the
            // handler is passed as its click callback.
            UiComponentsKt.settingsToggleRow(
                displayName, groupContext, null, false, false, onClickHandler as () -> Unit, impl, 0, 28
            )
        }
        return Unit
    }

    /**
     * Renders a toggle row with no icon, a localized label about showing hidden groups, and the
     * `Boolean` state as its checked value.
     */
    private fun showHiddenGroupsToggle(
        scope: ColumnScope,
        composer: Composer,
        emptyChangedLambda: Int
    ): Any? {
        val impl = composer as ComposerImpl
        if ((emptyChangedLambda and 0x11) == 16 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val extensionChangedLambda = Localizer.localized(
                "Показать и закрытые группы",
                "Show groups they can't see"
            )

            val extensionDataValue = state.value as Boolean
            impl.startReplaceGroup(5004770)
            var obj = impl.rememberedValue()
            if (obj === Composer.Empty) {
                // The `StateToggle` is remembered once per slot and receives the new value from
                // `toggleRow`.
                obj = StateToggle(29, state)
                impl.updateRememberedValue(obj)
            }
            impl.end(false)

            // The icon argument is null here, so the row has no leading icon. That is why its flag
            // word differs from the 3072 used by the other toggle rows.
            GroupsContentKt.toggleRow(
                null, extensionChangedLambda, extensionDataValue, obj as (Boolean) -> Unit, impl, 3078
            )
        }
        return Unit
    }
}
