package app.ui7

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.bribero.church.data.BibleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the load on the IO dispatcher and publishes its result as the produced value.
private suspend fun <T> ProduceStateScope<T>.loadHymns(
    repository: BibleRepository,
    first: MutableState<*>,
    second: MutableState<*>,
    counter: MutableIntState,
    load: suspend (BibleRepository, MutableState<*>, MutableState<*>, MutableIntState) -> T,
) {
    // The load runs on IO, and value is assigned after returning. If load throws, value keeps its
    // previous content.
    value = withContext(Dispatchers.IO) {
        load(repository, first, second, counter)
    }
}
