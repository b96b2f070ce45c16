/*
 * coroutineScope returns only after the cover block's children finish.
 */
package app.pullrefresh

import kotlinx.coroutines.coroutineScope

internal class PulseLaunchCoroutine(private val cover: PulseCover) {
    suspend fun run() {
        coroutineScope(CoverAnimationBlock(cover, null))
    }
}
