/*
 * Draws one lazy-list row per index, in the form chosen by the kind that each public constructor
 * fixes. Each constructor packs its own arguments into the shared untyped fields source,
 * auxiliary, secondary, tertiary and holder, and the matching item function casts them back.
 * invoke first decides from the change bits whether the row can be skipped, then dispatches on
 * kind. Every item function wraps its output in a replace group and caches its click lambdas with
 * remembered values, which are rebuilt only when the inputs they were keyed on change.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.comments.CommentCard
import app.components.SelectionIconContent
import app.compose.theme.*
import app.eventlist.DayEntry
import app.eventlist.EventEntry
import app.eventlist.EventListEntry
import app.events.EventCard
import app.lambdas.StateLambda
import com.bribero.church.data.AccessRules
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Comment
import com.bribero.church.data.Group
import com.bribero.church.data.LocalizedLabels
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member
import com.bribero.church.data.Permission2
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Item content for three lazy lists: members with a selection toggle (kind 0),
 * day headers and events (kind 1) and comments (kind 2).
 */
class ListItemContent private constructor(
    val kind: Int,
    val items: List<*>,
    val source: Any?,
    val auxiliary: Any?,
    val onAction: Function2<*, *, *>,
    val secondary: Any?,
    val tertiary: Any?,
    val holder: Any?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Event rows: onOpen goes to source, onSecondOpen to auxiliary, the three two-argument
     * callbacks to onAction, secondary and tertiary, and the expanded-id state to holder.
     */
    constructor(
        items: List<*>,
        onOpen: Function1<*, *>,
        onSecondOpen: Function1<*, *>,
        onAction: Function2<*, *, *>,
        secondary: Function2<*, *, *>,
        tertiary: Function2<*, *, *>,
        expandedId: MutableState<*>,
    ) : this(1, items, onOpen, onSecondOpen, onAction, secondary, tertiary, expandedId)

    /**
     * Comment rows: the parent comment goes to source. The last four states go to secondary,
     * tertiary, auxiliary and holder, in a different order from the parameter list.
     */
    constructor(
        items: List<*>,
        onAction: Function2<*, *, *>,
        parent: Comment,
        secondary: MutableState<*>,
        tertiary: MutableState<*>,
        auxiliary: MutableState<*>,
        holder: MutableState<*>,
    ) : this(2, items, parent, auxiliary, onAction, secondary, tertiary, holder)

    /**
     * Member rows: the selected id set goes to source, hapticFeedback to auxiliary and the group
     * to holder. The two extra callbacks are only used by the toggle action.
     */
    constructor(
        items: List<*>,
        selectedIds: Set<*>,
        onAction: Function2<*, *, *>,
        hapticFeedback: HapticFeedback,
        secondary: Function2<*, *, *>,
        group: Group,
        tertiary: Function2<*, *, *>,
    ) : this(0, items, selectedIds, hapticFeedback, onAction, secondary, tertiary, group)

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // When the caller has not settled whether scope changed, the composer is asked and the
        // result is merged into the bits passed in.
        var dirty =
            if (changed and 6 == 0) {
                (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                changed
            }
        // The index gets the same treatment in its own bit range: 32 means changed and 16 means
        // unchanged.
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // If neither scope nor index changed and the composer allows skipping, the output from the
        // last composition is kept.
        if (!composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // Only the constructors set kind, so it is always 0, 1 or 2, and 2 goes to the comment
        // branch.
        when (kind) {
            0 -> memberItem(index, composer)
            1 -> eventItem(index, composer)
            else -> commentItem(index, composer)
        }
    }

    private fun memberItem(index: Int, composer: Composer) {
        // The cast throws if an entry is not a Member, so a list passed to the member constructor
        // must hold only members.
        val member = items[index] as Member
        composer.startReplaceGroup(2130627996)
        // A row counts as selected when its member id is in the set passed as source.
        val isSelected = (source as Set<*>).contains(member.id)
        val cardModifier =
            Modifier.fillMaxWidth(1.0f).randomView(
                16,
                composer.consume(LocalColorScheme).surface,
                outlineColor(composer),
                true,
            )
        // The same 12 dp is used for the card's inner padding and for the gap between avatar and
        // text column.
        val spacing = 12.dp
        val paddedModifier = cardModifier.padding(spacing)
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val rowHash = composer.compositeKeyHashCode.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materializeModifier(paddedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // The row node is created on first insertion and reused on later recompositions. Its
        // composite key hash is rewritten only when new or when the remembered hash differs.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            ComposeNodeHelper.setCompositeKeyHash(rowHash, composer, rowHash, ComposeUiNode.SetCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
        // The avatar gets onAction directly, so tapping it uses the callback from the constructor
        // without any remembered wrapper.
        MemberAvatar(member.displayName, member.id, member.avatarVersion, 40, onAction, 0L, composer, 3072)
        Spacer(Modifier.width(spacing), composer)

        // Expanded form of Modifier.weight(1f)
        require(1.0f > 0.0) { "invalid weight; must be greater than zero" }
        // For weight 1 this stays 1, and the second LayoutWeightElement argument is true, so the
        // column takes all the width that the avatar, spacer and button leave over.
        val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
        val weightModifier = LayoutWeightElement(weight, true)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materializeModifier(weightModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            ComposeNodeHelper.setCompositeKeyHash(columnHash, composer, columnHash, ComposeUiNode.SetCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
        val displayName = member.displayName
        val typography = LocalTypography
        val nameStyle = composer.consume(typography).bodyLarge
        Text(
            displayName, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 2, false, 1, 0,
            null, nameStyle, composer, 1572864, 24960, 110526,
        )
        // A blank role is treated like a missing one. For example, a role of only spaces shows no
        // second line.
        var ministryRole = member.ministryRole
        if (ministryRole == null || ministryRole.isBlank()) {
            ministryRole = null
        }
        // The role line sits in its own replace group, so a row whose role appears or disappears
        // does not disturb the slots that follow.
        composer.startReplaceGroup(650235980)
        if (ministryRole != null) {
            val roleLabel = LocalizedLabels.localizedMinistryRole(ministryRole)
            val roleStyle = composer.consume(typography).labelMedium
            Text(
                roleLabel, null, secondaryTextColor(composer), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, roleStyle, composer, 0, 24960, 110586,
            )
        }
        composer.endReplaceGroup()
        // This closes the text column; the selection button below is the row's last child.
        composer.endNode()

        composer.startReplaceGroup(-1224400529)
        val hapticFeedback = auxiliary as HapticFeedback
        val group = holder as Group
        // The toggle lambda captures all six values, so a change to any of them rebuilds it.
        // Otherwise the cached instance is reused.
        val invalid =
            composer.changedInstance(hapticFeedback) or composer.changed(isSelected) or
                composer.changed(secondary) or composer.changed(group) or composer.changed(member) or
                composer.changed(tertiary)
        var onToggle = composer.rememberedValue()
        if (invalid || onToggle === Composer.Empty) {
            onToggle =
                MemberToggleAction(
                    hapticFeedback,
                    isSelected,
                    secondary as Function2<*, *, *>,
                    group,
                    member,
                    tertiary as Function2<*, *, *>,
                )
            composer.updateRememberedValue(onToggle)
        }
        composer.endReplaceGroup()
        // The icon content gets the same isSelected value as the toggle, so the icon and the
        // action agree.
        IconButton(
            onToggle as Function0<*>,
            null,
            false,
            null,
            null,
            null,
            rememberComposableLambda(-935230914, SelectionIconContent(1, isSelected), composer),
            composer,
            1572864,
            62,
        )
        // The first endNode closes the row and the endReplaceGroup closes the group opened at the
        // top of memberItem.
        composer.endNode()
        composer.endReplaceGroup()
    }

    private fun eventItem(index: Int, composer: Composer) {
        // Entries are expected to be DayEntry or EventEntry. Any other type opens and closes an
        // empty group and then throws NoWhenBranchMatchedException.
        val entry = items[index] as EventListEntry
        composer.startReplaceGroup(260342742)
        if (entry is DayEntry) {
            composer.startReplaceGroup(146946373)
            // The label starts as the raw day text and is only rewritten when that text parses as
            // a date.
            var label = entry.day
            val today = LocalDate.now()
            // Only the first ten characters are parsed as an ISO date, so text after the date part
            // is ignored. A parse failure becomes null instead of an exception.
            val date = runCatching { LocalDate.parse(label.take(10)) }.getOrNull()
            // Unparseable days keep their raw text as the header label
            if (date != null) {
                // The day difference is signed: past days are negative, today is 0 and tomorrow is
                // 1.
                val daysBetween = ChronoUnit.DAYS.between(today, date)
                val language = AppLanguage
                label =
                    (
                        if (language.isEnglish()) {
                            // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so
                            // subtracting 1 indexes both seven-name lists.
                            listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
                        } else {
                            listOf(
                                "\u041f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a",
                                "\u0412\u0442\u043e\u0440\u043d\u0438\u043a",
                                "\u0421\u0440\u0435\u0434\u0430",
                                "\u0427\u0435\u0442\u0432\u0435\u0440\u0433",
                                "\u041f\u044f\u0442\u043d\u0438\u0446\u0430",
                                "\u0421\u0443\u0431\u0431\u043e\u0442\u0430",
                                "\u0412\u043e\u0441\u043a\u0440\u0435\u0441\u0435\u043d\u044c\u0435",
                            )
                        }
                    )[date.dayOfWeek.value - 1]
                // A month name missing from the localized list becomes an empty string instead of
                // failing.
                val monthNames = Localizer.getMonthNames()
                var monthName = monthNames.getOrNull(date.monthValue - 1)
                if (monthName == null) {
                    monthName = ""
                }
                // Example: a difference of 3 keeps only the weekday name. A difference of -1 or of
                // 10 falls into the last branch and gets weekday, day and month, or a full date
                // with the year when the year differs from today's.
                if (daysBetween == 0L) {
                    label = Localizer.localized("\u0421\u0435\u0433\u043e\u0434\u043d\u044f", "Today")
                } else if (daysBetween == 1L) {
                    label = Localizer.localized("\u0417\u0430\u0432\u0442\u0440\u0430", "Tomorrow")
                } else if (2L > daysBetween || daysBetween >= 7L) {
                    // Days within the coming week keep only the weekday name
                    label =
                        if (date.year != today.year) {
                            if (language.isEnglish()) {
                                "$monthName ${date.dayOfMonth}, ${date.year}"
                            } else {
                                "${date.dayOfMonth} $monthName ${date.year} \u0433."
                            }
                        } else {
                            if (language.isEnglish()) {
                                "$label, $monthName ${date.dayOfMonth}"
                            } else {
                                "$label, ${date.dayOfMonth} $monthName"
                            }
                        }
                }
            }
            // Today's date is read on every composition and is not remembered, so labels move on
            // when the row is composed again on a later day.
            DaySectionHeader(label, entry.detail, composer, 0)
            composer.endReplaceGroup()
        } else {
            if (entry !is EventEntry) {
                composer.startReplaceGroup(146945485)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(260484411)
            val event = entry.event
            // The manage permission is checked for each event row on each composition and is
            // passed to the card as a flag.
            val canManage = AccessRules.can("events", Permission2.Manage)
            val id = entry.event.id
            // Reading the state's value during composition means a change to the expanded id
            // recomposes the rows. A null id means no event is expanded.
            val expandedId = (holder as MutableState<*>).value as Int?
            val isExpanded = expandedId != null && id == expandedId

            // The four blocks that follow share one group key but are separate groups in sequence.
            // Each caches one lambda bound to this entry and rebuilds it when the entry instance
            // or its own callback changes.
            composer.startReplaceGroup(-1633490746)
            val onOpen = source as Function1<*, *>
            val openChanged = composer.changed(onOpen) or composer.changedInstance(entry)
            var openAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (openChanged || openAction === empty) {
                openAction = EventItemAction(onOpen, entry)
                composer.updateRememberedValue(openAction)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1633490746)
            val entryChanged = composer.changedInstance(entry)
            val onSecondOpen = auxiliary as Function1<*, *>
            val secondChanged = entryChanged or composer.changed(onSecondOpen)
            var secondAction = composer.rememberedValue()
            if (secondChanged || secondAction === empty) {
                // The arguments are in the opposite order to the first action, matching a
                // different EventItemAction constructor.
                secondAction = EventItemAction(entry, onSecondOpen)
                composer.updateRememberedValue(secondAction)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1633490746)
            val primaryCallback = onAction
            val primaryChanged = composer.changed(primaryCallback) or composer.changedInstance(entry)
            var firstCallback = composer.rememberedValue()
            if (primaryChanged || firstCallback === empty) {
                // Both callback wrappers wrap the entry. They differ only in the callback passed
                // and the third argument, 0 here and 1 below.
                firstCallback = EventItemCallback(primaryCallback, entry, 0)
                composer.updateRememberedValue(firstCallback)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1633490746)
            val secondaryCallback = secondary as Function2<*, *, *>
            val secondaryChanged = composer.changed(secondaryCallback) or composer.changedInstance(entry)
            var secondCallback = composer.rememberedValue()
            if (secondaryChanged || secondCallback === empty) {
                secondCallback = EventItemCallback(secondaryCallback, entry, 1)
                composer.updateRememberedValue(secondCallback)
            }
            composer.endReplaceGroup()

            // tertiary is passed through unwrapped, so the card calls it with whatever arguments
            // the card supplies itself.
            EventCard(
                event,
                canManage,
                openAction as Function0<*>,
                secondAction as Function0<*>,
                firstCallback as Function1<*, *>,
                secondCallback as Function1<*, *>,
                tertiary as Function2<*, *, *>,
                isExpanded,
                composer,
                0,
            )
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }

    private fun commentItem(index: Int, composer: Composer) {
        // The cast throws if an entry is not a Comment, so the comment constructor must receive
        // only comments.
        val comment = items[index] as Comment
        composer.startReplaceGroup(-2017423766)

        composer.startReplaceGroup(-1746271574)
        val parent = source as Comment
        // The first action is keyed on the parent comment alone. New state objects passed with the
        // same parent keep the cached lambda.
        val parentChanged = composer.changed(parent)
        var firstAction = composer.rememberedValue()
        val empty = Composer.Empty
        val tertiaryState = tertiary as MutableState<*>
        val secondaryState = secondary as MutableState<*>
        if (parentChanged || firstAction === empty) {
            firstAction = CommentAction(parent, secondaryState, tertiaryState, 0)
            composer.updateRememberedValue(firstAction)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1224400529)
        // The second action is keyed on this row's comment alone, although it also captures the
        // tertiary, auxiliary and secondary states.
        val commentChanged = composer.changed(comment)
        var secondAction = composer.rememberedValue()
        if (commentChanged || secondAction === empty) {
            val auxiliaryState = auxiliary as MutableState<*>
            secondAction = CommentItemAction(comment, tertiaryState, auxiliaryState, secondaryState, 0)
            composer.updateRememberedValue(secondAction)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1633490746)
        // The third action is built from the comment and the holder state and is keyed on the
        // comment again, in its own group.
        val commentChangedAgain = composer.changed(comment)
        var thirdAction = composer.rememberedValue()
        if (commentChangedAgain || thirdAction === empty) {
            val holderState = holder as MutableState<*>
            thirdAction = StateLambda(4, comment, holderState)
            composer.updateRememberedValue(thirdAction)
        }
        composer.endReplaceGroup()

        // The three cached actions are passed in the same order they were built, together with
        // onAction and a true flag.
        CommentCard(
            comment,
            true,
            onAction,
            firstAction as Function0<*>,
            secondAction as Function0<*>,
            thirdAction as Function0<*>,
            composer,
            48,
        )
        // This closes the outer group opened at the start of commentItem, after the three inner
        // groups have each been closed.
        composer.endReplaceGroup()
    }
}
