/*
 * Renders one of twenty-seven numbered composable bodies, or a default one, chosen by the integer
 * kind. Each body reads its inputs from the untyped fields first and second by casting them.
 * invoke passes the receiver, the Composer and the changed flags to the content lambda, which
 * calls render. render switches on kind and casts the receiver to the scope or value that body
 * expects. Most bodies emit Compose UI for the feed, menus, management cards and search, while
 * kind 26 and the default emit Glance widget content, so each construction site must pair kind
 * with matching values or a cast fails at run time.
 */
package app.ui

import actions.ScreenAction
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.GridOn
import androidx.compose.material.icons.rounded.UnfoldMore
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.protobuf.ManageDivider
import androidx.glance.layout.Alignment as GlanceAlignment
import androidx.glance.layout.Column as GlanceColumn
import androidx.glance.layout.ColumnScope as GlanceColumnScope
import androidx.glance.layout.Row as GlanceRow
import androidx.glance.layout.RowScope as GlanceRowScope
import androidx.glance.layout.Spacer as GlanceSpacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text as GlanceText
import cards.CardClick
import chat.ChatEventCard
import chat.OptionChips
import com.bribero.church.data.ApprovalMode
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.GroupNames
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member
import com.bribero.church.data.MemberInvite
import com.bribero.church.data.PageDetail
import com.bribero.church.data.PersonRef
import com.bribero.church.data.Profile
import com.bribero.church.data.SharedEvent
import com.bribero.church.data.WidgetEvent
import com.bribero.church.data.WidgetPost
import common.Dimens
import common.MenuAction
import components.GlassMenuItem
import components.Segment
import components.SegmentedRowScope
import feed.FeedViewModel
import feed.SearchBar
import feed.SearchDismissAction
import format.formatEventTime
import gestures.PressDisposeEffect
import glass.Haptics
import glass.glassStyle
import glass.glassSurface
import glass.rememberHaptics
import icons.caughtUpIcon
import icons.checkIcon
import icons.eventIcon
import icons.linkIcon
import icons.photoIcon
import icons.searchIcon
import icons.shareIcon
import icons.viewAsIcon
import invites.ManageClick
import magnifier.AnimatedValueReader
import magnifier.MagnifierAnimation
import magnifier.followTarget
import manage.EventRow
import manage.ManageCheckRow
import manage.ManageDestination
import manage.ManageNavigator
import manage.ManageRow
import manage.ManageTextField
import manage.NavigateAction
import manage.PageAudience
import manage.PersonRowContent
import manage.SearchBadge
import manage.SectionHeader
import manage.SegmentLabels
import manage.WidgetAvatar
import manage.approvalModeLabel
import manage.readFlag
import members.FocusSearchAction
import members.RoleToggle
import members.SegmentClick
import menu.MenuColors
import menu.MenuScope
import menus.MenuLabels
import panels.PanelSource
import people.PersonActions
import pickers.SelectionUpdate
import popups.DismissAction
import profile.ProfileHeader
import search.SearchLauncher
import share.ClipboardAction
import sheets.BottomPanel
import sheets.PanelSelection
import toolbar.FeedToolbar
import widget.PostDetails
import widget.WidgetKit
import widget.WidgetParts

/**
 * Composable bodies selected by [kind]; [first] and [second] hold the values each body works on.
 */
@Suppress("UNCHECKED_CAST")
class ChurchContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes its arguments in (second, first, kind) order and passes them to the primary
     * constructor in (kind, first, second) order. first must be a one-argument function here,
     * though the branch chosen by kind may cast it to a more specific function type.
     */
    constructor(second: Any?, first: Function1<*, *>, kind: Int) : this(kind, first, second)

    /**
     * Wraps render in a composable lambda once per instance, so invoke can call it with composer
     * and changed arguments.
     */
    private val content: @Composable (Any?) -> Any? = { receiver -> render(receiver) }

    /**
     * p1 becomes the receiver for render, p2 must be a Composer and p3 a Number whose int value is
     * the changed bitmask. Any other types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The bodies are composable; they are entered in their compiled (receiver, composer, changed) form.
        val body = content as (Any?, Composer, Int) -> Any?
        return body(p1, p2 as Composer, (p3 as Number).toInt())
    }

    /**
     * Every branch casts the receiver before calling its body, so a receiver of the wrong type
     * throws before anything is emitted. Any kind outside 0 through 26, including negatives, falls
     * to the Glance post row.
     */
    @Composable
    private fun render(receiver: Any?): Any? = when (kind) {
        0 -> (receiver as Modifier).pressModifier()
        1 -> (receiver as Modifier).magnifierModifier()
        2 -> (receiver as AnimatedVisibilityScope).panelContent()
        3 -> (receiver as RowScope).photoButtonLabel()
        4 -> searchFieldDecoration(receiver as @Composable () -> Unit)
        5 -> (receiver as LazyItemScope).memberHeaderItem()
        6 -> (receiver as RowScope).selectorButtonLabel()
        7 -> (receiver as LazyItemScope).dateHeaderItem()
        8 -> (receiver as LazyItemScope).searchBarItem()
        9 -> (receiver as LazyItemScope).feedHeaderItem()
        10 -> (receiver as LazyItemScope).feedFooterItem()
        11 -> (receiver as ColumnScope).glassMenuItems()
        12 -> (receiver as ColumnScope).eventCardContent()
        13 -> (receiver as LazyItemScope).optionsItem()
        14 -> (receiver as ColumnScope).menuContent()
        15 -> roleRow(receiver as ChurchRole)
        16 -> (receiver as RowScope).personRowAction()
        17 -> (receiver as ColumnScope).inviteCard()
        18 -> (receiver as ColumnScope).meCard()
        19 -> (receiver as ColumnScope).advancedCard()
        20 -> (receiver as ColumnScope).exceptionRows()
        21 -> (receiver as SegmentedRowScope).audienceSegments()
        22 -> (receiver as ColumnScope).viewAsCard()
        23 -> (receiver as LazyItemScope).labelFieldItem()
        24 -> (receiver as LazyItemScope).findByMeaningItem()
        25 -> (receiver as ColumnScope).glassMenu()
        26 -> (receiver as GlanceColumnScope).eventsColumn()
        else -> (receiver as GlanceRowScope).postRow()
    }

    @Composable
    private fun Modifier.pressModifier(): Modifier {
        val scope = rememberCoroutineScope()
        // Starts as null and is shared by the dispose effect and the pointer handler, so both see
        // the same press interaction.
        val pressInteraction = remember { mutableStateOf<Any?>(null) }
        val currentOnPress = rememberUpdatedState(first as (Any?) -> Any?)
        val interactionSource = second as MutableInteractionSource
        DisposableEffect(
            interactionSource,
            effect = remember(interactionSource) { PressDisposeEffect(3, pressInteraction, interactionSource) },
        )
        // The State holder from rememberUpdatedState is itself stable, so passing a new callback
        // does not recreate the handler; only a new scope or interaction source does.
        val handler = remember(scope, interactionSource, currentOnPress) {
            PressPointerHandler(scope, pressInteraction, interactionSource, currentOnPress)
        }
        // Keying pointerInput on the interaction source restarts gesture handling whenever a
        // different source is passed.
        return Modifier.pointerInput(interactionSource, handler)
    }

    @Composable
    private fun Modifier.magnifierModifier(): Modifier {
        // derivedStateOf tracks the state reads inside the offset lambda, so the target updates
        // when they change. Because it is remembered without keys, the lambda captured on first
        // composition is the one used.
        val target = remember { derivedStateOf(second as () -> Offset) }
        val animatable = remember {
            // Starts at the current target, so the first frame shows no movement.
            Animatable(target.value, MagnifierAnimation.converter, MagnifierAnimation.threshold)
        }
        // The Unit key launches this once for the lifetime of the composable, and the effect is
        // cancelled when the composable leaves composition.
        LaunchedEffect(Unit) { followTarget(target, animatable) }
        val animatedState = animatable.asState()
        // Remembered per animated State object, so the modifier builder in first receives the same
        // reader instance across recompositions.
        val animatedCenter = remember(animatedState) { AnimatedValueReader(0, animatedState) }
        return (first as (() -> Offset) -> Modifier)(animatedCenter)
    }

    @Composable
    private fun AnimatedVisibilityScope.panelContent() {
        val selection = second as MutableState<PanelSelection?>
        val value = selection.value as PanelSelection?
        val onSelect = remember(selection) { StateUpdate(12, selection) }
        // Bottom padding is the navigation bar inset plus 6.dp, so a 48.dp inset places the panel
        // 54.dp above the bottom edge.
        BottomPanel(
            first as PanelSource,
            value,
            onSelect,
            Modifier.padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 6.dp),
        )
    }

    @Composable
    private fun RowScope.photoButtonLabel() {
        Icon(photoIcon(), null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(
            if ((first as Profile).avatarVersion <= 0 && (second as MutableIntState).intValue <= 0) {
                Localizer.localized("Добавить фото", "Add a photo")
            } else {
                Localizer.localized("Заменить фото", "Replace the photo")
            },
            fontWeight = FontWeight.Medium,
        )
    }

    @Composable
    private fun searchFieldDecoration(field: @Composable () -> Unit) {
        Box(Modifier.heightIn(min = 30.dp), contentAlignment = Alignment.CenterStart) {
            if ((first as TextFieldValue).text.isEmpty()) {
                Text(
                    second as String,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            field()
        }
    }

    @Composable
    private fun LazyItemScope.memberHeaderItem() {
        // Shows the display name of the member in first and passes second through unchanged as the
        // header's callback.
        ProfileHeader((first as Member).displayName, second as () -> Unit)
    }

    @Composable
    private fun RowScope.selectorButtonLabel() {
        val options = first as List<Pair<String, String?>>
        val selectedKey = second as String
        val label = options.firstOrNull { it.first == selectedKey }?.second ?: ""
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Uses the same 0.6 alpha as the text, so the chevron and the label read as one control.
        Icon(
            Icons.Rounded.UnfoldMore,
            null,
            Modifier.padding(start = 2.dp).size(18.dp),
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        )
    }

    @Composable
    private fun LazyItemScope.dateHeaderItem() {
        val date = first as String
        SectionHeader((if (date.isBlank()) second as String else date).take(10))
    }

    @Composable
    private fun LazyItemScope.searchBarItem() {
        val viewModel = first as FeedViewModel
        val searchOpen = second as MutableState<Boolean>
        SearchBar(
            viewModel.searchText,
            viewModel::updateSearch,
            remember(searchOpen, viewModel) { SearchDismissAction(viewModel, searchOpen, 1) },
        )
    }

    @Composable
    private fun LazyItemScope.feedHeaderItem() {
        Column {
            Row {
                Spacer(Modifier.weight(1f))
                (second as @Composable () -> Unit)()
            }
            FeedToolbar(first as FeedViewModel)
        }
    }

    @Composable
    private fun LazyItemScope.feedFooterItem() {
        val viewModel = first as FeedViewModel
        if (viewModel.reachedEnd.value) {
            Row(
                Modifier.fillMaxWidth().padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    caughtUpIcon(),
                    null,
                    Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
                )
                Spacer(Modifier.size(6.dp))
                Text(
                    Localizer.localized("Вы всё посмотрели", "You're all caught up"),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        } else {
            Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.size(26.dp), strokeWidth = 2.dp)
            }
            // Keyed on the size of the list in second and on loadedPages. loadMore therefore runs
            // again each time a page arrives or the list size changes while the footer is shown,
            // rather than on every recomposition.
            LaunchedEffect((second as List<*>).size, viewModel.loadedPages.intValue) { viewModel.loadMore() }
        }
    }

    @Composable
    private fun ColumnScope.glassMenuItems() {
        // Remembered without keys, so the dismiss action keeps the state passed in second on first
        // composition. first is then called as a ColumnScope extension that receives this action.
        val onDismiss = remember { DismissAction(29, second as MutableState<Boolean>) }
        (first as @Composable ColumnScope.(() -> Unit) -> Unit)(this, onDismiss)
    }

    @Composable
    private fun ColumnScope.eventCardContent() {
        val icon = eventIcon()
        val event = second as SharedEvent
        val title = event.title
        val details = listOf(formatEventTime(event.startsAt), event.location)
            .filter { !it.isBlank() }
            .joinToString(" · ")
        val onOpen = first as Function1<*, *>
        // The click wrapper is rebuilt only when the callback in first changes.
        ChatEventCard(icon, title, details, remember(onOpen) { CardClick(16, onOpen) })
    }

    @Composable
    private fun LazyItemScope.optionsItem() {
        Column(
            Modifier.fillMaxWidth()
                .glassSurface(20.dp, MaterialTheme.colorScheme.surface, glassStyle(), true)
                .padding(vertical = 10.dp)
        ) {
            val selection = second as MutableState<String>
            OptionChips(
                first as Map<*, *>,
                selection.value,
                remember(selection) { SelectionUpdate(20, selection) },
                Modifier.padding(horizontal = 8.dp),
            )
        }
    }

    @Composable
    private fun ColumnScope.menuContent() {
        val scope = remember { MenuScope() }
        scope.entries.clear()
        (first as (MenuScope) -> Unit)(scope)
        // Draws the entries just rebuilt, using the colors in second.
        scope.Content(second as MenuColors)
    }

    @Composable
    private fun roleRow(role: ChurchRole) {
        val selectedIds = second as MutableState<Set<Any?>>
        val contains = selectedIds.value.contains(role.id)
        // Roles that may not be shown on a youth page are locked unless already chosen.
        val restricted = (first as PageAudience).isYouthPage && !role.youthProtected &&
            role.key != "youth_leaders" && !role.isMaster
        val name = role.name
        // A restricted role already in the set stays enabled so it can still be unchecked. A
        // restricted role that is not selected is disabled.
        val enabled = !restricted || contains
        // The subtitle is chosen in this order: the youth-page notice for restricted roles, then
        // the group display name, then the member count. In English, a count of 1 reads "1 person"
        // and 3 reads "3 people"; the Russian form just states the number.
        val subtitle = if (restricted) {
            Localizer.localized("Нельзя на странице молодёжи", "Not on a youth page")
        } else {
            val groupName = role.groupName?.let { GroupNames.groupDisplayName(it) }
            if (groupName != null) {
                Localizer.localized("Группа «$groupName»", "Group \"$groupName\"")
            } else {
                Localizer.localized(
                    "Человек: ${role.memberCount}",
                    if (role.memberCount == 1) "1 person" else "${role.memberCount} people",
                )
            }
        }
        ManageCheckRow(
            name,
            contains,
            subtitle,
            enabled,
            onClick = remember(contains, role) { RoleToggle(contains, role, selectedIds, 3) },
        )
    }

    @Composable
    private fun RowScope.personRowAction() {
        val person = first as PersonRef
        // The action is built from the handlers in second and the person in first, and is rebuilt
        // only when the person changes.
        val onClick = remember(person) { ScreenAction(7, second as PersonActions, person) }
        IconButton(onClick = onClick, content = PersonRowContent.action)
    }

    @Composable
    private fun ColumnScope.inviteCard() {
        val context = LocalContext.current
        val haptics: Haptics = rememberHaptics()
        val copied = remember { mutableStateOf(false) }
        val invite = first as MemberInvite
        val link = second as String
        ManageRow(
            icon = shareIcon(),
            title = Localizer.localized("Отправить приглашение", "Share the invite"),
            highlighted = false,
            onClick = remember(context, invite, link) { ManageClick(context, invite, link, 10) },
        )
        ManageDivider()
        ManageRow(
            icon = if (copied.value) checkIcon() else linkIcon(),
            title = if (copied.value) {
                Localizer.localized("Ссылка скопирована", "Link copied")
            } else {
                Localizer.localized("Скопировать ссылку", "Copy the link")
            },
            highlighted = false,
            onClick = remember(context, invite, haptics) { ClipboardAction(context, invite, haptics, copied, 23) },
        )
    }

    @Composable
    private fun ColumnScope.meCard() {
        val entries = first as List<Triple<ImageVector, Pair<String, String?>, ManageDestination>>
        entries.forEachIndexed { index, (icon, labels, destination) ->
            if (index > 0) ManageDivider()
            val navigator = second as ManageNavigator
            ManageRow(
                icon,
                labels.first,
                labels.second,
                onClick = remember(navigator, destination) { ScreenAction(9, navigator, destination) },
            )
        }
    }

    @Composable
    private fun ColumnScope.advancedCard() {
        val navigator = first as ManageNavigator
        val pageId = second as String
        ManageRow(
            Icons.Rounded.GridOn,
            Localizer.localized("Расширенные права", "Advanced"),
            Localizer.localized(
                "Видеть · публиковать · отвечать · управлять · уведомления",
                "See · post · comment · manage · notify",
            ),
            onClick = remember(navigator, pageId) { NavigateAction(navigator, pageId, 1) },
        )
    }

    @Composable
    private fun ColumnScope.exceptionRows() {
        listOf(ApprovalMode.LetIn, ApprovalMode.KeepOff).forEachIndexed { index, mode ->
            if (index > 0) ManageDivider(16.dp)
            val title = approvalModeLabel(mode)
            val page = first as PageDetail
            val count = page.exceptions.of(mode).size
            val summary = when (count) {
                0 -> Localizer.localized("Никто", "Nobody")
                1 -> Localizer.localized("Человек: 1", "1 person")
                else -> Localizer.localized("Человек: $count", "$count people")
            }
            val navigator = second as ManageNavigator
            ManageRow(
                null,
                title,
                value = summary,
                onClick = remember(navigator, page, mode) { ManageClick(navigator, page, mode, 11) },
            )
        }
    }

    @Composable
    private fun SegmentedRowScope.audienceSegments() {
        val showInvites = second as MutableState<Boolean>
        val haptics = first as Haptics
        Segment(
            !readFlag(showInvites),
            remember(haptics) { SegmentClick(haptics, showInvites, 2) },
            SegmentedButtonDefaults.itemShape(index = 0, count = 2),
            content = SegmentLabels.leading,
        )
        Segment(
            showInvites.value,
            remember(haptics) { SegmentClick(haptics, showInvites, 3) },
            SegmentedButtonDefaults.itemShape(index = 1, count = 2),
            content = SegmentLabels.trailing,
        )
    }

    @Composable
    private fun ColumnScope.viewAsCard() {
        val name = first as String
        ManageRow(
            viewAsIcon(),
            Localizer.localized("Посмотреть как $name", "View as $name"),
            Localizer.localized(
                "Что видит и что может на каждой странице",
                "What they see and can do on every page",
            ),
            onClick = second as () -> Unit,
        )
    }

    @Composable
    private fun LazyItemScope.labelFieldItem() {
        ManageTextField(
            second as String,
            first as (String) -> Unit,
            Modifier.padding(horizontal = Dimens.screenPadding).padding(bottom = 20.dp),
        )
    }

    @Composable
    private fun LazyItemScope.findByMeaningItem() {
        val launcher = first as SearchLauncher
        Row(
            Modifier.fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color(0xFF8E5BD0).copy(alpha = 0.12f))
                .clickable(onClick = remember(launcher) { FocusSearchAction(launcher, second as MutableState<Boolean>, 1) })
                .padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(searchIcon(), null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(
                Localizer.localized("Найти по смыслу", "Find by meaning"),
                Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
            )
            SearchBadge()
        }
    }

    @Composable
    private fun ColumnScope.glassMenu() {
        val onSelect = first as () -> Unit
        GlassMenuItem(
            MenuLabels.primary,
            remember(onSelect) { MenuAction(onSelect, second as MutableState<Boolean>, 3) },
        )
    }

    @Composable
    private fun GlanceColumnScope.eventsColumn() {
        val context = first as Context
        GlanceRow(
            modifier = GlanceModifier.fillMaxWidth()
                .clickable(WidgetKit.openLink(context, "fmc://calendar"))
                .padding(bottom = 8.dp),
            verticalAlignment = GlanceAlignment.CenterVertically,
            content = WidgetParts.calendarHeader,
        )
        GlanceSpacer(GlanceModifier.height(2.dp))
        val events = second as List<WidgetEvent>
        if (events.isEmpty()) {
            GlanceText(
                Localizer.localized("События появятся здесь", "Events will appear here"),
                style = WidgetKit.mutedText,
            )
        } else {
            events.forEach { event -> EventRow(context, event) }
        }
    }

    @Composable
    private fun GlanceRowScope.postRow() {
        val post = first as WidgetPost
        WidgetAvatar(post, second as Bitmap)
        GlanceSpacer(GlanceModifier.width(10.dp))
        GlanceColumn(GlanceModifier.defaultWeight()) {
            PostDetails(post)
        }
    }
}
