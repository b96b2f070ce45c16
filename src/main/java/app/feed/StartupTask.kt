/*
 * A suspend function that only calls d on the given S3_2 value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.feed

import V.S3_2
import V.d

internal suspend fun StartupTask(list: S3_2) { list.d() }
