/*
 * Installs pointer-input handling for a zoomable view, sharing one scale state with the handlers
 * it builds. Kinds 0 and 1 hand two handlers to r.E1_2.e: a SwipeStepHandler, which zooms to 2.5x
 * around a given offset or resets, and a StepAction, which resets zoom or runs the click callback.
 * The second constructor sets kind 2, whose branch bundles a DispatchingLambda, a
 * DragOffsetHandler and two helpers into an r.I_2 for r.F1_2.e. In every branch a suspended result
 * is passed up, and any other result becomes Unit.
 */
package app.ui7;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.church.ui3.DragOffsetHandler;
import app.donate.ConfigValueFactory;
import app.feed2.KeySelector;
import work.DispatchingLambda;

public final class PointerHandler implements PointerInputEventHandler {

    public final int kind;
    public final androidx.compose.runtime.MutableFloatState scale;
    /**
     * These fields are typed Object because the constructors store different things. Kinds 0 and 1
     * store a MutableState and a no-argument click callback; kind 2 stores a Function1 and a
     * CoroutineScope.
     */
    public final Object state;
    public final Object callback;

    /**
     * Use this constructor only with kind 0 or 1. With any other kind, the default branch would
     * cast the MutableState to Function1.
     */
    public PointerHandler(int i, kotlin.jvm.functions.Function0 onImageClick, androidx.compose.runtime.MutableState state,
                          androidx.compose.runtime.MutableFloatState scale) {
        this.kind = i;
        this.scale = scale;
        this.state = state;
        this.callback = onImageClick;
    }

    /**
     * Here state holds a Q5.c_2 and callback holds the kotlinx.coroutines.CoroutineScope scope. The casts in the
     * default branch rely on this.
     */
    public PointerHandler(kotlin.jvm.functions.Function1 arg,
                          kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableFloatState state) {
        this.kind = 2;
        this.state = arg;
        this.callback = scope;
        this.scale = state;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pscope, kotlin.coroutines.Continuation c) {
        Object result;
        androidx.compose.runtime.MutableFloatState scale = this.scale;
        Object consume = kotlin.Unit.INSTANCE;
        switch (kind) {
            // Both handlers share the scale and state objects, so a zoom one of them sets is seen
            // by the other. Each is built with this handler's kind.
            case 0: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.state;
                SwipeStepHandler onSwipe =
                        new SwipeStepHandler(pscope, scale,
                                state, 0);
                kotlin.jvm.functions.Function0 onImageClick =
                        (kotlin.jvm.functions.Function0) callback;
                StepAction onImageClick2 =
                        new StepAction(0, onImageClick, state,
                                scale);
                result = r.E1_2.e(
                        pscope,
                        onSwipe,
                        null,
                        onImageClick2,
                        c,
                        6
                );
                // Returning COROUTINE_SUSPENDED unchanged lets the calling coroutine resume later.
                // A finished result is replaced by Unit.
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)
                    return result;
                return consume;
            }
            case 1: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.state;
                SwipeStepHandler onSwipe =
                        new SwipeStepHandler(pscope, scale,
                                state, 1);
                kotlin.jvm.functions.Function0 onImageClick =
                        (kotlin.jvm.functions.Function0) callback;
                StepAction onImageClick2 =
                        new StepAction(1, onImageClick, state,
                                scale);
                result = r.E1_2.e(
                        pscope,
                        onSwipe,
                        null,
                        onImageClick2,
                        c,
                        6
                );
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)
                    return result;
                return consume;
            }
            default: {
                kotlin.jvm.functions.Function1 onImageClick = (kotlin.jvm.functions.Function1) this.state;
                kotlinx.coroutines.CoroutineScope coroutineScope =
                        (kotlinx.coroutines.CoroutineScope) callback;
                androidx.compose.runtime.MutableFloatState appState = this.scale;
                // The click function, coroutine scope, pointer scope and scale all go to one
                // DispatchingLambda. DragOffsetHandler sees only the scale, so the two share zoom
                // state through it.
                DispatchingLambda dispatchingLambda =
                        new DispatchingLambda(pscope, onImageClick,
                                coroutineScope, appState, 22);
                DragOffsetHandler dragOffsetHandler =
                        new DragOffsetHandler(
                                appState,
                                3
                        );
                float f = r.M_2.a_4;
                KeySelector onOnSelect =
                        new KeySelector(11);
                ConfigValueFactory onOnOffsetUpdate =
                        new ConfigValueFactory(11);
                // Bundles the four helpers in this order, with a null last entry, for r.F1_2.e.
                r.I_2 params = new r.I_2(
                        onOnSelect,
                        dragOffsetHandler,
                        dispatchingLambda,
                        onOnOffsetUpdate,
                        null
                );
                result = r.F1_2.e(pscope,
                        params, c);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletonsCOROUTINE_SUSPENDED =
                        kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any finished result collapses to Unit here. The test below then returns
                // COROUTINE_SUSPENDED as is and Unit otherwise, matching kinds 0 and 1.
                if (result != coroutineSingletonsCOROUTINE_SUSPENDED) {
                    result = consume;
                }
                if (result ==
                        coroutineSingletonsCOROUTINE_SUSPENDED)
                    return result;
                return consume;
            }
        }
    }
}
