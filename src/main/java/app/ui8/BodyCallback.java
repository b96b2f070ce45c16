/*
 * Zero-argument click action for a youth post. It sets a boolean MutableState to false, then
 * passes the post's body string to onBody and returns Unit.
 */
package app.ui8;

import com.bribero.church.data.YouthPost;


public final class BodyCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onBody;
    public final YouthPost item;
    public final androidx.compose.runtime.MutableState state;

    public BodyCallback(kotlin.jvm.functions.Function1 onBody, YouthPost item, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.onBody = onBody;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so kind has no effect. The state is cleared before onBody
        // runs, so the callback already sees it false.
        switch (this.kind) {
            case 0: {
                this.state.setValue(false);
                String body = this.item.getBody();
                this.onBody.invoke(body);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.state.setValue(false);
                String body = this.item.getBody();
                this.onBody.invoke(body);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
