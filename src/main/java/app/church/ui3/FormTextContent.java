/*
 * Recomposition body that calls AppUtils.formFieldItem again with the field, message id and event
 * handler captured at construction.
 */
package app.church.ui3;

import app.church.ui2.AppUtils;

import com.bribero.church.data.GroupFormField;

public final class FormTextContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Only this captured mask, ORed with 1 and passed through Z.c_2.G, reaches formFieldItem; the
     * mask given to invoke is unboxed and dropped.
     */
    public final int $$changed1;
    public final GroupFormField $pdfState;
    public final String $messageId;
    /**
     * The handler is forwarded unchanged; this class never calls it itself.
     */
    public final kotlin.jvm.functions.Function1 $onEvent;

    public FormTextContent(GroupFormField pdfState, String messageId,
                           kotlin.jvm.functions.Function1 onEvent, int changed1, int kind) {
        this.kind = kind;
        $pdfState = pdfState;
        $messageId = messageId;
        $onEvent = onEvent;
        $$changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // Both branches make the same call with the same arguments, so any kind gives the same
        // output.
        switch (kind) {
            case 0:
                AppUtils.formFieldItem($pdfState, $messageId, $onEvent, comp,
                        Z.c_2.G($$changed1 | 1));
                return kotlin.Unit.INSTANCE;
            default:
                AppUtils.formFieldItem($pdfState, $messageId, $onEvent, comp,
                        Z.c_2.G($$changed1 | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
