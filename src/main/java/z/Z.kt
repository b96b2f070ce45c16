@file:Suppress("unused", "ClassName")

package z

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope

/* Package z is androidx.compose.foundation.lazy.layout as R8 renamed it (public types only). */

typealias x_2 = LazyLayoutMeasurePolicy
typealias X_2 = LazyLayoutMeasureScope
