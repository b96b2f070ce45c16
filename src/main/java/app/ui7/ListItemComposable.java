/*
 * Re-invokes AppScreens.PostFeed with the inputs captured at construction: a title, a post list,
 * enabled and editable flags, a colour set, a refresh action and the per-post callbacks. invoke
 * takes only the Composer from its arguments and ignores the second one. All fields are final, so
 * every call redraws the feed with the same inputs and only the flags are recomputed.
 */
package app.ui7;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.RecomposeScopeImplKt;
import app.approval.AppScreens;
import layout.ColorSet;

public final class ListItemComposable implements Function2 {
    public final String title;
    public final List posts;
    public final boolean enabled;
    public final Function2 onItemEvent;
    public final Function2 onItemSelect;
    public final Function2 onItemChange;
    public final Function1 onItemClick;
    public final Function2 onItemUpdate;
    public final Function1 onItemOpen;
    public final Function1 onItemRemove;
    public final boolean editable;
    public final Function1 onAuthorClick;
    public final Function1 onMediaClick;
    public final Function2 onItemShare;
    public final Function1 onItemReport;
    public final Function2 onItemReact;
    public final Function0 onRefresh;
    public final ColorSet colors;
    /**
     * Two flag words are kept because the target takes two; only changed has its low bit forced on
     * in invoke.
     */
    public final int changed;
    public final int changed1;

    public ListItemComposable(String title, List posts, boolean enabled, Function2 onItemEvent, Function2 onItemSelect, Function2 onItemChange, Function1 onItemClick, Function2 onItemUpdate, Function1 onItemOpen, Function1 onItemRemove, boolean editable, Function1 onAuthorClick, Function1 onMediaClick, Function2 onItemShare, Function1 onItemReport, Function2 onItemReact, Function0 onRefresh, ColorSet colors, int changed, int changed1) {
        this.title = title;
        this.posts = posts;
        this.enabled = enabled;
        this.onItemEvent = onItemEvent;
        this.onItemSelect = onItemSelect;
        this.onItemChange = onItemChange;
        this.onItemClick = onItemClick;
        this.onItemUpdate = onItemUpdate;
        this.onItemOpen = onItemOpen;
        this.onItemRemove = onItemRemove;
        this.editable = editable;
        this.onAuthorClick = onAuthorClick;
        this.onMediaClick = onMediaClick;
        this.onItemShare = onItemShare;
        this.onItemReport = onItemReport;
        this.onItemReact = onItemReact;
        this.onRefresh = onRefresh;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // updateChangedFlags receives changed with bit 1 set; for example, a stored 0 is passed as
        // 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments follow the order of the constructor's parameters, with the Composer and the
        // two recomputed flag words appended. A new PostFeed parameter therefore has to be added
        // at the matching position in both places.
        AppScreens.PostFeed(this.title, this.posts, this.enabled, this.onItemEvent, this.onItemSelect, this.onItemChange, this.onItemClick, this.onItemUpdate, this.onItemOpen, this.onItemRemove, this.editable, this.onAuthorClick, this.onMediaClick, this.onItemShare, this.onItemReport, this.onItemReact, this.onRefresh, this.colors, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
