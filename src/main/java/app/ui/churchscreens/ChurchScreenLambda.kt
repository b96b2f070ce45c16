/*
 * Draws one of many screen fragments through a single Function3 object whose integer kind selects
 * the body that invoke runs. Kinds 0 to 9 are written inline, kinds 10 to 27 go to the private
 * render methods, and any other kind draws a quiz item. The three untyped fields data, callback
 * and state mean something different for each kind, and each body casts them to what it needs.
 * Most bodies follow the same order: a skip test on the p3 bits, then any layout node emission,
 * then click or change lambdas that are cached through O() and m0 against the Z.o_2.a sentinel.
 * Kind 6 builds nested kind-5 instances for its notes, and kind 23 builds a nested kind-22
 * instance for its trailing control.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.churchscreens

import actions.ActivityActionLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.glance.appwidget.protobuf.a0_2
import announcements.AnnouncementsViewModel
import announcements.PhotosState
import announcements.PhotosViewModel
import chat.AddPersonLambda
import chat.ChatCardLambda
import chat.ChatMenuEntries
import com.bribero.church.data.AccessRules
import com.bribero.church.data.Account
import com.bribero.church.data.AddPersonResult
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchEvent
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.FeedSort
import com.bribero.church.data.GroupEvent
import com.bribero.church.data.GroupPrayer
import com.bribero.church.data.LocalizedLabels
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member
import com.bribero.church.data.PageDetail
import com.bribero.church.data.PeopleRoles
import com.bribero.church.data.PersonRef
import com.bribero.church.data.ProfileDetails
import com.bribero.church.data.RemovedPerson
import com.bribero.church.data.SessionRepository
import com.bribero.church.data.WeekCalendar
import com.bribero.church.data.WeekStripEntry
import com.bribero.church.data.YouthQuiz
import feed.AskLeadersTexts
import feed.PhotoStrip
import feed.SortLabelLambda
import gallery.ImageBounds
import gallery.ImageFitter
import gallery.ImagePager
import gallery.ImagePagerState
import gallery.ImageSizeLambda
import glass.GlassCheckbox
import glass.GlassLocals
import app.glass.GlassMenu
import glass.GlassSegmentedRow
import glass.GlassSegmentedRowScope
import glass.GlassSheetHandle
import glass.GlassSheetHost
import glass.OpenEventLambda
import home.CalendarViewModel
import home.HomeNavigator
import home.SelectSortLambda
import kotlin.reflect.KFunction
import manage.ConfirmDeleteLambda
import manage.ManageDates
import manage.ManageNote
import manage.ManageRows
import manage.ManageViewModel
import manage.OpenPageLambda
import manage.QuizItem
import manage.RemovedPersonContent
import manage.RenameRoleLambda
import manage.TextChangeLambda
import people.MemberClickLambda
import resources.AppIcons
import resources.FilterStore
import screens.AskLeadersLambda
import screens.BibleMarks
import screens.CloseMenuLambda
import screens.FilterSegment
import screens.GlassEffects
import screens.InsetLayout
import screens.MenuActionLambda
import screens.MenuEntries
import screens.NodeUpdates
import screens.OpenVerseLambda
import screens.PrayerTexts
import screens.ProfileFieldLambda
import screens.PsalmsLambda
import screens.ScreenDimens
import screens.SetStateLambda
import screens.SubmitPrayerLambda
import s0.b
import R2.b
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.c
import Z.c0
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
import V.b
import V.n
import V.w
import V.x
import V.y
import V.v
import V.g
import V.j
import V.k
import V.q
import V.l
import Z0.l

/**
 * Composable lambda for the church screens. Each [kind] selects one of the
 * render bodies below.
 */
class ChurchScreenLambda : Function3<Any?, Z.p_2, Int, Unit> {
    /**
     * Chooses the body invoke runs: 0–9 are inline branches, 10–27 map to the private render
     * methods, and any other value falls through to the quiz branch. It is set only in the
     * constructors, so one instance always draws the same fragment.
     */
    val kind: Int
    /**
     * Together with data and state, this field has no fixed type; each branch casts it to what it
     * needs. A kind paired with the wrong payload fails only at that cast inside invoke, with
     * ClassCastException.
     */
    val callback: Any?
    val data: Any?
    val state: Any?

    constructor(marks: BibleMarks, onOpen: Function4<*, *, *, *, *>, formatReference: Function2<*, *, *>) {
        // This constructor always yields the Bible-marks sheet. The marks go into callback, onOpen
        // into data and formatReference into state, and branch 6 reads them back from those
        // fields.
        kind = 6
        callback = marks
        data = onOpen
        state = formatReference
    }

    /**
     * General constructor, also used by branches 6 and 23 to build nested instances. Its argument
     * order is data, callback, state, kind, which differs from the order the fields are declared
     * in.
     */
    constructor(data: Any?, callback: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.data = data
        this.callback = callback
        this.state = state
    }

    /**
     * Kind 10 draws an image pager inside a Box. data is the item list, callback is the
     * ImagePagerState, and state is the AnnouncementsViewModel whose announcementImageUrl
     * reference builds each URL. p1 is not read.
     */
    private fun renderAnnouncementItem(p1: Any?, p2: Z.p_2, p3: Int) {
        // Skip test shared by most bodies: when p3 masked with 0x11 equals exactly 16 and D() is
        // true, U() runs and nothing is emitted. Example: p3 = 16 masks to 16, so the skip can
        // happen; p3 = 17 masks to 17, so the body always runs.
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val vertical = 4f
        val horizontal = 0f
        val base: l0.p_2 = l0.m_2.e
        // The InsetLayout wrapper with a 4f vertical inset is added only when
        // GlassEffects.isSupported() is true. Otherwise the plain base modifier goes to a0_2.Y
        // together with 16f.
        val boxModifier = a0_2.Y(
            if (GlassEffects.isSupported()) androidx.compose.ui.layout.a_2.b(base, InsetLayout(horizontal, vertical)) else base,
            16f
        )
        val boxPolicy = v.n_2.d(l0.c_2.e, false)
        val composer = p2 as Z.u_2
        // Emits the Box node
        val keyHash = composer.T_3.hashCode()
        val locals = composer.l()
        val materialized = l0.a_2.d(p2, boxModifier)
        val factory = K0.j_2.b
        composer.f0()
        if (composer.S_2) {
            composer.k(factory)
        } else {
            composer.p0()
        }
        Z.c_2.D(K0.j_2.f, p2, boxPolicy)
        Z.c_2.D(K0.j_2.e, p2, locals)
        val setKeyHash = K0.j_2.g
        // NodeUpdates.setKeyHash runs when S_2 is true or when the value read by O() differs from
        // keyHash. An unchanged hash on a later run skips that call. Every node emitted in this
        // file repeats this test.
        if (composer.S_2 || composer.O() != keyHash) {
            NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Z.c_2.D(K0.j_2.d, p2, materialized)
        composer.b0(5004770)
        val viewModel = state as AnnouncementsViewModel
        val changedModel = composer.h(viewModel)
        var cached = composer.O()
        // The method reference is rebuilt only when h(viewModel) is true or the slot read through
        // O() is the Z.o_2.a sentinel. Otherwise the object already in the slot is used, so the
        // pager receives the same function instance across runs.
        if (changedModel || cached === Z.o_2.a) {
            cached = viewModel::announcementImageUrl
            composer.m0(cached)
        }
        val imageUrlRef = cached as KFunction<*>
        composer.p(false)
        // The cached KFunction is cast to a two-Int function returning String, so
        // announcementImageUrl must take exactly two arguments or the call fails at runtime.
        val imageUrl = imageUrlRef as (Int, Int) -> String
        ImagePager.show(data as List<Any?>, callback as ImagePagerState, imageUrl, false, p2, 0)
        composer.p(true)
    }

    /**
     * Kind 11 turns the ChurchEvent list in data into week-strip entries and adds the weekly
     * recurring events from the CalendarViewModel in callback. Both lists go to T.c_2.q along with
     * a click handler bound to the HomeNavigator in state.
     */
    private fun renderEventList(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val composer = p2 as Z.u_2
        composer.b0(5004770)
        val events = data as ArrayList<ChurchEvent>
        val changedEvents = composer.f(events)
        var cachedEntries = composer.O()
        val emptySlot = Z.o_2.a
        if (changedEvents || cachedEntries === emptySlot) {
            // Events whose startsAt fails WeekCalendar.parse are dropped, so this list can be
            // shorter than events. Example: three events, one with an unparseable time, give two
            // entries. The list is recomputed only when f(events) is true or the slot holds the
            // sentinel.
            cachedEntries = events.mapNotNull { event ->
                val time = WeekCalendar.parse(event.startsAt)
                if (time != null) WeekStripEntry(time, event.title, event.id, WeekCalendar.timeKnown(time)) else null
            }
            composer.m0(cachedEntries)
        }
        val entries = cachedEntries as List<WeekStripEntry>
        composer.p(false)
        val calendar = callback as CalendarViewModel
        // allEvents serves only as the cache key; the block below calls events() again to build
        // its list.
        val allEvents = calendar.events()
        composer.b0(5004770)
        val changedAll = composer.f(allEvents)
        var cachedWeekly = composer.O()
        if (changedAll || cachedWeekly === emptySlot) {
            // Only events whose recurrence equals the exact, case-sensitive string "weekly"
            // qualify. Their entries carry a null id, while the per-event entries above keep
            // event.id.
            cachedWeekly = calendar.events()
                .filter { it.recurrence == "weekly" }
                .mapNotNull { event ->
                    val time = WeekCalendar.parse(event.startsAt)
                    if (time != null) WeekStripEntry(time, event.title, null, WeekCalendar.timeKnown(time)) else null
                }
            composer.m0(cachedWeekly)
        }
        val weekly = cachedWeekly as List<WeekStripEntry>
        composer.p(false)
        val accent = (composer.j(V.W_2.a) as V.V_2).a
        composer.b0(-1633490746)
        val navigator = state as HomeNavigator
        // The key combines f(navigator) and h(events) with a non-short-circuit or, so both checks
        // always run. The handler is rebuilt when either check is true.
        val changedNavigator = composer.f(navigator) or composer.h(events)
        var cachedClick = composer.O()
        if (changedNavigator || cachedClick === emptySlot) {
            cachedClick = OpenEventLambda(16, navigator, events)
            composer.m0(cachedClick)
        }
        val onEventClick = cachedClick as (Any?) -> Unit
        composer.p(false)
        // accent is the a color read through j from V.W_2.a. The 0L, false and null arguments are
        // fixed here, and the trailing 0 and 56 are passed on unchanged.
        T.c_2.q(entries, weekly, accent, 0L, false, null, onEventClick, composer, 0, 56)
    }

    /**
     * Kind 12 adds two GlassMenu items from ChatMenuEntries. The first acts on the activity in
     * data and the second on the callback. Both lambdas also receive the Boolean holder in state.
     */
    private fun renderActionsMenu(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val firstEntry = ChatMenuEntries.first
        val composer = p2 as Z.u_2
        composer.b0(-1633490746)
        val activity = data as d.j_2
        val changedActivity = composer.h(activity)
        var cachedFirst = composer.O()
        val emptySlot = Z.o_2.a
        val menuOpen = state as Z.e0_2<Boolean>
        // Rebuilt only when h(activity) is true or the slot holds the sentinel. A different
        // menuOpen holder on its own does not rebuild it.
        if (changedActivity || cachedFirst === emptySlot) {
            cachedFirst = ActivityActionLambda(menuOpen, activity)
            composer.m0(cachedFirst)
        }
        val onFirst = cachedFirst as () -> Unit
        composer.p(false)
        GlassMenu.item(firstEntry, onFirst, null, null, null, false, composer, 6, 60)
        val secondEntry = ChatMenuEntries.second
        composer.b0(-1633490746)
        val onAction = callback as (Any?) -> Unit
        val changedAction = composer.f(onAction)
        var cachedSecond = composer.O()
        // Keyed on the callback only. As with the first item, a change to the menuOpen holder
        // alone keeps the stored lambda.
        if (changedAction || cachedSecond === emptySlot) {
            cachedSecond = MenuActionLambda(7, onAction, menuOpen)
            composer.m0(cachedSecond)
        }
        val onSecond = cachedSecond as () -> Unit
        composer.p(false)
        GlassMenu.item(secondEntry, onSecond, null, null, null, false, composer, 6, 60)
    }

    /**
     * Kind 13 shows the GroupEvent in data as a row through T.b_2.g, followed by an 8f spacer. It
     * then calls a0_2.h with the event and a change handler bound to the holder in state. callback
     * is the open handler.
     */
    private fun renderEventCard(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val icon = E6.d_2.l()
        val event = data as GroupEvent
        val title = event.title
        // Joins the formatted start and the location with " · ". Nulls are dropped first and blank
        // strings next. Example: if q0 yields A and the location is "Hall", the line is "A ·
        // Hall"; a blank location leaves just "A"; if both are missing, the result is an empty
        // string.
        val details = listOfNotNull(U1.b_2.q0(event.startsAt), event.location)
            .filter { !it.isBlank() }
            .joinToString(" \u00b7 ")
        val composer = p2 as Z.u_2
        composer.b0(5004770)
        val onOpen = callback as (Any?) -> Unit
        val changedOpen = composer.f(onOpen)
        var cachedOpen = composer.O()
        val emptySlot = Z.o_2.a
        if (changedOpen || cachedOpen === emptySlot) {
            cachedOpen = V.Z0_2(15, onOpen)
            composer.m0(cachedOpen)
        }
        val onClick = cachedOpen as () -> Unit
        composer.p(false)
        T.b_2.g(icon, title, details, onClick, composer, 0)
        v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(l0.m_2.e, 8f))
        composer.b0(5004770)
        val cardState = state as Z.e0_2<Any?>
        val changedState = composer.f(cardState)
        var cachedChange = composer.O()
        // The change handler is keyed on the state holder only. Its rebuild does not depend on the
        // event in data.
        if (changedState || cachedChange === emptySlot) {
            cachedChange = ChatCardLambda(12, cardState)
            composer.m0(cachedChange)
        }
        val onChange = cachedChange as (Any?) -> Unit
        composer.p(false)
        a0_2.h(event, onChange, true, composer, 384, 0)
    }

    /**
     * Kind 14 uses the same layout as kind 13, but for a GroupPrayer. author, text and answered go
     * to T.b_2.D, followed by a spacer, then T.b_2.E with a change handler bound to the holder in
     * state.
     */
    private fun renderQuestionCard(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val prayer = data as GroupPrayer
        val author = prayer.author
        val text = prayer.text
        val answered = prayer.answered
        val composer = p2 as Z.u_2
        composer.b0(5004770)
        val onOpen = callback as (Any?) -> Unit
        val changedOpen = composer.f(onOpen)
        var cachedOpen = composer.O()
        val emptySlot = Z.o_2.a
        if (changedOpen || cachedOpen === emptySlot) {
            cachedOpen = V.Z0_2(17, onOpen)
            composer.m0(cachedOpen)
        }
        val onClick = cachedOpen as () -> Unit
        composer.p(false)
        T.b_2.D(0, onClick, composer, author, text, answered)
        v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(l0.m_2.e, 8f))
        composer.b0(5004770)
        val cardState = state as Z.e0_2<Any?>
        val changedState = composer.f(cardState)
        var cachedChange = composer.O()
        if (changedState || cachedChange === emptySlot) {
            cachedChange = ChatCardLambda(13, cardState)
            composer.m0(cachedChange)
        }
        val onChange = cachedChange as (Any?) -> Unit
        composer.p(false)
        T.b_2.E(prayer, onChange, composer, 0)
    }

    /**
     * Kind 15 fits an image into the scope passed as p1. state holds the image size, which is null
     * until filled. data is the ImageFitter, and callback is the model handed to R2.v_2.c.
     */
    private fun renderConstrainedImage(p1: Any?, p2: Z.p_2, p3: Int) {
        val scope = p1 as v.r_2
        var dirty = p3
        // Dirty-bit fill-in for p1: if p3 has no bits under mask 6, 4 is added when f(scope) is
        // true and 2 otherwise. Example: p3 = 16 becomes 20 or 18. 20 and 0x13 is 16, so the body
        // renders; 18 and 0x13 is 18, so the skip below can happen.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((p2 as Z.u_2).f(scope)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val imageSize = state as Z.e0_2<r0.f_2?>
        val size = imageSize.value
        val hiddenAlpha = 0.0f
        val bounds: ImageBounds
        // Without a size, the image takes the full scope width and height at offset zero with
        // alpha 0. It is laid out but invisible until the size holder gets a value.
        if (size != null) {
            // Width and height are packed into one long
            val packed = size.a
            // The upper 32 bits hold the width and the lower 32 bits the height, each as raw Float
            // bits. Example: packed 0x42C8000043480000 gives width 100f and height 200f, which fit
            // then maps into the scope's limits.
            val width = Float.fromBits((packed shr 32).toInt())
            val height = Float.fromBits((packed and 0xffffffffL).toInt())
            val maxWidth = scope.c()
            val maxHeight = scope.b()
            bounds = (data as ImageFitter).fit(width, height, maxWidth, maxHeight)
        } else {
            bounds = ImageBounds(0.0f, 0.0f, scope.c(), scope.b())
        }
        val contentScale = I0.j_2.f
        val alpha = if (size != null) 1.0f else hiddenAlpha
        // The final modifier places the image at bounds.x and bounds.y and sizes it to
        // bounds.width by bounds.height. So the fitter's result alone decides where it lands.
        val imageModifier = androidx.compose.foundation.layout.c_2.j(
            androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.u(l0.c_2.e, true), bounds.x, bounds.y
            ),
            bounds.width, bounds.height
        )
        val composer = p2 as Z.u_2
        composer.b0(5004770)
        // The state-change handler is keyed on the size holder alone and is built around that same
        // holder, the one read at the top of this method.
        val changedSize = composer.f(imageSize)
        var cachedState = composer.O()
        if (changedSize || cachedState === Z.o_2.a) {
            cachedState = ImageSizeLambda(2, imageSize)
            composer.m0(cachedState)
        }
        val onState = cachedState as (Any?) -> Unit
        composer.p(false)
        R2.v_2.c(callback as Comparable<*>, null, imageModifier, onState, null, contentScale, alpha, composer, 48, 6, 62328)
    }

    /**
     * Kind 16 shows the user from the AddPersonResult in callback as a person row. It then shows
     * the String in state as body text at 0.6 alpha of the q color, padded by 16f, 0, 16f and 14f.
     */
    private fun renderManagedPersonCard(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val result = callback as AddPersonResult
        val id = result.user.id
        val displayName = result.user.displayName
        val avatarVersion = result.user.avatarVersion
        ManageRows.personRow(data as PersonRef, id, displayName, avatarVersion, null, false, null, null, p2, 0, 240)
        val typography = V.Y4_2.a
        val composer = p2 as Z.u_2
        val bodyStyle = (composer.j(typography) as V.X4_2).k
        val color = s0.t_2.b(0.6f, (composer.j(V.W_2.a) as V.V_2).q)
        val base = l0.m_2.e
        val sidePadding = 16f
        val textModifier = androidx.compose.foundation.layout.a_2.q(base, sidePadding, 0.0f, sidePadding, 14f, 2)
        V.e4_2.b(
            state as String, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            bodyStyle, p2, 48, 0, 131064
        )
    }

    /**
     * Kind 17: p1 is a nullable AdminUser. Null draws an action row with the add label. Any user
     * draws a person row for that user, with trailing content built from the user and state.
     */
    private fun renderAddPersonButton(p1: Any?, p2: Z.p_2, p3: Int) {
        val user = p1 as AdminUser?
        var dirty = p3
        // The same dirty fill-in as kind 15, applied to the user. A null user still goes through
        // f, so a switch between null and non-null shows up in the bits.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((p2 as Z.u_2).f(user)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && (p2 as Z.u_2).D()) {
            p2.U()
        } else if (user == null) {
            // Each branch opens its own b0 group with a distinct key and closes it with p(false)
            // before the method returns.
            val composer = p2 as Z.u_2
            composer.b0(-643749371)
            val icon = S5.a_2.o()
            val label = Localizer.localized(
                "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0447\u0435\u043b\u043e\u0432\u0435\u043a\u0430",
                "Add a person"
            )
            composer.b0(5004770)
            var cachedAdd = composer.O()
            // Only the sentinel is tested, so the add lambda is created on the first run and then
            // kept, even if callback later refers to another holder.
            if (cachedAdd === Z.o_2.a) {
                cachedAdd = AddPersonLambda(11, callback as Z.e0_2<Boolean>)
                composer.m0(cachedAdd)
            }
            val onAdd = cachedAdd as () -> Unit
            composer.p(false)
            ManageRows.actionRow(icon, label, null, null, false, false, 0L, onAdd, composer, 12607488, 108)
            composer.p(false)
        } else {
            val composer = p2 as Z.u_2
            composer.b0(-643545019)
            val id = user.id
            val displayName = user.displayName
            val avatarVersion = user.avatarVersion
            // The trailing content is composed from the user and the j0.p_2 in state under a fixed
            // key, then passed as the last slot of personRow.
            val trailing = h0.d_2.e(-2071712878, E.W0_2(16, user, state as j0.p_2<*>), composer)
            ManageRows.personRow(
                data as PersonRef, id, displayName, avatarVersion, null, false, null, trailing, composer, 12582912, 112
            )
            composer.p(false)
        }
    }

    /**
     * Kind 18 draws a row for the Member in p1. Its subtitle comes from the ministry role, and its
     * click lambda gets callback, the member and the () -> Unit in state.
     */
    private fun renderMemberRow(p1: Any?, p2: Z.p_2, p3: Int) {
        val member = p1 as Member
        var dirty = p3
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((p2 as Z.u_2).f(member)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val id = member.id
        val displayName = member.displayName
        val avatarVersion = member.avatarVersion
        // A null or blank ministryRole gives a null subtitle; anything else is mapped by
        // LocalizedLabels. Example: "" and "  " both yield no subtitle.
        val role = member.ministryRole
            ?.takeUnless { it.isBlank() }
            ?.let { LocalizedLabels.localizedMinistryRole(it) }
        val composer = p2 as Z.u_2
        composer.b0(-1746271574)
        val onOpen = callback as (Any?) -> Unit
        // (dirty and 0xe) == 4 holds when the p1 check above reported a change, so a new member
        // forces a new click lambda. Example: dirty = 20 gives 4, which is true; dirty = 18 gives
        // 2, which is false, and only the callback checks decide.
        val changedOpen = ((dirty and 0xe) == 4) or composer.f(onOpen)
        val onAfter = state as () -> Unit
        val changedAll = changedOpen or composer.f(onAfter)
        var cachedClick = composer.O()
        if (changedAll || cachedClick === Z.o_2.a) {
            cachedClick = MemberClickLambda(onOpen, member, onAfter, 9)
            composer.m0(cachedClick)
        }
        val onClick = cachedClick as () -> Unit
        composer.p(false)
        ManageRows.personRow(data as PersonRef, id, displayName, avatarVersion, role, false, onClick, null, composer, 0, 160)
    }

    /**
     * Kind 19 builds a Column with 6f spacing. It holds the String in data with the content from
     * callback through a0_2.n, then an optional note from state.
     */
    private fun renderSectionHeader(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val columnModifier = androidx.compose.foundation.layout.a_2.q(l0.m_2.e, 0.0f, 14f, 0.0f, 0.0f, 13)
        val columnPolicy = v.s_2.a(v.j_2.g(6f), l0.c_2.q, p2, 6)
        val composer = p2 as Z.u_2
        // Emits the Column node
        val keyHash = composer.T_3.hashCode()
        val locals = composer.l()
        val materialized = l0.a_2.d(p2, columnModifier)
        val factory = K0.j_2.b
        composer.f0()
        if (composer.S_2) {
            composer.k(factory)
        } else {
            composer.p0()
        }
        Z.c_2.D(K0.j_2.f, p2, columnPolicy)
        Z.c_2.D(K0.j_2.e, p2, locals)
        val setKeyHash = K0.j_2.g
        if (composer.S_2 || composer.O() != keyHash) {
            NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Z.c_2.D(K0.j_2.d, p2, materialized)
        val content = callback as h0.c_2
        a0_2.n(data as String, content, p2, 0)
        composer.b0(1311375571)
        val note = state as String?
        if (note != null) {
            ManageNote.show(note, p2, 0)
        }
        composer.p(false)
        composer.p(true)
    }

    /**
     * Kind 20 is an action row that opens the page in state through the ManageViewModel in
     * callback. Its status text is derived from the live placements of the PageDetail in data.
     */
    private fun renderPlacementCard(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val icon = D5.n_2.x()
        val label = Localizer.localized(
            "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435, \u043a\u0430\u0440\u0442\u0438\u043d\u043a\u0430 \u0438 \u043c\u0435\u0441\u0442\u043e",
            "Name, picture and place"
        )
        val page = data as PageDetail
        // The first live home-door placement wins, and only if there is none is the first live
        // non-home placement checked. Example: with a live hidden home placement plus a live shown
        // tab, the hidden-from-home pair is used and the tab is ignored.
        val homePlacement = page.placements.firstOrNull { it.isHomeDoor && it.live }
        val status: String
        if (homePlacement == null) {
            val tabPlacement = page.placements.firstOrNull { !it.isHomeDoor && it.live }
            // With no live placement at all, the status is an empty string, which actionRow
            // receives instead of null.
            status = if (tabPlacement == null) {
                ""
            } else if (tabPlacement.hidden) {
                Localizer.localized(
                    "\u0412\u043a\u043b\u0430\u0434\u043a\u0430 \u0441\u043a\u0440\u044b\u0442\u0430",
                    "Tab hidden"
                )
            } else {
                Localizer.localized(
                    "\u0412\u043a\u043b\u0430\u0434\u043a\u0430 \u00ab\u0416\u0438\u0437\u043d\u0438 \u0446\u0435\u0440\u043a\u0432\u0438\u00bb",
                    "A Church Life tab"
                )
            }
        } else {
            val russian: String
            val english: String
            // For a home placement only the hidden flag matters: hidden picks the first pair of
            // strings, shown picks the second, and both pairs go through Localizer.localized.
            if (homePlacement.hidden) {
                russian = "\u0421\u043a\u0440\u044b\u0442\u0430 \u0441 \u0433\u043b\u0430\u0432\u043d\u043e\u0439"
                english = "Hidden from Home"
            } else {
                russian = "\u041d\u0430 \u0433\u043b\u0430\u0432\u043d\u043e\u0439"
                english = "On Home"
            }
            status = Localizer.localized(russian, english)
        }
        val composer = p2 as Z.u_2
        composer.b0(-1633490746)
        val viewModel = callback as ManageViewModel
        val changedModel = composer.f(viewModel)
        val pageKey = state as String
        val changedAll = changedModel or composer.f(pageKey)
        var cachedClick = composer.O()
        if (changedAll || cachedClick === Z.o_2.a) {
            // Keyed on both the view model and the page key; OpenPageLambda receives both.
            cachedClick = OpenPageLambda(viewModel, pageKey, 0)
            composer.m0(cachedClick)
        }
        val onClick = cachedClick as () -> Unit
        composer.p(false)
        ManageRows.actionRow(icon, label, status, null, false, false, 0L, onClick, composer, 0, 120)
    }

    /**
     * Kind 21 draws a row for the Account in p1. Its subtitle is the role line from the
     * PeopleRoles holder in state or, failing that, the email.
     */
    private fun renderPersonLine(p1: Any?, p2: Z.p_2, p3: Int) {
        val person = p1 as Account
        var dirty = p3
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((p2 as Z.u_2).f(person)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val id = person.id
        val displayName = person.displayName
        val avatarVersion = person.avatarVersion
        val roles = (state as Z.e0_2<PeopleRoles?>).value
        // If roles is present and line returns non-null, that line is used. Otherwise the email is
        // used, unless AccessRules flags it as a placeholder, in which case there is no subtitle.
        // Example: null roles and a placeholder email give a null subtitle.
        val subtitle = roles?.line(person.id)
            ?: if (AccessRules.isPlaceholderEmail(person.email)) null else person.email
        val composer = p2 as Z.u_2
        composer.b0(-1633490746)
        val viewModel = callback as ManageViewModel
        // Same test as kind 18: a changed p1 or a changed view model rebuilds the click lambda
        // built by p.Q.
        val changedAll = ((dirty and 0xe) == 4) or composer.f(viewModel)
        var cachedClick = composer.O()
        if (changedAll || cachedClick === Z.o_2.a) {
            cachedClick = p.Q(12, viewModel, person)
            composer.m0(cachedClick)
        }
        val onClick = cachedClick as () -> Unit
        composer.p(false)
        // The trailing content is built from the person alone, under a fixed key.
        val trailing = h0.d_2.e(753264017, E.e1_2(22, person), composer)
        ManageRows.personRow(
            data as PersonRef, id, displayName, avatarVersion, subtitle, true, onClick, trailing, composer, 12779520, 0
        )
    }

    /**
     * Kind 23 draws a row for the RemovedPerson in p1. Its subtitle holds the removal date, and
     * its trailing slot is a kind-22 instance that draws the restore control.
     */
    private fun renderRemovedPerson(p1: Any?, p2: Z.p_2, p3: Int) {
        val person = p1 as RemovedPerson
        var dirty = p3
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((p2 as Z.u_2).f(person)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val id = person.id
        val displayName = person.displayName
        val avatarVersion = person.avatarVersion
        // When removedByName is not blank, a shortened name follows " · " in both strings given to
        // Localizer. Example: date text D and remover R give "D · by R" as the second string; a
        // blank name leaves just D.
        var subtitle = ManageDates.format(person.removedAt)
        if (!person.removedByName.isBlank()) {
            val remover = ManageRows.shortName(person.removedByName)
            subtitle = Localizer.localized(
                subtitle + " \u00b7 \u0443\u0434\u0430\u043b\u0438\u043b(\u0430) " + remover,
                subtitle + " \u00b7 by " + remover
            )
        }
        // In the nested instance, data is this person, callback is the Int? holder for the id
        // being restored, and state is the holder passed to the restore action.
        val trailing = h0.d_2.e(
            648360648,
            ChurchScreenLambda(person, callback as Z.e0_2<Int?>, state as Z.e0_2<Any?>, 22),
            p2
        )
        ManageRows.personRow(
            data as PersonRef, id, displayName, avatarVersion, subtitle, false, null, trailing, p2, 12582912, 96
        )
    }

    /**
     * Kind 22 is the restore control for one removed person. What it shows depends on the id in
     * the callback holder.
     */
    private fun renderPersonRowWithSelection(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val restoring = callback as Z.e0_2<Int?>
        val restoringId = restoring.value
        val person = data as RemovedPerson
        val id = person.id
        // The button branch covers two cases: no restore in progress, or a restore of someone
        // else. The button is enabled only when the holder is null. Example: holder 7 with person
        // 3 gives a disabled button; holder 7 with person 7 shows V.x3_2.a sized 20f instead.
        if (restoringId == null || restoringId != id) {
            val composer = p2 as Z.u_2
            composer.b0(844327681)
            composer.b0(-1633490746)
            // Keyed on the person only. The holder from state is captured when the lambda is first
            // built.
            val changedPerson = composer.f(person)
            var cachedRestore = composer.O()
            if (changedPerson || cachedRestore === Z.o_2.a) {
                cachedRestore = p.Q(14, person, state as Z.e0_2<Any?>)
                composer.m0(cachedRestore)
            }
            val onRestore = cachedRestore as () -> Unit
            composer.p(false)
            V.z3_2.i(
                onRestore, null, restoring.value == null, null, null, null, null, null, null,
                RemovedPersonContent.restoreLabel, composer, 805306368, 506
            )
            composer.p(false)
        } else {
            val composer = p2 as Z.u_2
            composer.b0(844183345)
            V.x3_2.a(
                androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.q(l0.m_2.e, 8f, 0.0f, 0.0f, 0.0f, 14), 20f
                ),
                0L, 2f, 0L, 0, 0.0f, composer, 390, 58
            )
            composer.p(false)
        }
    }

    /**
     * Kind 24 shows a rename action for the ChurchRole in callback. A delete action appears only
     * for master sessions on roles that are not protected.
     */
    private fun renderRoleActions(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val renameIcon = E2.u_2.k()
        val renameLabel = Localizer.localized(
            "\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c",
            "Rename"
        )
        val composer = p2 as Z.u_2
        composer.b0(-1633490746)
        val viewModel = data as ManageViewModel
        val changedModel = composer.f(viewModel)
        val role = callback as ChurchRole
        val changedAll = changedModel or composer.h(role)
        var cachedRename = composer.O()
        val emptySlot = Z.o_2.a
        if (changedAll || cachedRename === emptySlot) {
            cachedRename = RenameRoleLambda(viewModel, role, 1)
            composer.m0(cachedRename)
        }
        val onRename = cachedRename as () -> Unit
        composer.p(false)
        ManageRows.actionRow(renameIcon, renameLabel, null, null, false, false, 0L, onRename, composer, 24576, 108)
        // Both conditions must hold: a protected role hides delete even in a master session, and a
        // non-master session never sees it.
        if (SessionRepository.isMaster() && !role.isProtected) {
            a0_2.p(0.0f, composer, 0, 1)
            val deleteIcon = E6.l_2.j()
            val deleteLabel = Localizer.localized(
                "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0440\u043e\u043b\u044c",
                "Delete role"
            )
            // The delete row is tinted with the w color from V.W_2.a, unlike the rename row, which
            // gets 0L.
            val errorColor = (composer.j(V.W_2.a) as V.V_2).w
            composer.b0(5004770)
            var cachedDelete = composer.O()
            // Sentinel-only check, so the delete lambda keeps the holder from state that it first
            // saw.
            if (cachedDelete === emptySlot) {
                cachedDelete = ConfirmDeleteLambda(4, state as Z.e0_2<Boolean>)
                composer.m0(cachedDelete)
            }
            val onDelete = cachedDelete as () -> Unit
            composer.p(false)
            ManageRows.actionRow(
                deleteIcon, deleteLabel, null, null, false, false, errorColor, onDelete, composer, 12607488, 44
            )
        }
    }

    /**
     * Kind 25 is a question sheet with a title, a hint, and a text field bound to the String
     * holder in state. Its send button calls AskLeadersLambda with data as the send callback,
     * callback as the done callback, and the holder.
     */
    private fun renderQuestionSheet(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val base = l0.m_2.e
        val columnModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 16f, 0.0f, 2),
            0.0f, 0.0f, 0.0f, 24f, 7
        )
        val columnPolicy = v.s_2.a(v.j_2.g(12f), l0.c_2.q, p2, 6)
        val composer = p2 as Z.u_2
        // Emits the Column node
        val keyHash = composer.T_3.hashCode()
        val locals = composer.l()
        val materialized = l0.a_2.d(p2, columnModifier)
        val factory = K0.j_2.b
        composer.f0()
        if (composer.S_2) {
            composer.k(factory)
        } else {
            composer.p0()
        }
        Z.c_2.D(K0.j_2.f, p2, columnPolicy)
        Z.c_2.D(K0.j_2.e, p2, locals)
        val setKeyHash = K0.j_2.g
        if (composer.S_2 || composer.O() != keyHash) {
            NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Z.c_2.D(K0.j_2.d, p2, materialized)
        val title = Localizer.localized(
            "\u0412\u043e\u043f\u0440\u043e\u0441 \u0440\u0443\u043a\u043e\u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044f\u043c",
            "Ask the leaders"
        )
        val typography = V.Y4_2.a
        val styleComposer = p2 as Z.u_2
        val titleStyle = (styleComposer.j(typography) as V.X4_2).g
        V.e4_2.b(
            title, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, p2,
            1572864, 0, 131006
        )
        val hint = Localizer.localized(
            "\u0412\u043e\u043f\u0440\u043e\u0441 \u0443\u0432\u0438\u0434\u044f\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u0440\u0443\u043a\u043e\u0432\u043e\u0434\u0438\u0442\u0435\u043b\u0438 \u2014 \u0438 \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u0443\u0437\u043d\u0430\u0435\u0442, \u0447\u0442\u043e \u044d\u0442\u043e \u0432\u044b.",
            "Only the leaders see this \u2014 and nobody is told it's you."
        )
        val hintStyle = (styleComposer.j(typography) as V.X4_2).k
        V.e4_2.b(
            hint, null, s0.t_2.b(0.6f, (styleComposer.j(V.W_2.a) as V.V_2).q), 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, hintStyle, p2, 0, 0, 131066
        )
        val question = state as Z.e0_2<String>
        val questionText = question.value
        val fieldModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
        composer.b0(5004770)
        var cachedChange = composer.O()
        val emptySlot = Z.o_2.a
        // Sentinel-only check, so the change lambda stays tied to the first holder.
        if (cachedChange === emptySlot) {
            cachedChange = TextChangeLambda(6, question)
            composer.m0(cachedChange)
        }
        val onChange = cachedChange as (String) -> Unit
        composer.p(false)
        V.k3_2.b(
            questionText, onChange, fieldModifier, false, false, null, AskLeadersTexts.label, null, null, null, null,
            null, null, false, null, null, null, false, 0, 4, null, null, null, p2, 1573296, 805306368, 0, 7864248
        )
        // Send is enabled only when the text is non-blank, so whitespace such as "   " keeps it
        // disabled.
        val canSend = !question.value.isBlank()
        val buttonModifier = androidx.compose.foundation.layout.c_2.f(
            androidx.compose.foundation.layout.c_2.d(base, 1.0f), 48f
        )
        composer.b0(-1746271574)
        val onSend = data as (Any?) -> Unit
        val changedSend = composer.f(onSend)
        val onDone = callback as () -> Unit
        val changedAll = changedSend or composer.f(onDone)
        var cachedSubmit = composer.O()
        // The submit lambda is keyed on the two callbacks only; the question holder is captured on
        // the first build.
        if (changedAll || cachedSubmit === emptySlot) {
            cachedSubmit = AskLeadersLambda(onSend, onDone, question, 1)
            composer.m0(cachedSubmit)
        }
        val onSubmit = cachedSubmit as () -> Unit
        composer.p(false)
        V.z3_2.b(
            onSubmit, buttonModifier, canSend, null, null, null, null, null, null, AskLeadersTexts.sendLabel, p2,
            805306416, 504
        )
        composer.p(true)
    }

    /**
     * Kind 26 is a Box holding a PhotoStrip of the people and photos in the PhotosState holder in
     * callback. Its URL builders and open action come from the PhotosViewModel in data.
     */
    private fun renderPhotosItem(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        val vertical = 12f
        val horizontal = 0f
        val base: l0.p_2 = l0.m_2.e
        val boxModifier =
            if (GlassEffects.isSupported()) androidx.compose.ui.layout.a_2.b(base, InsetLayout(horizontal, vertical)) else base
        val boxPolicy = v.n_2.d(l0.c_2.e, false)
        val composer = p2 as Z.u_2
        // Emits the Box node
        val keyHash = composer.T_3.hashCode()
        val locals = composer.l()
        val materialized = l0.a_2.d(p2, boxModifier)
        val factory = K0.j_2.b
        composer.f0()
        if (composer.S_2) {
            composer.k(factory)
        } else {
            composer.p0()
        }
        Z.c_2.D(K0.j_2.f, p2, boxPolicy)
        Z.c_2.D(K0.j_2.e, p2, locals)
        val setKeyHash = K0.j_2.g
        if (composer.S_2 || composer.O() != keyHash) {
            NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Z.c_2.D(K0.j_2.d, p2, materialized)
        val photosState = callback as Z.e0_2<PhotosState>
        val people = photosState.value.people
        val photos = photosState.value.photos
        composer.b0(5004770)
        val viewModel = data as PhotosViewModel
        val changedAvatar = composer.h(viewModel)
        var cachedAvatar = composer.O()
        val emptySlot = Z.o_2.a
        // Each of the three cached values lives in its own slot and is keyed on h(viewModel)
        // alone. A new view model therefore refreshes all three together.
        if (changedAvatar || cachedAvatar === emptySlot) {
            cachedAvatar = viewModel::avatarUrl
            composer.m0(cachedAvatar)
        }
        val avatarRef = cachedAvatar as KFunction<*>
        composer.p(false)
        val avatarUrl = avatarRef as (Int, Int) -> String
        composer.b0(5004770)
        val changedPhoto = composer.h(viewModel)
        var cachedPhoto = composer.O()
        if (changedPhoto || cachedPhoto === emptySlot) {
            cachedPhoto = viewModel::photoUrl
            composer.m0(cachedPhoto)
        }
        val photoRef = cachedPhoto as KFunction<*>
        composer.p(false)
        val photoUrl = photoRef as (Int, Int) -> String
        composer.b0(-1633490746)
        val changedOpen = composer.h(viewModel)
        var cachedOpen = composer.O()
        if (changedOpen || cachedOpen === emptySlot) {
            // The open action captures the holder in state when it is first built; a new holder
            // alone does not rebuild it.
            cachedOpen = p.Q(25, viewModel, state as Z.e0_2<Any?>)
            composer.m0(cachedOpen)
        }
        val onOpen = cachedOpen as () -> Unit
        composer.p(false)
        PhotoStrip.show(people, photos, avatarUrl, photoUrl, onOpen, p2, 0)
        composer.p(true)
    }

    /**
     * Kind 27 adds one GlassMenu item per FeedSort entry, in declaration order.
     */
    private fun renderVisibilityOptions(p1: Any?, p2: Z.p_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
            p2.U()
            return
        }
        for (sort in FeedSort.entries) {
            val label = h0.d_2.e(-229824946, SortLabelLambda(sort, 1), p2)
            val composer = p2 as Z.u_2
            composer.b0(-1746271574)
            val onSelect = data as (Any?) -> Unit
            // The key includes sort.ordinal through d, so each pass of the loop has its own value
            // in the rebuild test.
            val changedAll = composer.f(onSelect) or composer.d(sort.ordinal)
            var cachedClick = composer.O()
            if (changedAll || cachedClick === Z.o_2.a) {
                // SelectSortLambda gets the select callback, the sort and the Boolean holder in
                // callback.
                cachedClick = SelectSortLambda(onSelect, sort, callback as Z.e0_2<Boolean>, 2)
                composer.m0(cachedClick)
            }
            val onClick = cachedClick as () -> Unit
            composer.p(false)
            // The trailing content receives both this entry and the FeedSort in state.
            GlassMenu.item(
                label, onClick, null, null, h0.d_2.e(-860027822, J.p_2(27, sort, state as FeedSort), composer), false,
                composer, 24582, 44
            )
        }
    }

    /**
     * Dispatches on kind. p1 is the receiver or item for kinds 0, 4, 5, 15, 17, 18, 21 and 23, and
     * is not read otherwise. p2 is cast to Z.u_2 wherever a composer is needed, and p3 carries the
     * bits each body tests first.
     */
    override fun invoke(p1: Any?, p2: Z.p_2, p3: Int) {
        val base = l0.m_2.e
        // The sentinel that the cache checks below compare O() results against by identity.
        val emptySlot = Z.o_2.a
        when (kind) {
            0 -> {
                // Kind 0 picks a slot by the state in scope.b.v: g_2 uses data, h_2 uses callback,
                // f_2 uses state, and e_2 always takes the default. A null slot also leads to the
                // default, R2.v_2.h.
                val scope = p1 as R2.x_2
                var dirty = p3
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((p2 as Z.u_2).f(scope)) 4 else 2)
                }
                // Mask 0x5b here, not 0x11. Example: dirty 18 masks to 18, so the skip can happen;
                // dirty 20 masks to 16, so the body always renders.
                if ((dirty and 0x5b) == 18) {
                    val composer = p2 as Z.u_2
                    if (composer.D()) {
                        composer.U()
                        return
                    }
                }
                val imageState = scope.b.v.value as R2.i_2
                val showDefault: Boolean
                if (imageState is R2.g_2) {
                    val composer = p2 as Z.u_2
                    composer.c0(1739512213)
                    val slot = data as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (slot != null) {
                        // Slots receive the scope, the concrete state, the composer, and the p1
                        // bits (dirty and 0xe) with 0x40 added.
                        slot.invoke(scope, imageState, composer, (dirty and 0xe) or 0x40)
                        showDefault = false
                    } else {
                        showDefault = true
                    }
                    composer.p(false)
                } else if (imageState is R2.h_2) {
                    val composer = p2 as Z.u_2
                    composer.c0(1739605461)
                    val slot = callback as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (slot != null) {
                        slot.invoke(scope, imageState, composer, (dirty and 0xe) or 0x40)
                        showDefault = false
                    } else {
                        showDefault = true
                    }
                    composer.p(false)
                } else if (imageState is R2.f_2) {
                    val composer = p2 as Z.u_2
                    composer.c0(1739696601)
                    val slot = state as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (slot != null) {
                        slot.invoke(scope, imageState, composer, (dirty and 0xe) or 0x40)
                        showDefault = false
                    } else {
                        showDefault = true
                    }
                    composer.p(false)
                } else {
                    // A state outside the four handled subclasses closes its c0 group and then
                    // throws NoWhenBranchMatchedException.
                    if (imageState !is R2.e_2) {
                        val composer = p2 as Z.u_2
                        composer.c0(-82435959)
                        composer.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                    val composer = p2 as Z.u_2
                    composer.c0(1739782316)
                    composer.p(false)
                    showDefault = true
                }
                // The default runs whenever no slot handled the state, which includes every e_2
                // state.
                if (showDefault) {
                    R2.v_2.h(scope, null, null, null, null, null, 0.0f, null, false, p2, dirty and 0xe)
                }
            }

            // Kind 1 draws the sheet handle, then provides the U4.m_2 owner in data through
            // GlassLocals.sheetOwner. Inside that, content is built from the host in callback, the
            // owner and the content in state.
            1 -> {
                if ((p3 and 0x11) == 16) {
                    val composer = p2 as Z.u_2
                    if (composer.D()) {
                        composer.U()
                        return
                    }
                }
                GlassSheetHandle.show(p2, 0)
                val ownerLocal = GlassLocals.sheetOwner
                val owner = data as U4.m_2
                val provided = ownerLocal.a(owner)
                val content = state as h0.c_2
                val host = callback as GlassSheetHost
                Z.c_2.a(provided, h0.d_2.e(1194670771, J.j_2(host, owner, content, 5), p2), p2, 56)
            }

            // Kind 2 adds two items from MenuEntries. Each CloseMenuLambda gets its own callback
            // (data for the first, callback for the second) plus the shared Boolean holder in
            // state.
            2 -> {
                if ((p3 and 0x11) == 16) {
                    val composer = p2 as Z.u_2
                    if (composer.D()) {
                        composer.U()
                        return
                    }
                }
                val firstEntry = MenuEntries.first
                val composer = p2 as Z.u_2
                composer.b0(-1633490746)
                val onFirst = data as () -> Unit
                val changedFirst = composer.f(onFirst)
                var cachedFirst = composer.O()
                val menuOpen = state as Z.e0_2<Boolean>
                // Keyed on the item callback only; a new menuOpen holder alone keeps the stored
                // lambda.
                if (changedFirst || cachedFirst === emptySlot) {
                    cachedFirst = CloseMenuLambda(onFirst, menuOpen, 3)
                    composer.m0(cachedFirst)
                }
                val onFirstClick = cachedFirst as () -> Unit
                composer.p(false)
                GlassMenu.item(firstEntry, onFirstClick, null, null, null, false, composer, 6, 60)
                val secondEntry = MenuEntries.second
                composer.b0(-1633490746)
                val onSecond = callback as () -> Unit
                val changedSecond = composer.f(onSecond)
                var cachedSecond = composer.O()
                if (changedSecond || cachedSecond === emptySlot) {
                    cachedSecond = CloseMenuLambda(onSecond, menuOpen, 4)
                    composer.m0(cachedSecond)
                }
                val onSecondClick = cachedSecond as () -> Unit
                composer.p(false)
                GlassMenu.item(secondEntry, onSecondClick, null, null, null, false, composer, 6, 60)
            }

            // Kind 3 is a Box padded by ScreenDimens.horizontalPadding around T3.j_2.F. That call
            // gets two editable strings, from the data and state holders, plus the list in
            // callback.
            3 -> {
                if ((p3 and 0x11) == 16) {
                    val composer = p2 as Z.u_2
                    if (composer.D()) {
                        composer.U()
                        return
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.a_2.o(base, ScreenDimens.horizontalPadding, 0.0f, 2)
                val boxPolicy = v.n_2.d(l0.c_2.e, false)
                val composer = p2 as Z.u_2
                // Emits the Box node
                val keyHash = composer.T_3.hashCode()
                val locals = composer.l()
                val materialized = l0.a_2.d(p2, boxModifier)
                val factory = K0.j_2.b
                composer.f0()
                if (composer.S_2) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                Z.c_2.D(K0.j_2.f, p2, boxPolicy)
                Z.c_2.D(K0.j_2.e, p2, locals)
                val setKeyHash = K0.j_2.g
                if (composer.S_2 || composer.O() != keyHash) {
                    NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Z.c_2.D(K0.j_2.d, p2, materialized)
                val first = data as Z.e0_2<String>
                val firstValue = first.value
                composer.b0(5004770)
                val changedFirst = composer.f(first)
                var cachedFirst = composer.O()
                if (changedFirst || cachedFirst === emptySlot) {
                    // Each setter is keyed on its own holder, so replacing one holder does not
                    // rebuild the other setter.
                    cachedFirst = SetStateLambda(15, first)
                    composer.m0(cachedFirst)
                }
                val onFirstChange = cachedFirst as (String) -> Unit
                composer.p(false)
                val second = state as Z.e0_2<String>
                val secondValue = second.value
                composer.b0(5004770)
                val changedSecond = composer.f(second)
                var cachedSecond = composer.O()
                if (changedSecond || cachedSecond === emptySlot) {
                    cachedSecond = SetStateLambda(16, second)
                    composer.m0(cachedSecond)
                }
                val onSecondChange = cachedSecond as (String) -> Unit
                composer.p(false)
                T3.j_2.F(firstValue, onFirstChange, callback as List<Any?>, secondValue, onSecondChange, p2, 0)
                composer.p(true)
            }

            // Kind 4 draws one segment per FilterSegment in data. A segment is selected when it
            // equals the value in the callback holder, and choosing one goes through A.h_2 with
            // the FilterStore in state.
            4 -> {
                val rowScope = p1 as GlassSegmentedRowScope
                var dirty = p3
                if ((6 and dirty) == 0) {
                    dirty = dirty or (if ((p2 as Z.u_2).f(rowScope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18) {
                    val composer = p2 as Z.u_2
                    if (composer.D()) {
                        composer.U()
                        return
                    }
                }
                val options = data as ArrayList<FilterSegment>
                options.forEachIndexed { index, option ->
                    val selection = callback as Z.e0_2<FilterSegment>
                    // Selection is by equality with the holder value. A value missing from the
                    // list leaves every segment unselected.
                    val selected = option == selection.value
                    val composer = p2 as Z.u_2
                    composer.b0(-1746271574)
                    // The key covers the option's ordinal, the selection holder and the store, all
                    // combined with a non-short-circuit or.
                    val changedOption = composer.d(option.ordinal) or composer.f(selection)
                    val store = state as FilterStore
                    val changedAll = changedOption or composer.f(store)
                    var cachedSelect = composer.O()
                    if (changedAll || cachedSelect === emptySlot) {
                        cachedSelect = A.h_2(option, store, selection, 25)
                        composer.m0(cachedSelect)
                    }
                    val onSelect = cachedSelect as () -> Unit
                    composer.p(false)
                    // index and options.size are passed to V.C3_2.a. The p1 bits are forwarded
                    // with 0x180000 added.
                    GlassSegmentedRow.segment(
                        rowScope, selected, onSelect, V.C3_2.a(index, options.size, composer), null, false,
                        h0.d_2.e(-1152594911, J.n_2(9, option), composer), composer, (dirty and 0xe) or 0x180000, 24
                    )
                }
            }

            // Kind 5 builds a Column from rowScope.a(1.0f, true). It shows the String in data,
            // then a detail line from T.b_2.i0 applied to callback and the Function2 in state.
            // Branch 6 creates these with a note's text in data and its reference in callback.
            5 -> {
                val rowScope = p1 as v.g0_2
                var dirty = p3
                if ((6 and dirty) == 0) {
                    dirty = dirty or (if ((p2 as Z.u_2).f(rowScope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18) {
                    val composer = p2 as Z.u_2
                    if (composer.D()) {
                        composer.U()
                        return
                    }
                }
                val columnModifier = rowScope.a(1.0f, true)
                val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, p2, 0)
                val composer = p2 as Z.u_2
                // Emits the Column node
                val keyHash = composer.T_3.hashCode()
                val locals = composer.l()
                val materialized = l0.a_2.d(p2, columnModifier)
                val factory = K0.j_2.b
                composer.f0()
                if (composer.S_2) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                Z.c_2.D(K0.j_2.f, p2, columnPolicy)
                Z.c_2.D(K0.j_2.e, p2, locals)
                val setKeyHash = K0.j_2.g
                if (composer.S_2 || composer.O() != keyHash) {
                    NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Z.c_2.D(K0.j_2.d, p2, materialized)
                val typography = V.Y4_2.a
                val styleComposer = p2 as Z.u_2
                val titleStyle = (styleComposer.j(typography) as V.X4_2).k
                V.e4_2.b(
                    data as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    titleStyle, p2, 0, 24960, 110590
                )
                val detail = T.b_2.i0(callback as String, state as Function2<Any?, Any?, Any?>)
                val detailStyle = (styleComposer.j(typography) as V.X4_2).n
                V.e4_2.b(
                    detail, null, s0.t_2.b(0.6f, (styleComposer.j(V.W_2.a) as V.V_2).q), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, detailStyle, p2, 0, 0, 131066
                )
                composer.p(true)
            }

            // Kind 6 is the Bible-marks sheet made by the first constructor: a title row, then
            // notes, highlights and bookmarks sections, each drawn only when its list is
            // non-empty.
            6 -> {
                if ((p3 and 0x11) == 16) {
                    val composer = p2 as Z.u_2
                    if (composer.D()) {
                        composer.U()
                        return
                    }
                }
                val sheetModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.o(
                        T.b_2.s0(androidx.compose.foundation.layout.c_2.d(base, 1.0f), T.b_2.j0(p2)), 18f, 0.0f, 2
                    ),
                    0.0f, 0.0f, 0.0f, 32f, 7
                )
                val columnPolicy = v.s_2.a(v.j_2.g(10f), l0.c_2.q, p2, 6)
                val composer = p2 as Z.u_2
                // Emits the Column node
                val keyHash = composer.T_3.hashCode()
                val locals = composer.l()
                val materialized = l0.a_2.d(p2, sheetModifier)
                val factory = K0.j_2.b
                composer.f0()
                if (composer.S_2) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                // setPolicy, setLocals, setKeyHash and setModifier are kept in locals so the
                // nested title Row can reuse them with the same factory.
                val setPolicy = K0.j_2.f
                Z.c_2.D(setPolicy, p2, columnPolicy)
                val setLocals = K0.j_2.e
                Z.c_2.D(setLocals, p2, locals)
                val setKeyHash = K0.j_2.g
                if (composer.S_2 || composer.O() != keyHash) {
                    NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = K0.j_2.d
                Z.c_2.D(setModifier, p2, materialized)
                val centerVertically = l0.c_2.o
                val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, p2, 48)
                // Emits the title Row node
                val rowKeyHash = composer.T_3.hashCode()
                val rowLocals = composer.l()
                val rowModifier = l0.a_2.d(p2, base)
                composer.f0()
                if (composer.S_2) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                Z.c_2.D(setPolicy, p2, rowPolicy)
                Z.c_2.D(setLocals, p2, rowLocals)
                if (composer.S_2 || composer.O() != rowKeyHash) {
                    NodeUpdates.setKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Z.c_2.D(setModifier, p2, rowModifier)
                val bibleIcon = D2.M_2.w()
                V.X1_2.a(
                    432, 0, AppIcons.bookmark(p2), p2, null, androidx.compose.foundation.layout.c_2.m(base, 22f),
                    bibleIcon
                )
                val title = V1.H_2.t(base, 9f, p2, "\u041c\u043e\u044f \u0411\u0438\u0431\u043b\u0438\u044f", "My Bible")
                val typography = V.Y4_2.a
                val titleStyle = ((p2 as Z.u_2).j(typography) as V.X4_2).g
                V.e4_2.b(
                    title, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    p2, 1572864, 0, 131006
                )
                // This p(true) closes the title Row only. The outer Column stays open until the
                // p(true) at the end of the branch.
                composer.p(true)
                composer.b0(1630589613)
                val marks = callback as BibleMarks
                val notesEmpty = marks.notes.isEmpty()
                val notes = marks.notes
                val onOpen = data as Function4<Any?, Any?, Any?, Any?, Any?>
                val formatReference = state as Function2<Any?, Any?, Any?>
                // notesEmpty is read before the loop. An empty notes list skips the header and
                // loop, but the b0 group around them still opens and closes.
                if (!notesEmpty) {
                    a0_2.f(Localizer.localized("\u0417\u0430\u043c\u0435\u0442\u043a\u0438", "Notes"), p2, 0)
                    for (note in notes) {
                        val reference = note.first as String
                        val text = note.second as String
                        // A reference that T.b_2.h0 returns null for gives a null onClick, so that
                        // note is shown without a click action.
                        val parsed = T.b_2.h0(reference)
                        composer.b0(1630596514)
                        val onClick: (() -> Unit)?
                        if (parsed == null) {
                            onClick = null
                        } else {
                            val book = parsed.first as String
                            val chapter = parsed.second as String
                            val verses = parsed.third as Pair<Any?, Any?>
                            composer.b0(-1224400529)
                            // The key covers onOpen and all three parsed parts through a
                            // non-short-circuit or, so every check runs on each pass.
                            val changedAll = composer.f(onOpen) or composer.f(book) or composer.f(chapter) or
                                composer.f(verses)
                            var cachedOpen = composer.O()
                            if (changedAll || cachedOpen === emptySlot) {
                                val openVerse = OpenVerseLambda(onOpen, book, chapter, verses, 1)
                                composer.m0(openVerse)
                                cachedOpen = openVerse
                            }
                            onClick = cachedOpen as () -> Unit
                            composer.p(false)
                        }
                        composer.p(false)
                        // The content is a nested kind-5 instance with the note text in data, the
                        // reference in callback and formatReference in state.
                        a0_2.e(
                            onClick,
                            h0.d_2.e(1442475379, ChurchScreenLambda(text, reference, formatReference, 5), p2),
                            p2, 48, 0
                        )
                    }
                }
                composer.p(false)
                composer.b0(1630620814)
                val highlights = marks.highlights
                if (!highlights.isEmpty()) {
                    a0_2.f(
                        Localizer.localized("\u0412\u044b\u0434\u0435\u043b\u0435\u043d\u0438\u044f", "Highlights"),
                        p2, 0
                    )
                    for (highlight in highlights) {
                        // Highlights and bookmarks share the same formatter and onOpen. The
                        // Boolean is true for highlights and false for bookmarks, and each kind
                        // gets its own icon.
                        T.b_2.w(highlight as String, AppIcons.highlight(p2), true, formatReference, onOpen, p2, 384)
                    }
                }
                composer.p(false)
                composer.b0(1630628235)
                val bookmarks = marks.bookmarks
                if (!bookmarks.isEmpty()) {
                    a0_2.f(Localizer.localized("\u0417\u0430\u043a\u043b\u0430\u0434\u043a\u0438", "Bookmarks"), p2, 0)
                    for (bookmark in bookmarks) {
                        T.b_2.w(bookmark as String, AppIcons.bookmark(p2), false, formatReference, onOpen, p2, 384)
                    }
                }
                composer.p(false)
                composer.b0(1630635457)
                val noteCount = notes.size
                val markedCount = highlights.size + noteCount
                // The empty message appears only when all three lists are empty. Example: 0 notes,
                // 0 highlights and 1 bookmark sum to 1, so the message is skipped.
                if (bookmarks.size + markedCount == 0) {
                    T1.r_2.q(
                        Localizer.localized(
                            "\u041f\u043e\u043a\u0430 \u043d\u0435\u0442 \u043e\u0442\u043c\u0435\u0442\u043e\u043a",
                            "No marks yet"
                        ),
                        p2, 0
                    )
                }
                composer.p(false)
                composer.p(true)
            }

            // Kind 7 is a prayer request form. Its text field is bound to the String holder in
            // callback, its checkbox to the Boolean holder in state, and its send button calls the
            // Function2 in data.
            7 -> {
                if ((p3 and 0x11) == 16) {
                    val composer = p2 as Z.u_2
                    if (composer.D()) {
                        composer.U()
                        return
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                val verticalPadding = 8f
                val columnModifier = androidx.compose.foundation.layout.a_2.n(fullWidth, 18f, verticalPadding)
                val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, p2, 0)
                val composer = p2 as Z.u_2
                // Emits the Column node
                val keyHash = composer.T_3.hashCode()
                val locals = composer.l()
                val materialized = l0.a_2.d(p2, columnModifier)
                val factory = K0.j_2.b
                composer.f0()
                if (composer.S_2) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                val setPolicy = K0.j_2.f
                Z.c_2.D(setPolicy, p2, columnPolicy)
                val setLocals = K0.j_2.e
                Z.c_2.D(setLocals, p2, locals)
                val setKeyHash = K0.j_2.g
                if (composer.S_2 || composer.O() != keyHash) {
                    NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = K0.j_2.d
                Z.c_2.D(setModifier, p2, materialized)
                val title = Localizer.localized(
                    "\u041f\u0440\u043e\u0441\u044c\u0431\u0430 \u043e \u043c\u043e\u043b\u0438\u0442\u0432\u0435",
                    "Prayer request"
                )
                val typography = V.Y4_2.a
                val styleComposer = p2 as Z.u_2
                val titleStyle = (styleComposer.j(typography) as V.X4_2).g
                V.e4_2.b(
                    title, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    p2, 1572864, 0, 131006
                )
                val gap = 12f
                v.d_2.d(p2, androidx.compose.foundation.layout.c_2.f(base, gap))
                val request = callback as Z.e0_2<String>
                val requestText = request.value
                val fieldModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                composer.b0(5004770)
                var cachedChange = composer.O()
                // Sentinel-only check. This setter and the checkbox setter below each stay tied to
                // the holder they first saw.
                if (cachedChange === emptySlot) {
                    cachedChange = SetStateLambda(25, request)
                    composer.m0(cachedChange)
                }
                val onChange = cachedChange as (String) -> Unit
                composer.p(false)
                V.k3_2.b(
                    requestText, onChange, fieldModifier, false, false, null, null, PrayerTexts.placeholder, null,
                    null, null, null, null, false, null, null, null, false, 0, 4, null, null, null, p2, 12583344,
                    805306368, 0, 7864184
                )
                v.d_2.d(p2, androidx.compose.foundation.layout.c_2.f(base, verticalPadding))
                val centerVertically = l0.c_2.o
                val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, p2, 48)
                // Emits the anonymous-toggle Row node
                val rowKeyHash = composer.T_3.hashCode()
                val rowLocals = composer.l()
                val rowModifier = l0.a_2.d(p2, base)
                composer.f0()
                if (composer.S_2) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                Z.c_2.D(setPolicy, p2, rowPolicy)
                Z.c_2.D(setLocals, p2, rowLocals)
                if (composer.S_2 || composer.O() != rowKeyHash) {
                    NodeUpdates.setKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Z.c_2.D(setModifier, p2, rowModifier)
                val anonymousState = state as Z.e0_2<Boolean>
                val anonymous = anonymousState.value
                composer.b0(5004770)
                var cachedToggle = composer.O()
                if (cachedToggle === emptySlot) {
                    cachedToggle = SetStateLambda(26, anonymousState)
                    composer.m0(cachedToggle)
                }
                val onToggle = cachedToggle as (Boolean) -> Unit
                composer.p(false)
                GlassCheckbox.show(anonymous, onToggle, null, false, p2, 48)
                V.e4_2.b(
                    V1.H_2.t(base, 10f, p2, "\u0410\u043d\u043e\u043d\u0438\u043c\u043d\u043e", "Anonymous"), null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (styleComposer.j(typography) as V.X4_2).j, p2, 0, 0, 131070
                )
                composer.p(true)
                v.d_2.d(p2, androidx.compose.foundation.layout.c_2.f(base, gap))
                // Send is enabled only for non-blank text; the anonymous flag has no effect on it.
                val canSend = !request.value.isBlank()
                val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f), 48f
                )
                composer.b0(-1746271574)
                val onSubmit = data as Function2<Any?, Any?, Any?>
                val changedSubmit = composer.f(onSubmit)
                var cachedSubmit = composer.O()
                if (changedSubmit || cachedSubmit === emptySlot) {
                    // SubmitPrayerLambda receives the request and anonymous holders themselves,
                    // not values read from them. It is keyed on onSubmit alone.
                    cachedSubmit = SubmitPrayerLambda(onSubmit, request, anonymousState, 0)
                    composer.m0(cachedSubmit)
                }
                val onSend = cachedSubmit as () -> Unit
                composer.p(false)
                V.z3_2.b(
                    onSend, buttonModifier, canSend, null, null, null, null, null, null, PrayerTexts.sendLabel, p2,
                    805306416, 504
                )
                v.d_2.d(p2, androidx.compose.foundation.layout.c_2.f(base, 24f))
                composer.p(true)
            }

            // Kind 8 is a contact block. It shows the read-only email from the ProfileDetails in
            // data, a toggle bound to the Boolean holder in callback, a phone field bound to the
            // String holder in state, and a note at 0.55 alpha.
            8 -> {
                if ((p3 and 0x11) == 16) {
                    val composer = p2 as Z.u_2
                    if (composer.D()) {
                        composer.U()
                        return
                    }
                }
                T1.r_2.x(
                    Localizer.localized(
                        "\u042d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u043d\u0430\u044f \u043f\u043e\u0447\u0442\u0430",
                        "Email"
                    ),
                    (data as ProfileDetails).email, p2, 0
                )
                val showEmailLabel = Localizer.localized(
                    "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c email \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0430\u043c",
                    "Show email to members"
                )
                val showEmail = callback as Z.e0_2<Boolean>
                val showEmailValue = showEmail.value
                val composer = p2 as Z.u_2
                composer.b0(5004770)
                val changedShowEmail = composer.f(showEmail)
                var cachedToggle = composer.O()
                if (changedShowEmail || cachedToggle === emptySlot) {
                    // ProfileFieldLambda is built with 0 for the toggle and 1 for the phone, and
                    // each is keyed on its own holder.
                    cachedToggle = ProfileFieldLambda(0, showEmail)
                    composer.m0(cachedToggle)
                }
                val onToggle = cachedToggle as (Boolean) -> Unit
                composer.p(false)
                T1.r_2.M(showEmailLabel, showEmailValue, onToggle, composer, 0)
                val phoneLabel = Localizer.localized("\u0422\u0435\u043b\u0435\u0444\u043e\u043d", "Phone")
                val phone = state as Z.e0_2<String>
                val phoneValue = phone.value
                composer.b0(5004770)
                val changedPhone = composer.f(phone)
                var cachedPhone = composer.O()
                if (changedPhone || cachedPhone === emptySlot) {
                    cachedPhone = ProfileFieldLambda(1, phone)
                    composer.m0(cachedPhone)
                }
                val onPhoneChange = cachedPhone as (String) -> Unit
                composer.p(false)
                // The phone field gets the label, the current value, 0, null, 4 and the change
                // lambda, in that order.
                T1.r_2.t(phoneLabel, phoneValue, 0, null, 4, onPhoneChange, composer, 24576, 12)
                val privacyNote = Localizer.localized(
                    "\u0422\u0435\u043b\u0435\u0444\u043e\u043d \u0432\u0438\u0434\u0435\u043d \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0430\u043c \u0446\u0435\u0440\u043a\u0432\u0438. Email \u0442\u043e\u0436\u0435 \u2014 \u0435\u0433\u043e \u043c\u043e\u0436\u043d\u043e \u0441\u043a\u0440\u044b\u0442\u044c \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0430\u0442\u0435\u043b\u0435\u043c \u0432\u044b\u0448\u0435. \u041d\u0438\u043a\u0442\u043e \u0437\u0430 \u043f\u0440\u0435\u0434\u0435\u043b\u0430\u043c\u0438 \u0446\u0435\u0440\u043a\u0432\u0438 \u0438\u0445 \u043d\u0435 \u0432\u0438\u0434\u0438\u0442.",
                    "Your phone is visible to church members. So is your email \u2014 the switch above hides it. Nobody outside the church sees either."
                )
                val noteStyle = (composer.j(V.Y4_2.a) as V.X4_2).n
                val noteColor = s0.t_2.b(0.55f, (composer.j(V.W_2.a) as V.V_2).q)
                V.e4_2.b(
                    privacyNote,
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(base, 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12f, 7
                    ),
                    noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer,
                    48, 0, 131064
                )
            }

            // Kind 9 is a full-width Row. Its weighted Box holds the section title, followed by a
            // clickable label whose lambda gets the Boolean holder in callback.
            9 -> {
                if ((p3 and 0x11) == 16) {
                    val composer = p2 as Z.u_2
                    if (composer.D()) {
                        composer.U()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f), 0.0f, 0.0f, 18f, 0.0f, 11
                )
                val centerVertically = l0.c_2.p
                val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, p2, 48)
                val composer = p2 as Z.u_2
                // Emits the Row node
                val keyHash = composer.T_3.hashCode()
                val locals = composer.l()
                val materialized = l0.a_2.d(p2, rowModifier)
                val factory = K0.j_2.b
                composer.f0()
                if (composer.S_2) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                val setPolicy = K0.j_2.f
                Z.c_2.D(setPolicy, p2, rowPolicy)
                val setLocals = K0.j_2.e
                Z.c_2.D(setLocals, p2, locals)
                val setKeyHash = K0.j_2.g
                if (composer.S_2 || composer.O() != keyHash) {
                    NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = K0.j_2.d
                Z.c_2.D(setModifier, p2, materialized)
                if (!(1.0f > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = U1.b_2.d0(1.0f, Float.MAX_VALUE)
                val weightElement = LayoutWeightElement(weight, true)
                val boxPolicy = v.n_2.d(l0.c_2.e, false)
                // Emits the weighted Box node
                val boxKeyHash = composer.T_3.hashCode()
                val boxLocals = composer.l()
                // The weighted Box's modifier is only the LayoutWeightElement with fill true, so
                // the label after it keeps its own width.
                val boxModifier = l0.a_2.d(p2, weightElement)
                composer.f0()
                if (composer.S_2) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                Z.c_2.D(setPolicy, p2, boxPolicy)
                Z.c_2.D(setLocals, p2, boxLocals)
                if (composer.S_2 || composer.O() != boxKeyHash) {
                    NodeUpdates.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                Z.c_2.D(setModifier, p2, boxModifier)
                T1.r_2.F(Localizer.localized("\u041f\u0441\u0430\u043b\u043c\u044b", "Psalms"), null, p2, 0, 2)
                composer.p(true)
                // The label is data unless data is blank, in which case state is used. Example:
                // data "" or "  " shows state; data "X" shows "X".
                val label = (data as String).ifBlank { state as String }
                composer.b0(5004770)
                val psalmsOpen = callback as Z.e0_2<Boolean>
                val changedOpen = composer.f(psalmsOpen)
                var cachedClick = composer.O()
                // Keyed on the holder only; PsalmsLambda is built with 11 and that holder.
                if (changedOpen || cachedClick === emptySlot) {
                    cachedClick = PsalmsLambda(11, psalmsOpen)
                    composer.m0(cachedClick)
                }
                val onClick = cachedClick as () -> Unit
                composer.p(false)
                r0.e_2.f(label, onClick, p2, 0)
                composer.p(true)
            }

            // Kinds 10 to 27 call the private methods above with the same three arguments.
            10 -> renderAnnouncementItem(p1, p2, p3)
            11 -> renderEventList(p1, p2, p3)
            12 -> renderActionsMenu(p1, p2, p3)
            13 -> renderEventCard(p1, p2, p3)
            14 -> renderQuestionCard(p1, p2, p3)
            15 -> renderConstrainedImage(p1, p2, p3)
            16 -> renderManagedPersonCard(p1, p2, p3)
            17 -> renderAddPersonButton(p1, p2, p3)
            18 -> renderMemberRow(p1, p2, p3)
            19 -> renderSectionHeader(p1, p2, p3)
            20 -> renderPlacementCard(p1, p2, p3)
            21 -> renderPersonLine(p1, p2, p3)
            22 -> renderPersonRowWithSelection(p1, p2, p3)
            23 -> renderRemovedPerson(p1, p2, p3)
            24 -> renderRoleActions(p1, p2, p3)
            25 -> renderQuestionSheet(p1, p2, p3)
            26 -> renderPhotosItem(p1, p2, p3)
            27 -> renderVisibilityOptions(p1, p2, p3)
            else -> {
                // Fallback for any kind outside 0 to 27: a Box holding QuizItem.show with the
                // YouthQuiz in data, the Function2 in callback and the () -> Unit in state.
                if ((p3 and 0x11) == 16) {
                    val composer = p2 as Z.u_2
                    if (composer.D()) {
                        composer.U()
                        return
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.a_2.o(base, 10f, 0.0f, 2)
                val boxPolicy = v.n_2.d(l0.c_2.e, false)
                val composer = p2 as Z.u_2
                // Emits the Box node
                val keyHash = composer.T_3.hashCode()
                val locals = composer.l()
                val materialized = l0.a_2.d(p2, boxModifier)
                val factory = K0.j_2.b
                composer.f0()
                if (composer.S_2) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                Z.c_2.D(K0.j_2.f, p2, boxPolicy)
                Z.c_2.D(K0.j_2.e, p2, locals)
                val setKeyHash = K0.j_2.g
                if (composer.S_2 || composer.O() != keyHash) {
                    NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Z.c_2.D(K0.j_2.d, p2, materialized)
                QuizItem.show(data as YouthQuiz, callback as Function2<Any?, Any?, Any?>, state as () -> Unit, p2, 0)
                composer.p(true)
            }
        }
    }
}
