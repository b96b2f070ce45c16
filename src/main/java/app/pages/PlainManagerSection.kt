package app.pages

import androidx.compose.runtime.Composable

/** The pages a plain manager manages (job 140); not written yet, so the section shows nothing. */
@Composable
fun PlainManagerSection(routeStack: RouteStack) {
}
