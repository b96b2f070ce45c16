package p

import androidx.compose.foundation.Indication
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.IntState

/** Obfuscated package p = androidx.compose.foundation. */

/** androidx.compose.foundation.Indication. */
typealias h0_2 = Indication

/** androidx.compose.foundation.OverscrollEffect. */
typealias t_2 = OverscrollEffect

/** androidx.compose.foundation.ScrollState; a = its value state (read as an IntState). */
typealias F0_2 = ScrollState
val ScrollState.a: IntState get() = object : IntState {
    override val intValue: Int get() = this@a.value
}
