/*
 * Composes one of two rows for a page's settings, chosen by kind. Kind 0 gives a header with the
 * page name and its preset title. Any other value gives a hint row: a small dimmed icon and a
 * localized sentence about who may change the page.
 */
package app.pages

import a.p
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bribero.church.data.PageDetail
import com.bribero.church.data.localized

private class PageSettingsSection(
    private val kind: Int,
    private val page: PageDetail,
) {
@Composable
fun Content() {
    if (kind == 0) {
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                page.name,
                Modifier.weight(1f, fill = false),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.width(8.dp))
            presetTitle(page.preset)
        }
    } else {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = p(),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
            )
            Spacer(Modifier.width(8.dp))
            HomePageUi.HintText(
                when {
                    page.youthProtected -> localized(
                        "Уровень и управляющих страницы молодёжи меняют только главные администраторы.",
                        "Only head admins change a youth page's level and managers.",
                    )

                    !page.canEditSettings && !page.canEditExceptions -> localized(
                        "Менять эту страницу могут главные администраторы или её управляющие.",
                        "Only head admins or this page's managers can change it.",
                    )

                    else -> localized(
                        "Уровень и управляющих меняют администраторы.",
                        "Admins change a page's level and its managers.",
                    )
                },
            )
        }
    }
}
}
