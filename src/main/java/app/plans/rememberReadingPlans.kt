/*
 * Loads the reading plans once per call site: first the saved progress, then the catalogue on the
 * IO dispatcher. It returns an empty list until both are done.
 */
package app.plans

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import com.bribero.church.data.ReadingPlan
import com.bribero.church.data.ReadingPlanCatalogue
import com.bribero.church.data.ReadingPlanStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The bundled reading plans (empty until read), with the saved progress loaded. */
@Composable
fun rememberReadingPlans(): List<ReadingPlan> {
    val context = LocalContext.current
    val plans by produceState(emptyList<ReadingPlan>()) {
        // Progress is loaded before the catalogue is read, so it is already in place when the list
        // stops being empty.
        ReadingPlanStore.load(context)
        value = withContext(Dispatchers.IO) { ReadingPlanCatalogue.catalogue(context) }
    }
    // Callers see two values: the empty start list, then the full catalogue.
    return plans
}
