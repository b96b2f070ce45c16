package app.approval

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

/**
 * An R8-merged holder of the app's screen composables. Only the members the code in the build
 * calls are here; the others come with their screens.
 */
object AppScreens {
    /** The notice for a member whose account still waits for a leader's approval. */
    @JvmStatic
    @Composable
    fun showPendingApproval(text: String) {
        Column(
            Modifier.widthIn(max = 480.dp).fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = Localizer.localized("Ожидает одобрения", "Waiting for approval"),
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(text = text, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        }
    }

    /** Opens a file the app saved (under its cache's `shared/` folder) in an app that views its type; nothing opens when none can. */
    @JvmStatic
    fun openFile(context: android.content.Context, file: java.io.File) {
        runCatching {
            val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".files", file)
            val type = context.contentResolver.getType(uri) ?: "*/*"
            context.startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(uri, type)
                    .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * A section card: the icon in [color] (packed, as the shrunk code keeps colours), the title and
     * the line under it, then [content] when given; a tap runs [onClick] when given.
     */
    @JvmStatic
    @Composable
    fun IconSection(
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        color: Long,
        title: String,
        subtitle: String,
        content: (@Composable () -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        androidx.compose.material3.Card(
            Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        ) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                    androidx.compose.material3.Icon(icon, null, tint = androidx.compose.ui.graphics.Color(color.toULong()))
                    Text(title, Modifier.padding(start = 10.dp), style = MaterialTheme.typography.titleMedium)
                }
                Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                content?.invoke()
            }
        }
    }
}
