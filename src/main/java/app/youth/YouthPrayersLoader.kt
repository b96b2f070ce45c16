package app.youth

import com.bribero.church.data.YouthApi
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads the prayers list. */
internal suspend fun youthPrayersLoader(viewModel: MainViewModel) {
    // On failure the previous prayers list stays and no error is shown.
    YouthApi.youthPrayers(viewModel.session).onSuccess {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(prayers = it)
    }
}

/**
 * [youthPrayersLoader] as a coroutine block (the youth page's prayers reload, launched by
 * app.home.CoroutineLambda kind 0), in LoadAllYouthContent's form.
 */
internal class YouthPrayersLoader(
    private val viewModel: MainViewModel,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    constructor(viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { youthPrayersLoader(viewModel) }.startCoroutineUninterceptedOrReturn(completion)
}
