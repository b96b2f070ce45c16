/*
 * Composable body that passes one text from a GuardQuestion to V.e4_2.b: kind 0 uses labels.title
 * and any other kind uses labels.body.
 */
package app.pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToastContentLambda implements Function2 {
    public final int kind;
    public final GuardQuestion labels;

    /**
     * The constructor takes labels first and kind second, the reverse of the field order.
     */
    public ToastContentLambda(GuardQuestion labels, int kind) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches share the skip rule: the body runs unless the mask's low two bits are 2
        // and the composer is skipping. The text is read from labels at each composition rather
        // than stored when the lambda is built.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    V.e4_2.b(this.labels.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) obj, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    V.e4_2.b(this.labels.body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) obj, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer2).skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
