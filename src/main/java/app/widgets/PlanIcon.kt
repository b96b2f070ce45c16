/*
 * Draws a rounded square in the theme's primary container colour with a book icon centred on it,
 * sized from one flag.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A reading plan's badge: a book on a tinted square, [large] on a plan's own page. */
@Composable
fun PlanIcon(large: Boolean) {
    // Both sizes come from this one side: 56 dp gives a 28 dp icon and 40 dp a 20 dp icon, so the
    // icon always fills half the square.
    val side = if (large) 56.dp else 40.dp
    Box(
        Modifier.size(side).background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // With a null contentDescription the icon gets no accessibility label of its own.
        Icon(
            Icons.AutoMirrored.Filled.MenuBook,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimaryContainer,
            modifier = Modifier.size(side / 2),
        )
    }
}
