/*
 * Packs three callbacks into one class whose private constructor keeps every argument in untyped
 * fields, so invoke gets them back by casting according to kind. The public constructors decide
 * which object goes into host, state, target and extra, and each branch of invoke relies on that
 * placement.
 */
package app.feed

import app.common.CodeActions
import com.bribero.church.data.DataRepository

/**
 * Kinds 0 and 1 scroll the list to a picked index and store the picked value;
 * kind 2 submits an entered code and hides the entry.
 */
class ActionHandler private constructor(
    val kind: Int,
    val host: Any?,
    val state: Z.e0_2,
    val target: Any?,
    val extra: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Fixes kind at 2 and puts the repository in host, the value state in state, the code state in
     * target and the visibility state in extra, matching the casts in the else branch.
     */
    constructor(codeState: Z.d0_2, valueState: Z.e0_2, visibleState: Z.e0_2, repository: DataRepository) :
        this(2, repository, valueState, codeState, visibleState)

    constructor(scope: app.dispatch3.B_2, listState: x.u_2, layout: ListLayout, valueState: Z.e0_2, kind: Int) :
        this(kind, scope, valueState, listState, layout)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val index = first as Int
                val value = second as Int
                // A negative index skips the scroll but still stores the value: (-1, 5) only sets
                // state to 5.
                if (index >= 0) {
                    val listState = target as x.u_2
                    val layout = extra as ListLayout
                    app.dispatch3.D_2.A(host as app.dispatch3.B_2, null, null, OffsetTwoContinuation(index, layout, listState), 3)
                }
                state.setValue(value)
                return Unit
            }
            1 -> {
                val index = first as Int
                val value = second as Int
                if (index >= 0) {
                    val listState = target as x.u_2
                    val layout = extra as ListLayout
                    // With headerCount 3 and index 4, kind 1 scrolls to item 8, while kind 0
                    // scrolls to item 9.
                    app.dispatch3.D_2.A(host as app.dispatch3.B_2, null, null, OffsetOneContinuation(index, layout, listState), 3)
                }
                state.setValue(value)
                return Unit
            }
            else -> {
                val code = first as String
                val value = second as Int
                CodeActions.submit(host as DataRepository, state, target as Z.d0_2, code, value)
                (extra as Z.e0_2).setValue(false)
                return Unit
            }
        }
    }
}
