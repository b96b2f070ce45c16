/*
 * Builds composable content lambdas for three screens: a lazy-list item holding the meeting day
 * strip, a decoration box for a search text field, and the body of a "who's here" sheet. Each
 * function captures its arguments and returns the lambda for the caller to place. Only the
 * day-strip item writes state. It reads the selected day from the shared MutableState and writes
 * the day the strip reports back into it. The search decoration only asks the caller to clear the
 * query; the caller must update the query it passes in.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Announcement2
import com.bribero.church.data.YouthAttendee
import com.bribero.church.data.localized

/** List item showing the day strip; each day gets one colour dot per meeting starting on it. */
internal fun meetingDaysItem(
    meetings: List<Announcement2>,
    selectedDay: MutableState<String>,
    weeklyColor: Color,
): @Composable LazyItemScope.() -> Unit = {
    // Group by the date part (yyyy-MM-dd) of the start timestamp, keeping the list order.
    val dotsByDay = LinkedHashMap<String, MutableList<Color>>()
    for (meeting in meetings) {
        // The day key is the first ten characters of startsAt, and a string shorter than ten is
        // used whole. Two meetings whose timestamps share those ten characters fall on the same
        // day.
        val day = meeting.startsAt.take(10)
        // The dot list for a day is created on the first meeting of that day. A day with two
        // meetings therefore gets two dots in list order, and the map keeps days in order of first
        // appearance.
        val dots = dotsByDay.getOrPut(day) { ArrayList() }
        // Only the exact value "weekly" gets the weekly colour; any other recurrence value gets
        // labelColor.
        dots.add(if (meeting.recurrence == "weekly") weeklyColor else labelColor)
    }
    DayStrip(dotsByDay, selectedDay.value, { selectedDay.value = it }, Modifier.padding(horizontal = 18.dp))
}

/** Decoration of the search field: search icon, placeholder, the text field and a clear button. */
internal fun searchFieldDecoration(
    query: String,
    onQueryChange: (String) -> Unit,
    contentColor: Color,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
            .padding(start = 14.dp, end = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null description, so accessibility services skip it as decoration.
        Icon(Icons.Default.Search, contentDescription = null, modifier = Modifier.size(21.dp), tint = contentColor)
        Spacer(Modifier.width(10.dp))
        // Weight 1 gives this box all width left over between the icon and the clear button.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // The placeholder sits in the same Box as the text field, so the two overlap. It shows
            // only while the query is empty.
            if (query.isEmpty()) {
                Text(
                    localized("Название или проповедник", "Title or speaker"),
                    color = contentColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // A decoration box must call innerTextField exactly once, or the editable text is not
            // shown.
            innerTextField()
        }
        // The clear button exists only while there is text to clear.
        if (query.isNotEmpty()) {
            // Clicking only reports an empty string. The field empties once the caller stores it
            // and passes an empty query back in.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .clickable(role = Role.Button) { onQueryChange("") },
                contentAlignment = Alignment.Center,
            ) {
                // This description is the button's only accessible label, unlike the decorative
                // search icon.
                Icon(
                    Icons.Default.Close,
                    contentDescription = localized("Очистить", "Clear"),
                    modifier = Modifier.size(18.dp),
                    tint = contentColor,
                )
            }
        }
    }
}

/** Sheet content listing the attendees who are present. */
internal fun whosHereSheet(
    attendees: List<YouthAttendee>,
    accentColor: Color,
    avatarAction: (Any?, Any?) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Default.People, contentDescription = null, modifier = Modifier.size(22.dp), tint = accentColor)
            Text(
                localized("Кто здесь", "Who's here"),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // With no attendees, a single note takes the place of the list.
        if (attendees.isEmpty()) {
            Text(
                localized("Вы здесь первыми.", "You're the first one here."),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            // All attendees are laid out at once in a plain Column, one row each, in list order.
            for (attendee in attendees) {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    // For example, a userId of 0 or -3 reaches UserAvatar as null, while 42 is
                    // passed as is.
                    val userId = attendee.userId
                    // Guests without an account have no positive user id.
                    UserAvatar(attendee.displayName, if (userId > 0) userId else null, 0, 36.dp, avatarAction, 0L)
                    Text(
                        attendee.displayName,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
