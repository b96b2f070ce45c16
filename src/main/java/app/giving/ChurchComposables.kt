/*
 * Provides one Function2 whose invoke runs one of twenty-five bodies, chosen by caseIndex. Each
 * body casts p1 to the composer and p2 to an Int of change flags, and reads its data from the
 * single payload value. Cases 0 to 2 return a label read from the payload inside a small group.
 * Every other case returns Unit after emitting UI: text, a menu of options, rows of groups, a
 * boxed dialog, or an editor for a list of form fields. Wherever a click or edit callback is
 * built, it is remembered in the recorder and rebuilt only when one of its inputs reports a change
 * or the slot still holds ComposerDefaults.empty.
 */
package app.giving

import runtime.changedInt
import runtime.shouldExecute
import runtime.currentLocalMap
import runtime.endGroup
import actions.DescriptionSetter
import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.R
import com.bribero.church.data.AdminUser
import com.bribero.church.data.BibleBook
import com.bribero.church.data.BibleReference
import com.bribero.church.data.BibleTranslation
import com.bribero.church.data.ChurchContact
import com.bribero.church.data.GroupFormField
import com.bribero.church.data.GroupPrayer
import com.bribero.church.data.HymnVersion
import com.bribero.church.data.LocalizedLabels
import com.bribero.church.data.Localizer
import com.bribero.church.data.LoginRequestMatch
import com.bribero.church.data.Member
import com.bribero.church.data.MemberDetail
import com.bribero.church.data.OnboardingIssued
import com.bribero.church.data.RemovedPerson
import com.bribero.church.data.RolePageRow
import app.pages.ScreenComposables
import app.pages.UiComponentsKt
import dialogs.DialogContent
import app.church.ui3.ItemFactory
import editing.ListItemAction
import app.church.ui3.ListItemUpdater
import app.feed2.EventKind
import forms.FieldEditors
import labels.LabeledItem
import lambdas.ContentLambda
import lambdas.ContentLambdas
import layout.Arrangement
import layout.BoxKt
import layout.ColumnLayoutFactory
import layout.RowLayoutFactory
import layout.SpacerKt
import app.compose.theme.AppColors
import app.compose.theme.AppScaffold
import app.compose.theme.AppText
import app.compose.theme.AppTheme
import app.compose.theme.ContentLambda2
import material.DialogSizes
import app.compose.theme.Icon
import app.compose.theme.LocalAppColors2
import app.compose.theme.TimeRange
import node.NodeOps
import resources.StringResources
import runtime.ComposeRecorder
import runtime.ComposeScope
import runtime.ComposerDefaults
import runtime.NodeUpdater
import app.ui7.ActionInvoker
import app.ui7.ComposeHelpers
import app.ui7.GroupsContentKt
import app.ui7.PsalmShelf
import app.ui7.ScreenState
import semantics.SemanticsModifiers
import snapshot.EditableFieldList
import strings.Strings
import textutil.LocalizedConcat
import app.theme.ChurchTheme
import typeface.ButtonStyle
import ui.AlignmentFactory
import ui.ComposedModifierKt
import ui.Modifier
import ui.ModifierCompanion
import Z.endGroup
import Z.startGroup

/** Composable lambda bodies, selected by [caseIndex] and fed with [payload]. */
class ChurchComposables(
    val caseIndex: Int,
    val payload: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Suppresses the warnings for the casts to generic function and list types below. Such casts
     * only check the raw type, so a wrong element or parameter type surfaces later, where the
     * value is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The branch is fixed per instance by caseIndex; only the composer and the flags change
        // between calls. Any index outside 0 to 23, including a negative one, reaches the else
        // branch, which expects a Throwable payload.
        return when (caseIndex) {
            0 -> {
                // p1 must be the composer and p2 a Number, or a ClassCastException is thrown
                // before any group starts. The converted flags are discarded, since these
                // label-returning branches never skip.
                val composer = p1 as ComposeScope
                (p2 as Number).toInt()
                val recorder = composer as ComposeRecorder
                // Reading the payload is wrapped in its own group and closed with endGroup(false),
                // so it occupies a self-contained span of the recorder's slots.
                recorder.startGroup(666084174)
                val label = (payload as LabeledItem).label
                recorder.endGroup(false)
                // Returns the label value itself rather than Unit, so callers of branches 0 to 2
                // get it back through the Any? result.
                label
            }
            1 -> {
                val composer = p1 as ComposeScope
                (p2 as Number).toInt()
                val recorder = composer as ComposeRecorder
                recorder.startGroup(950061013)
                // TextClassification.getLabel() can return null, so the label is typed as nullable
                // here.
                val classificationLabel: CharSequence? = (payload as TextClassification).label
                // Kotlin's toString on a null reference yields the text "null", so a missing label
                // becomes that string rather than an exception.
                val label = classificationLabel.toString()
                recorder.endGroup(false)
                label
            }
            2 -> {
                val composer = p1 as ComposeScope
                (p2 as Number).toInt()
                val recorder = composer as ComposeRecorder
                recorder.startGroup(-1376593684)
                // RemoteAction's title is a CharSequence; toString turns it into a plain String
                // before the group closes.
                val title = (payload as RemoteAction).title.toString()
                recorder.endGroup(false)
                title
            }
            3 -> {
                val composer = p1 as ComposeScope
                // The two low bits of the flags drive skipping. changed is true unless they equal
                // 2, and bit 0 is passed as force. For example, flags 2 give changed false and
                // force 0, while flags 3 give changed true and force 1.
                val flags = (p2 as Number).toInt()
                val changed = (flags and 3) != 2
                val force = flags and 1
                val recorder = composer as ComposeRecorder
                // shouldExecute decides from force and changed whether to rebuild. When it
                // declines, skipToGroupEnd keeps the previous output in place.
                if (recorder.shouldExecute(force, changed)) {
                    // The dialog resource string is read first because it is the key of the
                    // remembered semantics setter below.
                    val title = StringResources.stringResource(recorder, R.string.m3c_dialog)
                    val dialog = payload as DialogContent
                    val minWidth = DialogSizes.minWidth
                    val maxWidth = DialogSizes.maxWidth
                    // The dialog's own modifier is combined by c_2.p with DialogSizes.minWidth and
                    // maxWidth before any semantics are added.
                    val sized = c_2.p(dialog.modifier as Modifier, minWidth, 0.0f, maxWidth, 10)
                    val companion = ModifierCompanion.instance
                    // The DescriptionSetter is reused across recompositions. It is rebuilt only
                    // when the title reports a change, or on first composition when the slot still
                    // holds ComposerDefaults.empty, so a different resource string produces a new
                    // setter.
                    val titleChanged = recorder.changed(title)
                    var setter = recorder.rememberedValue()
                    if (titleChanged || setter === ComposerDefaults.empty) {
                        setter = DescriptionSetter(title, 6)
                        recorder.updateRememberedValue(setter)
                    }
                    // The semantics modifier is appended after the sized modifier with then, so it
                    // is attached to the sized box. Its second argument is false.
                    val withSemantics = sized.then(
                        SemanticsModifiers.semantics(companion, false, setter as Function1<Any?, Unit>)
                    )
                    // The box aligns children to the top start. Its second argument is true here,
                    // while the box in branch 7 passes false.
                    val measurePolicy = BoxKt.boxMeasurePolicy(AlignmentFactory.topStart, true)
                    // Key hash, local map and materialized modifier are gathered before
                    // startReusableNode, so the setters can apply them right after the node
                    // exists.
                    val keyHash = recorder.compoundKeyHash.hashCode()
                    val localMap = recorder.currentLocalMap()
                    val materialized = ComposedModifierKt.materialize(recorder, withSemantics)
                    val factory = NodeOps.factory
                    // Emit the layout node and apply its policy, locals, key hash and modifier.
                    recorder.startReusableNode()
                    // A node is created only while inserting new content. On recomposition useNode
                    // reattaches the existing node, so the setters that follow update it in place.
                    if (recorder.inserting) {
                        recorder.createNode(factory)
                    } else {
                        recorder.useNode()
                    }
                    // The setters must run after the node is created or reused, in this order:
                    // measure policy, locals, key hash, modifier.
                    NodeUpdater.set(NodeOps.setMeasurePolicy, recorder, measurePolicy)
                    NodeUpdater.set(NodeOps.setLocalMap, recorder, localMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is reapplied only on insert or when the remembered value
                    // differs from the current hash. On a later pass with the same hash,
                    // applyKeyHash is not called.
                    if (recorder.inserting || recorder.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, recorder, keyHash, setKeyHash)
                    }
                    // The modifier is set last. Then the dialog's content lambda composes with
                    // flags 0 as the box's children.
                    NodeUpdater.set(NodeOps.setModifier, recorder, materialized)
                    (dialog.content as ContentLambda).invoke(recorder, 0)
                    // endGroup(true) closes the node opened by startReusableNode. Every startGroup
                    // in this class is instead closed with endGroup(false).
                    recorder.endGroup(true)
                } else {
                    recorder.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p1 as ComposeScope
                val flags = (p2 as Number).toInt()
                val changed = (flags and 3) != 2
                val force = flags and 1
                val recorder = composer as ComposeRecorder
                if (recorder.shouldExecute(force, changed)) {
                    throw NullPointerException()
                }
                // When shouldExecute declines, the previous output is kept and the branch returns
                // Unit.
                recorder.skipToGroupEnd()
                Unit
            }
            5 -> {
                val composer = p1 as ComposeScope
                // Skips only when the low bits of the flags equal 2 and the recorder reports
                // skipping. Flags 0, 1 or 3, or flags 2 on a non-skipping pass, all run the body.
                // The same test opens every branch from here to the end.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The button text joins the phrase Localizer picks from its Russian and
                    // English forms, a space, and the reference's display text, drawn with
                    // ButtonStyle.bold.
                    AppText.text(
                        Strings.concat(
                            Localizer.localized("Перейти к", "Go to"),
                            " ",
                            (payload as BibleReference).display,
                        ),
                        null, 0L, 0L, null, ButtonStyle.bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1572864, 0, 262078,
                    )
                }
                Unit
            }
            6 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 6 lays out a column aligned to top and start, holding one menu item
                    // per option string.
                    val companion = ModifierCompanion.instance
                    val columnPolicy = ColumnLayoutFactory.columnMeasurePolicy(
                        Arrangement.top, AlignmentFactory.start, composer, 0
                    )
                    val recorder = composer as ComposeRecorder
                    val keyHash = recorder.compoundKeyHash.hashCode()
                    val localMap = recorder.currentLocalMap()
                    val materialized = ComposedModifierKt.materialize(composer, companion)
                    val factory = NodeOps.factory
                    // This is the same create-or-reuse sequence as branch 3. The node is created
                    // only while inserting, then policy, locals, key hash and modifier are applied
                    // in that order.
                    recorder.startReusableNode()
                    if (recorder.inserting) {
                        recorder.createNode(factory)
                    } else {
                        recorder.useNode()
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.set(NodeOps.setLocalMap, composer, localMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (recorder.inserting || recorder.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, recorder, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(NodeOps.setModifier, composer, materialized)
                    // The group around the loop keeps a variable number of items inside one span,
                    // so a longer or shorter list does not shift the slots of anything after it.
                    recorder.startGroup(826664688)
                    // Options come from the list returned by a0_2.U(). The cast to List<String> is
                    // unchecked, so a non-String element fails only when it is used.
                    for (option in a0_2.U() as List<String>) {
                        // Each option gets its own group, so its remembered click action holds one
                        // slot per position in the list.
                        recorder.startGroup(-1633490746)
                        val onSelect = payload as Function1<Any?, Unit>
                        // or evaluates both changed calls on every pass, keeping the number of
                        // calls fixed. If either the callback or the option at this position
                        // differs, a new ActionInvoker is made. For example, swapping two options
                        // changes the option at both positions, so both actions are rebuilt.
                        val optionChanged = recorder.changed(onSelect) or recorder.changed(option)
                        var action = recorder.rememberedValue()
                        if (optionChanged || action === ComposerDefaults.empty) {
                            action = ActionInvoker(onSelect, option, 0)
                            recorder.updateRememberedValue(action)
                        }
                        val onClick = action as Function0<Unit>
                        recorder.endGroup(false)
                        // Each menu item gets the remembered click action, a modifier from c_2.d
                        // with 1.0f, and a content lambda remembered together with the option
                        // text.
                        AppTheme.menuItem(
                            onClick, c_2.d(companion, 1.0f), false, null, null, null,
                            null, null, null,
                            ContentLambdas.rememberLambda(2041597114, ContentLambda2(option, 2), composer),
                            composer, 805306416, 508,
                        )
                    }
                    // Closes the loop's group; endGroup(true) on the next line then closes the
                    // column node.
                    recorder.endGroup(false)
                    recorder.endGroup(true)
                }
                Unit
            }
            7 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 7 wraps the TimeRange rendering in a box whose modifier is built by
                    // a_2.q, with 8f as its second value.
                    val padded = a_2.q(ModifierCompanion.instance, 0.0f, 8f, 0.0f, 0.0f, 13)
                    val measurePolicy = BoxKt.boxMeasurePolicy(AlignmentFactory.topStart, false)
                    val recorder = composer as ComposeRecorder
                    val keyHash = recorder.compoundKeyHash.hashCode()
                    val localMap = recorder.currentLocalMap()
                    val materialized = ComposedModifierKt.materialize(composer, padded)
                    val factory = NodeOps.factory
                    recorder.startReusableNode()
                    if (recorder.inserting) {
                        recorder.createNode(factory)
                    } else {
                        recorder.useNode()
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.set(NodeOps.setLocalMap, composer, localMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (recorder.inserting || recorder.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, recorder, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(NodeOps.setModifier, composer, materialized)
                    // The TimeRange is rendered as the box's only child, with the remaining
                    // arguments null or 0.
                    AppScaffold.render(payload as TimeRange, null, null, 0, composer, 0)
                    recorder.endGroup(true)
                }
                Unit
            }
            8 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the hymn version's title with default values for every other text
                    // argument.
                    AppText.text(
                        (payload as HymnVersion).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                }
                Unit
            }
            9 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val recorder = composer as ComposeRecorder
                    // The label choice runs in its own group before the text call.
                    recorder.startGroup(1766382056)
                    // Maps the ScreenState by ordinal: 0 gives Numbers, 1 Topics and 2 Starred,
                    // each passed through Localizer with its Russian form. Any other ordinal
                    // throws NoWhenBranchMatchedException, so a new enum constant must get a
                    // branch here.
                    val label = when ((payload as ScreenState).ordinal) {
                        0 -> Localizer.localized("Номера", "Numbers")
                        1 -> Localizer.localized("Темы", "Topics")
                        2 -> Localizer.localized("Избранное", "Starred")
                        else -> throw NoWhenBranchMatchedException()
                    }
                    recorder.endGroup(false)
                    AppText.text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, composer, 0, 24576, 245758,
                    )
                }
                Unit
            }
            10 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The 12f spacing is used twice: between the column's rows, and as the spacer
                    // between each icon and its name.
                    val spacing = 12f
                    val arrangement = Arrangement.spacedBy(spacing)
                    val companion = ModifierCompanion.instance
                    val columnPolicy = ColumnLayoutFactory.columnMeasurePolicy(
                        arrangement, AlignmentFactory.start, composer, 6
                    )
                    val recorder = composer as ComposeRecorder
                    val keyHash = recorder.compoundKeyHash.hashCode()
                    val localMap = recorder.currentLocalMap()
                    val materialized = ComposedModifierKt.materialize(composer, companion)
                    val factory = NodeOps.factory
                    recorder.startReusableNode()
                    if (recorder.inserting) {
                        recorder.createNode(factory)
                    } else {
                        recorder.useNode()
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.set(NodeOps.setLocalMap, composer, localMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (recorder.inserting || recorder.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, recorder, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(NodeOps.setModifier, composer, materialized)
                    // One group wraps all rows, so the number of shared groups can change without
                    // disturbing later slots. The rows carry no key, so they are matched by
                    // position.
                    recorder.startGroup(224164415)
                    // Each shared group becomes a row node built with the same create-or-reuse
                    // steps as the column, centered vertically. An empty sharedGroups list leaves
                    // the column with no children.
                    for (group in (payload as MemberDetail).sharedGroups) {
                        val centerVertically = AlignmentFactory.centerVertically
                        val rowPolicy = RowLayoutFactory.rowMeasurePolicy(
                            Arrangement.start, centerVertically, composer, 48
                        )
                        val rowKeyHash = recorder.compoundKeyHash.hashCode()
                        val rowLocalMap = recorder.currentLocalMap()
                        val rowModifier = ComposedModifierKt.materialize(composer, companion)
                        val rowFactory = NodeOps.factory
                        recorder.startReusableNode()
                        if (recorder.inserting) {
                            recorder.createNode(rowFactory)
                        } else {
                            recorder.useNode()
                        }
                        NodeUpdater.set(NodeOps.setMeasurePolicy, composer, rowPolicy)
                        NodeUpdater.set(NodeOps.setLocalMap, composer, rowLocalMap)
                        val setRowKeyHash = NodeOps.setKeyHash
                        if (recorder.inserting || recorder.rememberedValue() != rowKeyHash) {
                            ComposeHelpers.applyKeyHash(rowKeyHash, recorder, rowKeyHash, setRowKeyHash)
                        }
                        NodeUpdater.set(NodeOps.setModifier, composer, rowModifier)
                        // The icon is looked up from the group's symbol and drawn with the theme's
                        // content color and a modifier from c_2.m with 20f.
                        val icon = GroupsContentKt.iconFor(group.symbol)
                        val iconModifier = c_2.m(companion, 20f)
                        Icon.draw(432, 0, ChurchTheme.contentColor(composer), composer, null, iconModifier, icon)
                        SpacerKt.spacer(composer, c_2.q(companion, spacing))
                        // The label is the display name derived from the group's name. It is
                        // styled with bodyStyle, read from the AppColors provided through
                        // LocalAppColors2.
                        val name = LocalizedLabels.groupDisplayName(group.name)
                        val colorsLocal = LocalAppColors2.local
                        AppText.text(
                            name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            ((composer as ComposeRecorder).consume(colorsLocal) as AppColors).bodyStyle,
                            composer, 0, 24960, 110590,
                        )
                        // Closes this row's node before the next shared group opens its own.
                        recorder.endGroup(true)
                    }
                    // Closes the loop group; the following endGroup(true) closes the column node.
                    recorder.endGroup(false)
                    recorder.endGroup(true)
                }
                Unit
            }
            11 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 11 turns the shelf key into a short label.
                    val key = (payload as PsalmShelf).key
                    val recorder = composer as ComposeRecorder
                    recorder.startGroup(-541241829)
                    // Known keys get fixed labels. "pv3300" yields the same text in every language
                    // because it bypasses Localizer. Any other key, including an unknown one,
                    // falls back to the Hymns label.
                    val label = when (key) {
                        "pv3300" -> "ПВ"
                        "fmc" -> Localizer.localized("Example", "Example")
                        "instruments" -> Localizer.localized("Ноты", "Scores")
                        else -> Localizer.localized("Гимны", "Hymns")
                    }
                    recorder.endGroup(false)
                    AppText.text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 0, 24960, 241662,
                    )
                }
                Unit
            }
            12 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The emailed flag picks between the two outcome messages. For example,
                    // emailed true shows the Code emailed text.
                    AppText.text(
                        if ((payload as OnboardingIssued).emailed)
                            Localizer.localized("Код отправлен", "Code emailed")
                        else
                            Localizer.localized("Письмо не отправлено", "Email failed"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142,
                    )
                }
                Unit
            }
            13 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ru: String
                    val en: String
                    // A null payload selects the New contact pair. Any non-null contact, whatever
                    // its fields, selects Edit.
                    if ((payload as ChurchContact?) == null) {
                        ru = "Новый контакт"
                        en = "New contact"
                    } else {
                        ru = "Изменить"
                        en = "Edit"
                    }
                    AppText.text(
                        Localizer.localized(ru, en), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142,
                    )
                }
                Unit
            }
            14 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the matched login request's display name with default text arguments.
                    AppText.text(
                        (payload as LoginRequestMatch).displayName, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                }
                Unit
            }
            15 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branches 15 and 16 share the same text arguments and differ only in which
                    // payload's name is shown.
                    AppText.text(
                        (payload as BibleBook).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                        0, null, null, composer, 0, 24960, 241662,
                    )
                }
                Unit
            }
            16 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppText.text(
                        (payload as BibleTranslation).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 2, 0, null, null, composer, 0, 24960, 241662,
                    )
                }
                Unit
            }
            17 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 17 renders one editor row per form field, followed by an add button.
                    // Every callback it passes is remembered per index.
                    val recorder = composer as ComposeRecorder
                    recorder.startGroup(170818245)
                    // Every callback below captures this list together with an index, not the
                    // field itself.
                    val fields = payload as EditableFieldList<*>
                    // Read once, so every remembered slot below is compared against the same empty
                    // marker.
                    val empty = ComposerDefaults.empty
                    // An empty list composes no rows, only the add button below.
                    fields.forEachIndexed { index, item ->
                        val field = item as GroupFormField
                        recorder.startGroup(-1633490746)
                        // The change callback is rebuilt when the list or the index reports a
                        // change. Both checks always run because or does not short-circuit.
                        val updateChanged = recorder.changed(fields) or recorder.changedInt(index)
                        var update = recorder.rememberedValue()
                        if (updateChanged || update === empty) {
                            update = ListItemUpdater(fields, index, 0)
                            recorder.updateRememberedValue(update)
                        }
                        val onChange = update as Function1<Any?, Unit>
                        recorder.endGroup(false)
                        // The move-up slot sits inside its own group whether or not the callback
                        // is built, so gaining or losing the first position does not shift the
                        // slots that follow.
                        recorder.startGroup(170823580)
                        val onMoveUp: Function0<Unit>?
                        if (index > 0) {
                            recorder.startGroup(-1633490746)
                            val upChanged = recorder.changed(fields) or recorder.changedInt(index)
                            var moveUp = recorder.rememberedValue()
                            if (upChanged || moveUp === empty) {
                                moveUp = ListItemAction(fields, index, 0)
                                recorder.updateRememberedValue(moveUp)
                            }
                            onMoveUp = moveUp as Function0<Unit>
                            recorder.endGroup(false)
                        } else {
                            onMoveUp = null
                        }
                        recorder.endGroup(false)
                        recorder.startGroup(170827019)
                        val onMoveDown: Function0<Unit>?
                        if (index < fields.lastIndex) {
                            recorder.startGroup(-1633490746)
                            val downChanged = recorder.changed(fields) or recorder.changedInt(index)
                            var moveDown = recorder.rememberedValue()
                            if (downChanged || moveDown === empty) {
                                moveDown = ListItemAction(fields, index, 1)
                                recorder.updateRememberedValue(moveDown)
                            }
                            onMoveDown = moveDown as Function0<Unit>
                            recorder.endGroup(false)
                        } else {
                            onMoveDown = null
                        }
                        recorder.endGroup(false)
                        // Every item can be removed, so this callback is always built, with 2 as
                        // the ListItemAction argument.
                        recorder.startGroup(-1633490746)
                        val removeChanged = recorder.changed(fields) or recorder.changedInt(index)
                        var remove = recorder.rememberedValue()
                        if (removeChanged || remove === empty) {
                            remove = ListItemAction(fields, index, 2)
                            recorder.updateRememberedValue(remove)
                        }
                        val onRemove = remove as Function0<Unit>
                        recorder.endGroup(false)
                        // The row receives the field and the four callbacks. null is passed for a
                        // direction the item cannot move in.
                        FieldEditors.fieldRow(field, onChange, onMoveUp, onMoveDown, onRemove, recorder, 0)
                    }
                    recorder.endGroup(false)
                    // The add callback sits outside the loop and is keyed only on the list, not on
                    // any index.
                    recorder.startGroup(5004770)
                    val listChanged = recorder.changed(fields)
                    var add = recorder.rememberedValue()
                    if (listChanged || add === empty) {
                        add = ItemFactory(fields, 0)
                        recorder.updateRememberedValue(add)
                    }
                    val onAdd = add as Function1<Any?, Unit>
                    recorder.endGroup(false)
                    FieldEditors.addFieldButton(onAdd, recorder, 0)
                }
                Unit
            }
            18 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An answered prayer offers Still needed; an unanswered one offers Mark as
                    // answered.
                    AppText.text(
                        if ((payload as GroupPrayer).answered)
                            Localizer.localized("Снова актуальна", "Still needed")
                        else
                            Localizer.localized("Отметить отвеченной", "Mark as answered"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142,
                    )
                }
                Unit
            }
            19 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null EventKind emits nothing. Otherwise one event icon is drawn with a
                    // modifier from c_2.n with 40f and 54f.
                    val kind = payload as EventKind?
                    if (kind != null) {
                        ScreenComposables.eventIcon(kind, c_2.n(ModifierCompanion.instance, 40f, 54f), composer, 48)
                    }
                }
                Unit
            }
            20 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val user = payload as AdminUser
                    // The Russian sentence is built first with concat3. It is passed last to
                    // LocalizedConcat.concat, after the three English pieces, so both languages
                    // embed the same display name.
                    val ru = ComposeHelpers.concat3("Удалить ", user.displayName, " из церкви?")
                    AppText.text(
                        LocalizedConcat.concat("Remove ", user.displayName, " from the church?", ru),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142,
                    )
                }
                Unit
            }
            21 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same pattern as branch 20, with the Russian and English sentences asking to
                    // restore a removed person.
                    val person = payload as RemovedPerson
                    val ru = ComposeHelpers.concat3("Восстановить ", person.displayName, "?")
                    AppText.text(
                        LocalizedConcat.concat("Restore ", person.displayName, "?", ru),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142,
                    )
                }
                Unit
            }
            22 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same pattern again, asking whether to make the member a head admin.
                    val member = payload as Member
                    val ru = ComposeHelpers.concat3(
                        "Сделать ", member.displayName, " главным администратором?"
                    )
                    AppText.text(
                        LocalizedConcat.concat("Make ", member.displayName, " a head admin?", ru),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142,
                    )
                }
                Unit
            }
            23 -> {
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the text held in the role row's name with default text arguments.
                    AppText.text(
                        (payload as RolePageRow).name.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                }
                Unit
            }
            else -> {
                // Fallback for any other caseIndex, such as 24 or -1. The payload must be a
                // Throwable, which errorMessage turns into the text that errorText shows.
                val composer = p1 as ComposeScope
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeRecorder).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    UiComponentsKt.errorText(UiComponentsKt.errorMessage(payload as Throwable), composer, 0)
                }
                Unit
            }
        }
    }
}
