package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.AdminApi
import util.rememberChurchRepository

/** The app as a role sees it (job 142). */
@Composable
fun ViewAsRoleScreen(routeStack: RouteStack, route: ViewAsRoleRoute) {
    val repository = rememberChurchRepository()
    ViewAsPreview(routeStack, route.title) { AdminApi.startViewAsRole(repository, route.asRole) }
}
