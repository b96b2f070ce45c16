/*
 * Keeps every argument of RequestBodies.RequestScreen, including the repository, item list, title,
 * callbacks and PaddingValues, so invoke can call the screen again with the Composer it is given.
 * The two branches are identical, so the value of kind does not change the call. Only padding gets
 * its lowest bit set before going through Z.c_2.G; spacing goes through Z.c_2.G as stored. The
 * second invoke argument is cast to Integer, so anything else throws ClassCastException.
 */
package app.ui7;

import app.album.ui.RequestBodies;
import com.bribero.church.data.Account;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls {@link RequestBodies#RequestScreen} again with the captured
 * arguments.
 */
public final class ScreenAction implements Function2 {

    public final int kind;
    public final Account repository;
    public final List items;
    public final boolean enabled;
    public final String title;
    public final Function2 onSelect;
    public final kotlin.jvm.functions.Function6 onChange;
    public final Function1 onRefresh;
    public final Function2 onDismiss;
    public final Function1 onRetry;
    public final Function1 onOpen;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final androidx.compose.foundation.layout.PaddingValues scrollState;
    public final int padding;
    public final int spacing;

    /**
     * kind comes last and only picks a branch. The callback fields are raw Kotlin function types,
     * so the caller must supply the arities their types fix: one or two arguments, six for
     * onChange, and none for onBack and onConfirm.
     */
    public ScreenAction(
            Account repository, List items, boolean enabled, String title, Function2 onSelect,
            kotlin.jvm.functions.Function6 onChange, Function1 onRefresh, Function2 onDismiss, Function1 onRetry,
            Function1 onOpen, Function0 onBack, Function0 onConfirm, androidx.compose.foundation.layout.PaddingValues scrollState,
            int padding, int spacing, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.items = items;
        this.enabled = enabled;
        this.title = title;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.scrollState = scrollState;
        this.padding = padding;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) v1;
        switch (kind) {
            case 0 -> {
                ((Integer) v2).intValue();
                // For example, padding 2 becomes 3 while spacing 2 stays 2 before both pass
                // through Z.c_2.G. The two results are the last two arguments of RequestScreen,
                // after composer.
                int updatedPadding = Z.c_2.G(this.padding | 1);
                int updatedSpacing = Z.c_2.G(this.spacing);
                RequestBodies.RequestScreen(repository, items, enabled, title, onSelect, onChange, onRefresh, onDismiss, onRetry, this.onOpen, onBack, onConfirm, scrollState, composer, updatedPadding, updatedSpacing);
                return Unit.INSTANCE;
            }
            default -> {
                ((Integer) v2).intValue();
                int updatedPadding = Z.c_2.G(this.padding | 1);
                int updatedSpacing = Z.c_2.G(this.spacing);
                RequestBodies.RequestScreen(repository, items, enabled, title, onSelect, onChange, onRefresh, onDismiss, onRetry, this.onOpen, onBack, onConfirm, scrollState, composer, updatedPadding, updatedSpacing);
                return Unit.INSTANCE;
            }
        }
    }
}
