/*
 * Previews the app as one person by passing ViewAsPreview a start call for the route's person id.
 */
package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer
import com.bribero.church.data.startViewAs
import util.rememberChurchRepository

/** The app as one person sees it (job 142). */
@Composable
fun ViewAsPersonScreen(routeStack: RouteStack, route: ViewAsPersonRoute) {
    val repository = rememberChurchRepository()
    // An empty route name titles the session "Member" (localized).
    ViewAsPreview(routeStack, route.name.ifEmpty { Localizer.localized("Участник", "Member") }) { startViewAs(repository, route.personId) }
}
