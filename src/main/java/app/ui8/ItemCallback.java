/*
 * Zero-argument callback that passes something from a captured YouthPost to onSelect, chosen by
 * kind. Kind 0 and any unlisted code pass the post itself, 1 passes the author id, and 2 passes
 * the post id.
 */
package app.ui8;

import com.bribero.church.data.YouthPost;

public final class ItemCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final YouthPost item;

    public ItemCallback(kotlin.jvm.functions.Function1 onSelect, YouthPost item, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.onSelect.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Cases 1 and 2 hand onSelect a boxed Integer rather than the post, so the
                // function supplied must accept the value its kind produces.
                Integer id = this.item.getAuthorId();
                this.onSelect.invoke(id);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Integer id = this.item.getId();
                this.onSelect.invoke(id);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.onSelect.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
