package app.feed

import V.S3_2
import Z.d

/**
 * Suspends only as long as d() does and adds nothing itself.
 */
internal suspend fun StartupTask(list: S3_2) { list.d() }
