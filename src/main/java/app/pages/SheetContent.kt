package app.pages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Rows the manage lists share while they load (PageActionLambda's "loading" slots). */
object SheetContent {
    /** A list still loading: a spinner centred in a full-width row (as the feed's loading row). */
    @JvmStatic
    @Composable
    fun placeholder() {
        Box(Modifier.fillMaxWidth().padding(vertical = 40.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
