/*
 * Draws one day row of a reading plan inside a lazy list. It is built once with settings shared by
 * all rows, then invoked for each row with that row's index. The index goes through dayIndices to
 * a plan day. That day's readings, and its done state from ReadingPlanStore, pick the icon, the
 * colours and the outline. Tapping the circle toggles the day in the store, and tapping the text
 * block passes the day's readings and the plan title to onOpenReadings.
 */
package app.adapters

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.accentColor
import app.theme.cardBorderColor
import app.compose.theme.cardSurface
import app.compose.theme.successColor
import com.bribero.church.data.Localizer
import com.bribero.church.data.PlanReading
import com.bribero.church.data.ReadingPlan
import com.bribero.church.data.ReadingPlanStore

/** One day of a plan: a done toggle, the day label with its readings, and a chevron.
 *  [dayIndices] maps the item index to the plan's day index. */
class PlanDayItem(
    val dayIndices: List<Int>,
    val plan: ReadingPlan,
    val highlightCurrent: Boolean,
    val currentDay: Int,
    val haptic: HapticFeedback,
    val onOpenReadings: (List<PlanReading>, String) -> Unit,
    val planTitle: String,
    val formatDayLabel: (PlanReading) -> String,
) {

    /**
     * The done state is read from ReadingPlanStore on every composition rather than stored in this
     * class, so the row shows the store as it was when the row was composed.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index is the row's position in the lazy list, not the day. With dayIndices [2, 5, 9],
        // row 1 shows plan day 5. index must fall inside dayIndices and the mapped day inside
        // plan.days, or these lookups throw.
        val dayIndex = dayIndices[index]
        val readings: List<PlanReading> = plan.days[dayIndex]
        val isDone = ReadingPlanStore.isDone(plan, dayIndex)
        // A day is current only when highlighting is on, it equals currentDay and it is not done.
        // With currentDay 3, an unread day 3 gets the outline and the accent label, but once it is
        // marked done it loses both.
        val isCurrent = highlightCurrent && currentDay == dayIndex && !isDone

        Row(
            Modifier.fillMaxWidth()
                .cardSurface(16.dp, MaterialTheme.colorScheme.surface, cardBorderColor(), true)
                // The current, unread day gets an accent outline.
                .then(
                    if (isCurrent) {
                        Modifier.border(1.5.dp, accentColor().copy(alpha = 0.45f), RoundedCornerShape(16.dp))
                    } else {
                        Modifier
                    }
                )
                .padding(horizontal = 6.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 44.dp circle is its own touch target, separate from the text block's click, so
            // marking a day does not also open its readings.
            Box(
                modifier = Modifier.size(44.dp)
                    .clip(CircleShape)
                    .clickable {
                        // Haptic feedback comes before the store toggle on every tap, whether the
                        // day is being marked or unmarked.
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        ReadingPlanStore.toggle(plan, dayIndex)
                    },
                contentAlignment = Alignment.Center,
            ) {
                // Icon, description and tint all depend on the same isDone value, so they always
                // switch together.
                Icon(
                    imageVector = if (isDone) Icons.Filled.CheckCircle else Icons.Outlined.Circle,
                    contentDescription = Localizer.localized(
                        if (isDone) "Прочитано" else "Отметить прочитанным",
                        if (isDone) "Read" else "Mark as read",
                    ),
                    modifier = Modifier.size(22.dp),
                    tint = if (isDone) {
                        successColor()
                    } else {
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                    },
                )
            }
            // weight(1f) gives the text block all the width left over after the toggle circle and
            // the chevron.
            Column(
                Modifier.weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onOpenReadings(readings, planTitle) }
                    .padding(horizontal = 4.dp, vertical = 8.dp)
            ) {
                // Days are shown 1-based, so dayIndex 0 is labelled as day 1.
                val day = dayIndex + 1
                Text(
                    text = Localizer.localized("День $day", "Day $day"),
                    color = if (isCurrent) {
                        accentColor()
                    } else {
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
                    },
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.6.sp,
                )
                // Each reading goes through formatDayLabel and the results are joined with ", ",
                // so two readings give "A, B". An empty readings list gives an empty line.
                Text(
                    text = readings.joinToString(", ") { formatDayLabel(it) },
                    color = if (isDone) {
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                    fontWeight = FontWeight.Medium,
                )
            }
            // The chevron has no click handler and no content description, so it is only a visual
            // cue for the text block's click.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
            )
        }
    }
}
