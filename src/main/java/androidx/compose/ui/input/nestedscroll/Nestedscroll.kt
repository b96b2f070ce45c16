@file:JvmName("NestedscrollShrunkNames")

package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

// ui.input.nestedscroll's top-level holder as R8 renamed it in the shrunk app (names-notes M4).

/** NestedScrollModifierKt. */
object a_2 {
    /** `nestedScroll(connection, dispatcher)`. */
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
