/*
 * A pointer input handler for magnifier drags. When it is enabled, it scales the size limits from
 * MagnifierSizes and three fixed distances (600, 900 and 40) by pointerScope.b(). It then hands
 * them, with the shared MagnifierAnimator, coroutine scope and update callback, to a DragAction
 * run through F1_2.e. With b() of 2.5, the minimum size 24 becomes 60 and the 600 distance becomes
 * 1500.
 */
package app.pullrefresh;

import E0.N_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import r.F1_2;

public final class MagnifierDragHandler implements PointerInputEventHandler {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final boolean enabled;
    public final Float sizeOverride;
    public final MagnifierAnimator state;
    public final kotlin.jvm.functions.Function0 onUpdate;

    public MagnifierDragHandler(boolean enabled, Float sizeOverride, MagnifierAnimator state, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 onUpdate) {
        this.enabled = enabled;
        this.sizeOverride = sizeOverride;
        this.state = state;
        this.scope = scope;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // When disabled, it returns at once and installs no gesture handling.
        if (!this.enabled) {
            return unit;
        }
        N_2 pointerScope = (N_2) pointerInputScope;
        float touchSlop = K0.f_2.y(pointerScope).D.a();
        float minSize = MagnifierSizes.minSize;
        float minSizePx = pointerScope.b() * minSize;
        float maxSize = MagnifierSizes.maxSize;
        float maxSizePx = pointerScope.b() * maxSize;
        float largeDistancePx = pointerScope.b() * 600;
        float maxDistancePx = pointerScope.b() * 900;
        float smallDistancePx = pointerScope.b() * 40;
        // The argument order differs from the variable names: sizeOverride sits between min and
        // max, and small comes before max distance.
        DragAction dragAction = new DragAction(minSizePx, this.sizeOverride, maxSizePx, touchSlop, this.state, this.scope, largeDistancePx, smallDistancePx, maxDistancePx, this.onUpdate, null);
        Object result = F1_2.e(pointerInputScope, dragAction, continuation);
        // Passes the suspension marker upward so the caller suspends; a completed run returns
        // Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }
}
