package app.buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bribero.church.data.Localizer

/** The small round button over a long list that takes it back to its top ([onClick] scrolls). */
@Composable
fun ScrollToTopButton(modifier: Modifier?, containerColor: Color, contentColor: Color, onClick: () -> Unit) {
    SmallFloatingActionButton(onClick, modifier ?: Modifier, containerColor = containerColor, contentColor = contentColor) {
        Icon(Icons.Rounded.KeyboardArrowUp, Localizer.localized("Наверх", "Back to top"))
    }
}
