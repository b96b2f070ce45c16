/*
 * A suspend block that, when launched, calls u_2.j with store and 0.
 */
package app.ui7

import kotlinx.coroutines.CoroutineScope
import x.u_2
import V.j
import Z.j
import Z0.j
import x.j

class RefreshAction(
    val store: u_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        u_2.j(store, 0)
    }
}
