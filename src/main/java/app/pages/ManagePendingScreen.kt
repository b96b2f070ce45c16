package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.ScreenHeader
import com.bribero.church.data.Localizer

/**
 * A manage destination whose screen is not in the build yet (the first commit lacks it): its
 * header and back, and a line saying so. Each screen's own file replaces this call when it comes in.
 */
@Composable
fun ManagePendingScreen(routeStack: RouteStack, title: String) {
    Column(Modifier.fillMaxSize()) {
        ScreenHeader(title, routeStack::pop)
        Text(
            Localizer.localized("Этот раздел пока недоступен в приложении.", "This part is not available in the app yet."),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(horizontal = 18.dp),
        )
    }
}

/** A manage screen's frame: its header with back (and an add action), over a scrolling column. */
@Composable
fun ManageFrame(
    title: String,
    routeStack: RouteStack,
    spacing: Dp = 0.dp,
    icon: ImageVector? = null,
    addTitle: String? = null,
    onAdd: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        ScreenHeader(title, routeStack::pop, icon, addTitle, onAdd)
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 18.dp).padding(bottom = 48.dp),
            verticalArrangement = Arrangement.spacedBy(spacing),
            content = content,
        )
    }
}
