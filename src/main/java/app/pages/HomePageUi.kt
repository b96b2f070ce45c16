/*
 * Builds the church management dialog in Compose: a full-screen dialog keeps its own stack of
 * screens, and shows the root management screen while that stack is empty or the screen for the
 * top route otherwise. The root screen reads the current access rules to choose its sections: home
 * layout, ordering of home cards and Church Life tabs, permission entries and member links. Card
 * order lives in two local states, one keyed by event kind and one keyed with a "together."
 * prefix. Reordering updates them at once and saves in the background, after which the card store
 * reloads and both lists are rebuilt from it.
 */
package app.pages

import Z.InvokeContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AdminPanelSettings
import androidx.compose.material.icons.rounded.Badge
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.PersonAdd
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.glance.appwidget.protobuf.a0_2

import util.rememberChurchRepository
import app.editor.PageSettingsScreen
import app.feed2.EventKind
import app.ui.ScreenHeader

import com.bribero.church.data.AccessRules
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer
import com.bribero.church.data.PageAccessRules
import com.bribero.church.data.Permission2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


/**
 * Holds only constant lists and composable or plain functions; all mutable state sits in
 * remembered values inside the composables or in the shared stores they read.
 */
object HomePageUi {

    // Ключ вида главной → подпись.
    @JvmField val layoutModes: List<Pair<String, () -> String>> = listOf(
        "fan" to { Localizer.localized("Веер", "Fan") },
        "deck" to { Localizer.localized("Колода", "Deck") },
        "carousel" to { Localizer.localized("Карусель", "Carousel") },
        "grid" to { Localizer.localized("Сетка", "Grid") },
        "list" to { Localizer.localized("Список", "List") },
    )
    // Ключ сортировки → подпись.
    @JvmField val sortModes: List<Pair<String, () -> String>> = listOf(
        "standard" to { Localizer.localized("Стандартно", "Standard") },
        "activity" to { Localizer.localized("По активности", "Activity") },
        "mostUsed" to { Localizer.localized("Часто используемые", "Most used") },
        "alphabetical" to { Localizer.localized("По алфавиту", "Alphabetical") },
    )
    /**
     * Default order for the Church Life tab list; each id becomes the suffix after "together." in
     * card keys, and an id without a case in titleFor is shown as its raw text.
     */
    val tabIds = listOf("posts", "events", "prayer", "sermons", "forms")

    /**
     * Places the caption 16 dp in from each side at 60% opacity, so it reads as secondary to the
     * section above it.
     */
    @JvmStatic @Composable
    fun HintText(text: String) =
        Text(
            text, style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 0.dp),
        )

    // ─── Полноэкранный диалог управления со своим стеком экранов ───
    @Composable
    fun OpenGroupsDialog(onOpenWaiting: () -> Unit, onOpenGroups: () -> Unit, onDismiss: () -> Unit) {
        // Remembered so the stack, and the routes it took over, survive recomposition; a fresh
        // stack is only made when the dialog leaves composition and opens again.
        val rs = remember {
            RouteStack(onDismiss).also { stack ->
                // Экраны, запрошенные до открытия диалога, кладутся в стек один раз.
                PendingManageRoutes.routes?.let { stack.routes.addAll(it) }
                // Cleared right after copying, so a later opening does not replay the same queued
                // screens.
                PendingManageRoutes.routes = null
            }
        }
        // Reloads access rules each time the dialog enters composition, so sections follow rights
        // changed since the last opening.
        LaunchedEffect(Unit) { AccessRules.refresh() }
        // Back presses and outside taps go to pop rather than straight to onDismiss, so they leave
        // one screen at a time.
        Dialog(
            onDismissRequest = rs::pop,
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
        ) {
            Surface(Modifier.fillMaxSize()) {
                // Reading the stack during composition makes the content follow every push and
                // pop; no route means the root screen.
                val route = rs.routes.lastOrNull()
                if (route == null) ManageScreen(rs, onOpenWaiting, onOpenGroups)
                else RouteContent(rs, route)
            }
        }
    }

    // ─── Корневой экран управления: вид главной, карточки, вкладки, права, участники. ───
    @Composable
    fun ManageScreen(routeStack: RouteStack, onOpenWaiting: () -> Unit, onOpenGroups: () -> Unit) {
        val repository = rememberChurchRepository()
        val scope = rememberCoroutineScope()
        val perms = AccessRules.rules
        // Gates the layout picker and the card sections below.
        val canHome = perms.can("home", Permission2.Manage)
        // Any page rules at all count as page rights, which is enough to show the card sections
        // even without home manage rights.
        val canPage = perms.pages != null
        // The remember block runs once, so this is only the first order over all event kind keys;
        // later store changes arrive through the effect below.
        val cardsA = remember {
            mutableStateOf(HomeCardStore.ordered(EventKind.entries.map { it.key }))
        }
        val cardsB = remember {
            // Tab keys carry the "together." prefix, e.g. "prayer" becomes "together.prayer",
            // which is also how the edit sheet below tells tabs from cards.
            mutableStateOf(HomeCardStore.ordered(tabIds.map { "together.$it" }))
        }
        val editingKey = remember { mutableStateOf<String?>(null) }
        // Текст ошибки сохранения.
        val renamingKey = remember { mutableStateOf<String?>(null) }
        // Starts a store reload on entry; when it yields a new cards value, the effect keyed on
        // cards rebuilds both lists.
        LaunchedEffect(Unit) { HomeCardStore.refresh() }
        val cards = HomeCardStore.cards
        // Keyed on the store's cards value, so each new value recomputes both lists and replaces
        // any order set locally by updateOrder, including one whose save failed.
        LaunchedEffect(cards) {
            cardsA.value = HomeCardStore.ordered(EventKind.entries.map { it.key })
            cardsB.value = HomeCardStore.ordered(tabIds.map { "together.$it" })
        }
        Column(Modifier.fillMaxSize()) {
            ScreenHeader(Localizer.localized("Управление", "Manage church"), routeStack::pop)
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 18.dp)
                    .padding(bottom = 48.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // Plain managers get their own section first; SectionsList below also leaves Pages
                // and Roles out for them.
                if (perms.isPlainManager) PlainManagerSection(routeStack)

                if (canHome) {
                    val layout = HomeCardStore.layout
                    a0_2.n(Localizer.localized("Главная — вид", "Home page — layout")) {
                        HomeLayoutPicker(layout, scope, repository, renamingKey)
                    }
                    HintText(Localizer.localized("Меняется у всех сразу.", "Changes for everyone at once."))
                }

                // Both sections get the same two list states in swapped order, the first being the
                // one the section shows, and isTabs tells each which kind of list it holds.
                if (canHome || canPage) {
                    a0_2.n(Localizer.localized("Главная — карточки", "Home page — cards")) {
                        CardOrderSection(
                            cardsA, canHome, scope, repository, canPage, routeStack,
                            cardsB, renamingKey, editingKey, isTabs = false,
                        )
                    }
                    // The arrows are only mentioned when canHome holds.
                    HintText(
                        if (canHome) Localizer.localized(
                            "Нажмите на карточку — кто её видит, картинка и название. Стрелки меняют порядок.",
                            "Tap a card for who sees it, its picture and name. The arrows change the order.",
                        ) else Localizer.localized(
                            "Нажмите на карточку — кто её видит, картинка и название.",
                            "Tap a card for who sees it, its picture and name.",
                        )
                    )
                    // Shown under the same condition as the home cards section.
                    a0_2.n(Localizer.localized("Жизнь церкви — вкладки", "Church Life — tabs")) {
                        CardOrderSection(
                            cardsB, canHome, scope, repository, canPage, routeStack,
                            cardsA, renamingKey, editingKey, isTabs = true,
                        )
                    }
                }

                if (canPage) SectionsList(routeStack, perms)

                // Member links appear when either right is held, and both flags are passed on so
                // the links can be filtered one by one.
                val canMembers = perms.can("members", Permission2.Manage)
                val canGroups = perms.can("groups", Permission2.Manage)
                if (canMembers || canGroups) {
                    a0_2.n(Localizer.localized("Участники", "Members")) {
                        MembersLinks(onOpenWaiting, onOpenGroups, canMembers, canGroups)
                    }
                }

                // Shows the last save error under all sections in the error color; it stays until
                // something sets the state back to null.
                renamingKey.value?.let { k ->
                    Text(k, color = MaterialTheme.colorScheme.error)
                }
            }
        }
        // Drawn after the scrolling column so the sheet sits above it; a key that matches no event
        // kind shows nothing, and closing a sheet clears editingKey.
        editingKey.value?.let { key ->
            if (!key.startsWith("together.")) {
                EventKind.entries.firstOrNull { it.key == key }?.let { kind ->
                    CardEditSheet(kind) { editingKey.value = null }
                }
            } else {
                // E.g. "together.prayer" gives id "prayer" and the title Prayer; an unknown id
                // keeps its own text as title.
                val id = key.removePrefix("together.")
                TabEditSheet(key, titleFor(id)) { editingKey.value = null }
            }
        }
    }

    @Composable
    fun RouteContent(routeStack: RouteStack, route: ManageRoute) {
        // An exhaustive when over routes: object routes match by identity, data routes hand their
        // fields to the screen; PageDetailRoute and PageAction open the same detail screen by
        // different fields.
        when (route) {
            PagesRoute -> PagesScreen(routeStack)
            is RoleDetailRoute -> RoleDetailScreen(routeStack, route.roleId, route.title)
            is PageDetailRoute -> PageDetailScreen(routeStack, route.id)
            is PageAction -> PageDetailScreen(routeStack, route.key)
            is PageSettingsRoute -> PageSettingsScreen(routeStack, route.id)
            is PageEditRoute -> PageEditScreen(routeStack, route)
            RolesRoute -> RolesScreen(routeStack)
            NewRoleRoute -> NewRoleScreen(routeStack)
            is GroupRoute -> GroupScreen(routeStack, route.id)
            is GroupMembersRoute -> GroupMembersScreen(routeStack, route.id)
            PeopleRoute -> PeopleScreen(routeStack)
            is PageMembersRoute -> PageMembersScreen(routeStack, route.id)
            is RequestRoute -> RequestScreen(routeStack, route.id)
            ViewAsRoute -> ViewAsScreen(routeStack)
            is ViewAsPersonRoute -> ViewAsPersonScreen(routeStack, route)
            is ViewAsRoleRoute -> ViewAsRoleScreen(routeStack, route)
            AddPersonRoute -> AddPersonScreen(routeStack)
            InvitesRoute -> InvitesScreen(routeStack)
            NewGroupRoute -> NewGroupScreen(routeStack)
            is GroupEditRoute -> GroupEditScreen(routeStack, route.id)
            is PersonRoute -> PersonScreen(routeStack, route.id)
            is PersonExceptionPick -> PersonExceptionScreen(routeStack, route)
            is GroupMemberRoute -> GroupMemberScreen(routeStack, route.groupId, route.personId)
            HomeCardsRoute -> HomeCardsScreen(routeStack)
            ActivityRoute -> ActivityScreen(routeStack)
            is InviteAction -> RouteContent(route.name, routeStack) { item { InviteShareCard(route.name, route.invite) } }
            is AddResult -> UiHelpers.showMatchResult(routeStack, route.result)
        }
    }

    // Строка настройки: иконка, заголовок, подпись, стрелки порядка и шеврон.
    @Composable
    fun SettingRow(
        content: (@Composable () -> Unit)?, title: String, subtitle: String,
        checked: Boolean, enabled: Boolean, showDivider: Boolean,
        showBadge: Boolean, onClick: () -> Unit,
        onLongClick: () -> Unit, onToggle: () -> Unit,
    ) {
        // A tap anywhere on the row calls onToggle, while onClick and onLongClick only serve the
        // two arrows, so one row can both navigate and reorder.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable(role = Role.Button, onClick = onToggle)
                .padding(start = 14.dp, top = 6.dp, end = 4.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content slot drops the icon and its 12 dp gap, so the texts start at the
            // row's left padding.
            if (content != null) {
                content()
                Spacer(Modifier.width(12.dp))
            }
            // Weight 1 lets the texts take the leftover width and ellipsize, keeping the arrows
            // and chevron in view.
            Column(Modifier.weight(1f)) {
                Text(
                    title, fontWeight = FontWeight.Medium,
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                // An empty subtitle drops the second line, so the title alone stays centred in the
                // 56 dp minimum height.
                if (subtitle.isNotEmpty()) {
                    // checked only changes the subtitle to the error color; it adds no control of
                    // its own.
                    Text(
                        subtitle, style = MaterialTheme.typography.labelMedium,
                        color = if (checked) MaterialTheme.colorScheme.error
                        else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // Стрелки порядка: showDivider/showBadge разрешают шаг вверх/вниз.
            if (enabled) {
                IconButton(onClick = onClick, enabled = showDivider) {
                    InvokeContent(SettingsSingletons.settingsLambdaA)
                }
                IconButton(onClick = onLongClick, enabled = showBadge) {
                    InvokeContent(SettingsSingletons.settingsLambdaB)
                }
            }
            // The chevron is drawn on every row, whether or not arrows are shown.
            Icon(
                Icons.Rounded.ChevronRight, contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f),
            )
        }
    }

    // Раздел «Права»: набор строк зависит от прав; пустой раздел не показывается.
    @JvmStatic
    @Composable
    fun SectionsList(routeStack: RouteStack, rules: PageAccessRules) {
        // Each entry is an icon, a title with an optional subtitle, and the route pushed when the
        // row is tapped.
        val list = buildList<Triple<ImageVector, Pair<String, String?>, ManageRoute>> {
            // Church managers get Pages and Roles with subtitles; those who can only create roles
            // get Roles without a subtitle; plain managers get neither.
            if (rules.canManageChurch && !rules.isPlainManager) {
                add(Triple(
                    Icons.Rounded.Description,
                    Localizer.localized("Страницы", "Pages") to
                        Localizer.localized("Кто видит, публикует и управляет", "Who sees, posts and manages"),
                    PagesRoute,
                ))
                add(Triple(
                    Icons.Rounded.AdminPanelSettings,
                    Localizer.localized("Роли", "Roles") to
                        Localizer.localized("Молодёжь, лидеры, админы…", "Youth, leaders, admins…"),
                    RolesRoute,
                ))
            } else if (rules.canCreateRoles && !rules.isPlainManager) {
                add(Triple(
                    Icons.Rounded.AdminPanelSettings,
                    Localizer.localized("Роли", "Roles") to null,
                    RolesRoute,
                ))
            }
            // The People subtitle mentions View as only when that right is also held, matching the
            // separate entry below.
            if (rules.canSeePeople) {
                add(Triple(
                    Icons.Rounded.Badge,
                    Localizer.localized("Люди", "People") to
                        if (rules.canViewAs) Localizer.localized("Роли человека и «Посмотреть как»", "Their roles, and View as")
                        else Localizer.localized("Роли человека", "Their roles"),
                    PeopleRoute,
                ))
            }
            if (rules.canViewAs) {
                add(Triple(
                    Icons.Rounded.Visibility,
                    Localizer.localized("Посмотреть как…", "View as…") to
                        Localizer.localized("Приложение глазами человека или роли", "The app as a person or a role sees it"),
                    ViewAsRoute,
                ))
            }
            // A null subtitle here becomes an empty string in the row, which drops the second
            // line.
            if (rules.canAddPeople) {
                add(Triple(
                    Icons.Rounded.PersonAdd,
                    Localizer.localized("Добавить человека", "Add person") to null,
                    AddPersonRoute,
                ))
            }
            // Activity shares the canSeePeople check with People, so both appear or vanish
            // together.
            if (rules.canSeePeople) {
                add(Triple(
                    Icons.Rounded.History,
                    Localizer.localized("Изменения", "Activity") to
                        Localizer.localized("Кто что менял в правах", "Who changed which rights"),
                    ActivityRoute,
                ))
            }
        }
        if (list.isEmpty()) return

        a0_2.n(Localizer.localized("Права", "Permissions")) {
            // Rows are built with enabled false, so no arrows appear, and a tap anywhere goes
            // through onToggle to smartPush.
            list.forEach { (icon, texts, route) ->
                SettingRow(
                    content = { Icon(icon, contentDescription = null) },
                    title = texts.first, subtitle = texts.second ?: "",
                    checked = false, enabled = false, showDivider = false, showBadge = false,
                    onClick = {}, onLongClick = {},
                    onToggle = { routeStack.smartPush(route) },
                )
            }
        }
    }

    // Сразу показывает новый порядок и сохраняет его в фоне.
    @JvmStatic fun updateOrder(
        scope: CoroutineScope, cardsA: MutableState<List<String>>, cardsB: MutableState<List<String>>,
        repository: ChurchRepository, saved: MutableState<String?>, list: List<String>, isA: Boolean,
    ) {
        // Writing the list before the save starts moves the cards on screen at once, without
        // waiting for the network.
        if (isA) cardsA.value = list else cardsB.value = list
        scope.launch {
            // getOrThrow turns a failed result into an exception, so runCatching sends it to
            // onFailure, whose message lands in saved and appears in red on the manage screen; a
            // success reloads the store, which rebuilds both lists.
            runCatching { com.bribero.church.data.saveHomeCardOrder(repository, list).getOrThrow() }
                // As the other saves: Home and the Church Life tabs take the new order.
                .onSuccess { com.bribero.church.data.HomeCardStore.refresh() }
                .onFailure { saved.value = it.message }
        }
    }

    /**
     * Written as an exhaustive when with no else, so a new EventKind fails to compile until it
     * gets a title here.
     */
    fun titleOf(kind: EventKind): String = when (kind) {
        EventKind.Together -> Localizer.localized("Жизнь церкви", "Church Life")
        EventKind.ThisWeek -> Localizer.localized("На этой неделе", "This week")
        EventKind.Sermons -> Localizer.localized("Медиа", "Media")
        EventKind.Serving -> Localizer.localized("Служение", "Serving")
        EventKind.Giving -> Localizer.localized("Пожертвования", "Giving")
        EventKind.Youth -> Localizer.localized("Старая жизнь молодёжи", "Old Youth Life")
        EventKind.YouthFeed -> Localizer.localized("Жизнь молодёжи", "Youth Life")
    }

    /**
     * Covers the ids in tabIds; any other id falls back to itself, e.g. "news" is shown as "news".
     */
    fun titleFor(id: String): String = when (id) {
        "posts" -> Localizer.localized("Посты", "Posts")
        "events" -> Localizer.localized("События", "Events")
        "prayer" -> Localizer.localized("Молитва", "Prayer")
        "sermons" -> Localizer.localized("Проповеди", "Sermons")
        "forms" -> Localizer.localized("Формы", "Forms")
        else -> id
    }
}
