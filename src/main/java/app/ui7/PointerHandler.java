package app.ui7;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.church.ui3.DragOffsetHandler;
import app.donate.ConfigValueFactory;
import app.feed2.KeySelector;
import work.DispatchingLambda;

/**
 * Kinds 0 and 1 come from the first constructor and wire tap handlers. Kind 2 comes only from the
 * second constructor and wires a drag through DispatchingLambda and DragOffsetHandler.
 */
public final class PointerHandler implements PointerInputEventHandler {

    public final int kind;
    public final Z.i0_2 scale;
    public final Object state;
    public final Object callback;

    /**
     * Only 0 or 1 suit this constructor. Any other value reaches the default branch, which casts
     * state and callback to other types and throws.
     */
    public PointerHandler(int i, Q5.a_2 onImageClick, Z.e0_2 state,
                          Z.i0_2 scale) {
        this.kind = i;
        this.scale = scale;
        this.state = state;
        this.callback = onImageClick;
    }

    /**
     * Here state holds a Q5.c_2 and callback holds the app.dispatch3.B_2 scope. The casts in the
     * default branch rely on this.
     */
    public PointerHandler(Q5.c_2 arg,
                          app.dispatch3.B_2 scope, Z.i0_2 state) {
        this.kind = 2;
        this.state = arg;
        this.callback = scope;
        this.scale = state;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pscope, kotlin.coroutines.Continuation c) {
        Object result;
        Z.i0_2 scale = this.scale;
        Object consume = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Z.e0_2 state = (Z.e0_2) this.state;
                // pscope must be an E0.N_2, since the zoom-in branch of SwipeStepHandler casts it
                // to read the size.
                SwipeStepHandler onSwipe =
                        new SwipeStepHandler(pscope, scale,
                                state, 0);
                Q5.a_2 onImageClick =
                        (Q5.a_2) callback;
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
                // The suspension marker must be returned unchanged so the caller suspends. Any
                // other result becomes unit.
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)
                    return result;
                return consume;
            }
            case 1: {
                Z.e0_2 state = (Z.e0_2) this.state;
                SwipeStepHandler onSwipe =
                        new SwipeStepHandler(pscope, scale,
                                state, 1);
                Q5.a_2 onImageClick =
                        (Q5.a_2) callback;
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
                Q5.c_2 onImageClick = (Q5.c_2) this.state;
                app.dispatch3.B_2 coroutineScope =
                        (app.dispatch3.B_2) callback;
                Z.i0_2 appState = this.scale;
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
                // Anything other than the suspension marker is replaced with unit, so this branch
                // only ever returns unit or the marker.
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
