/*
 * Renders a two-tab screen: one tab lists groups with a create action, the other lists members
 * narrowed by a text search and a ministry chip. GroupList keeps the UI state (tab, query,
 * ministry, sheet visibility) and gets the data and load and error flags from its caller,
 * reporting taps back through callbacks. For each tab it picks either a placeholder or the list.
 * CategorySheet collects a name, description and symbol for a new group and hands them to
 * GroupList, which forwards them to onCreateGroup and closes the sheet. iconForSymbol turns a
 * symbol string into the icon shown for a group and in the sheet chips, and formatMemberCount
 * builds the localized count line above the members.
 */
@file:JvmName("GroupsContentKt")

package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FamilyRestroom
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.glass.modalSheet
import app.image.RemoteImage
import app.sheet.rememberSheetState
import app.theme.accentColor
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Group
import com.bribero.church.data.Member
import com.bribero.church.data.localized
import V.l
import Z.l
import Z0.l

/**
 * Size of the leading icons in the CategorySheet symbol chips; the JvmName keeps the Java getter
 * named getICON_SIZE.
 */
@get:JvmName("getICON_SIZE")
val ICON_SIZE = 18.dp

/** Groups and members lists; members are filtered by the search query and the selected ministry role. */
@Composable
fun GroupList(
    groups: List<Group>,
    members: List<Member>,
    isFiltered: Boolean,
    isLoading: Boolean,
    selectedId: Long?,
    hasError: Boolean,
    showEmptyState: Boolean,
    onRetry: (() -> Unit)?,
    avatarUrl: (Int, String) -> String,
    groupAvatarUrl: (Int) -> String,
    onJoin: (Int) -> Unit,
    onOpen: (Int) -> Unit,
    onOpenMember: (Int) -> Unit,
    onShowMembers: () -> Unit,
    showHeader: Boolean,
    onCreateGroup: (String, String, String) -> Unit,
    contentPadding: PaddingValues
) {
    // Held with plain remember rather than rememberSaveable, so an open create sheet is not
    // restored after the activity is recreated, while the tab, query and ministry below are
    // restored.
    val showCreateSheet = remember { mutableStateOf(false) }
    // 0 is the groups tab and 1 the members tab; the LaunchedEffect below is keyed on this value,
    // so onShowMembers runs again each time the user switches back to members.
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }
    val query = rememberSaveable { mutableStateOf("") }
    // An empty string means no ministry filter; a chip tap stores the trimmed role the chip shows,
    // and tapping the same chip again resets it to empty.
    val selectedMinistry = rememberSaveable { mutableStateOf("") }

    // Members are requested when their tab is selected.
    LaunchedEffect(selectedTab.intValue) { if (selectedTab.intValue == 1) onShowMembers() }

    // Chip labels: roles are trimmed, null or blank roles dropped, duplicates merged and the rest
    // sorted in natural String order, e.g. [" Choir", "Choir ", null, ""] gives ["Choir"].
    // Recomputed only when the members list changes.
    val ministries = remember(members) {
        members.mapNotNull { it.ministryRole?.trim()?.takeIf { value -> value.isNotEmpty() } }
            .distinct()
            .sorted()
    }
    // Trimmed outside remember so the trimmed text serves as the cache key; typing a trailing
    // space leaves the key unchanged and skips refiltering.
    val normalizedQuery = query.value.trim()
    val filteredMembers = remember(members, normalizedQuery, selectedMinistry.value) {
        // A member passes only when both tests hold. The query matches case-insensitively as a
        // substring of the name or of the untrimmed role, so "choir" finds a member named Anna
        // whose role is " Choir".
        members.filter { member ->
            val matchesQuery = normalizedQuery.isEmpty() ||
                member.displayName.contains(normalizedQuery, ignoreCase = true) ||
                member.ministryRole?.contains(normalizedQuery, ignoreCase = true) == true
            // Comparison is against the trimmed role, matching how chips are built; a member with
            // a null role fails this test whenever any chip is selected.
            val matchesMinistry = selectedMinistry.value.isEmpty() || member.ministryRole?.trim() == selectedMinistry.value
            matchesQuery && matchesMinistry
        }
    }

    // Top padding comes from the status bar inset plus 8dp, and the top value of contentPadding is
    // not used; only its bottom value is applied, with 40dp added.
    LazyColumn(
        contentPadding = PaddingValues(
            top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 8.dp,
            bottom = contentPadding.calculateBottomPadding() + 40.dp
        ),
        verticalArrangement = Arrangement.spacedBy(13.dp)
    ) {
        // The tab row is the first list item, so it scrolls away with the content instead of
        // staying pinned.
        item {
            TabRow(selectedTabIndex = selectedTab.intValue) {
                Tab(
                    selected = selectedTab.intValue == 0,
                    onClick = { selectedTab.intValue = 0 },
                    text = { Text(localized("Группы", "Groups")) }
                )
                Tab(
                    selected = selectedTab.intValue == 1,
                    onClick = { selectedTab.intValue = 1 },
                    text = { Text(localized("Участники", "Members")) }
                )
            }
        }
        if (selectedTab.intValue == 0) {
            if (showHeader) {
                item {
                    Button(
                        onClick = { showCreateSheet.value = true },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
                    ) {
                        Text(localized("Создать группу", "Create group"))
                    }
                }
            }
            when {
                // Branches are checked in order, so loading wins over error. Both placeholders
                // appear only while groups is empty, so a failed refresh after data has arrived
                // still shows the existing list.
                isLoading && groups.isEmpty() -> item {
                    SectionLabel(localized("Загрузка…", "Loading…"))
                }
                hasError && groups.isEmpty() -> item {
                    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        // The Retry button appears only when the caller supplies onRetry.
                        SectionHeader(D2.M_2.q(), localized("Не удалось загрузить группы", "Couldn't load groups"), null)
                        onRetry?.let { retry ->
                            TextButton(onClick = retry) { Text(localized("Повторить", "Retry")) }
                        }
                    }
                }
                // isFiltered only changes the message. With showEmptyState false and no groups,
                // the else branch runs over an empty list, and the tab shows just the tab row and,
                // if showHeader is set, the create button.
                groups.isEmpty() && showEmptyState -> item {
                    SectionHeader(
                        Icons.Rounded.FamilyRestroom,
                        if (isFiltered) localized("Ничего не найдено", "Nothing found") else localized("Групп пока нет", "No groups yet"),
                        null
                    )
                }
                else -> items(groups) { group ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onOpen(group.id) }.padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The avatar is 48dp; GroupItem scales its fallback icon from this size.
                        GroupItem(group, groupAvatarUrl, 48.dp)
                        Text(group.displayName, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                        // New messages since this member last read the chat (UnreadTracker).
                        if (group.id in com.bribero.church.data.UnreadTracker.unreadGroupIds) androidx.compose.material3.Badge(Modifier.semantics { contentDescription = localized("Непрочитанные", "Unread") })
                        // Only a non-member may join, and never while looking as someone else.
                        if (!group.isMember && !com.bribero.church.data.AccessRules.lookOnly) TextButton(onClick = { onJoin(group.id) }) { Text(localized("Вступить", "Join")) }
                    }
                }
            }
        } else {
            // Members tab: a search field, optional ministry chips, then a loading, empty or list
            // state.
            item {
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    placeholder = { Text(localized("Поиск", "Search")) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
                )
            }
            // The chip row is left out entirely when no member has a non-blank role.
            if (ministries.isNotEmpty()) {
                item {
                    Row(
                        Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        ministries.forEach { ministry ->
                            FilterChip(
                                selected = selectedMinistry.value == ministry,
                                onClick = {
                                    selectedMinistry.value = if (selectedMinistry.value == ministry) "" else ministry
                                },
                                label = { Text(ministry) }
                            )
                        }
                    }
                }
            }
            // The spinner shows only while no members have arrived; once any exist, further
            // loading happens behind the list. An empty filtered result, or no members at all once
            // loading stops, shows the same "No one found" header.
            if (isLoading && members.isEmpty()) {
                item { SectionLabel(localized("Загрузка…", "Loading…")) }
            } else if (filteredMembers.isEmpty()) {
                item {
                    SectionHeader(Icons.Rounded.FamilyRestroom, localized("Никого не найдено", "No one found"), null)
                }
            } else {
                // The count reflects the filtered list, not all members, e.g. 3 matches out of 10
                // shows "3 members".
                item {
                    Text(
                        formatMemberCount(filteredMembers.size),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                items(filteredMembers) { member ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onOpenMember(member.id) }.padding(horizontal = 20.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The avatar URL is built by the caller from the member id and display
                        // name.
                        RemoteImage(
                            avatarUrl(member.id, member.displayName),
                            member.displayName,
                            Modifier.size(40.dp).clip(CircleShape),
                            {},
                            {}
                        )
                        Column {
                            Text(member.displayName, style = MaterialTheme.typography.bodyLarge)
                            // The role is shown as stored, untrimmed; members without a role show
                            // only their name.
                            member.ministryRole?.let { role ->
                                Text(
                                    role,
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // The sheet is composed only while the flag is set, so its fields start empty each time it
    // opens.
    if (showCreateSheet.value) {
        val onDismiss = remember {
            { showCreateSheet.value = false }
        }
        // Keyed on onCreateGroup so that a new callback from the caller replaces the captured one;
        // onDismiss needs no key because it only touches local state.
        val onSelect = remember(onCreateGroup) {
            { name: String, description: String, symbol: String ->
                onCreateGroup(name, description, symbol)
                // This is what closes the sheet after a valid submit; CategorySheet itself never
                // closes on create.
                showCreateSheet.value = false
            }
        }
        CategorySheet(onDismiss, onSelect)
    }
}

/**
 * Centered icon and title with an optional dimmer subtitle, used for the empty and error states;
 * every call in GroupList passes null for the subtitle.
 */
@Composable
fun SectionHeader(icon: ImageVector, title: String, subtitle: String?) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 36.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f)
        )
        // The title size is fixed at 20sp instead of taken from a typography style, so it does not
        // follow the theme's type scale.
        Text(
            title,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 20.sp,
            fontWeight = Z0.y_2.l,
            textAlign = TextAlign.Center
        )
        if (subtitle != null) {
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Draws the group's symbol icon on a circle tinted with the accent color at 12% alpha. The remote
 * avatar is drawn over the icon, because Box paints later children on top of earlier ones.
 */
@Composable
fun GroupItem(group: Group, groupAvatarUrl: (Int) -> String, size: Dp) {
    Box(
        Modifier.size(size).clip(CircleShape).background(accentColor().copy(alpha = 0.12f)),
        contentAlignment = Alignment.Center
    ) {
        // The icon takes 46% of the circle, e.g. a 48dp circle gives an icon of about 22dp.
        Icon(
            iconForSymbol(group.symbol),
            contentDescription = null,
            modifier = Modifier.size(size * 0.46f),
            tint = accentColor()
        )
        RemoteImage(groupAvatarUrl(group.id), group.displayName, Modifier.fillMaxSize(), {}, {})
    }
}

/**
 * Loading placeholder: a small spinner above a dimmed caption.
 */
@Composable
fun SectionLabel(text: String) {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 44.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(modifier = Modifier.size(26.dp), strokeWidth = 2.5.dp)
        Text(
            text,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Form for a new group with a required name, an optional description and one of five symbols. Its
 * state is local and lasts only while the sheet is composed.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun CategorySheet(onDismiss: () -> Unit, onSelect: (String, String, String) -> Unit) {
    val title = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    // The default matches the first chip. iconForSymbol has no case of its own for
    // "person.3.fill", so this symbol is drawn with the else-branch icon.
    val selectedSymbol = remember { mutableStateOf("person.3.fill") }
    val showFormError = remember { mutableStateOf(false) }
    // Each pair holds the stored symbol string and its localized chip label; the symbol, not the
    // label, is passed to onSelect.
    val iconOptions = listOf(
        "person.3.fill" to localized("Группа", "Group"),
        "heart.fill" to localized("Забота", "Care"),
        "music.mic" to localized("Прославление", "Praise"),
        "sparkles" to localized("Молодёжь", "Young adults"),
        "book.fill" to localized("Изучение", "Study")
    )
    modalSheet(onDismiss, sheetState = rememberSheetState()) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Any edit clears the error flag, so the error state appears only after a failed
            // submit and goes away on the next keystroke.
            OutlinedTextField(
                value = title.value,
                onValueChange = {
                    title.value = it
                    showFormError.value = false
                },
                label = { Text(localized("Название", "Name")) },
                isError = showFormError.value,
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = description.value,
                onValueChange = { description.value = it },
                label = { Text(localized("Описание", "Description")) },
                modifier = Modifier.fillMaxWidth()
            )
            Row(
                Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                iconOptions.forEach { (symbol, label) ->
                    FilterChip(
                        selected = selectedSymbol.value == symbol,
                        onClick = { selectedSymbol.value = symbol },
                        label = { Text(label) },
                        leadingIcon = {
                            Icon(iconForSymbol(symbol), contentDescription = null, modifier = Modifier.size(ICON_SIZE))
                        }
                    )
                }
            }
            // Only the name is checked: after trimming it must not be empty. The description is
            // trimmed and may be empty, and the symbol is passed unchanged.
            Button(
                onClick = {
                    val name = title.value.trim()
                    if (name.isEmpty()) {
                        showFormError.value = true
                    } else {
                        onSelect(name, description.value.trim(), selectedSymbol.value)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(localized("Создать", "Create"))
            }
        }
    }
}

/**
 * Maps symbol strings from groups and from the sheet chips to icons. Several spellings share one
 * icon, and any string not listed takes the else branch.
 */
fun iconForSymbol(symbol: String): ImageVector {
    return when (symbol) {
        "person.2.fill", "figure.2.and.child.holdinghands" -> Icons.Rounded.FamilyRestroom
        "book", "book.fill" -> D2.M_2.w()
        "heart", "heart.fill" -> D5.E_2.k()
        "sparkles" -> E6.l_2.h()
        "hands.and.sparkles.fill" -> a.a_2.v()
        "music.mic", "mic" -> E2.u_2.p()
        else -> D2.M_2.q()
    }
}

/**
 * Builds the member count line. English uses the singular only for exactly 1, so 0 gives "0
 * members".
 */
fun formatMemberCount(count: Int): String {
    if (AppLanguage.isEnglish) return if (count == 1) "1 member" else "$count members"
    // Russian picks one of three noun forms from the last digits. 11–14 are checked first because
    // they take the plural even though they end in 1–4: 11 and 111 give участников, 21 gives
    // участник, 22 gives участника, and 25 and 0 give участников.
    val lastTwo = count % 100
    val noun = when {
        lastTwo in 11..14 -> "участников"
        count % 10 == 1 -> "участник"
        count % 10 in 2..4 -> "участника"
        else -> "участников"
    }
    return "$count $noun"
}
