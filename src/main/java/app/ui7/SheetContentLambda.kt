/*
 * Renders one of nine composable bodies from a single three-argument function object: a two-item
 * glass menu, a notification settings sheet, a photo comments sheet, a prayer menu, a contact row,
 * a member menu, a labelled choice item, a page management card and a sermon row. Each constructor
 * sets [kind] and packs its arguments into the untyped fields `first`…`fourth` and `flag`, and
 * `invoke` casts them back according to [kind]. Most branches first decide from the change flags
 * whether the whole group can be skipped. They then remember click callbacks keyed on the values
 * those callbacks capture, and emit layout nodes whose start and end calls must stay paired.
 */
package app.ui7

import material.headline
import layouts.insets
import layouts.bottom
import layouts.weight
import runtime.shouldExecute
import runtime.compositeKeyHash
import runtime.currentCompositionLocalMap
import runtime.isSkipping
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.common.EmptyStates
import app.glass.GlassMenuItems
import app.icons.ContactIcons
import app.icons.ManageIcons
import app.members.MemberMenuSingletons
import app.menus.StatePairAction
import app.pages.LazyLists
import app.pages.RoleSettingsAction
import app.pages.RouteStack
import app.pages.SettingsRows
import app.rows.DashRowSingletons
import app.sermons.SermonRows
import app.text.TextJoin
import app.theme.GlassStyle
import checks.Preconditions
import choice.ChoiceItems
import choice.ChoiceScope
import com.bribero.church.data.ChurchContact
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ContextAction
import com.bribero.church.data.ListContentLambda
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member
import com.bribero.church.data.NotificationPrefs
import com.bribero.church.data.PageDetail
import com.bribero.church.data.Permission2
import com.bribero.church.data.Prayer
import com.bribero.church.data.Sermon
import composables.ComposableBlocks
import fonts.FontWeights
import graphics.ColorAlpha
import input.InputService
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.InsetsHolder
import layouts.InsetsViews
import layouts.LayoutFunctions
import layouts.RowPolicies
import layouts.RowReceiver
import material.IconButtons
import material.IconViews
import material.MenuLabelLambda
import material.ProgressIndicators
import material.TextFields
import material.Texts
import material.ThemeColorLocals
import app.compose.theme.ThemeColors
import material.TypeScale
import material.TypographyLocals
import modifiers.Alignments
import modifiers.BaseModifier
import modifiers.ModifierMaterializer
import modifiers.UiModifier
import nodes.UiNodeOps
import platform.PlatformLocals
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.NodeUpdater
import runtime.SlotMarkers
import runtime.StateHolder
import scrolling.Scrolls
import shapes.RoundedShapes
import validation.Requirements
import java.util.WeakHashMap
import Z.end

/**
 * Composable content shared by several screens; [kind] selects the body that [invoke] runs:
 * glass menus, the notification settings sheet, the photo comments sheet and list rows.
 */
class SheetContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in `invoke`. Values 0 to 7 each have their own case, and any other value,
     * including the 8 set by the sermon constructor, falls into the sermon row branch.
     */
    @JvmField val kind: Int
    /**
     * `first`, `second`, `third` and `fourth` hold differently typed values for each kind, and
     * `invoke` casts them back with the type that kind expects. A constructor and a branch must
     * therefore agree on which slot holds what, or the cast fails at composition time.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val flag: Boolean
    @JvmField val fourth: Any?

    constructor(
        prefs: NotificationPrefs,
        onPrefsChange: (NotificationPrefs) -> Unit,
        remindHourBefore: Boolean,
        onRemindChange: (Boolean) -> Unit,
        context: Context,
    ) {
        // Kind 1 (notification settings). `flag` holds the current reminder value and `third` its
        // change callback, and the sheet passes both to the reminder row without remembering
        // anything around them.
        kind = 1
        first = prefs
        second = onPrefsChange
        flag = remindHourBefore
        third = onRemindChange
        fourth = context
    }

    /**
     * Kind 8 (sermon row). No case matches 8, so `invoke` reaches this layout through its `else`
     * branch.
     */
    constructor(
        sermon: Sermon,
        selectedId: Int?,
        onOpen: (Sermon) -> Unit,
        hasSecondaryAction: Boolean,
        onSecondaryAction: (Sermon) -> Unit,
    ) {
        kind = 8
        first = sermon
        second = selectedId
        third = onOpen
        flag = hasSecondaryAction
        fourth = onSecondaryAction
    }

    /**
     * This field layout matches what branch 6 reads: the click callback goes into `first`, and the
     * label goes into `second`. Branch 6 invokes `second` as a function of (composer, 0) that
     * returns a String, so it must be such a function even though the parameter is typed `Any?`.
     * The modifier goes into `third` and the content into `fourth`.
     */
    constructor(label: Any?, selected: Boolean, modifier: Any?, content: Function<*>, onClick: () -> Unit, kind: Int) {
        this.kind = kind
        second = label
        flag = selected
        third = modifier
        fourth = content
        first = onClick
    }

    /**
     * Stores its arguments in slot order under any kind. Branches 0, 2 and 7 read these slots as
     * follows. Kind 0: first callback, second callback, alternate second callback, menu state.
     * Kind 2: send callback, comment list, draft text, draft change callback. Kind 7: page, route
     * stack, repository, page key.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 3 (prayer menu). The dialog state goes into `third` and the menu state into `fourth`,
     * the reverse of the parameter order, which is the order branch 3 reads them in.
     */
    constructor(
        restricted: Boolean,
        onAction: (Prayer) -> Unit,
        prayer: Prayer,
        menuState: StateHolder,
        dialogState: StateHolder,
    ) {
        kind = 3
        flag = restricted
        first = onAction
        second = prayer
        fourth = menuState
        third = dialogState
    }

    /**
     * Kind 4 (contact row): `first` holds the contact, `second` and `third` the two text lines,
     * `fourth` the dialog state used by the action button.
     */
    constructor(showAction: Boolean, contact: ChurchContact, title: String, subtitle: String, dialogState: StateHolder) {
        kind = 4
        flag = showAction
        first = contact
        second = title
        third = subtitle
        fourth = dialogState
    }

    /**
     * Kind 5 (member menu). The member goes into `third` so that `first` and `second` can hold the
     * two item callbacks, as branch 5 expects.
     */
    constructor(
        restricted: Boolean,
        member: Member,
        onFirstItem: () -> Unit,
        onSecondItem: () -> Unit,
        menuState: StateHolder,
    ) {
        kind = 5
        flag = restricted
        third = member
        first = onFirstItem
        second = onSecondItem
        fourth = menuState
    }

    /**
     * Only kinds 4 and 6 read `receiver`, as a row receiver and a choice scope. Every branch casts
     * `composerArg` to `ComposeContextImpl` and `changedArg` to a Number, and returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel that `rememberedValue()` returns for a slot that has never been written.
        // Comparing against it by identity is how each branch detects the first composition and
        // builds its callback.
        val empty = SlotMarkers.empty
        when (kind) {
            0 -> {
                // glass menu with two items
                val composer = composerArg as ComposeContext
                val changedFlags = (changedArg as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4, and the result is 16 only when bit 4 is
                // set and bit 0 is clear. Flags of 16 or 18 pass this test, while 17 or 0 do not.
                // Even then the group is skipped only if the composer reports that it is skipping.
                if ((changedFlags and 0x11) == 16) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val firstLabel = MenuSingletons.firstItemLabel
                val impl = composer as ComposeContextImpl
                // Remember pattern used throughout: open a replace group, test the captured inputs
                // with `changed`, read the slot, rebuild the callback when an input changed or the
                // slot is still empty, then store it and close the group with `end(false)`.
                impl.startReplaceGroup(-1633490746)
                val onFirst = first as () -> Unit
                val firstChanged = impl.changed(onFirst)
                var firstAction = impl.rememberedValue()
                val menuState = fourth as StateHolder
                if (firstChanged || firstAction === empty) {
                    // The wrapper captures the first callback together with the menu state, and
                    // the trailing 2 is passed through unchanged. Only a change of `onFirst`
                    // rebuilds it, because the menu state is not one of the tested inputs.
                    firstAction = DismissingAction(onFirst, menuState, 2)
                    impl.updateRememberedValue(firstAction)
                }
                val firstClick = firstAction as () -> Unit
                // Closing the replace group before emitting the item keeps the item's own slots
                // outside the remembered group, so the group's size stays fixed between passes.
                impl.end(false)
                GlassMenuItems.item(firstLabel, firstClick, null, MenuSingletons.firstItemIcon, null, false, impl, 3078, 52)
                val enabled = flag
                // The label for the second item is a remembered composable block built from
                // `enabled`, so the label can follow the enabled state while the first item's
                // label stays fixed.
                val secondLabel = ComposableBlocks.rememberBlock(2009411881, MenuLabelLambda(2, enabled), impl)
                impl.startReplaceGroup(-1224400529)
                val enabledChanged = impl.changed(enabled)
                val onSecond = second as () -> Unit
                // `or` is not short-circuiting, so every `changed` call runs on every pass. The
                // number of slots consulted inside the group therefore stays the same whichever
                // input changed.
                val secondCallbackChanged = enabledChanged or impl.changed(onSecond)
                val onSecondAlt = third as () -> Unit
                val secondChanged = secondCallbackChanged or impl.changed(onSecondAlt)
                var secondAction = impl.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    // Rebuilt when `enabled` or either callback changes, so a click never runs
                    // with an `enabled` value or callback from an earlier pass.
                    secondAction = ToggleAction(enabled, onSecond, onSecondAlt, menuState, 0)
                    impl.updateRememberedValue(secondAction)
                }
                val secondClick = secondAction as () -> Unit
                impl.end(false)
                GlassMenuItems.item(secondLabel, secondClick, null, MenuSingletons.secondItemIcon, null, false, impl, 3078, 52)
                return Unit
            }
            1 -> {
                // notification settings sheet
                val composer = composerArg as ComposeContext
                val changedFlags = (changedArg as Number).toInt()
                // Same skip test as branch 0: flags of 16 or 18 allow skipping, and 17 does not.
                if ((changedFlags and 0x11) == 16) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val rootModifier = BaseModifier.instance
                // `rememberScrollState` is called on every pass, not only on the first one, so the
                // sheet's scroll position is kept across recompositions.
                val columnModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.o(
                        Scrolls.verticalScroll(
                            androidx.compose.foundation.layout.c_2.d(rootModifier, 1.0f),
                            Scrolls.rememberScrollState(composer)
                        ),
                        18f, 0.0f, 2
                    ),
                    0.0f, 0.0f, 0.0f, 32f, 7
                )
                // Children of the outer column are spaced 10 apart and aligned to the start.
                val spacing = Arrangements.spacedBy(10f)
                val startAlignment = Alignments.start
                val columnPolicy = ColumnPolicies.columnPolicy(spacing, startAlignment, composer, 6)
                val impl = composer as ComposeContextImpl
                // The key hash and composition locals are read before the node opens, so they
                // describe this node's position in its parent.
                val keyHash = impl.compositeKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                // Node emission: the first composition creates a node from the factory, and later
                // passes reuse the existing one. The measure policy, locals, key hash and modifier
                // are then written, and a matching `end(true)` closes the node.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals = UiNodeOps.setLocals
                NodeUpdater.set(setLocals, composer, locals)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written only when inserting, or when the remembered value
                // differs from the current hash, which avoids a write on every pass.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeKeys.update(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                val title = Localizer.localized("Уведомления", "Notifications")
                val typographyLocal = TypographyLocals.local
                val titleStyle = (impl.consume(typographyLocal) as TypeScale).headline
                Texts.text(title, null, 0L, 0L, null, FontWeights.headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    1572864, 0, 131006)
                // Card look shared by both cards in this sheet: full width, corner radius 20, the
                // theme surface color and the glass border color.
                val cardBase = androidx.compose.foundation.layout.c_2.d(rootModifier, 1.0f)
                val cardRadius = 20f
                val colorsLocal = ThemeColorLocals.local
                val cardModifier = GlassStyle.card(cardBase, cardRadius, (impl.consume(colorsLocal) as ThemeColors).surface, GlassStyle.borderColor(composer), true)
                val topArrangement = Arrangements.top
                val cardPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0)
                val cardKeyHash = impl.compositeKeyHash.hashCode()
                val cardLocals = impl.currentCompositionLocalMap()
                val cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, cardPolicy)
                NodeUpdater.set(setLocals, composer, cardLocals)
                if (impl.inserting || impl.rememberedValue() != cardKeyHash) {
                    NodeKeys.update(cardKeyHash, impl, cardKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, composer, cardMaterialized)
                val postsLabel = Localizer.localized("Новые записи", "New posts")
                // All four topic toggles read their current values from this single prefs object.
                val prefs = first as NotificationPrefs
                val posts = prefs.posts
                impl.startReplaceGroup(-1633490746)
                val onPrefsChange = second as (NotificationPrefs) -> Unit
                // Each toggle is keyed on both the change callback and the prefs object, so a new
                // prefs value rebuilds the toggle lambdas that capture it.
                val postsChanged = impl.changed(onPrefsChange) or impl.changed(prefs)
                var postsToggle = impl.rememberedValue()
                if (postsChanged || postsToggle === empty) {
                    // The last argument selects the topic: 0 for posts, 1 for comments, 2 for
                    // group messages and 3 for direct messages, matching the field read just
                    // before each toggle.
                    postsToggle = PrefsToggleLambda(onPrefsChange, prefs, 0)
                    impl.updateRememberedValue(postsToggle)
                }
                val onPostsChange = postsToggle as (Boolean) -> Unit
                impl.end(false)
                androidx.glance.appwidget.protobuf.a0_2.t(null, postsLabel, posts, onPostsChange, composer, 6)
                val rowGap = 16f
                androidx.glance.appwidget.protobuf.a0_2.p(rowGap, composer, 6, 0)
                val commentsLabel = Localizer.localized("Комментарии", "Comments")
                val comments = prefs.comments
                impl.startReplaceGroup(-1633490746)
                val commentsChanged = impl.changed(onPrefsChange) or impl.changed(prefs)
                var commentsToggle = impl.rememberedValue()
                if (commentsChanged || commentsToggle === empty) {
                    commentsToggle = PrefsToggleLambda(onPrefsChange, prefs, 1)
                    impl.updateRememberedValue(commentsToggle)
                }
                val onCommentsChange = commentsToggle as (Boolean) -> Unit
                impl.end(false)
                androidx.glance.appwidget.protobuf.a0_2.t(null, commentsLabel, comments, onCommentsChange, composer, 6)
                androidx.glance.appwidget.protobuf.a0_2.p(rowGap, composer, 6, 0)
                val groupMessagesLabel = Localizer.localized("Сообщения в группах", "Group messages")
                val groupMessages = prefs.groupMessages
                impl.startReplaceGroup(-1633490746)
                val groupChanged = impl.changed(onPrefsChange) or impl.changed(prefs)
                var groupToggle = impl.rememberedValue()
                if (groupChanged || groupToggle === empty) {
                    groupToggle = PrefsToggleLambda(onPrefsChange, prefs, 2)
                    impl.updateRememberedValue(groupToggle)
                }
                val onGroupChange = groupToggle as (Boolean) -> Unit
                impl.end(false)
                androidx.glance.appwidget.protobuf.a0_2.t(null, groupMessagesLabel, groupMessages, onGroupChange, composer, 6)
                androidx.glance.appwidget.protobuf.a0_2.p(rowGap, composer, 6, 0)
                val directMessagesLabel = Localizer.localized("Личные сообщения", "Direct messages")
                val directMessages = prefs.directMessages
                impl.startReplaceGroup(-1633490746)
                val directChanged = impl.changed(onPrefsChange) or impl.changed(prefs)
                var directToggle = impl.rememberedValue()
                if (directChanged || directToggle === empty) {
                    directToggle = PrefsToggleLambda(onPrefsChange, prefs, 3)
                    impl.updateRememberedValue(directToggle)
                }
                val onDirectChange = directToggle as (Boolean) -> Unit
                impl.end(false)
                androidx.glance.appwidget.protobuf.a0_2.t(null, directMessagesLabel, directMessages, onDirectChange, composer, 6)
                androidx.glance.appwidget.protobuf.a0_2.p(rowGap, composer, 6, 0)
                // The reminder row takes `flag` and `third` directly, without a remember group, so
                // whatever callback the constructor received is passed straight through.
                androidx.glance.appwidget.protobuf.a0_2.t(null,
                    Localizer.localized("Напоминание за час", "Remind me an hour before"), flag, third as (Boolean) -> Unit, composer, 6)
                // Closes the first card node. The outer column stays open until the final
                // `end(true)`.
                impl.end(true)
                // The second card repeats the first card's modifier chain, so both cards look the
                // same.
                val settingsCardModifier = GlassStyle.card(androidx.compose.foundation.layout.c_2.d(rootModifier, 1.0f), cardRadius,
                    (impl.consume(colorsLocal) as ThemeColors).surface, GlassStyle.borderColor(composer), true)
                val settingsPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0)
                val settingsKeyHash = impl.compositeKeyHash.hashCode()
                val settingsLocals = impl.currentCompositionLocalMap()
                val settingsMaterialized = ModifierMaterializer.materialize(composer, settingsCardModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, settingsPolicy)
                NodeUpdater.set(setLocals, composer, settingsLocals)
                if (impl.inserting || impl.rememberedValue() != settingsKeyHash) {
                    NodeKeys.update(settingsKeyHash, impl, settingsKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, composer, settingsMaterialized)
                val settingsLabel = Localizer.localized("Настройки Android", "Android notification settings")
                impl.startReplaceGroup(5004770)
                val context = fourth as Context
                // `changedInstance` compares by identity, so only a different Context object
                // rebuilds the settings action.
                val contextChanged = impl.changedInstance(context)
                var openSettings = impl.rememberedValue()
                if (contextChanged || openSettings === empty) {
                    openSettings = ContextAction(context, 4)
                    impl.updateRememberedValue(openSettings)
                }
                val onOpenSettings = openSettings as () -> Unit
                impl.end(false)
                androidx.glance.appwidget.protobuf.a0_2.r(null, settingsLabel, null, onOpenSettings, composer, 6, 4)
                // The two `end(true)` calls close the settings card and then the outer column, in
                // the reverse of the order the nodes were opened.
                impl.end(true)
                impl.end(true)
                return Unit
            }
            2 -> {
                // photo comments sheet: title, loading/empty state, comment list and input row
                val composer = composerArg as ComposeContext
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val rootModifier = BaseModifier.instance
                // The column fills the width and applies insets padding.
                val columnModifier = LayoutFunctions.insetsPadding(androidx.compose.foundation.layout.c_2.d(rootModifier, 1.0f))
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as ComposeContextImpl
                val keyHash = impl.compositeKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals = UiNodeOps.setLocals
                NodeUpdater.set(setLocals, composer, locals)
                val setKeyHash = UiNodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeKeys.update(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                // The comment list from `second` decides the title, which state block appears and
                // what the list shows.
                val comments = second as List<*>
                // An empty list gives the plain title. With 3 comments the title is joined with "
                // · " and the count 3.
                val title = if (comments.isEmpty()) {
                    Localizer.localized("Комментарии к фото", "Photo comments")
                } else {
                    TextJoin.join(Localizer.localized("Комментарии к фото", "Photo comments"), " · ", comments.size)
                }
                val typographyLocal = TypographyLocals.local
                val titleStyle = ((composer as ComposeContextImpl).consume(typographyLocal) as TypeScale).headline
                val titleWeight = FontWeights.headerWeight
                val smallGap = 8f
                Texts.text(title, androidx.compose.foundation.layout.a_2.q(rootModifier, 18f, 0.0f, 0.0f, smallGap, 6), 0L, 0L, null, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572912, 0, 131004)
                // Each conditional block sits in its own replace group, so flipping one condition
                // does not shift the slots of the content after it.
                impl.startReplaceGroup(-1361194218)
                // `flag` means loading here. Loading with no comments yet shows a centered
                // spinner.
                if (flag && comments.isEmpty()) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.d(rootModifier, 1.0f), 36f)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                    val boxKeyHash = impl.compositeKeyHash.hashCode()
                    val boxLocals = impl.currentCompositionLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                    NodeUpdater.set(setLocals, composer, boxLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        NodeKeys.update(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, boxMaterialized)
                    ProgressIndicators.spinner(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    impl.end(true)
                }
                impl.end(false)
                impl.startReplaceGroup(-1361187597)
                // Not loading and still empty shows the empty-state message. A non-empty list
                // shows neither block.
                if (!flag && comments.isEmpty()) {
                    EmptyStates.message(Localizer.localized("Комментариев к этому фото пока нет.",
                        "No comments on this photo yet."), composer, 0)
                }
                impl.end(false)
                val listModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.d(rootModifier, 1.0f), 0.0f, 380f, 1)
                val sidePadding = 16f
                val listPadding = androidx.compose.foundation.layout.a_2.a(sidePadding, 0.0f, 2)
                impl.startReplaceGroup(5004770)
                // The list content is keyed on the identity of the list: a new list object
                // rebuilds it even if its items are equal, while an object reused between passes
                // keeps the old content.
                val listChanged = impl.changedInstance(comments)
                var listContent = impl.rememberedValue()
                if (listChanged || listContent === empty) {
                    listContent = ListContentLambda(1, comments)
                    impl.updateRememberedValue(listContent)
                }
                val content = listContent as Function1<*, *>
                impl.end(false)
                // The lazy column receives horizontal padding of 16 on its contents.
                LazyLists.lazyColumn(listModifier, null, listPadding, false, null, null, null, false, null, content, composer, 390, 506)
                val inputBase = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(rootModifier, 1.0f), sidePadding, 0.0f, 2)
                val insetViews: WeakHashMap<*, *> = InsetsViews.viewMap
                // Bottom padding is the current bottom inset plus 12, so an inset of 24 gives 36
                // and the input row stays clear of the bottom system area.
                val inputModifier = androidx.compose.foundation.layout.a_2.q(inputBase, 0.0f, 0.0f, 0.0f,
                    LayoutFunctions.asPaddingValues(InsetsHolder.current(composer).insets, composer).bottom() + 12, 7)
                val centerVertically = Alignments.centerVertically
                // The input row places its children from the start and centers them vertically.
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = impl.compositeKeyHash.hashCode()
                val rowLocals = impl.currentCompositionLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, inputModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(setLocals, composer, rowLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    NodeKeys.update(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, composer, rowMaterialized)
                val fieldShape = RoundedShapes.rounded(24f)
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill set lets the text field take all the width left over after
                // the spacer and the 52-size send button.
                val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val placeholder = CommentSheetSingletons.placeholder
                // The draft text comes from `third` and its change callback from `fourth`.
                val draft = third as String
                TextFields.textField(draft, fourth as (String) -> Unit, weightElement, false, false, null, null, placeholder, null, null, null, null, null,
                    false, null, null, null, false, 4, 0, null, fieldShape, null, composer, 12582912, 100663296, 0, 6029176)
                LayoutFunctions.spacer(composer, androidx.compose.foundation.layout.c_2.q(rootModifier, smallGap))
                val inputService = impl.consume(PlatformLocals.inputService) as InputService
                // Sending is enabled only for a draft with non-whitespace text: "" and "   " both
                // disable the button, while "Amen" enables it.
                val canSend = !draft.isBlank()
                val sendModifier = androidx.compose.foundation.layout.c_2.m(rootModifier, 52f)
                impl.startReplaceGroup(-1633490746)
                val serviceChanged = impl.changedInstance(inputService)
                val onSend = first as () -> Unit
                val sendChanged = serviceChanged or impl.changed(onSend)
                var sendAction = impl.rememberedValue()
                if (sendChanged || sendAction === empty) {
                    // The send action captures the platform input service together with `onSend`,
                    // and is keyed on both.
                    sendAction = SendAction(inputService, onSend, 1)
                    impl.updateRememberedValue(sendAction)
                }
                val sendClick = sendAction as () -> Unit
                impl.end(false)
                IconButtons.filledIconButton(sendClick, sendModifier, canSend, null, null, null, CommentSheetSingletons.sendIcon, composer, 1572912)
                // Closes the input row and then the outer column.
                impl.end(true)
                impl.end(true)
                return Unit
            }
            3 -> {
                // glass menu for a prayer; the first item is hidden when [flag] is set
                val composer = composerArg as ComposeContext
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as ComposeContextImpl
                // This replace group wraps the optional first item, so hiding or showing it leaves
                // the second item's slots in place.
                impl.startReplaceGroup(1990936789)
                val menuState = fourth as StateHolder
                // `flag` set hides the first item entirely, together with its remembered action.
                if (!flag) {
                    val firstLabel = PrayerMenuSingletons.firstItemLabel
                    impl.startReplaceGroup(-1746271574)
                    val onAction = first as (Prayer) -> Unit
                    val actionChanged = impl.changed(onAction)
                    val prayer = second as Prayer
                    // Keyed on the callback and the prayer, so a different prayer rebuilds the
                    // action that captures it.
                    val firstChanged = actionChanged or impl.changed(prayer)
                    var firstAction = impl.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = PrayerMenuAction(onAction, prayer, menuState, 0)
                        impl.updateRememberedValue(firstAction)
                    }
                    val firstClick = firstAction as () -> Unit
                    impl.end(false)
                    GlassMenuItems.item(firstLabel, firstClick, null, PrayerMenuSingletons.firstItemIcon, null, false, impl, 3078, 52)
                }
                impl.end(false)
                val secondLabel = PrayerMenuSingletons.secondItemLabel
                impl.startReplaceGroup(-1633490746)
                // No input is tested here, so the action is created once for this group. It keeps
                // the menu and dialog state holders from that first pass even if later passes
                // bring different holders.
                var secondAction = impl.rememberedValue()
                if (secondAction === empty) {
                    secondAction = StatePairAction(menuState, third as StateHolder, 6)
                    impl.updateRememberedValue(secondAction)
                }
                val secondClick = secondAction as () -> Unit
                impl.end(false)
                GlassMenuItems.item(secondLabel, secondClick, null, PrayerMenuSingletons.secondItemIcon, null, false, impl, 3126, 52)
                return Unit
            }
            4 -> {
                // contact row: icon, title and subtitle, optional action button
                val row = receiver as RowReceiver
                val composer = composerArg as ComposeContext
                val changedFlags = (changedArg as Number).toInt()
                // When bits 1 and 2 are both clear, the row receiver is tested: 4 is added if it
                // changed, 2 if not. For example, flags 16 with an unchanged row become 18, and
                // with a changed row they become 20.
                val dirty = if ((6 and changedFlags) == 0) {
                    changedFlags or (if ((composer as ComposeContextImpl).changed(row)) 4 else 2)
                } else {
                    changedFlags
                }
                // Masking with 0x13 gives 18 only when bits 1 and 4 are set and bit 0 is clear. So
                // 18 may skip, while 20 (row changed) gives 16 and always recomposes.
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val leadingIcon = ContactIcons.rowIcon()
                val tint = GlassStyle.iconTint(composer)
                val rootModifier = BaseModifier.instance
                IconViews.icon(432, 0, tint, composer, null, androidx.compose.foundation.layout.c_2.m(rootModifier, 22f), leadingIcon)
                LayoutFunctions.spacer(composer, androidx.compose.foundation.layout.c_2.q(rootModifier, 12f))
                // Weight 1 with fill makes the text column take the space between the leading icon
                // and the optional action button.
                val textModifier = row.weight(1.0f, true)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as ComposeContextImpl
                val keyHash = impl.compositeKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, textModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(UiNodeOps.setLocals, composer, locals)
                val setKeyHash = UiNodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeKeys.update(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
                val typographyLocal = TypographyLocals.local
                val titleStyle = (impl.consume(typographyLocal) as TypeScale).body
                val titleWeight = FontWeights.rowTitleWeight
                Texts.text(second as String, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    1572864, 0, 131006)
                val subtitleStyle = (impl.consume(typographyLocal) as TypeScale).label
                // The subtitle uses the theme's on-surface color at 0.6 alpha and the label text
                // style.
                val subtitleColor = ColorAlpha.withAlpha(0.6f, (impl.consume(ThemeColorLocals.local) as ThemeColors).onSurface)
                Texts.text(third as String, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 0, 0, 131066)
                // Closes the text column before the optional button, so the button is a sibling of
                // the column in the row.
                impl.end(true)
                // The action button is emitted only when `flag` is set, and its remember group
                // exists only in that case.
                if (flag) {
                    impl.startReplaceGroup(-1633490746)
                    val contact = first as ChurchContact
                    // Keyed only on the contact. The dialog state in `fourth` is captured when the
                    // action is first built for that contact and is not compared on later passes.
                    val contactChanged = impl.changed(contact)
                    var contactAction = impl.rememberedValue()
                    if (contactChanged || contactAction === empty) {
                        contactAction = ContactAction(7, contact, fourth as StateHolder)
                        impl.updateRememberedValue(contactAction)
                    }
                    val contactClick = contactAction as () -> Unit
                    impl.end(false)
                    IconButtons.plainIconButton(contactClick, androidx.compose.foundation.layout.c_2.m(rootModifier, 32f), false, null, null, null,
                        DashRowSingletons.actionIcon, composer, 1572912, 60)
                }
                return Unit
            }
            5 -> {
                // glass menu for a member; the first item needs a direct message group
                val composer = composerArg as ComposeContext
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as ComposeContextImpl
                // This replace group wraps the conditional first item, keeping the second item's
                // slots stable whether or not the first one appears.
                impl.startReplaceGroup(-1906468181)
                val menuState = fourth as StateHolder
                // Both conditions must hold. A member with a non-null `dmGroupId` shows the item
                // when unrestricted, while a null `dmGroupId` hides it whatever `flag` says.
                if (!flag && (third as Member).dmGroupId != null) {
                    val firstLabel = MemberMenuSingletons.firstItem
                    impl.startReplaceGroup(-1633490746)
                    val onFirst = first as () -> Unit
                    val firstChanged = impl.changed(onFirst)
                    var firstAction = impl.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        // The trailing 26 here and 27 for the second item are passed to the same
                        // wrapper type, and each pairs its callback with the shared menu state.
                        firstAction = DismissingAction(onFirst, menuState, 26)
                        impl.updateRememberedValue(firstAction)
                    }
                    val firstClick = firstAction as () -> Unit
                    impl.end(false)
                    // Member menu items are emitted without an icon.
                    GlassMenuItems.item(firstLabel, firstClick, null, null, null, false, impl, 6, 60)
                }
                impl.end(false)
                val secondLabel = MemberMenuSingletons.secondItem
                impl.startReplaceGroup(-1633490746)
                val onSecond = second as () -> Unit
                val secondChanged = impl.changed(onSecond)
                var secondAction = impl.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    secondAction = DismissingAction(onSecond, menuState, 27)
                    impl.updateRememberedValue(secondAction)
                }
                val secondClick = secondAction as () -> Unit
                impl.end(false)
                GlassMenuItems.item(secondLabel, secondClick, null, null, null, false, impl, 6, 60)
                return Unit
            }
            6 -> {
                // labelled choice item; the label comes from a composable provider
                val scope = receiver as ChoiceScope
                val composer = composerArg as ComposeContext
                var changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 6) == 0) {
                    // Same receiver test as kind 4: the choice scope adds 4 when it changed and 2
                    // when it did not.
                    changedFlags = changedFlags or (if ((composer as ComposeContextImpl).changed(scope)) 4 else 2)
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val impl = composer as ComposeContextImpl
                // `shouldExecute` receives bit 0 and whether the masked flags differ from 18. When
                // it declines, the group is skipped rather than returned from early.
                if (impl.shouldExecute(1 and changedFlags, shouldRun)) {
                    // The label is produced by calling the stored provider with the composer and
                    // 0. A blank result such as "" or "  " fails through `Requirements.fail`.
                    val label = (second as (Any?, Int) -> Any?).invoke(impl, 0) as String
                    if (label.isBlank()) {
                        Requirements.fail("Label must not be blank")
                    }
                    // Shifts the scope bits up by 6 and keeps bits 7 to 9. Flags 4 give 256, and
                    // flags 2 give 128.
                    val scopeFlags = (changedFlags shl 6) and 0x380
                    val onClick = first as () -> Unit
                    ChoiceItems.item(label, flag, scope, third as UiModifier, fourth as Function3<*, *, *, *>, onClick, impl, scopeFlags)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // page management card: managers and notification rules
                val composer = composerArg as ComposeContext
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // Kind 7 builds two settings rows that share the same route stack, page,
                // repository and page key.
                val managersIcon = ManageIcons.managers()
                val managersLabel = Localizer.localized("Управляющие", "Managers")
                val page = first as PageDetail
                val managersSummary = page.managers.summary
                val impl = composer as ComposeContextImpl
                impl.startReplaceGroup(-1224400529)
                val routes = second as RouteStack
                // The route stack and page key are compared with `changed`, while the page and
                // repository are compared by identity with `changedInstance`.
                val routesChanged = impl.changed(routes) or impl.changedInstance(page)
                val repository = third as ChurchRepository
                val repositoryChanged = routesChanged or impl.changedInstance(repository)
                val pageKey = fourth as String
                val managersChanged = repositoryChanged or impl.changed(pageKey)
                var managersAction = impl.rememberedValue()
                if (managersChanged || managersAction === empty) {
                    // Index 0 opens the managers setting, and index 1 below opens the notification
                    // rule. Otherwise the two actions capture the same four values.
                    managersAction = RoleSettingsAction(routes, page, repository, pageKey, 0)
                    impl.updateRememberedValue(managersAction)
                }
                val managersClick = managersAction as () -> Unit
                impl.end(false)
                // `flag` is passed to both rows in the same position.
                SettingsRows.row(managersIcon, managersLabel, managersSummary, null, false, flag, 0L, managersClick, impl, 0, 88)
                androidx.glance.appwidget.protobuf.a0_2.p(0.0f, impl, 0, 1)
                val notifyIcon = ManageIcons.notifications()
                val notifyLabel = Localizer.localized("Уведомления", "Notifications")
                // The notification summary comes from the page's rule for `Permission2.Notify`,
                // while the managers summary comes from `page.managers`.
                val notifySummary = page.rule(Permission2.Notify).summary
                impl.startReplaceGroup(-1224400529)
                // The four keys are combined with `or` on one line, so all four checks run on
                // every pass, as in the managers group.
                val notifyChanged = impl.changed(routes) or impl.changedInstance(page) or impl.changedInstance(repository) or impl.changed(pageKey)
                var notifyAction = impl.rememberedValue()
                if (notifyChanged || notifyAction === empty) {
                    notifyAction = RoleSettingsAction(routes, page, repository, pageKey, 1)
                    impl.updateRememberedValue(notifyAction)
                }
                val notifyClick = notifyAction as () -> Unit
                impl.end(false)
                SettingsRows.row(notifyIcon, notifyLabel, notifySummary, null, false, flag, 0L, notifyClick, impl, 0, 88)
                return Unit
            }
            else -> {
                // sermon list item
                val composer = composerArg as ComposeContext
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val sermon = first as Sermon
                val id = sermon.id
                // A row is selected only when `selectedId` is non-null and equals the sermon id.
                // For example, 5 and 5 selects, 4 and 5 does not, and null never does.
                val selectedId = second as Int?
                val selected = selectedId != null && selectedId == id
                val impl = composer as ComposeContextImpl
                impl.startReplaceGroup(-1633490746)
                val onOpen = third as (Sermon) -> Unit
                val openChanged = impl.changed(onOpen) or impl.changed(sermon)
                var openAction = impl.rememberedValue()
                if (openChanged || openAction === empty) {
                    // The trailing 2 here and 3 for the secondary action distinguish two uses of
                    // the same action type, each capturing its callback and the sermon.
                    openAction = SermonClickAction(onOpen, sermon, 2)
                    impl.updateRememberedValue(openAction)
                }
                val openClick = openAction as () -> Unit
                impl.end(false)
                // The outer replace group wraps the optional secondary action, so toggling `flag`
                // does not disturb the slots that follow.
                impl.startReplaceGroup(497214320)
                val secondaryClick: (() -> Unit)?
                if (flag) {
                    impl.startReplaceGroup(-1633490746)
                    val onSecondary = fourth as (Sermon) -> Unit
                    val secondaryChanged = impl.changed(onSecondary) or impl.changed(sermon)
                    var secondaryAction = impl.rememberedValue()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = SermonClickAction(onSecondary, sermon, 3)
                        impl.updateRememberedValue(secondaryAction)
                    }
                    secondaryClick = secondaryAction as () -> Unit
                    impl.end(false)
                } else {
                    // Without `flag` the row receives null for the secondary action, and no
                    // remember slot is used for it.
                    secondaryClick = null
                }
                impl.end(false)
                // The row receives the sermon, its selection state, the open action and the
                // optional secondary action.
                SermonRows.row(sermon, selected, openClick, secondaryClick, impl, 0)
                return Unit
            }
        }
    }
}
