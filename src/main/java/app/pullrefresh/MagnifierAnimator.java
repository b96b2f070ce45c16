/*
 * Holds the magnifier's animation state. The progress animatable starts at 1 when initially
 * visible and at 0 otherwise, next to two animatables fixed at 0 and 1. Two mutable holders come
 * from Z.c_2.x, and a derived state is built from this instance through AlignedText. setVisible
 * writes only visibleState; the visible holder starts as null and this class never writes it.
 */
package app.pullrefresh;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.lambda.AlignedText;

public final class MagnifierAnimator {
    public ZoomOrigin job;
    public final State derivedState;
    public final androidx.compose.animation.core.Animatable progress;
    public final androidx.compose.animation.core.Animatable minProgress;
    public final androidx.compose.animation.core.Animatable maxProgress;
    public final MutableState visible;
    public final MutableState visibleState;

    public MagnifierAnimator(boolean initiallyVisible) {
        this.progress = androidx.compose.animation.core.AnimatableKt.Animatable$default(initiallyVisible ? 1.0f : 0.0f, 0.0f, 2, null);
        this.minProgress = androidx.compose.animation.core.AnimatableKt.Animatable$default(0.0f, 0.0f, 2, null);
        this.maxProgress = androidx.compose.animation.core.AnimatableKt.Animatable$default(1.0f, 0.0f, 2, null);
        this.visible = Z.c_2.x(null);
        this.visibleState = Z.c_2.x(initiallyVisible);
        // Built last, after every other field is assigned, because AlignedText receives this whole
        // instance.
        this.derivedState = Z.c_2.q(new AlignedText(5, this));
    }

    public final void setVisible(boolean value) {
        this.visibleState.setValue(Boolean.valueOf(value));
    }
}
