/*
 * Captures the arguments of one composable call so that the call can be run again later as a
 * Kotlin two-argument function of composer and change value. Each constructor fixes kind by its
 * parameter order, 1 or 0. invoke then uses kind to call either ScreenComposables.RouteScreen or
 * EventActions.actionsRow with the same stored fields. All fields are final and set once, so every
 * invocation repeats the same call and only the composer differs.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.pages.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.ContentPadding;
import app.ui3.EventActions;

public final class ComposeCallLambda implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1; invoke sends 0 to actionsRow and every other
     * value to RouteScreen.
     */
    public final int kind;
    public final String label;
    public final kotlin.jvm.functions.Function0 content;
    public final kotlin.jvm.functions.Function0 trailing;
    public final ContentPadding modifier;
    public final int flags;

    // The order of the constructor arguments selects which composable is restarted.
    public ComposeCallLambda(String label, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 trailing, ContentPadding modifier, int flags) {
        this.kind = 1;
        this.label = label;
        this.content = content;
        this.trailing = trailing;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Same parameter types as the first constructor, but modifier comes before trailing, and this
     * order gives kind 0, the actionsRow path.
     */
    public ComposeCallLambda(String label, kotlin.jvm.functions.Function0 content, ContentPadding modifier, kotlin.jvm.functions.Function0 trailing, int flags) {
        this.kind = 0;
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // flags | 1 always sets the lowest bit before Z.c_2.G receives it: flags 4 becomes
                // 5, and flags 5 stays 5.
                EventActions.actionsRow(Z.c_2.G(this.flags | 1), this.content, this.trailing, composer, this.label, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ScreenComposables.RouteScreen(Z.c_2.G(this.flags | 1), this.content, this.trailing, composer, this.label, this.modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
