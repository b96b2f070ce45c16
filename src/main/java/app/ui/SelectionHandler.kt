/*
 * Provides one function object with two bodies, and the constructor chosen fixes the kind. The
 * second constructor reuses the same fields for other roles: editorState holds the focus manager,
 * focusRequester the submit function and the last three the field states. Kind 0 stores the new
 * layout scope on the editor state. When clicks are enabled it recomputes the handles and cursor
 * for the current mode, then passes the layout to the session kept in state.e. The layout goes
 * through only if that session is still the one published on its service, matching the session
 * ScreenHandler kind 0 creates.
 */
package app.ui

import E.U_2
import E.f1_2
import E.g0_2
import E.p0_2
import E.t0_2
import L0.c
import Z.A
import Z.c
import Z.d
import Z.e
import Z.h
import Z.l
import Z.q
import V.a
import V.b
import V.m
import V.n
import V.o
import V.w
import V.c
import V0.c
import v.c
import a1.b

/**
 * Kind 0 stores the text field's new layout coordinates and refreshes its selection handles;
 * kind 1 clears focus and submits the three field values.
 */
class SelectionHandler : (Any?) -> Any? {
    /**
     * Only 0 and 1 are ever set, and any value other than 0 takes the submit branch.
     */
    @JvmField val kind: Int
    /**
     * What each field holds depends on the constructor, so reading one means checking kind first.
     */
    @JvmField val editorState: Any?
    @JvmField val clicksEnabled: Boolean
    @JvmField val focusRequester: Any?
    @JvmField val textFieldController: Any?
    @JvmField val layoutResult: Any?
    @JvmField val textDelegate: Any?

    constructor(
        editorState: t0_2,
        clicksEnabled: Boolean,
        focusRequester: L0.b1_2,
        textFieldController: P.J0_2,
        layoutResult: a1.x_2,
        textDelegate: a1.q_2
    ) {
        kind = 0
        this.editorState = editorState
        this.clicksEnabled = clicksEnabled
        this.focusRequester = focusRequester
        this.textFieldController = textFieldController
        this.layoutResult = layoutResult
        this.textDelegate = textDelegate
    }

    constructor(
        clicksEnabled: Boolean,
        focusManager: q0.j_2,
        onSubmit: (Any?, Any?, Any?) -> Any?,
        firstField: Z.e0_2<Any?>,
        secondField: Z.e0_2<Any?>,
        thirdField: Z.e0_2<Any?>
    ) {
        // Here editorState is the focus manager, focusRequester is the three-argument submit
        // function, and the last three fields are the field state holders.
        kind = 1
        this.clicksEnabled = clicksEnabled
        this.editorState = focusManager
        this.focusRequester = onSubmit
        this.textFieldController = firstField
        this.layoutResult = secondField
        this.textDelegate = thirdField
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = o as I0.y_2
                val state = editorState as t0_2
                state.h = scope
                // The magnifier, when present, gets the same scope so both read the latest
                // coordinates.
                val magnifier: f1_2? = state.d()
                if (magnifier != null) {
                    magnifier.b = scope
                }
                // With clicksEnabled false only the coordinates are stored, and handles and
                // session layout stay as they were.
                if (clicksEnabled) {
                    val mode = state.a()
                    val controller = textFieldController as P.J0_2
                    val cursorState = state.o
                    val currentLayout = layoutResult as a1.x_2
                    if (mode == g0_2.Selection) {
                        // controller.q() runs only when both flags are true; otherwise
                        // controller.n() runs, and both selection ends are then recomputed.
                        if (state.l.value as Boolean && (focusRequester as L0.J0_2).c.value as Boolean) {
                            controller.q()
                        } else {
                            controller.n()
                        }
                        state.m.value = P.o0_2.w(controller, true)
                        state.n.value = P.o0_2.w(controller, false)
                        cursorState.value = V0.O_2.c(currentLayout.b)
                    } else if (state.a() == g0_2.Cursor) {
                        cursorState.value = P.o0_2.w(controller, true)
                    }
                    val delegate = textDelegate as a1.q_2
                    // The layout is applied to the state before the session is updated, so the
                    // snapped delegate read next reflects it.
                    p0_2.v(state, currentLayout, delegate)
                    val snappedDelegate: f1_2? = state.d()
                    if (snappedDelegate != null) {
                        val sourceState = state.e
                        // The session is updated only when state.e is set and state.b() is true;
                        // without attached coordinates or a selection layout, nothing is sent.
                        if (sourceState != null && state.b()) {
                            val layoutCoordinates = snappedDelegate.b
                            if (layoutCoordinates != null && layoutCoordinates.w()) {
                                val selectionLayoutCoordinates = snappedDelegate.c
                                if (selectionLayoutCoordinates != null) {
                                    val layoutCoordinatesU = U_2(1, layoutCoordinates)
                                    val calculatePosition = P.o0_2.y(layoutCoordinates)
                                    val localToRoot = layoutCoordinates.A(selectionLayoutCoordinates, false)
                                    // Only the session that is still current may update its layout.
                                    if (sourceState.a.b.get() == sourceState) {
                                        sourceState.b.h(
                                            currentLayout,
                                            delegate,
                                            snappedDelegate.a,
                                            layoutCoordinatesU,
                                            calculatePosition,
                                            localToRoot
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            else -> {
                if (clicksEnabled) {
                    // Focus is cleared first, then the three current values, any of which may be
                    // null, go to the submit function in order.
                    q0.j_2.a(editorState as q0.j_2)
                    val firstValue = (textFieldController as Z.e0_2<Any?>).value as String?
                    val secondValue = (layoutResult as Z.e0_2<Any?>).value as String?
                    val thirdValue = (textDelegate as Z.e0_2<Any?>).value as String?
                    (focusRequester as (Any?, Any?, Any?) -> Any?).invoke(firstValue, secondValue, thirdValue)
                }
                return Unit
            }
        }
    }
}
