/*
 * Renders a 30 dp round button on the deep surface color that holds either a white spinner or a
 * white send icon. Taps reach onClick only when it is enabled and not loading.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dm.sync.ResourceUtils
import app.theme.ChurchTheme
import com.bribero.church.data.Localizer

/** Small round send button that swaps the arrow for a spinner while loading. */
@Composable
fun AnimatedSendButton(loading: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // Clicks are also disabled while loading, so tapping again during a send cannot fire onClick a
    // second time.
    Box(
        modifier = Modifier
            .size(30.dp)
            .clip(CircleShape)
            .background(ChurchTheme.deepSurfaceColor())
            .clickable(enabled = !loading && enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            // The second argument is the icon's content description, which accessibility services
            // read aloud.
            Icon(
                ResourceUtils.sendIcon(),
                Localizer.localized("Отправить", "Send"),
                modifier = Modifier.size(17.dp),
                tint = Color.White
            )
        }
    }
}
