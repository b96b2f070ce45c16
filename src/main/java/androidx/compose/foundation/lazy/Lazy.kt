@file:JvmName("LazyShrunkNames")

package androidx.compose.foundation.lazy

// foundation.lazy's names as R8 renamed them in the shrunk app (names-notes M4).

/** LazyItemScope (the receiver of item content lambdas). */
typealias a_2 = LazyItemScope
