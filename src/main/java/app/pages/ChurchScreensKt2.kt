@file:JvmName("ChurchScreensKt2")

package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.ScreenHeader
import com.bribero.church.FmcApplication

// Screens and helpers of the church pages that Java calls through the ChurchScreensKt2 facade.

/** Writes [value] into a Boolean state (the reset-then-invoke and state-setter lambdas). */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** An icon with its label beside it. */
@Composable
fun IconLabel(icon: ImageVector, label: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(8.dp))
        Text(label, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The manage stack's new-role screen: the one in the build ([NewRoleScreen]). */
@JvmName("NewRoleScreen")
@Composable
fun newRoleScreenOf(routeStack: RouteStack) = NewRoleScreen(routeStack)

/** The serving roles (the Serving door's screen, app.serving) under the manage stack's header with back. */
@JvmName("ServingRolesScreen")
@Composable
fun servingRolesScreenOf(routeStack: RouteStack) {
    Column(Modifier.fillMaxSize()) {
        ScreenHeader("", routeStack::pop)
        app.serving.ServingRolesScreen(LocalContext.current.applicationContext as FmcApplication)
    }
}
