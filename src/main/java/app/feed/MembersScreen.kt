/*
 * Shows a pill with the number of people marked live, and opens a bottom sheet with people in two
 * searchable groups when tapped. MembersContent reads the shared list from
 * ChurchLiveRefresher.liveList. When it enters composition it also fetches members over HTTP with
 * fetchMembers and passes a successful result to applyFallback. The expanded flag owned by
 * MembersContent decides whether MembersOverlay is composed, and the overlay clears that flag
 * through onClose. Inside the sheet the query filters the list, the result is split by isLive, and
 * addMembersSection adds each group to the LazyColumn with keys prefixed per section.
 */
package app.feed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribero.church.FmcApplication
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.SessionExpiredException
import com.bribero.church.data.decodeTolerant
import com.bribero.church.data.throwIfFailed


import app.palette.sheetColor
import app.sheet.FmcBottomSheet
import app.theme.outlineColor
import app.theme.titleColor

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode

import kotlin.reflect.typeOf

import kotlinx.coroutines.launch

private val NO_SELECTION = 0

// Цвет индикатора «онлайн».
private val LIVE_COLOR = Color(0xFF34C759)

// Секция «Люди» для ленты: пилюля со счётчиком онлайна. По нажатию
// раскрывает список участников в нижнем листе (MembersOverlay).
// Источник live-данных — общий ChurchLiveRefresher.
@Composable
internal fun MembersContent(
    onOpenProfile: (ChurchLivePerson) -> Unit,
    onClosePreview: () -> Unit,
) {
    // The repository comes from the application object, so the cast throws unless the app's
    // Application class is FmcApplication.
    val repo = (LocalContext.current.applicationContext as FmcApplication).api
    // The flag is remembered only in this composition, so the sheet starts closed again whenever
    // this section re-enters composition.
    var expanded by remember { mutableStateOf(false) }

    // Подтягиваем участников из API как fallback для live-данных.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the fetch runs once per entry into composition. Only a success reaches
        // applyFallback; a failure, including an expired session, is dropped and the live list
        // stays as it was.
        fetchMembers(repo).onSuccess { ChurchLiveRefresher.applyFallback(it) }
    }

    // Живой список из общего рефрешера; считаем тех, кто сейчас онлайн.
    val people by ChurchLiveRefresher.liveList
    // Example: three people with isLive true out of ten gives onlineCount 3, which drives the
    // title, the dot colour and the label.
    val onlineCount = people.count { it.isLive }
    // Used as the merged semantics description, so a screen reader announces this one sentence
    // instead of the dot and label separately.
    val title = Localizer.localized(
        "Кто онлайн и контакты, онлайн: $onlineCount",
        "Who's live and contacts, $onlineCount live",
    )

    // Tapping toggles expanded; the overlay below is composed only while it is true.
    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surface)
            .border(1.dp, outlineColor(), CircleShape)
            .clickable { expanded = !expanded }
            .semantics(mergeDescendants = true) { contentDescription = title }
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Точка-индикатор: зелёная, когда кто-то онлайн, иначе приглушённая.
        Box(
            Modifier
                .size(7.dp)
                .clip(CircleShape)
                .background(
                    if (onlineCount > 0) LIVE_COLOR
                    else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f)
                ),
        )
        // With zero live the label is just "Live", with 3 live it becomes "3 live", or the Russian
        // form chosen by Localizer.
        Text(
            Localizer.localized(
                if (onlineCount > 0) "$onlineCount онлайн" else "Онлайн",
                if (onlineCount > 0) "$onlineCount live" else "Live",
            ),
            color = titleColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
    // The overlay gets the same people list, so its groups follow new refresher data while the
    // sheet is open.
    if (expanded) MembersOverlay(
        people = people,
        onOpenProfile = onOpenProfile,
        onClosePreview = onClosePreview,
        onClose = { expanded = false },
    )
}

// Раскрытый список участников в нижнем листе: поиск по имени и две группы.
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun MembersOverlay(
    people: List<ChurchLivePerson>,
    onOpenProfile: (ChurchLivePerson) -> Unit,
    onClosePreview: () -> Unit,
    onClose: () -> Unit,
) {
    // The query is remembered inside the overlay, so it starts empty each time the sheet is
    // reopened.
    var query by remember { mutableStateOf("") }
    val normalizedQuery = query.trim()
    // Surrounding spaces are ignored: "  an " becomes "an" and matches "Anna" case-insensitively,
    // while a query of only spaces shows everyone.
    val filteredPeople = if (normalizedQuery.isEmpty()) people
    else people.filter { it.displayName.contains(normalizedQuery, ignoreCase = true) }
    // Две группы: сверху — кто сейчас онлайн, ниже — остальные контакты.
    val liveYouth = filteredPeople.filterTo(ArrayList()) { it.isLive }
    // The two filters split filteredPeople without overlap, so each person lands in exactly one
    // group.
    val contacts = filteredPeople.filterTo(ArrayList()) { !it.isLive }
    val sheetState = rememberModalBottomSheetState()
    // dismiss animates the sheet away first, then invokeOnCompletion calls onClose when that job
    // ends, even if it was cancelled, so the flag is cleared either way.
    val scope = rememberCoroutineScope()
    // Закрытие с анимацией: сначала прячем лист, потом сообщаем наверх.
    val dismiss: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
    }
    // Sheet-initiated dismissal, the back handler and the back pill all end in onClose; only the
    // pill runs the hide animation first.
    FmcBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        containerColor = sheetColor(),
    ) {
        // While the sheet content is composed, Back closes the overlay directly, without the hide
        // animation.
        BackHandler { onClose() }
        // Row taps arrive here; the tapped person is not used and only onClosePreview runs, while
        // onOpenProfile is passed to each row separately.
        val onPersonClick: (ChurchLivePerson) -> Unit = { onClosePreview() }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            BackPill(onClick = dismiss)
            Spacer(Modifier.height(8.dp))
            Text(
                "Участники",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(10.dp))
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp),
            ) {
                // The check uses the unfiltered list, so the field stays visible when a query
                // matches nobody and can still be edited.
                if (people.isNotEmpty()) {
                    item { SearchField(query = query, onQueryChange = { query = it }, modifier = Modifier) }
                }
                // With no query the empty text says nobody is online; with a query such as "zz"
                // that matches no one, it says nobody was found.
                if (liveYouth.isEmpty() && contacts.isEmpty()) {
                    item {
                        Text(
                            if (normalizedQuery.isEmpty()) "Сейчас никого в сети." else "Никого не нашли.",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        )
                    }
                } else {
                    // The live group comes first, and an empty group adds neither a header nor
                    // rows.
                    if (liveYouth.isNotEmpty()) {
                        addMembersSection("live", "Молодёжь онлайн", liveYouth, onOpenProfile, onPersonClick)
                    }
                    if (contacts.isNotEmpty()) {
                        addMembersSection(
                            keyPrefix = "contacts",
                            title = "Контакты",
                            people = contacts,
                            onOpenProfile = onOpenProfile,
                            onPersonClick = onPersonClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The placeholder is drawn under the text field in the same Box and disappears once query is
 * non-empty. The field keeps no text of its own and shows whatever query the caller passes back
 * after onQueryChange.
 */
@Composable
fun SearchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier) {
    val onSurface = MaterialTheme.colorScheme.onSurface
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(onSurface.copy(alpha = 0.06f))
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description keeps the search icon out of accessibility announcements.
        Icon(Icons.Filled.Search, null, modifier = Modifier.size(18.dp), tint = onSurface.copy(alpha = 0.5f))
        Spacer(Modifier.size(6.dp))
        // Подсказка лежит под полем и видна, пока запрос пуст.
        Box(Modifier.weight(1f)) {
            if (query.isEmpty()) {
                Text(
                    Localizer.localized("Поиск", "Search"),
                    color = onSurface.copy(alpha = 0.45f),
                    fontSize = 16.sp,
                )
            }
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = onSurface, fontSize = 16.sp),
                singleLine = true,
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            )
        }
    }
}

// GET /api/members с Bearer-токеном; ошибки заворачиваются в Result.
internal suspend fun fetchMembers(repo: ChurchRepository): Result<List<ChurchLivePerson>> = runCatching {
    val client = repo.client
    // Server URL and token are read from the session on every call, so a new server or login
    // applies to the next fetch.
    val response = client.get("${repo.session.serverUrl()}/api/members") {
        header(HttpHeaders.Authorization, "Bearer ${repo.session.token()}")
    }
    // A 401 becomes SessionExpiredException before the generic status check, so callers can tell
    // an expired login from other failures; runCatching returns either as a failed Result.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    // decodeTolerant is given the reflected List<ChurchLivePerson> type, but the cast is
    // unchecked, so element types are not verified here.
    @Suppress("UNCHECKED_CAST")
    decodeTolerant(typeOf<List<ChurchLivePerson>>(), response.bodyAsText()) as List<ChurchLivePerson>
}

// Блок одной секции: заголовок и строки участников.
private fun LazyListScope.addMembersSection(
    keyPrefix: String,
    title: String,
    people: ArrayList<ChurchLivePerson>,
    onOpenProfile: (ChurchLivePerson) -> Unit,
    onPersonClick: (ChurchLivePerson) -> Unit,
) {
    // The header key carries the section prefix, so the live and contacts headers never share a
    // key.
    item(key = "$keyPrefix-head") {
        Text(
            title,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 12.sp,
        )
    }
    // Row keys join prefix and id, for example "live-42", so the same id can appear in both
    // sections; two people with one id in the same section would give duplicate keys, which
    // LazyColumn rejects.
    items(
        people,
        key = { "$keyPrefix-${it.id}" },
    ) { person ->
        SectionRow(person, onOpenProfile, onPersonClick)
    }
}
