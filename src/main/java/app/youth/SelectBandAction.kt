package app.youth

/**
 * Selects a band via repository.selectBand and reloads on success.
 */
class SelectBandAction(
    private val viewModel: ScreenContext,
    private val bandId: String,
    private val bandCode: String
) {
    suspend operator fun invoke() {
        // A failed selection is ignored. No error is set and nothing reloads.
        viewModel.repository.selectBand(bandId, bandCode).onSuccess { viewModel.reload() }
    }
}
