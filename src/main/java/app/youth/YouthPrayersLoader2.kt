package app.youth

import com.bribero.church.data.youthPrayers

/**
 * This loader never writes uiState; the caller merges its result.
 */
internal class YouthPrayersLoader2(
    private val composer: PostComposer,
) {
    // `null` means the fetch did not succeed.
    suspend operator fun invoke(): List<YouthItem>? =
        youthPrayers(composer.repository).getOrNull()
}
