/*
 * Re-invokes HomeDoorCards.renderDoorCard with the arguments captured from the first call, so
 * Compose can restart that card on its own.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.youth.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FramerOverlayContent implements Function2 {
    public final EventKind mode;
    public final int slots;
    public final Modifier modifier;
    public final boolean enabled;
    public final int index;
    public final HomeViewModel scrollState;
    public final boolean active;
    public final Function1 onSelect;
    /**
     * The first flag word. On each invoke it is ORed with 1 and updated, so the card is forced to
     * recompose.
     */
    public final int changedFlags;
    /**
     * A second flag word, passed unchanged after the Composer and the updated flags.
     */
    public final int extraFlags;

    public FramerOverlayContent(EventKind mode, int slots, Modifier modifier, boolean enabled, int index, HomeViewModel scrollState, boolean active, Function1 onSelect, int changedFlags, int extraFlags) {
        this.mode = mode;
        this.slots = slots;
        this.modifier = modifier;
        this.enabled = enabled;
        this.index = index;
        this.scrollState = scrollState;
        this.active = active;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function1 onSelect = this.onSelect;
        int extraFlags = this.extraFlags;
        // The argument order must match renderDoorCard exactly. All fields are final, so every
        // restart replays the same values.
        HomeDoorCards.renderDoorCard(this.mode, this.slots, this.modifier, this.enabled, this.index, this.scrollState, this.active, onSelect, composer, updatedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
