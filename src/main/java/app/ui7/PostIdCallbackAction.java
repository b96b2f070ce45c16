/*
 * Passes a post id from an ItemHolder's item to a callback when invoked, and the constructor used
 * decides which id.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import items.ItemHolder;

public final class PostIdCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final ItemHolder holder;

    /**
     * Arguments in callback-then-holder order select variant 0, which forwards item.getId() even
     * when it is null.
     */
    public PostIdCallbackAction(Function1 callback, ItemHolder holder) {
        this.variant = 0;
        this.callback = callback;
        this.holder = holder;
    }

    /**
     * Holder-then-callback order selects variant 1, which forwards getSourcePostId() only when it
     * is not null, so items without a source post produce no call.
     */
    public PostIdCallbackAction(ItemHolder holder, Function1 callback) {
        this.variant = 1;
        this.holder = holder;
        this.callback = callback;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 function1 = this.callback;
                ItemHolder itemHolder = this.holder;
                Integer num = itemHolder.item.getId();
                function1.invoke(num);
                return Unit.INSTANCE;
            default:
                ItemHolder itemHolder2 = this.holder;
                Function1 function12 = this.callback;
                Integer num2 = itemHolder2.item.getSourcePostId();
                if (num2 != null) {
                    function12.invoke(num2);
                }
                return Unit.INSTANCE;
        }
    }
}
