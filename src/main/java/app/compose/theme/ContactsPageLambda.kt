/*
 * Acts as one function object whose behaviour is chosen by the integer tag errorGroups. invoke
 * switches on that tag and casts the seven untyped fields to whatever the chosen branch needs.
 * Each secondary constructor takes typed arguments and forwards them to the primary one with a
 * fixed tag, so a field's name often says nothing about what it holds. Some branches react to an
 * input value by updating shared e0_2 holders and passing work to D_2.A. The other branches append
 * headers, status rows and keyed item blocks to the receiver p1.
 */
package app.compose.theme

import y.p
import android.content.Context
import android.net.Uri
import app.adapters.ComposableLambdas
import app.adapters.LambdaAdapter
import app.adapters.PlanListItems
import app.church.ui3.ContentTab
import app.church.ui3.ContentTypeOf
import app.church.ui3.DialogSpecs
import app.church.ui3.LazyItemContent
import app.church.ui3.TextSpecs
import app.church.ui3.UploadFormCoverAction
import app.feed.IntConsumerAction
import app.feed.MembersScreen
import app.feed.ViewStyles
import app.feed2.ItemKeySelector
import app.grid.SpanLambda
import app.pages.ActionsSheet
import app.pages.GroupDialogContent
import app.pages.InviteCardContent
import app.pages.PageAssignLoader
import app.pages.PageExceptions
import app.pages.PeopleCardContent
import app.pages.PermissionSingletons
import app.pages.RouteStack
import app.pages.SetGrantAction
import app.pages.StateHolder
import app.pages.addContent
import app.pages.addHeader
import app.pages.addItems
import app.theme.ApprovalListener
import app.ui.KeyedLambda
import app.ui.MultiActionLambda
import app.ui.ScreenContent
import app.ui.churchscreens.ChurchScreenLambda
import app.ui7.ContentTypes
import app.ui7.GroupListItemContent
import app.ui7.GroupScreenLambda
import app.ui7.ItemRenderer
import app.ui7.KeySelector
import app.ui7.ListHeaderContent
import app.ui7.ListIndexAccessor
import app.ui7.VideoListItems
import app.youth.AuthFlowLambda
import app.youth.ScreenEventHandler
import app.youth.YouthUrlAdapter
import com.bribero.church.data.AdminUser
import com.bribero.church.data.BandCandidate
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.DirectRoomMessage
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member
import com.bribero.church.data.Permission
import V.o0_2
import V0.A_2
import V1.H_2
import W.M_2
import W.S
import Z.e0_2
import Z5.r_2
import a1.x_2
import app.dispatch3.B_2
import app.dispatch3.D_2
import h0.c_2
import n.u0_2
import x.g_2
import y.i_2
import java.util.Locale
import Z.c
import Z.h
import Z.p
import Z.q
import V.a
import V.b
import a1.a

/**
 * Several callbacks merged into one class; [errorGroups] selects the one that [invoke] runs.
 */
class ContactsPageLambda(
    val id: Any?,
    val state: Any?,
    val setState: Any?,
    val user: Any?,
    val selectedOption: Any?,
    val imageSelected: Any?,
    val showAutoPassword: Any?,
    val errorGroups: Int,
) : (Any?) -> Any? {

    /**
     * Fixes tag 1, the branch that takes a String. The fields are filled in a different order from
     * the parameters: user holds the optional DirectRoomMessage, and id holds the three-argument
     * callback that branch 1 invokes.
     */
    constructor(
        id: (Any?, Any?, Any?) -> Any?,
        user: DirectRoomMessage?,
        state: e0_2,
        setState: e0_2,
        selectedOption: Context,
        imageSelected: Member,
        showAutoPassword: e0_2,
    ) : this(id, state, setState, user, selectedOption, imageSelected, showAutoPassword, 1)

    /**
     * Fixes tag 0, the digit-entry branch. id must be an S whose c supplies the maximum length,
     * selectedOption and showAutoPassword are the two formatters, and user is the one-argument
     * callback that receives the parsed result or null.
     */
    constructor(
        id: S,
        state: e0_2,
        user: (Any?) -> Any?,
        selectedOption: M_2,
        imageSelected: Locale,
        showAutoPassword: o0_2,
        setState: e0_2,
    ) : this(id, state, setState, user, selectedOption, imageSelected, showAutoPassword, 0)

    /**
     * Fixes tag 8. The candidate goes into user and the StateHolder goes into id, because branch 8
     * reads them from those fields.
     */
    constructor(
        state: e0_2,
        setState: e0_2,
        selectedOption: B_2,
        imageSelected: ChurchRepository,
        user: BandCandidate,
        id: StateHolder,
        showAutoPassword: RouteStack,
    ) : this(id, state, setState, user, selectedOption, imageSelected, showAutoPassword, 8)

    /**
     * Fixes tag 5, the Uri branch. state is the e0_2 that branch 5 sets to true before launching
     * the upload action, which receives that same holder.
     */
    constructor(
        id: B_2,
        state: e0_2,
        selectedOption: ChurchRepository,
        imageSelected: Context,
        showAutoPassword: ApprovalListener,
        user: (Any?) -> Any?,
        setState: e0_2,
    ) : this(id, state, setState, user, selectedOption, imageSelected, showAutoPassword, 5)

    /**
     * Fixes tag 10. The Permission and AdminUser go into selectedOption and imageSelected, and the
     * three e0_2 holders are handed unchanged to SetGrantAction.
     */
    constructor(
        id: B_2,
        user: ChurchRepository,
        selectedOption: Permission,
        imageSelected: AdminUser,
        state: e0_2,
        setState: e0_2,
        showAutoPassword: e0_2,
    ) : this(id, state, setState, user, selectedOption, imageSelected, showAutoPassword, 10)

    /**
     * Fixes tag 6, the grid branch. id is the main list and setState is the second list whose
     * section is added only when it is non-empty. The first parameter list is also cast to List in
     * invoke, so passing anything else fails there.
     */
    constructor(
        id: List<*>,
        setState: List<*>,
        user: (Any?) -> Any?,
        state: e0_2,
        selectedOption: B_2,
        imageSelected: ChurchRepository,
        showAutoPassword: Context,
    ) : this(id, state, setState, user, selectedOption, imageSelected, showAutoPassword, 6)

    /**
     * Fixes tag 4. id is the ContentTab whose ordinal, from 0 to 3, decides which of the four e0_2
     * list holders is shown.
     */
    constructor(
        id: ContentTab,
        state: e0_2,
        user: (Any?) -> Any?,
        setState: e0_2,
        selectedOption: e0_2,
        imageSelected: e0_2,
        showAutoPassword: e0_2,
    ) : this(id, state, setState, user, selectedOption, imageSelected, showAutoPassword, 4)

    /**
     * Fixes tag 9. The PageExceptions goes into id and its choice is read on each invoke, not when
     * the object is built, so later changes to it are seen.
     */
    constructor(
        id: PageExceptions,
        user: B_2,
        state: e0_2,
        selectedOption: ChurchRepository,
        imageSelected: ApprovalListener,
        setState: e0_2,
        showAutoPassword: e0_2,
    ) : this(id, state, setState, user, selectedOption, imageSelected, showAutoPassword, 9)

    /**
     * Always returns Unit, except that branch 4 throws for a tab ordinal above 3. Tags 2, 3 and 7,
     * and every tag matched by else, have no secondary constructor here, so they are built through
     * the primary constructor. A field of the wrong type then surfaces as a ClassCastException
     * inside invoke rather than at construction.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.errorGroups) {
            0 -> {
                val value = p1 as x_2
                // Input longer than the required length is ignored entirely, so nothing is stored
                // and the holders keep their previous values. For example, with c of length 4,
                // typing a fifth character has no effect.
                if (value.a.b.length <= (this.id as S).c.length) {
                    val value2 = value.a
                    val value3 = value2.b
                    // Only digits are accepted
                    var set = true
                    // The scan stops at the first non-digit. Empty text passes, because the loop
                    // never runs and set stays true, so clearing the field is accepted and then
                    // takes the reset path below.
                    var i = 0
                    while (i < value3.length) {
                        if (!Character.isDigit(value3[i])) {
                            set = false
                            break
                        }
                        i += 1
                    }
                    // Only accepted input reaches setState, so a rejected keystroke leaves the
                    // previous value in the field.
                    if (set) {
                        (this.setState as e0_2).value = value
                        // The length test below uses r_2.w1 of the text, not the raw text.
                        val trim = r_2.w1(value2.b).toString()
                        // The outer check has already limited the raw text to at most c.length
                        // characters, so this condition holds only when the processed text is
                        // exactly c.length long. For example, with length 4, "1234" is formatted,
                        // while "123" falls through to the reset.
                        if (trim.length != 0 && trim.length >= (this.id as S).c.length) {
                            // state receives the output of the o0_2 formatter, which must be a
                            // CharSequence for the next check. The callback gets
                            // formatAsCurrency.h only when that output is empty and the M_2 result
                            // is non-null; otherwise it gets null.
                            val formatAsCurrency =
                                (this.selectedOption as M_2).c(trim, (this.id as S).c, this.imageSelected as Locale)
                            (this.state as e0_2).value =
                                (this.showAutoPassword as o0_2).a(formatAsCurrency, this.imageSelected as Locale)
                            (this.user as (Any?) -> Any?).invoke(
                                if (((this.state as e0_2).value as CharSequence).length == 0 && formatAsCurrency != null) formatAsCurrency.h else null
                            )
                            return Unit
                        }
                        (this.state as e0_2).value = ""
                        (this.user as (Any?) -> Any?).invoke(null)
                        // Both this path and an empty input clear state and report null, so the
                        // callback sees no value until the full length is reached.
                        return Unit
                    }
                }
                return Unit
            }
            1 -> {
                // Clears state to null and setState to false before calling out, so the UI state
                // is already reset when the callback runs.
                val value = p1 as String
                (this.state as e0_2).value = null
                (this.setState as e0_2).value = false
                // With no message present, messageId is null, and both null and the text are
                // forwarded unchanged.
                val value2 = this.user as DirectRoomMessage?
                val messageId = if (value2 != null) value2.id else null
                // The follow-up action captures the same text and message, plus the
                // showAutoPassword holder, with fixed variant 5.
                val openAppWithText = MultiActionLambda(
                    this.selectedOption as Context, this.imageSelected as Member, value, value2, this.showAutoPassword as e0_2, 5
                )
                (this.id as (Any?, Any?, Any?) -> Any?).invoke(messageId, value, openAppWithText)
                return Unit
            }
            2 -> {
                // Builds three sections in order. The first section and its heading are added only
                // when id is non-empty. The middle section always gets its heading, even when
                // state is empty. The last section is added only when setState is non-empty. All
                // three share the showAutoPassword callback.
                val lazyListScope = p1 as g_2
                val list = this.id as List<*>
                val callback = this.showAutoPassword as (Any?) -> Any?
                if (list.isEmpty().not()) {
                    // The heading is a shared singleton, so every call adds the same header
                    // content.
                    g_2.p(lazyListScope, null, ComposableLambdas.headerLambda, 3)
                    lazyListScope.q(
                        list.size,
                        KeyedLambda(29, KeySelector(26), list),
                        ContentTypes(21, list),
                        c_2(
                            PlanListItems(
                                list, this.user as (Any?) -> Any?, this.selectedOption as String, this.imageSelected as (Any?, Any?) -> Any?, callback
                            ),
                            true,
                            802480018
                        )
                    )
                }
                // This heading is built from id and is added even when id is empty.
                g_2.p(lazyListScope, null, c_2(ListHeaderContent(1, list), true, 883536378), 3)
                val arrayList = this.state as ArrayList<*>
                lazyListScope.q(
                    arrayList.size,
                    LambdaAdapter(KeySelector(27), arrayList, 0),
                    ListIndexAccessor(6, arrayList),
                    c_2(VideoListItems(2, callback, arrayList), true, 802480018)
                )
                val arrayList2 = this.setState as ArrayList<*>
                // An empty setState list adds neither the heading nor the block, so no empty
                // header is left.
                if (arrayList2.isEmpty().not()) {
                    g_2.p(lazyListScope, null, ComposableLambdas.rowLambda, 3)
                    lazyListScope.q(
                        arrayList2.size,
                        KeyedLambda(28, KeySelector(28), arrayList2),
                        ListIndexAccessor(5, arrayList2),
                        c_2(VideoListItems(1, callback, arrayList2), true, 802480018)
                    )
                }
                return Unit
            }
            3 -> {
                val lazyListScope2 = p1 as g_2
                val list2 = this.id as List<*>
                val arrayList = this.state as ArrayList<*>
                val arrayList2 = this.setState as ArrayList<*>
                // At most one status row is added. "loading" appears when id is empty. "none"
                // appears when id has entries but both filtered lists are empty.
                if (list2.isEmpty()) {
                    g_2.p(lazyListScope2, "loading", ViewStyles.small, 2)
                } else if (arrayList.isEmpty() && arrayList2.isEmpty()) {
                    g_2.p(lazyListScope2, "none", ViewStyles.medium, 2)
                }
                // The adapter and event handler are shared by both member sections. The
                // IntConsumerAction index, 0 for live and 1 for all, tells the two sections apart.
                val adapter = this.user as YouthUrlAdapter
                val eventHandler = this.showAutoPassword as ScreenEventHandler
                val onAction = this.imageSelected as () -> Any?
                if (arrayList.isEmpty().not()) {
                    MembersScreen.addMembersSection(
                        lazyListScope2,
                        "live",
                        Localizer.localized(
                            H_2.i(
                                arrayList.size, "Сейчас онлайн · "
                            ), "Live now · " + arrayList.size
                        ),
                        arrayList,
                        adapter,
                        IntConsumerAction(onAction, eventHandler, 0)
                    )
                }
                val query = this.selectedOption as String
                // The contacts section appears when the filtered list has entries, or when the
                // query is empty and the full list has entries. For example, with query "" and 40
                // entries in id, it appears even if setState is empty.
                if (arrayList2.isEmpty().not() || query.length == 0 && list2.isEmpty().not()) {
                    // With an empty query the label counts the full list; otherwise it counts the
                    // filtered list. For example, query "" with 40 entries gives 40, and query
                    // "an" with 3 matches gives 3. The items themselves always come from setState.
                    val size = if (query.length == 0) list2.size else arrayList2.size
                    MembersScreen.addMembersSection(
                        lazyListScope2,
                        "all",
                        Localizer.localized(
                            H_2.i(
                                size,
                                "Контакты · "
                            ),
                            "Contacts · " + size
                        ),
                        arrayList2,
                        adapter,
                        IntConsumerAction(onAction, eventHandler, 1)
                    )
                }
                // The "end" row is added last on every call, whatever was added before it.
                g_2.p(lazyListScope2, "end", ViewStyles.large, 2)
                return Unit
            }
            4 -> {
                val lazyListScope = p1 as g_2
                val entry = this.id as ContentTab
                // Each ordinal reads its own holder: 0 reads state, 1 reads imageSelected and
                // showAutoPassword, 2 reads setState, and 3 reads selectedOption.
                val localMomentClock = entry.ordinal
                val callback = this.user as (Any?) -> Any?

                if (localMomentClock == 0) {
                    val listState = this.state as e0_2
                    // The placeholder is added only for an empty list, but the item block is still
                    // added below with size 0.
                    if ((listState.value as List<*>).isEmpty()) {
                        g_2.p(lazyListScope, null, c_2(LazyItemContent(entry, 1), true, 1772255903), 3)
                    }
                    val list5 = listState.value as List<*>
                    lazyListScope.q(
                        list5.size,
                        LambdaAdapter(u0_2(2), list5, 10),
                        ContentTypes(29, list5),
                        c_2(
                            ItemRenderer(5, callback, list5),
                            true,
                            802480018
                        )
                    )
                } else if (localMomentClock == 1) {
                    val groupEvents = this.imageSelected as e0_2
                    val churchEvents = this.showAutoPassword as e0_2
                    // The shared placeholder appears only when both event lists are empty. Each
                    // list otherwise gets its own keyed heading and block only when it has
                    // entries, so either one can appear alone.
                    if ((groupEvents.value as List<*>).isEmpty() && (churchEvents.value as List<*>).isEmpty()) {
                        g_2.p(lazyListScope, null, c_2(LazyItemContent(entry, 0), true, 826226968), 3)
                    }

                    if ((groupEvents.value as List<*>).isEmpty().not()) {
                        g_2.p(lazyListScope, "group-events-head", DialogSpecs.dialogBodySpec, 2)
                        val list7 = groupEvents.value as List<*>
                        lazyListScope.q(
                            list7.size,
                            LambdaAdapter(u0_2(5), list7, 8),
                            ContentTypes(27, list7),
                            c_2(ItemRenderer(3, callback, list7), true, 802480018)
                        )
                    }
                    if ((churchEvents.value as List<*>).isEmpty().not()) {
                        g_2.p(lazyListScope, "church-events-head", DialogSpecs.dialogButtonSpec, 2)
                        val list8 = churchEvents.value as List<*>
                        lazyListScope.q(
                            list8.size,
                            LambdaAdapter(u0_2(6), list8, 9),
                            ContentTypes(28, list8),
                            c_2(ItemRenderer(4, callback, list8), true, 802480018)
                        )
                    }
                } else if (localMomentClock == 2) {
                    val listState = this.setState as e0_2
                    if ((listState.value as List<*>).isEmpty()) {
                        g_2.p(lazyListScope, null, c_2(LazyItemContent(entry, 2), true, -328164458), 3)
                    }
                    val list10 = listState.value as List<*>
                    lazyListScope.q(
                        list10.size,
                        LambdaAdapter(u0_2(3), list10, 11),
                        ContentTypeOf(0, list10),
                        c_2(ItemRenderer(6, callback, list10), true, 802480018)
                    )
                } else if (localMomentClock == 3) {
                    val listState = this.selectedOption as e0_2
                    if ((listState.value as List<*>).isEmpty()) {
                        g_2.p(lazyListScope, null, c_2(LazyItemContent(entry, 3), true, 249031255), 3)
                    }
                    val list12 = listState.value as List<*>
                    lazyListScope.q(
                        list12.size,
                        LambdaAdapter(u0_2(4), list12, 7),
                        ContentTypes(26, list12),
                        c_2(ItemRenderer(2, callback, list12), true, 802480018)
                    )
                } else {
                    // Any ordinal above 3 ends here and throws, so a new tab needs its own branch.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            5 -> {
                // A null Uri does nothing and leaves state unchanged.
                val value = p1 as Uri?
                if (value != null) {
                    (this.state as e0_2).value = true
                    // state is set to true before D_2.A starts the work, and the action receives
                    // that same state holder.
                    D_2.A(
                        this.id as B_2,
                        null,
                        null,
                        UploadFormCoverAction(
                            this.selectedOption as ChurchRepository,
                            this.imageSelected as Context,
                            value,
                            this.state as e0_2,
                            this.showAutoPassword as ApprovalListener,
                            this.user as (Any?) -> Any?,
                            this.setState as e0_2,
                            null
                        ),
                        3
                    )
                }
                return Unit
            }
            6 -> {
                // The main block is always added, even with size 0. Its keys and content types
                // come from id, and its items also get the state holder.
                val lazyGridScope = p1 as i_2
                val list = this.id as List<*>
                val callback = this.user as (Any?) -> Any?
                lazyGridScope.p(
                    list.size,
                    LambdaAdapter(u0_2(12), list, 16),
                    null,
                    ContentTypeOf(5, list),
                    c_2(
                        GroupListItemContent(list, callback, this.state as e0_2, 1),
                        true,
                        -1117249557
                    )
                )
                val files = this.setState as List<*>
                // The files heading and block appear only when files has entries. Their span comes
                // from SpanLambda built with A_2(24).
                if (files.isEmpty().not()) {
                    i_2.o(lazyGridScope, "files-head", u0_2(13), TextSpecs.voteTextSpec, 4)
                    lazyGridScope.p(
                        files.size,
                        LambdaAdapter(u0_2(14), files, 17),
                        SpanLambda(17, A_2(24), files),
                        ContentTypeOf(6, files),
                        c_2(
                            PlanListItems(files, this.selectedOption as B_2, this.imageSelected as ChurchRepository, callback, this.showAutoPassword as Context),
                            true,
                            -1117249557
                        )
                    )
                }
                return Unit
            }
            7 -> {
                val lazyListScope3 = p1 as g_2
                val title = Localizer.localized("Кого добавить", "Who to add")
                // The same RouteStack drives the header card and the invite cards below it.
                val routeStack = this.id as RouteStack
                lazyListScope3.addHeader(
                    title,
                    content = c_2(PeopleCardContent(routeStack, 0), true, 2145803812)
                )
                val pending = this.state as e0_2
                val empty = (pending.value as List<*>).isEmpty()
                val dialogState = this.showAutoPassword as e0_2
                // Both paths show the same note about re-sending. With no pending entries, the
                // setState holder is rendered in place of a list; otherwise each pending entry
                // gets a card keyed by ItemKeySelector(16).
                if (empty) {
                    lazyListScope3.addHeader(
                        Localizer.localized("Ждут ответа", "Waiting to join"),
                        Localizer.localized(
                            "«Ещё раз» создаёт новый код — старый перестаёт работать.",
                            "Re-send makes a new code — the old one stops working."
                        ),
                        content = c_2(GroupScreenLambda(24, this.setState as e0_2), true, 2116260223)
                    )
                } else {
                    lazyListScope3.addItems(
                        Localizer.localized("Ждут ответа", "Waiting to join"),
                        pending.value as List<*>,
                        ItemKeySelector(16),
                        Localizer.localized(
                            "«Ещё раз» создаёт новый код — старый перестаёт работать.",
                            "Re-send makes a new code — the old one stops working."
                        ),
                        c_2(
                            InviteCardContent(0, this.imageSelected as e0_2, dialogState, this.selectedOption as B_2, this.user as ChurchRepository, routeStack),
                            true,
                            -469317604
                        )
                    )
                }
                // The dialog is added only while showAutoPassword holds a non-null String, and it
                // is placed after the list.
                val inviteCode = dialogState.value as String?
                if (inviteCode != null) {
                    lazyListScope3.addContent(null, c_2(GroupDialogContent(inviteCode, 0), true, 705704395))
                }
                return Unit
            }
            8 -> {
                val lazyListScope = p1 as g_2
                val candidate = this.user as BandCandidate
                lazyListScope.addHeader(
                    Localizer.localized("Участник BAND", "BAND member"),
                    Localizer.localized("Имя и фото возьмём из BAND.", "Their name and photo come from BAND."),
                    content = c_2(ScreenContent(20, candidate), true, 755848143)
                )
                val pageRegister = this.id as StateHolder
                // The role and group assignment content comes between the candidate header and the
                // error dialog.
                ActionsSheet.assignRolesAndGroups(lazyListScope, pageRegister)
                val errorDialog = this.state as e0_2
                // A pending error is added before the auth flow content, so it appears above it.
                val authError = errorDialog.value as String?
                if (authError != null) {
                    lazyListScope.addContent(null, c_2(GroupDialogContent(authError, 7), true, 100727158))
                }
                // The auth flow is given both e0_2 holders, and errorDialog is among them, so the
                // flow can set the message shown above.
                lazyListScope.addContent(
                    null,
                    c_2(
                        AuthFlowLambda(
                            this.setState as e0_2,
                            errorDialog,
                            this.selectedOption as B_2,
                            this.imageSelected as ChurchRepository,
                            candidate,
                            pageRegister,
                            this.showAutoPassword as RouteStack
                        ),
                        true,
                        -811580608
                    )
                )
                return Unit
            }
            9 -> {
                val member = p1 as Member
                val role = member.id
                val pageExceptions = this.id as PageExceptions
                // choice is read at the moment of selection and passed to the loader together with
                // the member id.
                val choice = pageExceptions.choice
                (this.state as e0_2).value = role
                // state is set to the member id before the loader starts, and the loader receives
                // that same state holder.
                D_2.A(
                    this.user as B_2,
                    null,
                    null,
                    PageAssignLoader(
                        this.selectedOption as ChurchRepository,
                        pageExceptions,
                        role,
                        choice,
                        this.imageSelected as ApprovalListener,
                        this.setState as e0_2,
                        this.showAutoPassword as e0_2,
                        this.state as e0_2,
                        null
                    ),
                    3
                )
                return Unit
            }
            10 -> {
                // p1 must be a Boolean. It is passed unchanged to SetGrantAction along with the
                // three e0_2 holders.
                D_2.A(
                    this.id as B_2,
                    null,
                    null,
                    SetGrantAction(
                        this.user as ChurchRepository,
                        this.selectedOption as Permission,
                        this.imageSelected as AdminUser,
                        p1 as Boolean,
                        this.state as e0_2,
                        this.setState as e0_2,
                        this.showAutoPassword as e0_2,
                        null
                    ),
                    3
                )
                return Unit
            }
            else -> {
                // Handles tag 11 and every other tag not matched above. A non-null message in
                // state adds dialog content before anything else.
                val lazyListScope3 = p1 as g_2
                val dialogState2 = this.state as e0_2
                val deleteError = dialogState2.value as String?
                if (deleteError != null) {
                    lazyListScope3.addContent(null, c_2(GroupDialogContent(deleteError, 21), true, -113419093))
                }
                val removed = this.user as e0_2
                // When setState is true and the removed list is empty, only permissionLambdaA is
                // added.
                if ((this.setState as e0_2).value as Boolean &&
                    (removed.value as List<*>).isEmpty()) {
                    lazyListScope3.addContent(null, PermissionSingletons.permissionLambdaA)
                } else if ((removed.value as List<*>).isEmpty()) {
                    // When the list is empty and setState is false, a header is added with id as
                    // its text.
                    lazyListScope3.addHeader(
                        Localizer.localized("Удалённые", "Removed"),
                        this.id as String,
                        content = PermissionSingletons.permissionLambdaB
                    )
                } else {
                    // When the list has entries, one card is added per entry, keyed by
                    // ItemKeySelector(26), with id as the note and no title.
                    lazyListScope3.addItems(
                        null,
                        removed.value as List<*>,
                        ItemKeySelector(26),
                        this.id as String,
                        c_2(ChurchScreenLambda(this.selectedOption as ChurchRepository, this.imageSelected as e0_2, this.showAutoPassword as e0_2, 23), true, 105653090)
                    )
                }
                return Unit
            }
        }
    }
}
