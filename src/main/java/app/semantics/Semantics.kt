/*
 * Lets code that holds a semantics block only as a plain Function1 still apply Modifier.semantics.
 */
@file:JvmName("SemanticsJoins")

package app.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Modifier.semantics(mergeDescendants, properties). */
object SemanticsModifier {
    /**
     * The unchecked cast requires the block to accept a SemanticsPropertyReceiver. A lambda of
     * another receiver type passes the cast and fails only when it is invoked.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun add(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
