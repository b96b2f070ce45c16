/*
 * Sends the cover progress 1 − 0.4p, then alpha 1 − 4p clamped, so alpha is 0 from p = 0.25.
 */
package app.pullrefresh

internal class PulseFadeAnimation(private val cover: PulseCover, private val progress: Float) {

    private suspend fun run() {
        cover.progress.f(
            1f - progress * 0.4f
        )
        cover.alpha.f(
            (1f - progress * 4f).coerceIn(0f, 1f)
        )
    }

    suspend fun invoke() {
        run()
    }
}
