/*
 * Renders six pieces of screen content (a waiting-members sheet, an access-request card, a feed
 * filter menu, a pinned post row, group tab content, a new-poll sheet and a chat message menu)
 * from one Function3 whose kind field picks the renderer on each invoke. Each constructor stores
 * its arguments in the same six fields, and what a field means depends on kind, so each renderer
 * casts the fields back to the types its constructor took. Every renderer reads a composer and a
 * changed mask and may return early through D/U. Click lambdas are read back through O and rebuilt
 * through m0. Icons built from path commands are created on first use and kept in static fields
 * for later calls.
 */
package app.ui7

import access.AccessSingletons
import access.RequestStatus
import access.WaitingNotice
import actions.SubmitLambda
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import chat.MessageActionLambda
import chat.MessageMenuSingletons
import chat.PollSheetSingletons
import com.bribero.church.data.ChatMessage
import com.bribero.church.data.DataRepository
import com.bribero.church.data.Group
import com.bribero.church.data.Localizer
import com.bribero.church.data.PendingMember
import com.bribero.church.data.PermissionLevel
import com.bribero.church.data.Permissions
import com.bribero.church.data.PostFilter
import com.bribero.church.data.SortOrder
import com.bribero.church.data.YouthPost
import feed.SortLabels
import feed.SortSelectLambda
import glass.GlassMenuParts
import groups.IndexedStateLambda
import groups.InsideHome
import groups.InsideSection
import groups.InsideTab
import menus.MenuItems
import polls.StateListLambda
import polls.StateSetterLambda
import posts.DualStateLambda
import posts.FeedViewModel
import screens.ScreenParts
import support.Outlines
import support.PathOutlines
import theme.GlassStyle
import widgets.IndexedContentLambda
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
import V.a
import V.n
import V.o
import V.g
import V.k
import V.p
import V.q
import V.l
import Z0.k
import Z0.l
import I2.a
import I2.b
import I2.c
import I2.d
import I2.e
import I2.f
import I2.g
import I2.h
import I2.j
import I2.l
import I2.m

/**
 * Content lambdas of the poll, access, feed and chat screens; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class PollScreenLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the renderer in invoke: 0 waitingMembersSheet, 1 AccessSection, 2 showFilterMenu, 3
     * PostRow, 4 renderInsideContent, 5 renderNewPollSheet, and any other value (6 from the chat
     * constructor) PostMenu.
     */
    val kind: Int
    /**
     * action, target, extra, flag, callback and payload are untyped slots. Their meaning changes
     * with kind, and a renderer fails with a ClassCastException if a slot holds a type other than
     * the one its cast expects.
     */
    val action: Any?
    val target: Any?
    val extra: Any?
    val flag: Boolean
    val callback: Any?
    val payload: Any?

    constructor(
        onCreate: Function2<*, *, *>, options: ArrayList<*>, onDismiss: Function0<*>, enabled: Boolean,
        question: Z.e0_2<*>, optionList: Z.e0_2<*>
    ) {
        // Poll-sheet layout: action is the create callback, target the options ArrayList, extra
        // the dismiss callback, flag goes to the create button, callback holds the question state
        // and payload holds the options-list state.
        kind = 5
        action = onCreate
        target = options
        extra = onDismiss
        flag = enabled
        callback = question
        payload = optionList
    }

    constructor(
        group: Group, items: List<*>, onOpen: Function2<*, *, *>, canManage: Boolean, onSelect: Function1<*, *>,
        email: String?
    ) {
        // Group-tab layout: extra holds the Group, target the item list passed to OverviewSection,
        // action the open callback, flag the manage right, callback the select callback for the
        // actions section, and payload the email string.
        kind = 4
        extra = group
        target = items
        action = onOpen
        flag = canManage
        callback = onSelect
        payload = email
    }

    constructor(
        message: ChatMessage, onFirst: Function1<*, *>, onSecond: Function1<*, *>, canRemove: Boolean,
        expanded: Z.e0_2<*>, confirmRemove: Z.e0_2<*>
    ) {
        // Chat-menu layout: target holds the message, callback and payload hold the two
        // per-message actions, flag allows removal of messages that are not the user's own, action
        // holds the expanded state and extra holds the state given to the remove lambda.
        kind = 6
        target = message
        callback = onFirst
        payload = onSecond
        flag = canRemove
        action = expanded
        extra = confirmRemove
    }

    constructor(
        target: Any?, flag: Boolean, action: Function<*>, extra: Any?, callback: Function<*>, payload: Any?,
        kind: Int
    ) {
        // Only this constructor lets the caller choose kind, so kinds 0 and 1 can only be built
        // here. action and callback must be functions; the other slots take whatever the chosen
        // renderer casts them to.
        this.kind = kind
        this.target = target
        this.flag = flag
        this.action = action
        this.extra = extra
        this.callback = callback
        this.payload = payload
    }

    constructor(
        photosOnly: Boolean, onFilter: Function1<*, *>, viewModel: FeedViewModel, expanded: Z.e0_2<*>,
        order: SortOrder, onSort: Function1<*, *>
    ) {
        // Filter-menu layout: flag marks photos-only mode, callback receives filter choices,
        // target holds the FeedViewModel, action the expanded state, extra the current SortOrder,
        // and payload the sort callback.
        kind = 2
        flag = photosOnly
        callback = onFilter
        target = viewModel
        action = expanded
        extra = order
        payload = onSort
    }

    constructor(
        canUnpin: Boolean, scope: app.dispatch3.B_2, repository: DataRepository, group: Group, pinnedState: Z.e0_2<*>,
        post: YouthPost
    ) {
        // Pinned-post layout: flag shows the unpin link, target is the coroutine scope, action the
        // repository, extra the Group, callback the pinned-post state and payload the YouthPost to
        // show.
        kind = 3
        flag = canUnpin
        target = scope
        action = repository
        extra = group
        callback = pinnedState
        payload = post
    }

    /**
     * p1 is read only for kind 4, where it is the InsideTab. Every other kind uses only p2
     * (composer) and p3 (changed mask).
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = when (kind) {
        0 -> waitingMembersSheet(p2, p3)
        1 -> AccessSection(p2, p3)
        2 -> showFilterMenu(p2, p3)
        3 -> PostRow(p2, p3)
        4 -> renderInsideContent(p1, p2, p3)
        5 -> renderNewPollSheet(p2, p3)
        else -> PostMenu(p2, p3)
    }

    private fun waitingMembersSheet(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Z.p_2
        val changed = (changedArg as Number).toInt()
        // Worked cases: changed 16 gives 16 and 0x11 = 16, so D() is checked and a true result
        // calls U() and returns before any node is emitted. changed 17 or 0 never takes this path
        // and always renders.
        if ((changed and 0x11) == 16) {
            val skipping = composer as Z.u_2
            if (skipping.D()) {
                skipping.U()
                return
            }
        }
        // The sheet fills the width, passes through T.b_2.s0 with a value from T.b_2.j0, and gets
        // 18 of horizontal padding. The column then adds 32 of padding at the bottom only.
        val modifier = l0.m_2.e
        val sheetModifier = androidx.compose.foundation.layout.a_2.o(
            T.b_2.s0(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), T.b_2.j0(composer)), 18f, 0.0f, 2
        )
        val bottomPadding = 32f
        val loadingPadding = bottomPadding
        val columnModifier = androidx.compose.foundation.layout.a_2.q(sheetModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
        val columnPolicy = v.s_2.a(v.j_2.g(10f), l0.c_2.q, composer, 6)
        val impl = composer as Z.u_2
        val keyHash = impl.T_3.hashCode()
        val localMap = impl.l()
        val materialized = l0.a_2.d(composer, columnModifier)
        val nodeFactory = K0.j_2.b
        // The node steps run in a fixed order: f0, then k with the node factory when S_2 is true
        // or p0 otherwise, then the measure policy and local map are set, the key hash is set if
        // needed, and the modifier comes last. A later p(true) closes the node.
        impl.f0()
        if (impl.S_2) {
            impl.k(nodeFactory)
        } else {
            impl.p0()
        }
        Z.c_2.D(K0.j_2.f, composer, columnPolicy)
        Z.c_2.D(K0.j_2.e, composer, localMap)
        val setKeyHash = K0.j_2.g
        // The key hash is applied only when S_2 is true or the value from O() differs from the
        // current hash, so an unchanged node skips this write.
        if (impl.S_2 || impl.O() != keyHash) {
            ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Z.c_2.D(K0.j_2.d, composer, materialized)
        val title = Localizer.localized(
            "\u041e\u0436\u0438\u0434\u0430\u044e\u0442 \u043e\u0434\u043e\u0431\u0440\u0435\u043d\u0438\u044f",
            "Waiting members"
        )
        val typographyLocal = V.Y4_2.a
        val titleStyle = ((composer as Z.u_2).j(typographyLocal) as V.X4_2).g
        V.e4_2.b(
            title, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
            1572864, 0, 131006
        )
        T.a_2.S(composer, 0)
        WaitingNotice.show(composer, 0)
        // target is cast twice: first to List<*> for the isEmpty checks below, then to
        // List<PendingMember> for iteration. An element of another type fails inside the loop.
        impl.b0(1581088471)
        val members = target as List<*>
        for (member in members as List<PendingMember>) {
            // Each pending member gets its own content lambda. MemberRowLambda (variant 2)
            // receives the member together with the action, extra, callback and payload slots, so
            // every row shares the same handlers.
            androidx.glance.appwidget.protobuf.a0_2.e(
                null,
                h0.d_2.e(
                    679167117,
                    MemberRowLambda(
                        member, action as Function2<*, *, *>?, extra as Set<*>?, callback as Function1<*, *>?,
                        payload as Function1<*, *>?, 2
                    ),
                    composer
                ),
                composer, 48, 1
            )
        }
        impl.p(false)
        // Three outcomes: when flag is set and the list is empty, V.x3_2.a is drawn in a
        // full-width box with 32 of vertical padding. When the list is empty and flag is clear,
        // the empty message is shown. When the list is not empty, an empty group is opened and
        // closed and nothing extra is drawn.
        if (flag && members.isEmpty()) {
            impl.b0(1771091679)
            val boxModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, loadingPadding, 1
            )
            val boxPolicy = v.n_2.d(l0.c_2.i, false)
            val boxKeyHash = impl.T_3.hashCode()
            val boxLocalMap = impl.l()
            val boxMaterialized = l0.a_2.d(composer, boxModifier)
            val boxFactory = K0.j_2.b
            impl.f0()
            if (impl.S_2) {
                impl.k(boxFactory)
            } else {
                impl.p0()
            }
            Z.c_2.D(K0.j_2.f, composer, boxPolicy)
            Z.c_2.D(K0.j_2.e, composer, boxLocalMap)
            val setBoxKeyHash = K0.j_2.g
            if (impl.S_2 || impl.O() != boxKeyHash) {
                ComposeOutlines.applyKeyHash(boxKeyHash, impl, boxKeyHash, setBoxKeyHash)
            }
            Z.c_2.D(K0.j_2.d, composer, boxMaterialized)
            // The box is a node of its own, so it needs two closes: p(true) ends the box node and
            // p(false) ends the group opened for this branch.
            V.x3_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
            impl.p(true)
            impl.p(false)
        } else if (members.isEmpty()) {
            impl.b0(1771288436)
            ScreenParts.EmptyMessage(
                Localizer.localized(
                    "\u041d\u0438\u043a\u0442\u043e \u043d\u0435 \u0436\u0434\u0451\u0442",
                    "No one waiting"
                ),
                composer, 0
            )
            impl.p(false)
        } else {
            impl.b0(1771372043)
            impl.p(false)
        }
        // Closes the column node opened at the top, after the member rows and whichever of the
        // three outcomes ran.
        impl.p(true)
    }

    private fun AccessSection(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Z.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16) {
            val skipping = composer as Z.u_2
            if (skipping.D()) {
                skipping.U()
                return
            }
        }
        val modifier = l0.m_2.e
        val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val spacing = 20f
        val colorSchemeLocal = V.W_2.a
        val impl = composer as Z.u_2
        // spacing is used twice: as the glass value and again as inner padding through a_2.m. The
        // glass call also takes the colour scheme's p colour and the glass border.
        val cardModifier = androidx.compose.foundation.layout.a_2.m(
            GlassStyle.glass(
                fillWidth, spacing, (impl.j(colorSchemeLocal) as V.V_2).p, GlassStyle.glassBorder(composer), true
            ),
            spacing
        )
        val centered = l0.c_2.r
        val columnPolicy = v.s_2.a(v.j_2.g(10f), centered, composer, 54)
        val keyHash = impl.T_3.hashCode()
        val localMap = impl.l()
        val materialized = l0.a_2.d(composer, cardModifier)
        val nodeFactory = K0.j_2.b
        impl.f0()
        if (impl.S_2) {
            impl.k(nodeFactory)
        } else {
            impl.p0()
        }
        Z.c_2.D(K0.j_2.f, composer, columnPolicy)
        Z.c_2.D(K0.j_2.e, composer, localMap)
        val setKeyHash = K0.j_2.g
        if (impl.S_2 || impl.O() != keyHash) {
            ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Z.c_2.D(K0.j_2.d, composer, materialized)
        // The icon is drawn only when status equals RequestStatus.Pending. The group is opened and
        // closed on both paths so the calls that follow line up the same way.
        impl.b0(1042600381)
        val pending = RequestStatus.Pending
        val status = target as RequestStatus
        if (status == pending) {
            // The icon is built only while M2.f_2.d is null and is then stored there, so later
            // renders reuse it instead of rebuilding the path.
            var icon = M2.f_2.d
            if (icon == null) {
                val builder = y0.e_2("Outlined.MarkEmailRead", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = s0.Q(s0.t_2.b)
                val path = I2.m_2(2)
                path.h(20.0f, 4.0f)
                path.d(4.0f)
                path.b(2.9f, 4.0f, 2.01f, 4.9f, 2.01f, 6.0f)
                path.f(2.0f, 18.0f)
                path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.e(8.0f)
                path.g(0.0f, -2.0f)
                path.d(4.0f)
                path.l(8.0f)
                path.g(8.0f, 5.0f)
                path.g(8.0f, -5.0f)
                path.m(5.0f)
                path.e(2.0f)
                path.l(6.0f)
                path.b(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f)
                PathOutlines.addLines(path, 12.0f, 11.0f, 4.0f, 6.0f)
                path.e(16.0f)
                path.f(12.0f, 11.0f)
                path.a()
                path.h(17.34f, 22.0f)
                path.g(-3.54f, -3.54f)
                path.g(1.41f, -1.41f)
                path.g(2.12f, 2.12f)
                path.g(4.24f, -4.24f)
                path.f(23.0f, 16.34f)
                path.f(17.34f, 22.0f)
                path.a()
                // Adds the finished path to the builder with the solid fill, then builds the icon
                // and caches it.
                y0.e_2.a(builder, path.a, 0, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336)
                icon = builder.b()
                M2.f_2.d = icon
            }
            V.X1_2.a(
                432, 0, ((composer as Z.u_2).j(colorSchemeLocal) as V.V_2).a, composer, null,
                androidx.compose.foundation.layout.c_2.m(modifier, 36f), icon
            )
        }
        impl.p(false)
        // Message choice by ordinal: 2 gives the expired text, 1 gives the could-not-confirm text,
        // and 0 gives the leader-approval text when flag is set or the email text otherwise. Any
        // other ordinal throws NoWhenBranchMatchedException.
        val ordinal = status.ordinal
        var message: String?
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                message = Localizer.localized(
                    "\u0421\u0440\u043e\u043a \u044d\u0442\u043e\u0433\u043e \u0437\u0430\u043f\u0440\u043e\u0441\u0430 \u0438\u0441\u0442\u0451\u043a. \u041e\u0442\u043f\u0440\u0430\u0432\u044c\u0442\u0435 \u043d\u043e\u0432\u044b\u0439.",
                    "This request has expired. Please send a new one."
                )
            } else {
                message = Localizer.localized(
                    "\u0426\u0435\u0440\u043a\u043e\u0432\u044c \u043d\u0435 \u0441\u043c\u043e\u0433\u043b\u0430 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u044d\u0442\u043e\u0442 \u0437\u0430\u043f\u0440\u043e\u0441. \u0415\u0441\u043b\u0438 \u044d\u0442\u043e \u043e\u0448\u0438\u0431\u043a\u0430, \u043f\u043e\u0433\u043e\u0432\u043e\u0440\u0438\u0442\u0435 \u0441 \u043a\u0435\u043c-\u043d\u0438\u0431\u0443\u0434\u044c \u0432 \u0446\u0435\u0440\u043a\u0432\u0438 \u0438\u043b\u0438 \u043e\u0442\u043f\u0440\u0430\u0432\u044c\u0442\u0435 \u0437\u0430\u043f\u0440\u043e\u0441 \u0435\u0449\u0451 \u0440\u0430\u0437.",
                    "The church couldn't confirm this request. If that's a mistake, talk to someone at church or send the request again."
                )
            }
        } else if (flag) {
            message = Localizer.localized(
                "\u0420\u0443\u043a\u043e\u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c \u0446\u0435\u0440\u043a\u0432\u0438 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442 \u0432\u0430\u0441. \u041f\u043e\u0441\u043b\u0435 \u044d\u0442\u043e\u0433\u043e \u0437\u0434\u0435\u0441\u044c \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u043a\u043d\u043e\u043f\u043a\u0430, \u0438 \u0432\u044b \u0432\u043e\u0439\u0434\u0451\u0442\u0435 \u0447\u0435\u0440\u0435\u0437 Google. \u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043c\u043e\u0436\u043d\u043e \u0437\u0430\u043a\u0440\u044b\u0442\u044c.",
                "A church leader will approve you. Then a button appears here and you finish with Google. You can close the app."
            )
        } else {
            // payload holds the email for this kind. With an address, a template is built from the
            // English pieces and a concatenated second-language text, both with the email in the
            // middle.
            val email = payload as String?
            if (email != null) {
                message = Outlines.localizedTemplate(
                    "When a leader approves you, the code appears here and is emailed to ", email,
                    ". You can close the app.",
                    ComposeOutlines.concat(
                        "\u041a\u043e\u0433\u0434\u0430 \u0440\u0443\u043a\u043e\u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442 \u0432\u0430\u0441, \u043a\u043e\u0434 \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0437\u0434\u0435\u0441\u044c \u0438 \u043f\u0440\u0438\u0434\u0451\u0442 \u043d\u0430 ",
                        email,
                        ". \u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043c\u043e\u0436\u043d\u043e \u0437\u0430\u043a\u0440\u044b\u0442\u044c."
                    )
                )
                // If localizedTemplate returns null, this falls back to the generic one-time-code
                // text, the same text used when no email was given.
                if (message == null) {
                    message = Localizer.localized(
                        "\u0421\u043b\u0435\u0434\u0438\u0442\u0435 \u0437\u0430 \u043f\u043e\u0447\u0442\u043e\u0439: \u0442\u0443\u0434\u0430 \u043f\u0440\u0438\u0434\u0451\u0442 \u043e\u0434\u043d\u043e\u0440\u0430\u0437\u043e\u0432\u044b\u0439 \u043a\u043e\u0434.",
                        "Watch your email for a one-time code."
                    )
                }
            } else {
                message = Localizer.localized(
                    "\u0421\u043b\u0435\u0434\u0438\u0442\u0435 \u0437\u0430 \u043f\u043e\u0447\u0442\u043e\u0439: \u0442\u0443\u0434\u0430 \u043f\u0440\u0438\u0434\u0451\u0442 \u043e\u0434\u043d\u043e\u0440\u0430\u0437\u043e\u0432\u044b\u0439 \u043a\u043e\u0434.",
                    "Watch your email for a one-time code."
                )
            }
        }
        val typographyLocal = V.Y4_2.a
        val styleSource = composer as Z.u_2
        val bodyStyle = (styleSource.j(typographyLocal) as V.X4_2).k
        // The message uses the colour scheme's q colour at 0.8 alpha, the body style, and
        // g1.k_2(3) in the slot before the trailing defaults.
        V.e4_2.b(
            message, null, s0.t_2.b(0.8f, (styleSource.j(colorSchemeLocal) as V.V_2).q), 0L, null, null, null, 0L,
            null, g1.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042
        )
        impl.p(true)
        v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        // Pending with flag set shows no button at all. Pending without flag shows one button
        // bound to action. Any other status shows a button bound to extra and then a second button
        // bound to action.
        if (status == pending && flag) {
            impl.b0(1984143033)
            impl.p(false)
        } else if (status == pending) {
            impl.b0(1984274225)
            val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 50f
            )
            val pendingContent = AccessSingletons.pendingAction
            V.z3_2.b(
                action as Function0<*>?, buttonModifier, false, null, null, null, null, null, null, pendingContent,
                composer, 805306416, 508
            )
            impl.p(false)
        } else {
            // Two stacked buttons, each 50 high and full width, separated by an 8-high spacer.
            // extra drives the first and action the second.
            impl.b0(1984477988)
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val buttonHeight = 50f
            val retryModifier = androidx.compose.foundation.layout.c_2.f(fullWidth, buttonHeight)
            val retryContent = AccessSingletons.retryAction
            V.z3_2.b(
                extra as Function0<*>?, retryModifier, false, null, null, null, null, null, null, retryContent,
                composer, 805306416, 508
            )
            v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
            val secondaryModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), buttonHeight
            )
            val secondaryContent = AccessSingletons.secondaryAction
            V.z3_2.i(
                action as Function0<*>?, secondaryModifier, false, null, null, null, null, null, null,
                secondaryContent, composer, 805306416, 508
            )
            impl.p(false)
        }
        // The footer button is drawn for every status, bound to callback and at least 48 high.
        val footerModifier = androidx.compose.foundation.layout.c_2.h(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 48f, 0.0f, 2
        )
        val footerContent = AccessSingletons.footerAction
        V.z3_2.k(
            callback as Function0<*>?, footerModifier, false, null, null, null, null, null, null, footerContent,
            composer, 805306416, 508
        )
    }

    private fun showFilterMenu(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Z.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16) {
            val skipping = composer as Z.u_2
            if (skipping.D()) {
                skipping.U()
                return
            }
        }
        // O() returning this marker means no lambda has been stored yet, and that forces a new one
        // to be built.
        val empty = Z.o_2.a
        GlassMenuParts.MenuHeader(
            Localizer.localized("\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c", "Show"), composer, 0
        )
        val allLabel = Localizer.localized("\u0412\u0441\u0435 \u0437\u0430\u043f\u0438\u0441\u0438", "All posts")
        val allIcon = ScreenParts.filterIcon(PostFilter.All)
        val allSelected = !flag
        val impl = composer as Z.u_2
        impl.b0(-1633490746)
        // The stored "All posts" lambda is reused unless f(onFilter) reports true or nothing has
        // been stored yet. In that case a new StateCallbackLambda (variant 4) over onFilter and
        // expanded is built and passed to m0.
        val onFilter = callback as Function1<*, *>?
        val filterChanged = impl.f(onFilter)
        var allClick = impl.O()
        val expanded = action as Z.e0_2<*>?
        if (filterChanged || allClick == empty) {
            allClick = StateCallbackLambda(4, onFilter, expanded)
            impl.m0(allClick)
        }
        val onAll = allClick as Function0<*>?
        impl.p(false)
        // "All posts" is marked selected exactly when flag is false, and "Photos only" below
        // passes flag itself, so exactly one of the two is selected.
        GlassMenuParts.MenuOption(0, onAll, impl, allLabel, allIcon, allSelected)
        val photosLabel = Localizer.localized(
            "\u0422\u043e\u043b\u044c\u043a\u043e \u0444\u043e\u0442\u043e",
            "Photos only"
        )
        val photosIcon = ScreenParts.filterIcon(PostFilter.Attachments)
        impl.b0(-1633490746)
        val photosChanged = impl.f(onFilter)
        var photosClick = impl.O()
        if (photosChanged || photosClick == empty) {
            photosClick = StateCallbackLambda(5, onFilter, expanded)
            impl.m0(photosClick)
        }
        val onPhotos = photosClick as Function0<*>?
        impl.p(false)
        GlassMenuParts.MenuOption(0, onPhotos, impl, photosLabel, photosIcon, flag)
        // The order section (a separator, a header and one option per SortOrder) appears only when
        // flag is false, so photos-only mode hides sorting.
        impl.b0(366864606)
        if (!flag) {
            V.z3_2.e(null, 0.0f, 0L, impl, 0, 7)
            GlassMenuParts.MenuHeader(
                Localizer.localized("\u041f\u043e\u0440\u044f\u0434\u043e\u043a", "Order"), impl, 0
            )
            for (order in SortOrder.entries) {
                val orderLabel = SortLabels.label(order)
                // extra holds the current order, so only the matching entry is shown as selected.
                // With a null extra, no entry is selected.
                val selected = order == extra as SortOrder?
                impl.b0(-1746271574)
                val onSort = payload as Function1<*, *>?
                val sortChanged = impl.f(onSort) or impl.d(order.ordinal)
                var sortClick = impl.O()
                if (sortChanged || sortClick == empty) {
                    sortClick = SortSelectLambda(onSort, order, expanded, 0)
                    impl.m0(sortClick)
                }
                val onSelect = sortClick as Function0<*>?
                impl.p(false)
                GlassMenuParts.MenuOption(48, onSelect, impl, orderLabel, null, selected)
            }
        }
        impl.p(false)
        // This V.z3_2.e call runs in every mode, placing the same call that opens the order
        // section between the filter options and the activity entry.
        V.z3_2.e(null, 0.0f, 0L, impl, 0, 7)
        val activityLabel = Localizer.localized(
            "\u0412\u0441\u044f \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c",
            "All activity"
        )
        // Same one-time build as the other icons, cached in c4.a_2.p.
        var activityIcon = c4.a_2.p
        if (activityIcon == null) {
            val builder = y0.e_2("Rounded.NotificationsActive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = s0.Q(s0.t_2.b)
            val path = I2.m_2(2)
            path.h(18.0f, 16.0f)
            path.m(-5.0f)
            path.c(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
            path.f(13.5f, 4.0f)
            path.c(0.0f, -0.83f, -0.68f, -1.5f, -1.51f, -1.5f)
            path.j(10.5f, 3.17f, 10.5f, 4.0f)
            path.m(0.68f)
            path.b(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
            path.m(5.0f)
            path.g(-1.3f, 1.29f)
            path.c(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f)
            path.e(13.17f)
            path.c(0.89f, 0.0f, 1.34f, -1.08f, 0.71f, -1.71f)
            path.f(18.0f, 16.0f)
            path.a()
            path.h(11.99f, 22.0f)
            path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.e(-4.0f)
            path.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.a()
            path.h(6.77f, 4.73f)
            path.c(0.42f, -0.38f, 0.43f, -1.03f, 0.03f, -1.43f)
            path.c(-0.38f, -0.38f, -1.0f, -0.39f, -1.39f, -0.02f)
            path.b(3.7f, 4.84f, 2.52f, 6.96f, 2.14f, 9.34f)
            path.c(-0.09f, 0.61f, 0.38f, 1.16f, 1.0f, 1.16f)
            path.c(0.48f, 0.0f, 0.9f, -0.35f, 0.98f, -0.83f)
            path.c(0.3f, -1.94f, 1.26f, -3.67f, 2.65f, -4.94f)
            path.a()
            path.h(18.6f, 3.28f)
            path.c(-0.4f, -0.37f, -1.02f, -0.36f, -1.4f, 0.02f)
            path.c(-0.4f, 0.4f, -0.38f, 1.04f, 0.03f, 1.42f)
            path.c(1.38f, 1.27f, 2.35f, 3.0f, 2.65f, 4.94f)
            path.c(0.07f, 0.48f, 0.49f, 0.83f, 0.98f, 0.83f)
            path.c(0.61f, 0.0f, 1.09f, -0.55f, 0.99f, -1.16f)
            path.c(-0.38f, -2.37f, -1.55f, -4.48f, -3.25f, -6.05f)
            path.a()
            y0.e_2.a(builder, path.a, 0, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336)
            activityIcon = builder.b()
            c4.a_2.p = activityIcon
        }
        impl.b0(-1633490746)
        // The activity lambda (ModelStateLambda variant 15) depends only on the view model,
        // through f, and captures the expanded state.
        val viewModel = target as FeedViewModel?
        val modelChanged = impl.f(viewModel)
        var activityClick = impl.O()
        if (modelChanged || activityClick == empty) {
            activityClick = ModelStateLambda(15, viewModel, expanded)
            impl.m0(activityClick)
        }
        val onActivity = activityClick as Function0<*>?
        impl.p(false)
        // Shows the activity entry with its cached icon and false in the third slot, bound to the
        // lambda chosen above.
        T.a_2.E(activityLabel, activityIcon, false, onActivity, impl, 0, 4)
    }

    private fun PostRow(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Z.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16) {
            val skipping = composer as Z.u_2
            if (skipping.D()) {
                skipping.U()
                return
            }
        }
        val empty = Z.o_2.a
        // One accent colour drives the card fill (0.08 alpha), the 1-wide border (0.25 alpha) and
        // the pin icon, all clipped to a 16 rounded shape.
        val accent = GlassStyle.accentColor(composer)
        val cardShape = D.f_2.b(16f)
        val modifier = l0.m_2.e
        // Order matters: full width and 12 of bottom padding come first, then the clip, then the
        // background, and the border is outermost. The 14 inner padding is added afterwards.
        val cardModifier = T1.c_2.W(
            androidx.compose.foundation.a_2.b(
                T0.b_2.D(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 12f, 7
                    ),
                    cardShape
                ),
                s0.t_2.b(0.08f, accent), s0.J_2.a
            ),
            1f, s0.t_2.b(0.25f, accent), cardShape
        )
        val innerPadding = 14f
        val rowModifier = androidx.compose.foundation.layout.a_2.m(cardModifier, innerPadding)
        val centerVertically = l0.c_2.n
        val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, composer, 48)
        val impl = composer as Z.u_2
        val keyHash = impl.T_3.hashCode()
        val localMap = impl.l()
        val materialized = l0.a_2.d(composer, rowModifier)
        val nodeFactory = K0.j_2.b
        impl.f0()
        if (impl.S_2) {
            impl.k(nodeFactory)
        } else {
            impl.p0()
        }
        val setMeasurePolicy = K0.j_2.f
        Z.c_2.D(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = K0.j_2.e
        Z.c_2.D(setLocalMap, composer, localMap)
        val setKeyHash = K0.j_2.g
        if (impl.S_2 || impl.O() != keyHash) {
            ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = K0.j_2.d
        Z.c_2.D(setModifier, composer, materialized)
        // The pin icon is built once and kept in D5.n_2.p. Unlike the other icons, its builder
        // starts through PathOutlines.startPath, and its path is added with 1 in place of 0.
        var pinIcon = D5.n_2.p
        if (pinIcon == null) {
            val builder = y0.e_2("Rounded.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = s0.Q(s0.t_2.b)
            val path = PathOutlines.startPath(19.0f, 12.87f)
            path.c(0.0f, -0.47f, -0.34f, -0.85f, -0.8f, -0.98f)
            path.b(16.93f, 11.54f, 16.0f, 10.38f, 16.0f, 9.0f)
            path.l(4.0f)
            path.g(1.0f, 0.0f)
            path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.d(7.0f)
            path.b(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f)
            path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.g(1.0f, 0.0f)
            path.m(5.0f)
            path.c(0.0f, 1.38f, -0.93f, 2.54f, -2.2f, 2.89f)
            path.b(5.34f, 12.02f, 5.0f, 12.4f, 5.0f, 12.87f)
            path.l(13.0f)
            path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.e(4.98f)
            path.f(11.0f, 21.0f)
            path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.g(-0.02f, -7.0f)
            path.d(18.0f)
            path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.l(12.87f)
            path.a()
            y0.e_2.a(builder, path.a, 1, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336)
            pinIcon = builder.b()
            D5.n_2.p = pinIcon
        }
        val iconOffset = 3f
        // iconOffset (3) is reused: here as top padding on the icon, which is sized to
        // innerPadding (14), and below as the spacing between the text lines in the column.
        V.X1_2.a(
            432, 0, accent, composer, null,
            androidx.compose.foundation.layout.c_2.m(
                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, iconOffset, 0.0f, 0.0f, 13), innerPadding
            ),
            pinIcon
        )
        v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, 10f))
        if (!(1.0f > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero")
        }
        // The text column takes weight 1 with fill set to true, so it takes the row width left
        // over after the icon and its 10-wide spacer.
        val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val columnPolicy = v.s_2.a(v.j_2.g(iconOffset), l0.c_2.q, composer, 6)
        val columnKeyHash = impl.T_3.hashCode()
        val columnLocalMap = impl.l()
        val columnMaterialized = l0.a_2.d(composer, weight)
        impl.f0()
        if (impl.S_2) {
            impl.k(nodeFactory)
        } else {
            impl.p0()
        }
        Z.c_2.D(setMeasurePolicy, composer, columnPolicy)
        Z.c_2.D(setLocalMap, composer, columnLocalMap)
        if (impl.S_2 || impl.O() != columnKeyHash) {
            ComposeOutlines.applyKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        Z.c_2.D(setModifier, composer, columnMaterialized)
        // A post with an empty or whitespace-only body shows the "Attachment" label in place of
        // its text.
        val post = payload as YouthPost
        val body = post.body
        val text = if (body.isBlank()) {
            Localizer.localized("\u0412\u043b\u043e\u0436\u0435\u043d\u0438\u0435", "Attachment")
        } else {
            body
        }
        val typographyLocal = V.Y4_2.a
        val styleSource = composer as Z.u_2
        V.e4_2.b(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (styleSource.j(typographyLocal) as V.X4_2).k, composer, 0, 0, 131070
        )
        val author = post.author
        val authorStyle = (styleSource.j(typographyLocal) as V.X4_2).o
        val authorWeight = Z0.y_2.k
        // The author line uses the o typography style, the Z0.y_2.k weight and the q colour at 0.6
        // alpha.
        V.e4_2.b(
            author, null, s0.t_2.b(0.6f, (styleSource.j(V.W_2.a) as V.V_2).q), 0L, null, authorWeight, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, authorStyle, composer, 1572864, 0, 131002
        )
        impl.p(true)
        impl.b0(2144075675)
        // The unpin link is drawn only when flag is set. The surrounding group is opened and
        // closed in both cases.
        if (flag) {
            val unpinLabel = Localizer.localized(
                "\u041e\u0442\u043a\u0440\u0435\u043f\u0438\u0442\u044c",
                "Unpin"
            )
            val unpinStyle = (styleSource.j(typographyLocal) as V.X4_2).n
            val linkColor = GlassStyle.linkColor(composer)
            val clipped = T0.b_2.D(modifier, D.f_2.b(8f))
            impl.b0(-1224400529)
            // The unpin lambda is rebuilt when h reports a change for the scope or the repository,
            // when f reports one for the group or pinned state, or when nothing is stored yet.
            // SubmitLambda variant 20 captures all four values.
            val scope = target as app.dispatch3.B_2?
            val scopeChanged = impl.h(scope)
            val repository = action as DataRepository?
            val repositoryChanged = scopeChanged or impl.h(repository)
            val group = extra as Group?
            val groupChanged = repositoryChanged or impl.f(group)
            val pinnedState = callback as Z.e0_2<*>?
            val anyChanged = groupChanged or impl.f(pinnedState)
            var unpinClick = impl.O()
            if (anyChanged || unpinClick == empty) {
                unpinClick = SubmitLambda(scope, repository, group, pinnedState, 20)
                impl.m0(unpinClick)
            }
            val onUnpin = unpinClick as Function0<*>?
            impl.p(false)
            V.e4_2.b(
                unpinLabel,
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.f(clipped, false, null, null, onUnpin, 15), 4f
                ),
                linkColor, 0L, null, authorWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, unpinStyle,
                composer, 1572864, 0, 131000
            )
        }
        impl.p(false)
        impl.p(true)
    }

    private fun renderInsideContent(scope: Any?, composerArg: Any?, changedArg: Any?) {
        // scope (p1) must be an InsideTab. It decides between the home overview and one of the
        // section screens.
        val inside = scope as InsideTab
        val composer = composerArg as Z.p_2
        val changed = (changedArg as Number).toInt()
        // Worked case: changed 16 has bits 6 clear and bit 8 clear, so f(inside) is asked. A false
        // answer gives dirty 16 or 2 = 18, which matches the 0x13 check. A true answer gives 20,
        // and 20 and 0x13 = 16, so the content renders.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) (composer as Z.u_2).f(inside) else (composer as Z.u_2).h(inside)) 4 else 2)
        } else {
            changed
        }
        // With dirty 18 the method returns early when D() is true and calls U(). Every other dirty
        // value draws the content.
        if ((dirty and 0x13) == 18 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
            val colorSchemeLocal = V.W_2.a
            val impl = composer as Z.u_2
            // The box fills all available space and uses the colour scheme's n colour as its
            // background.
            val boxModifier = androidx.compose.foundation.a_2.b(
                fillMax, (impl.j(colorSchemeLocal) as V.V_2).n, s0.J_2.a
            )
            val boxPolicy = v.n_2.d(l0.c_2.e, false)
            val keyHash = impl.T_3.hashCode()
            val localMap = impl.l()
            val materialized = l0.a_2.d(composer, boxModifier)
            val nodeFactory = K0.j_2.b
            impl.f0()
            if (impl.S_2) {
                impl.k(nodeFactory)
            } else {
                impl.p0()
            }
            Z.c_2.D(K0.j_2.f, composer, boxPolicy)
            Z.c_2.D(K0.j_2.e, composer, localMap)
            val setKeyHash = K0.j_2.g
            if (impl.S_2 || impl.O() != keyHash) {
                ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            Z.c_2.D(K0.j_2.d, composer, materialized)
            // InsideHome shows OverviewSection with the group, the target list and the action
            // callback. Any tab that is neither home nor InsideSection closes its group and throws
            // NoWhenBranchMatchedException.
            val isHome = inside == InsideHome
            val group = extra as Group?
            if (isHome) {
                impl.b0(-913274941)
                ScreenParts.OverviewSection(group, target as List<*>?, action as Function2<*, *, *>?, composer, 0)
                impl.p(false)
            } else {
                if (inside !is InsideSection) {
                    impl.b0(-913276259)
                    impl.p(false)
                    throw NoWhenBranchMatchedException()
                }
                impl.b0(1753362045)
                // Section ordinals 0 to 4 each go to a different screen, and all of them get the
                // group. Ordinals 3 and 4 also get flag and the email from payload, ordinal 2 gets
                // the callback, and any other ordinal throws.
                val ordinal = inside.section.ordinal
                val canManage = flag
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            val email = payload as String?
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    impl.b0(-913271259)
                                    impl.p(false)
                                    throw NoWhenBranchMatchedException()
                                }
                                impl.b0(-913252282)
                                T.b_2.t(group, canManage, email, composer, 0)
                                impl.p(false)
                            } else {
                                impl.b0(-913255452)
                                T.a_2.s(group, canManage, email, composer, 0)
                                impl.p(false)
                            }
                        } else {
                            impl.b0(-913258308)
                            GlassMenuParts.ActionsSection(group, callback as Function1<*, *>?, composer, 0)
                            impl.p(false)
                        }
                    } else {
                        impl.b0(-913262582)
                        // Ordinal 1 is the only section where a user without flag can still
                        // manage: the check also passes when Permissions.can grants "forms" at
                        // Manage level.
                        T1.c_2.s(
                            group,
                            canManage || Permissions.can("forms", PermissionLevel.Manage),
                            composer, 0
                        )
                        impl.p(false)
                    }
                } else {
                    impl.b0(-913269543)
                    androidx.glance.appwidget.protobuf.a0_2.m(group, canManage, composer, 0)
                    impl.p(false)
                }
                impl.p(false)
            }
            impl.p(true)
        }
    }

    private fun renderNewPollSheet(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Z.p_2
        val changed = (changedArg as Number).toInt()
        // Same early return as the other renderers: bits 0x11 equal to 16, together with a true
        // D(), call U() and skip the sheet.
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            (composer as Z.u_2).U()
        } else {
            val modifier = l0.m_2.e
            // 16 of horizontal padding and 24 at the bottom, arranged in a column with 10 between
            // children.
            val sheetModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 16f, 0.0f, 2
                ),
                0.0f, 0.0f, 0.0f, 24f, 7
            )
            val columnPolicy = v.s_2.a(v.j_2.g(10f), l0.c_2.q, composer, 6)
            val impl = composer as Z.u_2
            val keyHash = impl.T_3.hashCode()
            val localMap = impl.l()
            val materialized = l0.a_2.d(composer, sheetModifier)
            val nodeFactory = K0.j_2.b
            impl.f0()
            if (impl.S_2) {
                impl.k(nodeFactory)
            } else {
                impl.p0()
            }
            Z.c_2.D(K0.j_2.f, composer, columnPolicy)
            Z.c_2.D(K0.j_2.e, composer, localMap)
            val setKeyHash = K0.j_2.g
            if (impl.S_2 || impl.O() != keyHash) {
                ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            Z.c_2.D(K0.j_2.d, composer, materialized)
            val title = Localizer.localized(
                "\u041d\u043e\u0432\u044b\u0439 \u043e\u043f\u0440\u043e\u0441",
                "New poll"
            )
            val typographyLocal = V.Y4_2.a
            val titleStyle = ((composer as Z.u_2).j(typographyLocal) as V.X4_2).g
            V.e4_2.b(
                title, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 1572864, 0, 131006
            )
            // callback holds the question state for this kind. Its value feeds the text field and
            // may be null.
            val question = callback as Z.e0_2<*>
            val questionText = question.value as String?
            val questionModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            impl.b0(5004770)
            var questionChange = impl.O()
            val empty = Z.o_2.a
            // The question setter (StateSetterLambda variant 12) is built only when nothing is
            // stored yet. It has no change check because it captures only the question state.
            if (questionChange == empty) {
                questionChange = StateSetterLambda(12, question)
                impl.m0(questionChange)
            }
            val onQuestionChange = questionChange as Function1<*, *>?
            impl.p(false)
            V.k3_2.b(
                questionText, onQuestionChange, questionModifier, false, false, null,
                PollSheetSingletons.questionLabel, null, null, null, null, null, null, false, null, null, null,
                false, 0, 2, null, null, null, composer, 1573296, 805306368, 0, 7864248
            )
            impl.b0(426016027)
            // payload is the options state. One field is drawn per entry, using the value read at
            // this pass, with a label lambda that gets the option's index.
            val options = payload as Z.e0_2<*>
            (options.value as List<*>).forEachIndexed { index, item ->
                val option = item as String?
                val optionModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                impl.b0(-1633490746)
                val indexChanged = impl.d(index)
                var optionChange = impl.O()
                // Each field's change lambda (IndexedStateLambda variant 1) is rebuilt when
                // d(index) reports true, so every field writes back to its own slot in the options
                // state.
                if (indexChanged || optionChange == empty) {
                    optionChange = IndexedStateLambda(index, 1, options)
                    impl.m0(optionChange)
                }
                val onOptionChange = optionChange as Function1<*, *>?
                impl.p(false)
                V.k3_2.b(
                    option, onOptionChange, optionModifier, false, false, null,
                    h0.d_2.e(561896605, IndexedContentLambda(index, 2), composer), null, null, null, null, null,
                    null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0,
                    8257464
                )
            }
            // at most six options can be added
            if ((Outlines.nextGroupValue(impl, false, 426033060, options) as List<*>).size < 6) {
                // For example, with 5 options the list size is under 6 and the add button shows.
                // Once a sixth is added, the next pass hides it.
                impl.b0(5004770)
                var addClick = impl.O()
                if (addClick == empty) {
                    // The add lambda (StateListLambda variant 24) captures only the options state,
                    // so it is built once and then reused.
                    addClick = StateListLambda(24, options)
                    impl.m0(addClick)
                }
                val onAdd = addClick as Function0<*>?
                impl.p(false)
                V.z3_2.k(
                    onAdd, null, false, null, null, null, null, null, null, PollSheetSingletons.addOptionContent,
                    composer, 805306374, 510
                )
            }
            impl.p(false)
            val createModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 48f
            )
            impl.b0(-1224400529)
            // The create lambda is rebuilt when f reports a change for onCreate or onDismiss, when
            // h reports one for the option list, or when nothing is stored. SubmitLambda variant
            // 25 also captures the question state.
            val onCreate = action as Function2<*, *, *>?
            val createChanged = impl.f(onCreate)
            val optionList = target as ArrayList<*>?
            val optionsChanged = createChanged or impl.h(optionList)
            val onDismiss = extra as Function0<*>?
            val anyChanged = optionsChanged or impl.f(onDismiss)
            var createClick = impl.O()
            if (anyChanged || createClick == empty) {
                val submit = SubmitLambda(onCreate, optionList, onDismiss, question, 25)
                impl.m0(submit)
                createClick = submit
            }
            val onCreateClick = createClick as Function0<*>?
            impl.p(false)
            val createContent = PollSheetSingletons.createContent
            // flag goes in the slot where every other button in this class passes false, and the
            // button is full width and 48 high.
            V.z3_2.b(
                onCreateClick, createModifier, flag, null, null, null, null, null, null, createContent, composer,
                805306416, 504
            )
            impl.p(true)
        }
    }

    private fun PostMenu(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Z.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16) {
            val skipping = composer as Z.u_2
            if (skipping.D()) {
                skipping.U()
                return
            }
        }
        val empty = Z.o_2.a
        val impl = composer as Z.u_2
        impl.b0(1807028333)
        // target must be a ChatMessage. Its body decides which entries appear and mine decides
        // whether removal is offered.
        val message = target as ChatMessage
        val blank = message.body.isBlank()
        val expanded = action as Z.e0_2<*>?
        if (!blank) {
            val firstLabel = MessageMenuSingletons.firstAction
            impl.b0(-1746271574)
            val onFirst = callback as Function1<*, *>?
            val firstChanged = impl.f(onFirst) or impl.h(message)
            var firstClick = impl.O()
            if (firstChanged || firstClick == empty) {
                firstClick = MessageActionLambda(onFirst, message, expanded, 0)
                impl.m0(firstClick)
            }
            val onFirstClick = firstClick as Function0<*>?
            impl.p(false)
            MenuItems.item(firstLabel, onFirstClick, null, null, null, false, impl, 6, 60)
            val secondLabel = MessageMenuSingletons.secondAction
            impl.b0(-1746271574)
            val onSecond = payload as Function1<*, *>?
            val secondChanged = impl.f(onSecond) or impl.h(message)
            var secondClick = impl.O()
            if (secondChanged || secondClick == empty) {
                secondClick = MessageActionLambda(onSecond, message, expanded, 1)
                impl.m0(secondClick)
            }
            val onSecondClick = secondClick as Function0<*>?
            impl.p(false)
            MenuItems.item(secondLabel, onSecondClick, null, null, null, false, impl, 6, 60)
        }
        impl.p(false)
        // Removal is offered for the user's own messages and, when flag is set, for everyone
        // else's as well.
        if (message.mine || flag) {
            impl.b0(1807043535)
            // The V.z3_2.e call runs only when the action entries above were drawn, so a blank
            // message shows the remove entry without it.
            if (!message.body.isBlank()) {
                V.z3_2.e(null, 0.0f, 0L, impl, 0, 7)
            }
            impl.p(false)
            val removeLabel = MessageMenuSingletons.removeAction
            impl.b0(-1633490746)
            var removeClick = impl.O()
            // The remove lambda (DualStateLambda variant 21) pairs the expanded state with the
            // state in extra. It is built only when nothing is stored yet.
            if (removeClick == empty) {
                removeClick = DualStateLambda(expanded, extra as Z.e0_2<*>?, 21)
                impl.m0(removeClick)
            }
            val onRemove = removeClick as Function0<*>?
            impl.p(false)
            MenuItems.item(removeLabel, onRemove, null, null, null, false, impl, 54, 60)
        }
    }
}
