/*
 * Zero-argument callback that passes the id of the captured YouthTask to onId. The third
 * constructor argument is kept as kind.
 */
package app.ui8;

import com.bribero.church.data.YouthTask;

public final class IdCallbackAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function1 onId;
    public final YouthTask item;

    public IdCallbackAction(kotlin.jvm.functions.Function1 onId, YouthTask item, int n) {
        this.kind = n;
        this.onId = onId;
        this.item = item;
    }

    /**
     * Both branches pass the task's id to onId, so kind has no effect; invoke always returns
     * kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {

        switch (this.kind) {
            default: {
                // The id is read from the task each time invoke runs, not at construction, so it
                // reflects the task object at click time.
                Integer id = this.item.getId();
                this.onId.invoke(id);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                Integer id = this.item.getId();
                this.onId.invoke(id);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
