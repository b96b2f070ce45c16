/*
 * Shows a scrollable bottom sheet that summarises the user's week from a YouthStreak. The top of
 * the sheet is a ring whose filled arc follows the progress fraction, with the reading-day count
 * drawn at its centre. Below it, a column of label and value rows lists the streak counters and
 * today's flags. An optional quiz answer adds one more row. The sheet holds no state of its own,
 * so every value comes from the parameters on each recomposition.
 */
package app.ui8

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribero.church.data.Localizer
import com.bribero.church.data.YouthStreak

/**
 * Expression-bodied: the function simply returns whatever FmcSheet returns. The progress value is
 * used directly as the fraction of the full circle.
 */
@Composable
internal fun WeekStatsSheet(color: Color, progress: Float, stats: YouthStreak, quizAnswer: String?, onDismiss: () -> Unit) =
    FmcSheet(onDismiss) {
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 18.dp).padding(bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                Localizer.localized("Моя неделя", "My week"),
                Modifier.fillMaxWidth(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge
            )
            // The Box centres the text column over the canvas, and both share the 170 dp size so
            // the text sits inside the ring.
            Box(Modifier.size(170.dp), contentAlignment = Alignment.Center) {
                // Progress ring drawn behind the counter
                Canvas(Modifier.size(170.dp)) {
                    // The round cap gives both ends of the progress arc rounded tips. Width is
                    // converted from dp so the ring keeps the same visual thickness on any screen
                    // density.
                    val stroke = Stroke(width = 14.dp.toPx(), cap = StrokeCap.Round)
                    // Faint full-circle track drawn first, so the coloured arc painted afterwards
                    // lies on top of it.
                    drawArc(color.copy(alpha = 0.2f), -90f, 360f, false, style = stroke)
                    // Starts at -90 degrees, the 12 o'clock position, and sweeps clockwise by
                    // progress times 360. For example, progress 0.25 gives a 90-degree arc ending
                    // at 3 o'clock, and progress 1 closes the ring.
                    drawArc(color, -90f, 360f * progress, false, style = stroke)
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The centre number is stats.bible, the same value the "Days read" row shows
                    // below.
                    Text(
                        stats.bible.toString(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 44.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        Localizer.localized("дней чтения", "days reading"),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The "Week streak" row shows stats.nights.
                ListRow(Icons.Default.Star, Localizer.localized("Серия недель", "Week streak"), stats.nights.toString())
                ListRow(Icons.Default.DateRange, Localizer.localized("Всего вечеров", "Nights total"), stats.totalNights.toString())
                ListRow(Icons.Default.Check, Localizer.localized("Дней чтения", "Days read"), stats.bible.toString())
                // Shown only when a quiz answer is passed in; a null value leaves the row out, and
                // the other rows keep their order.
                quizAnswer?.let { ListRow(Icons.Default.Star, Localizer.localized("Викторина", "Quiz"), it) }
                // Booleans are shown as localized "Yes" or "Not yet" text rather than as raw
                // values.
                ListRow(Icons.Default.DateRange, Localizer.localized("Сегодня здесь", "Here today"), if (stats.hereToday) Localizer.localized("Да", "Yes") else Localizer.localized("Ещё нет", "Not yet"))
                ListRow(Icons.Default.Check, Localizer.localized("Сегодня читал", "Read today"), if (stats.bibleToday) Localizer.localized("Да", "Yes") else Localizer.localized("Ещё нет", "Not yet"))
            }
        }
    }
