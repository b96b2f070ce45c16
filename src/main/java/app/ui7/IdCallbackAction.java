/*
 * Click action that calls the captured Function2 with the index and the attachment's id. Every
 * kind runs the same steps, so kind has no effect on the call.
 */
package app.ui7;

import kotlin.Unit;
import com.bribero.church.data.Attachment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IdCallbackAction implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final int index;
    public final Attachment attachment;

    /**
     * In the constructor, the index comes before the attachment and kind comes last.
     */
    public IdCallbackAction(Function2 function2, int i, Attachment attachment, int i2) {
        this.kind = i2;
        this.callback = function2;
        this.index = i;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The int index is boxed to an Integer, and the id is read from the attachment at
                // invoke time rather than at construction.
                Integer num = this.index;
                Integer id = this.attachment.getId();
                this.callback.invoke(num, id);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer num = this.index;
                Integer id = this.attachment.getId();
                this.callback.invoke(num, id);
                return Unit.INSTANCE;
            }
            default: {
                Integer num = this.index;
                Integer id = this.attachment.getId();
                this.callback.invoke(num, id);
                return Unit.INSTANCE;
            }
        }
    }
}
