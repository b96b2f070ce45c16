/*
 * Holds the arguments for one of two screen composables and re-invokes it with a Composer: variant
 * 0 calls BandConnectionContent.BandConnectionScreen and variant 1 calls
 * SermonScreensKt.sermonList. The two constructors set the variant and fill a shared set of
 * fields, several typed Object, with different kinds of value. invoke casts them back according to
 * the variant. Both paths pass two flag words, changed and changed1, through updateChangedFlags.
 */
package app.ui7;

import java.util.List;

import app.ui3.BandConnectionContent;
import core.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.ItemCallback;
import functions.SubmitCallback;
import androidx.compose.runtime.Composer;
import runtime.RecomposeScopeImplKt;
import com.bribero.church.data.BandStatus;
import layout.ContentPadding;

public final class ListEntryComposable implements Function2 {
    /**
     * Fixed by the constructor used: 0 for the BandStatus constructor and 1 for the List-first
     * one. invoke sends every value other than 0 down the sermonList path.
     */
    public final int variant;
    /**
     * subject, value, callback, label, secondary and trailing hold different types per variant.
     * For variant 0 they are BandStatus, Function0, Function0, String, String and Function0; for
     * variant 1 they are Function1, Integer, SubmitCallback, ItemCallback, Function1 and List.
     */
    public final Object subject;
    public final List items;
    public final boolean enabled;
    public final String text;
    public final Function0 onClick;
    public final Function2 content;
    public final Function0 onLongClick;
    public final Object value;
    public final Function callback;
    public final ContentPadding style;
    public final Object label;
    public final Object secondary;
    public final Object trailing;
    public final int changed;
    public final int changed1;

    public ListEntryComposable(BandStatus subject, List items, boolean enabled, String text, Function0 onClick, Function2 content, Function0 onLongClick, Function0 value, Function0 callback, ContentPadding style, String label, String secondary, Function0 trailing, int changed, int changed1) {
        this.variant = 0;
        this.subject = subject;
        this.items = items;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.content = content;
        this.onLongClick = onLongClick;
        this.value = value;
        this.callback = callback;
        this.style = style;
        this.label = label;
        this.secondary = secondary;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public ListEntryComposable(List items, boolean enabled, Function1 subject, ItemCallback label, Function1 secondary, ContentPadding style, String text, Integer value, Function0 onClick, SubmitCallback callback, Function0 onLongClick, List trailing, Function2 content, int changed, int changed1) {
        this.variant = 1;
        this.items = items;
        this.enabled = enabled;
        this.subject = subject;
        this.label = label;
        this.secondary = secondary;
        this.style = style;
        this.text = text;
        this.value = value;
        this.onClick = onClick;
        this.callback = callback;
        this.onLongClick = onLongClick;
        this.trailing = trailing;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                // Only the first flag word gets its low bit forced on before updateChangedFlags;
                // changed1 goes through updateChangedFlags as stored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                BandConnectionContent.BandConnectionScreen((BandStatus) this.subject, this.items, this.enabled, this.text, this.onClick, this.content, this.onLongClick, (Function0) this.value, (Function0) this.callback, this.style, (String) this.label, (String) this.secondary, (Function0) this.trailing, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Each cast matches the type the second constructor accepted for that field; for
                // example, value was an Integer parameter and is read back as Integer.
                SermonScreensKt.sermonList(this.items, this.enabled, (Function1) this.subject, (ItemCallback) this.label, (Function1) this.secondary, this.style, this.text, (Integer) this.value, this.onClick, (SubmitCallback) this.callback, this.onLongClick, (List) this.trailing, this.content, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
