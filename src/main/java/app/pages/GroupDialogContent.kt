/*
 * Renders a dialog's body as a composable callable, choosing a layout for one name string by an
 * integer variant. The variant only selects styling or surrounding text, and the name is the only
 * data shown.
 */
package app.pages

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.localized
import icons.hintIcon

private class GroupDialogContent(
    private val userName: String,
    private val variant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each branch emits a single top-level composable. An unlisted value such as 28 or -1
        // falls to else and shows plain Text, the same as 3, 13, 14, 27 and 6.
        when (variant) {
            // Variants 20 and 24 embed the name in a localized sentence instead of showing it
            // alone.
            20 -> Text(
                localized(
                    "Сделать $userName главным администратором?",
                    "Make $userName a head admin?"
                )
            )
            // In this branch userName is treated as a group's name. The icon has a null
            // description and is dimmed to 55% of onBackground, so the hint text carries the
            // meaning.
            24 -> Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    hintIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f)
                )
                Spacer(Modifier.width(8.dp))
                HomePageUi.HintText(
                    localized(
                        "Все участники группы «$userName». Добавить в роль — значит добавить в группу.",
                        "Everyone in the group \"$userName\". Adding someone here adds them to the group."
                    )
                )
            }
            3, 13, 14, 27, 6 -> Text(userName)
            15 -> Text(userName, style = MaterialTheme.typography.bodySmall)
            // subtitleText receives the raw name with no localized wrapping.
            0, 1, 2, 4, 5, 7, 8, 9, 10, 11, 12, 16, 17, 18, 19, 21, 22, 23, 25, 26 -> subtitleText(userName)
            else -> Text(userName)
        }
    }
}
