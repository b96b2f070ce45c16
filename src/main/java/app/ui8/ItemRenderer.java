/*
 * Composable lambda that calls YouthComposables.PostItem again for a captured YouthEvent and
 * PostComposer with two flags. It passes the extra value unchanged, and the changed mask with its
 * lowest bit set through Z.c_2.G.
 */
package app.ui8;

import com.bribero.church.data.YouthEvent;

import app.ui.compose.YouthComposables;
import app.youth.PostComposer;

public final class ItemRenderer implements kotlin.jvm.functions.Function2 {
    public final YouthEvent event;
    public final PostComposer presenter;
    public final boolean highlighted;
    public final boolean compact;
    public final int changed;
    public final int extra;

    public ItemRenderer(YouthEvent youthEvent, PostComposer viewModel, boolean bl, boolean bl2, int n, int n2) {
        this.event = youthEvent;
        this.presenter = viewModel;
        this.highlighted = bl;
        this.compact = bl2;
        this.changed = n;
        this.extra = n2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        int n = Z.c_2.G(this.changed | 1);
        YouthEvent youthEvent = this.event;
        PostComposer presenter = this.presenter;
        boolean bl = this.compact;
        int n2 = this.extra;
        // highlighted goes third and compact fourth, matching the constructor's first and second
        // booleans. Swapping them still compiles, since both are boolean.
        YouthComposables.PostItem(youthEvent, presenter, this.highlighted, bl, composer, n, n2);
        return kotlin.Unit.INSTANCE;
    }
}
