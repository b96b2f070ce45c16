package app.youth

import app.feed2.EventPhoto

/**
 * loadBandData — single-use action that marks the state busy, fetches
 * the band's data and applies it to the state.
 */
internal class LoadBandDataAction(
    private val viewModel: ScreenContext,
    private val bandId: Int,
    private val request: EventPhoto,
) {
    suspend operator fun invoke() {
        // This action never clears busy itself. applyBandData receives the result either way.
        viewModel.state.value = viewModel.state.value.copy(busy = true)
        val result = ScreenContext.fetchBandData(viewModel, bandId, request)
        ScreenContext.applyBandData(viewModel, result)
    }
}
