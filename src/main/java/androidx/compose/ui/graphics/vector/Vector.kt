@file:JvmName("VectorShrunkNames")

package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.PathFillType

/** VectorKt under its file-class name: DefaultFillType (PathFillType.NonZero). */
object VectorCalls {
    val DefaultFillType: PathFillType = androidx.compose.ui.graphics.vector.DefaultFillType
}

typealias VectorKt = VectorCalls
