package app.ui8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import app.church.ui2.AppUtils
import app.theme.accentColor
import com.bribero.church.data.UiPreferences
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import app.widget.EventSheetLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.home.InitSuspendLambda
import app.youth.AddPostCoroutine
import app.youth.AnswerSubmitTask
import app.youth.DeleteAskJob
import app.youth.LoadYouthScores
import app.youth.MarkYouth
import app.youth.YouthPeopleLoader
import com.bribero.church.data.YouthAsk
import com.bribero.church.data.YouthPerson
import com.bribero.church.data.YouthQuestion
import com.bribero.church.data.YouthQuiz
import com.bribero.church.data.YouthScore
import com.bribero.church.data.youthAsk
import app.youth.AddPrayer
import app.youth.AddEventAction
import app.youth.AddPoll
import app.youth.PrayCoroutine
import app.youth.PrayerAnswerer
import app.youth.TaskCreateTask
import app.youth.YouthEventDeleter
import app.youth.YouthGoingUpdater
import app.youth.YouthPollDeleter
import app.youth.YouthPrayerDeleter
import app.youth.YouthTaskRemovalCoroutine
import app.youth.YouthVoteUpdater
import app.youth.youthPrayersLoader
import app.youth.youthTaskDeleter
import app.youth.showError
import com.bribero.church.data.YouthEvent
import com.bribero.church.data.YouthEventDraft
import com.bribero.church.data.YouthPoll
import com.bribero.church.data.YouthPrayer
import com.bribero.church.data.YouthTask
import app.youth.AddYouthCommentAction
import app.youth.DeleteYouthCommentAction
import app.youth.HomeDataLoader
import app.youth.LoadAllYouthContent
import app.youth.MainViewModel
import app.youth.ReactCoroutine
import app.youth.ViewModelFactory
import app.youth.LoadCommentsTask
import app.youth.YouthPostDeleter
import app.youth.youthReactorsLoader
import com.bribero.church.data.YouthComment
import com.bribero.church.data.YouthReactor
import com.bribero.church.data.youthPhotoUrl
import com.bribero.church.data.youthCommentPhotoUrl
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.size
import com.bribero.church.FmcApplication
import com.bribero.church.data.AccessRules
import com.bribero.church.data.Localizer
import com.bribero.church.data.Permission2
import com.bribero.church.data.SessionState
import com.bribero.church.data.YouthRailData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The youth hub (the Home door "Youth"): the youth view model's content loaded on entry
 * (InitSuspendLambda) and laid out by [YouthScreenContent]: the greeting deck, tasks, rail, the
 * wall's "say" row and the wall, quiz and, for leaders, the questions asked.
 */
@Composable
fun YouthPage(user: SessionState, contentPadding: PaddingValues = PaddingValues()) {
    val context = LocalContext.current
    val model = remember {
        ViewModelProvider(context as ViewModelStoreOwner, ViewModelFactory(context.applicationContext as FmcApplication, 1))[MainViewModel::class.java]
    }
    val state by model.uiState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = InitSuspendLambda(model, null) as suspend CoroutineScope.() -> Unit)
    // The wall (with events, polls and prayers) paints from the offline copy first, then the server.
    LaunchedEffect(Unit) { HomeDataLoader(model, model.viewModelScope)() }
    // The quizzes come with the page too (the recovered loaders leave them out).
    LaunchedEffect(Unit) { com.bribero.church.data.youthQuizzes(model.session).onSuccess { model.mutableState.value = model.mutableState.value.copy(quizzes = it) } }
    val leader = AccessRules.can("youthFeed", Permission2.Manage)
    // The week's stats, today's date for the check-in, the wall's composer.
    val weekStats = remember { mutableStateOf<Any?>(false) }
    val today = remember { mutableStateOf<Any?>(java.time.LocalDate.now().toString()) }
    val composing = remember { mutableStateOf<Any?>(false) }
    val prayersOpen = remember { mutableStateOf<Any?>(false) }
    val peopleOpen = remember { mutableStateOf<Any?>(false) }
    val asking = remember { mutableStateOf<Any?>(false) }
    val addingTask = remember { mutableStateOf<Any?>(false) }
    val pendingTasks = remember { ArrayList<Any?>() }
    val reload: () -> Unit = { model.viewModelScope.launch { LoadAllYouthContent(model).run() } }
    val launch: (suspend () -> Unit) -> Unit = { block -> model.viewModelScope.launch { block() } }
    val reactorsOf = remember { mutableStateOf<Int?>(null) }
    // The reactors sheet's emoji and list (null while loading: the sheet shows its spinner).
    val reactorsEmoji = remember { mutableStateOf("") }
    val reactorsList = remember { mutableStateOf<List<YouthReactor>?>(null) }
    val newEvent = remember { mutableStateOf(false) }
    val scoresOf = remember { mutableStateOf<YouthQuiz?>(null) }
    val ridesOpen = remember { mutableStateOf(false) }
    val newPoll = remember { mutableStateOf(false) }
    // A Delete waiting for its question: the first commit's title, its red Delete, then what runs.
    val deleting = remember { mutableStateOf<Triple<ActionSheetLambda, ActionSheetLambda, () -> Unit>?>(null) }
    val wall: (androidx.compose.foundation.lazy.LazyListScope) -> Unit = { scope ->
        scope.item(key = "youth-new") {
            Row(Modifier.padding(horizontal = 10.dp)) {
                TextButton(onClick = { newEvent.value = true }) { Text(Localizer.localized("Новое событие", "New event")) }
                TextButton(onClick = { newPoll.value = true }) { Text(Localizer.localized("Новый опрос", "New poll")) }
            }
        }
        if (state.posts.isEmpty()) scope.item(key = "youth-wall-empty") {
            Text(Localizer.localized("На стене пока пусто", "Nothing on the wall yet"), Modifier.padding(horizontal = 16.dp))
        }
        scope.items(state.posts, key = { "post-${it.id}" }) { post ->
            YouthWallPost(
                post, post.mine || leader, model.session::youthPhotoUrl,
                onReact = { emoji -> launch { ReactCoroutine(model, post.id, emoji) } },
                onReactors = { emoji ->
                    reactorsOf.value = post.id; reactorsEmoji.value = emoji; reactorsList.value = null
                    launch { youthReactorsLoader(model, post.id, emoji); reactorsList.value = model.mutableState.value.reactors }
                },
                onComments = { launch { LoadCommentsTask(model, post).execute() } },
                onDelete = { deleting.value = Triple(ActionSheetLambda.deletePostTitle, ActionSheetLambda.deletePostButton) { launch { YouthPostDeleter(model, post.id).run() } } },
            )
        }
    }

    val deck: List<DeckCard> = buildList {
        add(ActionsSheetItem)
        state.events.forEach { add(YouthEventItem(it)) }
        state.polls.forEach { add(YouthPollItem(it)) }
        add(YouthStreak(state.streaks))
        if (state.quizzes.isNotEmpty()) add(MoreItem)
        if (state.events.isNotEmpty()) add(IntroItem)
    }
    val content = YouthScreenContent(
        showTasks = true,
        header = wall,
        cards = state.quizzes,
        showQuestions = leader,
        questions = state.asks,
        theme = deck,
        youth = state.streaks,
        name = user.displayName,
        deckContent = { day -> launch { MarkYouth(model, day as String)() } },
        onSay = { e, _ -> launch { YouthGoingUpdater(!(e as YouthEvent).imGoing, model, e.id).run() } },
        sayContent = { e -> deleting.value = Triple(ActionSheetLambda.deleteEventTitle, ActionSheetLambda.deleteEventButton) { launch { YouthEventDeleter(model, (e as YouthEvent).id)() } } },
        onCard = { poll, choice -> launch { YouthVoteUpdater(model, (poll as YouthPoll).id, choice as Int).run() } },
        railContent = { poll -> launch { YouthPollDeleter(model, (poll as YouthPoll).id)() } },
        wallContent = { },
        eyebrowContent = { weekStats.value = true },
        deckItems = state.events,
        quizzes = state.quizzes,
        deckState = weekStats,
        railState = today,
        sayState = composing,
        deckCards = state.tasks,
        selectedIndex = 0,
        tasksList = state.tasks,
        taskItems = pendingTasks,
        tasksHeader = { addingTask.value = true },
        tasksContent = { t -> launch { YouthTaskRemovalCoroutine(model, (t as YouthTask).id).run() } },
        tasksFooter = { t -> launch { youthTaskDeleter(model, (t as YouthTask).id) } },
        tasksBody = { },
        onRetry = reload,
        onRefresh = reload,
        story = YouthRailData(state.prayers.count { !it.answered }, state.people.count { it.live }, state.asks.size),
        railItem = { which ->
            if (which == "prayers") launch { youthPrayersLoader(model) }
            if (which == "people") launch { YouthPeopleLoader(model).load() }
            if (which == "rides") ridesOpen.value = true
        },
        wallState = prayersOpen,
        eyebrowState = peopleOpen,
        questionsState = asking,
        tasksState = addingTask,
        pageIndex = 1,
        onNavigate = { _, _ -> composing.value = true },
        saySubtitle = Localizer.localized("Что у тебя нового?", "What's on your mind?"),
        onRetryAction = reload,
        onSelectCard = { question, choice -> launch { AnswerSubmitTask(model, (question as YouthQuestion).id, choice as Int)() } },
        onStart = { state.quizzes.firstOrNull()?.let { quiz -> scoresOf.value = quiz; launch { LoadYouthScores(model, quiz.id)() } } },
        questionsAction = { ask -> launch { DeleteAskJob(model, (ask as YouthAsk).id).run() } },
    )
    state.error?.let { message ->
        AlertDialog(
            onDismissRequest = { model.mutableState.value = model.mutableState.value.copy(error = null) },
            confirmButton = { TextButton(onClick = { model.mutableState.value = model.mutableState.value.copy(error = null) }) { Text("OK") } },
            text = { Text(message) },
        )
    }
    if (composing.value == true) {
        NewPostSheet(MaterialTheme.colorScheme.primary, { text, photos -> launch { AddPostCoroutine(model, text, photos) } }, { composing.value = false }, true)
    }
    state.openPost?.let { post ->
        CommentsSheet(
            state.comments, state.loadingComments, model.session::youthCommentPhotoUrl,
            canDelete = { it.mine || leader },
            onSend = { text, photos -> launch { AddYouthCommentAction(model, post.id, text, photos)() } },
            onDelete = { c -> deleting.value = Triple(ActionSheetLambda.deleteReplyTitle, ActionSheetLambda.deleteReplyButton) { launch { DeleteYouthCommentAction(model, post.id, c.id)() } } },
            onDismiss = { model.mutableState.value = model.mutableState.value.copy(openPost = null, comments = emptyList()) },
        )
    }
    if (reactorsOf.value != null) {
        // The first commit's reactors sheet: the emoji, "Who reacted", then each reactor (EventSheetLambda, kind 1).
        val app = context.applicationContext as FmcApplication
        val sheet = remember(reactorsEmoji.value) { EventSheetLambda(app.api::avatarUrl, reactorsEmoji.value, reactorsList, 1) }
        FmcSheet({ reactorsOf.value = null }) { sheet(this, currentComposer, 0) }
    }
    if (prayersOpen.value == true) {
        PrayersSheet(
            state.prayers, leader,
            onAdd = { text -> launch { AddPrayer(model, text) { }.run() } },
            onPray = { p -> launch { PrayCoroutine(model, p.id) } },
            onAnswered = { p -> launch { PrayerAnswerer(model, p.id).run() } },
            onDelete = { p -> deleting.value = Triple(ActionSheetLambda.deletePrayerTitle, ActionSheetLambda.deletePrayerButton) { launch { YouthPrayerDeleter(model, p.id).run() } } },
            onDismiss = { prayersOpen.value = false },
        )
    }
    if (weekStats.value == true) {
        val quiz = state.quizzes.firstOrNull()
        WeekStatsSheet(
            MaterialTheme.colorScheme.primary, minOf(state.streaks.bible, 7) / 7f, state.streaks,
            quiz?.let { "${it.myScore}/${it.questions.size}" },
        ) { weekStats.value = false }
    }
    scoresOf.value?.let { quiz -> ScoresDialog(quiz.title, state.scores) { scoresOf.value = null } }
    if (ridesOpen.value) YouthRidesDialog(model.session) { ridesOpen.value = false }
    if (peopleOpen.value == true) PeopleDialog(state.people) { peopleOpen.value = false }
    if (asking.value == true) {
        AskDialog(
            state.asks.filter { it.mine },
            onAsk = { text ->
                launch {
                    model.session.youthAsk(text).onSuccess { ask -> model.mutableState.value = model.mutableState.value.copy(asks = listOf(ask) + model.mutableState.value.asks) }
                        .onFailure { model.showError(it) }
                }
            },
            onDelete = { ask -> launch { DeleteAskJob(model, ask.id).run() } },
            onDismiss = { asking.value = false },
        )
    }
    if (addingTask.value == true) {
        TextDialog(Localizer.localized("Новое задание", "New task"), listOf(Localizer.localized("Задание", "Task")), { addingTask.value = false }) { (title) ->
            launch { TaskCreateTask(model, title)() }
        }
    }
    if (newEvent.value) {
        TextDialog(
            Localizer.localized("Новое событие", "New event"),
            listOf(Localizer.localized("Название", "Title"), Localizer.localized("Дата (ГГГГ-ММ-ДД)", "Date (YYYY-MM-DD)"), Localizer.localized("Время (ЧЧ:ММ)", "Time (HH:MM)"), Localizer.localized("Место", "Place")),
            { newEvent.value = false },
        ) { (title, date, time, place) ->
            // The time is the phone's local time; the server gets it in UTC.
            val starts = runCatching { java.time.LocalDateTime.parse("${date}T$time").atZone(java.time.ZoneId.systemDefault()).toInstant().toString() }.getOrNull()
            if (starts == null) model.mutableState.value = model.mutableState.value.copy(error = Localizer.localized("Неверная дата или время", "Wrong date or time"))
            else launch { AddEventAction(model, YouthEventDraft(title, starts, place, "")).run() }
        }
    }
    deleting.value?.let { (title, button, delete) ->
        // A post's, reply's, prayer's or event's Delete asks first, in the first commit's words (ActionSheetLambda, PostContentSlots).
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            confirmButton = { TextButton(onClick = { deleting.value = null; delete() }) { button(currentComposer, 0) } },
            dismissButton = { TextButton(onClick = { deleting.value = null }, content = PostContentSlots.cancelButton) },
            title = { title(currentComposer, 0) },
        )
    }
    if (newPoll.value) {
        TextDialog(
            Localizer.localized("Новый опрос", "New poll"),
            listOf(Localizer.localized("Вопрос", "Question"), Localizer.localized("Варианты (через запятую)", "Options (comma-separated)")),
            { newPoll.value = false },
        ) { (question, options) ->
            launch { AddPoll(model, question, options.split(',').map { it.trim() }.filter { it.isNotEmpty() }).run() }
        }
    }
    val listState = rememberLazyListState()
    Box(Modifier.fillMaxSize()) {
        LazyColumn(
            Modifier.fillMaxSize(),
            listState,
            contentPadding = PaddingValues(top = 8.dp, bottom = contentPadding.calculateBottomPadding() + 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { content(this) }
        // Past the first item, the button back to the top (unless turned off under Me).
        if (UiPreferences.backToTopEnabled) {
            AppUtils.ScrollToTopButton(listState, Modifier.align(Alignment.BottomCenter).padding(bottom = contentPadding.calculateBottomPadding() + 28.dp), accentColor().value.toLong(), onAccentColor().value.toLong(), currentComposer, 0, 0)
        }
    }
}

/** A post's comments (with their photos) and a box to add one; the author (or a leader) may delete theirs. */
@Composable
private fun CommentsSheet(comments: List<YouthComment>, loading: Boolean, photoUrl: (Int, Int) -> String, canDelete: (YouthComment) -> Boolean, onSend: (String, List<android.net.Uri>) -> Unit, onDelete: (YouthComment) -> Unit, onDismiss: () -> Unit) {
    var text by remember { mutableStateOf("") }
    // Photos picked go up with the comment (the first commit's youth screen sends a comment's text and photos).
    var photos by remember { mutableStateOf(listOf<android.net.Uri>()) }
    val picker = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents()) { photos = photos + it }
    FmcSheet(onDismiss) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(Localizer.localized("Комментарии", "Comments"), style = MaterialTheme.typography.titleLarge)
            if (!loading && comments.isEmpty()) Text(Localizer.localized("Комментариев пока нет", "No comments yet"))
            for (c in comments) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(c.author, style = MaterialTheme.typography.labelMedium)
                        // The server empties a comment it hid for bad language.
                        Text(c.body.ifEmpty { Localizer.localized("Комментарий скрыт", "Comment hidden") })
                        for (photo in c.photos) AsyncImage(photoUrl(c.id, photo.id), Localizer.localized("Фото", "Photo"), Modifier.size(120.dp))
                    }
                    if (canDelete(c)) TextButton(onClick = { onDelete(c) }) { Text(Localizer.localized("Удалить", "Delete")) }
                }
            }
            OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Комментарий", "Comment")) })
            Row {
                TextButton(onClick = { picker.launch("image/*") }) { Text(Localizer.localized("Прикрепить фото", "Attach photo")) }
                TextButton(onClick = { onSend(text.trim(), photos); text = ""; photos = emptyList() }, enabled = text.isNotBlank()) { Text(Localizer.localized("Отправить", "Send")) }
                TextButton(onClick = onDismiss) { Text(Localizer.localized("Закрыть", "Close")) }
            }
        }
    }
}

/** The youth prayers: add one, pray for one, mark one's own answered, delete one's own (a leader any). */
@Composable
private fun PrayersSheet(prayers: List<YouthPrayer>, leader: Boolean, onAdd: (String) -> Unit, onPray: (YouthPrayer) -> Unit, onAnswered: (YouthPrayer) -> Unit, onDelete: (YouthPrayer) -> Unit, onDismiss: () -> Unit) {
    var text by remember { mutableStateOf("") }
    FmcSheet(onDismiss) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(Localizer.localized("Молитвы", "Prayers"), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                TextButton(onClick = onDismiss) { Text(Localizer.localized("Закрыть", "Close")) }
            }
            OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Молитвенная нужда", "Prayer request")) })
            TextButton(onClick = { onAdd(text.trim()); text = "" }, enabled = text.isNotBlank()) { Text(Localizer.localized("Добавить молитву", "Add prayer")) }
            for (p in prayers) {
                Column {
                    Text(p.body)
                    Text(
                        (if (p.answered) Localizer.localized("Отвечено · ", "Answered · ") else "") + Localizer.localized("Молились: ${p.prayedCount}", "Prayed: ${p.prayedCount}"),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Row {
                        TextButton(onClick = { onPray(p) }, enabled = !p.prayed) { Text(if (p.prayed) Localizer.localized("Вы молились", "You prayed") else Localizer.localized("Я помолился(ась)", "I prayed")) }
                        if (p.mine && !p.answered) TextButton(onClick = { onAnswered(p) }) { Text(Localizer.localized("Отвечено", "Answered")) }
                        if (p.mine || leader) TextButton(onClick = { onDelete(p) }) { Text(Localizer.localized("Удалить", "Delete")) }
                    }
                }
            }
        }
    }
}

/** A dialog of one text field per label; "Save" hands the trimmed texts on when the first is filled. */
@Composable
private fun TextDialog(title: String, labels: List<String>, onDismiss: () -> Unit, onSave: (List<String>) -> Unit) {
    val values = remember { labels.map { mutableStateOf("") } }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                labels.forEachIndexed { i, label -> OutlinedTextField(values[i].value, { values[i].value = it }, label = { Text(label) }) }
            }
        },
        confirmButton = {
            TextButton(onClick = { onSave(values.map { it.value.trim() }); onDismiss() }, enabled = values[0].value.isNotBlank()) { Text(Localizer.localized("Сохранить", "Save")) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Localizer.localized("Отмена", "Cancel")) } },
    )
}

/** A quiz's scores, best first. */
@Composable
private fun ScoresDialog(title: String, scores: List<YouthScore>, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(Localizer.localized("Закрыть", "Close")) } },
        title = { Text(title) },
        text = { Column { scores.forEach { Text("${it.displayName}: ${it.score}") } } },
    )
}

/** The youth and their leaders; those on the youth page now are marked. */
@Composable
private fun PeopleDialog(people: List<YouthPerson>, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(Localizer.localized("Закрыть", "Close")) } },
        title = { Text(Localizer.localized("Кто здесь", "Who's here")) },
        text = {
            Column {
                people.forEach { p -> Text(p.displayName + if (p.live) Localizer.localized(" · здесь", " · here now") else "") }
            }
        },
    )
}

/** Ask the leaders a question; one's own questions are listed and may be deleted. */
@Composable
private fun AskDialog(mine: List<YouthAsk>, onAsk: (String) -> Unit, onDelete: (YouthAsk) -> Unit, onDismiss: () -> Unit) {
    var text by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Localizer.localized("Вопрос лидерам", "Ask the leaders")) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(text, { text = it }, label = { Text(Localizer.localized("Ваш вопрос", "Your question")) })
                mine.forEach { ask ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(ask.body, Modifier.weight(1f))
                        TextButton(onClick = { onDelete(ask) }) { Text(Localizer.localized("Удалить вопрос", "Delete question")) }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onAsk(text.trim()); text = "" }, enabled = text.isNotBlank()) { Text(Localizer.localized("Спросить", "Ask")) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Localizer.localized("Закрыть", "Close")) } },
    )
}
