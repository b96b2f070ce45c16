/*
 * Shared composable row contents for dialog buttons, each a RowScope lambda used as a button's
 * content slot; every label except OK is picked between Russian and English by Localizer.
 */
package app.serving

import Z0.y_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Draw
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import V.k
import Z.k
import Z0.k

/**
 * Содержимое кнопок диалогов (отмена, запись с подписью, OK, отклонить, одобрить).
 */
internal object DialogButtonContent {
    val cancelButton: @Composable RowScope.() -> Unit =
        { Text(Localizer.localized("Отмена", "Cancel")) }

    /**
     * The icon has no content description because the text next to it carries the meaning; an 8 dp
     * spacer separates the 18 dp icon from the label.
     */
    val applyButton: @Composable RowScope.() -> Unit =
        {
            Icon(Icons.Rounded.Draw, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(Localizer.localized("Записаться и подписать", "Apply and sign"), fontWeight = y_2.k)
        }

    /**
     * The one label not passed through Localizer, so it reads the same in both languages.
     */
    val okButton: @Composable RowScope.() -> Unit =
        { Text("OK") }

    val declineButton: @Composable RowScope.() -> Unit =
        { Text(Localizer.localized("Отклонить", "Decline")) }

    val approveButton: @Composable RowScope.() -> Unit =
        { Text(Localizer.localized("Одобрить", "Approve")) }
}
