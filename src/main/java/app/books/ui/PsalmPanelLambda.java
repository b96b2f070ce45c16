/*
 * Captures the whole argument list of ChurchScreensKt2.ExpandableSection, from the two strings and
 * two long values through the callbacks, plus two change-flag words, so invoking it with a
 * Composer repeats that call with the saved values.
 */
package app.books.ui;

import java.util.List;

import app.pages.ChurchScreensKt2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PsalmPanelLambda implements Function2 {

    public final String title;

    public final String subtitle;

    public final long startTime;

    public final long endTime;

    public final androidx.compose.ui.graphics.vector.ImageVector modifier;

    public final List items;

    public final boolean enabled;

    public final Function0 onClick;

    public final Function2 content;

    public final boolean selected;

    public final Integer tint;

    public final Function1 onLongClick;

    public final Function1 onEdit;

    public final Function1 onDelete;

    public final Function0 onDismiss;

    /**
     * First change-flag word; invoke sets its bit 0 before updateChangedFlags, so 8 is passed in
     * as 9.
     */
    public final int changed;

    /**
     * Second change-flag word; unlike changed it goes to updateChangedFlags without bit 0 set, so
     * 8 stays 8 on the way in.
     */
    public final int flags;

    public PsalmPanelLambda(String title, String subtitle, long startTime, long endTime, androidx.compose.ui.graphics.vector.ImageVector modifier, List items, boolean enabled, Function0 onClick, Function2 content, boolean selected, Integer tint, Function1 onLongClick, Function1 onEdit, Function1 onDelete, Function0 onDismiss, int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.selected = selected;
        this.tint = tint;
        this.onLongClick = onLongClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Passes the fifteen stored values in field order, then the composer, then the two adjusted
     * flag words; the int argument is unboxed and discarded.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags);
        ChurchScreensKt2.ExpandableSection(this.title, this.subtitle, this.startTime, this.endTime, this.modifier, this.items, this.enabled, this.onClick, this.content, this.selected, this.tint, this.onLongClick, this.onEdit, this.onDelete, this.onDismiss, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
