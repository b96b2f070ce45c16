/*
 * Draws the header card at the top of a reading plan's lazy list. The card shows the plan icon,
 * summary and length, then either progress or a start button. showCompletion picks which of the
 * two is shown. With it, the bar and the count come from ReadingPlanStore.completedCount, and the
 * reset button only sets the shared showResetDialog flag, leaving the reset to whoever owns that
 * state. Without it, the start button calls ReadingPlanStore.start for this plan.
 */
package app.adapters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import app.theme.accentColor
import app.theme.cardBorderColor
import app.compose.theme.cardSurface
import app.widgets.PlanIcon
import com.bribero.church.data.Localizer
import com.bribero.church.data.ReadingPlan
import com.bribero.church.data.ReadingPlanStore

/** Header card of a plan: summary and length, then progress or a start button. */
class PlanSummaryItem(
    val showCompletion: Boolean,
    val plan: ReadingPlan,
    val haptic: HapticFeedback,
    val showResetDialog: MutableState<Boolean>,
) {

    /**
     * Progress is read from ReadingPlanStore during composition and drawing, and nothing is kept
     * in this class between calls.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            Modifier.fillMaxWidth()
                .cardSurface(22.dp, MaterialTheme.colorScheme.surface, cardBorderColor(), true)
                .padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PlanIcon(false)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(
                        text = plan.summary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The Russian text comes from ReadingPlan.russianDays, which is given the day
                    // count, while the English text just puts the number before "days", for
                    // example "30 days".
                    Text(
                        text = Localizer.localized(ReadingPlan.russianDays(plan.dayCount), "${plan.dayCount} days"),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            if (showCompletion) {
                // The lambda form lets the indicator read the fraction when it draws. With 5 of 20
                // days done it is 5f / 20 = 0.25. The count is converted to Float first so that
                // integer division does not round the fraction down to 0.
                LinearProgressIndicator(
                    progress = { ReadingPlanStore.completedCount(plan).toFloat() / plan.dayCount },
                    modifier = Modifier.fillMaxWidth(),
                    color = accentColor(),
                )
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // completedCount is called once for each language text here, on top of the
                    // call inside the progress lambda.
                    Text(
                        text = Localizer.localized(
                            "Прочитано ${ReadingPlanStore.completedCount(plan)} из ${plan.dayCount}",
                            "${ReadingPlanStore.completedCount(plan)} of ${plan.dayCount} read",
                        ),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The button only raises the flag, so no reset happens here, and unlike the
                    // start button it gives no haptic feedback.
                    TextButton(onClick = { showResetDialog.value = true }) {
                        Text(Localizer.localized("Сбросить", "Reset"))
                    }
                }
            } else {
                // Haptic feedback comes before ReadingPlanStore.start, the same order as the
                // toggle in the day rows.
                Button(
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        ReadingPlanStore.start(plan)
                    },
                    modifier = Modifier.fillMaxWidth().height(46.dp),
                    shape = RoundedCornerShape(14.dp),
                ) {
                    Text(Localizer.localized("Начать", "Start"))
                }
            }
        }
    }
}
