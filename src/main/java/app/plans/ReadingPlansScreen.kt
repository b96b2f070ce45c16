/*
 * Shows the reading plans as a list and, once one is chosen, that plan's page in place of the
 * list. Both views share the plans from rememberReadingPlans and the saved openId. Back from a
 * page returns to the list, and back from the list calls onClose. A plan's page builds its summary
 * and day rows from adapter item functions. Leaving a plan goes through a confirmation dialog that
 * calls ReadingPlanStore.leave.
 */
package app.plans

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.adapters.LeavePlanContent
import app.adapters.PlanDayItem
import app.adapters.PlanProgressFraction
import app.adapters.PlanSummaryItem
import app.compose.theme.cardSurface
import app.theme.cardBorderColor
import Z.asContent
import com.bribero.church.data.Localizer
import com.bribero.church.data.ReadingPlan
import com.bribero.church.data.ReadingPlanStore

/**
 * The bundled reading plans: the plans being read, the finished ones and the whole catalogue; a
 * plan's page has its summary (start, progress, reset) and its days, each ticked off or opened in
 * the reader ([onOpenChapter] with the book code and the chapter in [translation]).
 */
@Composable
fun ReadingPlansScreen(
    translation: String,
    bookName: (String) -> String,
    onOpenChapter: (String, Int) -> Unit,
    onClose: () -> Unit,
) {
    // This list is empty until the catalogue has been read, so open stays null and the list shows
    // only its header.
    val plans = rememberReadingPlans()
    // Only the id is saved, so the open page survives recreation. After a restart the list shows
    // until the reloaded plans contain that id again.
    var openId by rememberSaveable { mutableStateOf<String?>(null) }
    val open = plans.firstOrNull { it.id == openId }
    // Back is always taken here. It first closes an open plan and only leaves the screen when the
    // list is showing.
    BackHandler { if (openId != null) openId = null else onClose() }
    if (open == null) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item {
                Row {
                    TextButton(onClick = onClose) { Text(Localizer.localized("Назад", "Back")) }
                    Text(Localizer.localized("Планы чтения", "Reading plans"), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(top = 6.dp))
                }
            }
            // Every plan is also listed again under All plans, so an active or finished plan
            // appears in two sections.
            val reading = ReadingPlanStore.active(plans)
            val finished = plans.filter { ReadingPlanStore.isFinished(it) }
            // A card click only sets openId. The page replaces the list on the next composition.
            planSection(Localizer.localized("Вы читаете", "You're reading"), reading, true) { openId = it.id }
            planSection(Localizer.localized("Пройдено", "Finished"), finished, true) { openId = it.id }
            planSection(Localizer.localized("Все планы", "All plans"), plans, false) { openId = it.id }
        }
    } else {
        PlanPage(open, translation, bookName, onOpenChapter) { openId = null }
    }
}

private fun LazyListScope.planSection(title: String, plans: List<ReadingPlan>, withProgress: Boolean, onOpen: (ReadingPlan) -> Unit) {
    // An empty section adds no items at all, not even its title.
    if (plans.isEmpty()) return
    item { Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp)) }
    plans.forEach { plan ->
        item {
            Column(
                Modifier.fillMaxWidth()
                    .cardSurface(16.dp, MaterialTheme.colorScheme.surface, cardBorderColor(), true)
                    .clickable { onOpen(plan) }
                    .padding(14.dp)
            ) {
                Text(plan.name, style = MaterialTheme.typography.titleSmall)
                if (withProgress) {
                    // The progress is read through a lambda, so the bar takes the fraction when it
                    // draws. The cast requires the adapter's result to be a Float.
                    val fraction = PlanProgressFraction(plan, 0)
                    LinearProgressIndicator(progress = { fraction.invoke() as Float }, modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp))
                    // Both language texts call completedCount, because Localizer.localized takes
                    // both strings and chooses one.
                    Text(
                        Localizer.localized(
                            "Прочитано ${ReadingPlanStore.completedCount(plan)} из ${plan.dayCount}",
                            "${ReadingPlanStore.completedCount(plan)} of ${plan.dayCount} read",
                        ),
                        style = MaterialTheme.typography.bodySmall,
                    )
                } else {
                    // Catalogue cards show what the plan is and how long it runs, in place of a
                    // progress bar.
                    Text(plan.summary, style = MaterialTheme.typography.bodySmall)
                    Text(plan.lengthLabel, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

@Composable
private fun PlanPage(
    plan: ReadingPlan,
    translation: String,
    bookName: (String) -> String,
    onOpenChapter: (String, Int) -> Unit,
    onBack: () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // Held with remember rather than rememberSaveable, so the dialog is gone after recreation. The
    // same state is handed to PlanSummaryItem as well as to the Leave button below.
    val showLeaveDialog = remember { mutableStateOf(false) }
    // Read on each composition. It decides the summary's form, how the day items behave, and
    // whether the Leave button appears.
    val enrolled = ReadingPlanStore.isEnrolled(plan)
    // Every day item receives the whole index list plus its own index.
    val days = plan.days.indices.toList()
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Row {
                TextButton(onClick = onBack) { Text(Localizer.localized("Назад", "Back")) }
                Text(plan.name, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(top = 6.dp))
            }
        }
        // PlanSummaryItem and PlanDayItem return item content, which is invoked here with the lazy
        // item scope and, for days, the index.
        item { PlanSummaryItem(enrolled, plan, haptic, showLeaveDialog)(this) }
        // A day opens only its first reading, at the chapter mapped for the given translation. A
        // day with no readings opens nothing.
        items(days.size) { index ->
            PlanDayItem(
                days,
                plan,
                enrolled,
                ReadingPlanStore.currentDay(plan),
                haptic,
                { readings, _ -> readings.firstOrNull()?.let { onOpenChapter(it.code, it.chapterIn(translation)) } },
                plan.name,
                { it.display(bookName, translation) },
            )(this, index)
        }
        // Only an enrolled plan offers Leave.
        if (enrolled) {
            item {
                TextButton(onClick = { showLeaveDialog.value = true }) {
                    Text(Localizer.localized("Покинуть план", "Leave plan"), color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }
    // Confirming calls ReadingPlanStore.leave and then closes the dialog. Dismissing or Cancel
    // only closes it.
    if (showLeaveDialog.value) {
        AlertDialog(
            onDismissRequest = { showLeaveDialog.value = false },
            title = asContent(LeavePlanContent.LEAVE),
            text = asContent(LeavePlanContent.CLEAR),
            confirmButton = {
                TextButton(onClick = {
                    ReadingPlanStore.leave(plan)
                    showLeaveDialog.value = false
                }) { Text(Localizer.localized("Покинуть", "Leave"), color = MaterialTheme.colorScheme.error) }
            },
            dismissButton = {
                TextButton(onClick = { showLeaveDialog.value = false }) { Text(Localizer.localized("Отмена", "Cancel")) }
            },
        )
    }
}
