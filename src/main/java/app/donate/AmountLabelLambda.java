/*
 * Two-argument function that takes a Composer and an int flags value and draws one short text
 * label through e4_2.b. The label depends on a kind number fixed at construction, and two shared
 * instances cover kinds 0 and 1.
 */
package app.donate;


import V.e4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import com.bribero.church.data.Localizer;

public final class AmountLabelLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 gives the localized amount label, and any other value gives
     * the dollar sign.
     */
    public final int kind;

    public static final AmountLabelLambda otherAmountLabel = new AmountLabelLambda(0);
    public static final AmountLabelLambda currencySymbol = new AmountLabelLambda(1);

    public AmountLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches return Unit and differ only in the text and in the argument right after
        // composer, which is 0 here and 6 for the dollar sign.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                Composer composerImpl;
                // Skips the group when the composer reports nothing to redraw.
                if ((flags & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Localizer.localized gets an escaped text first and the English text Other
                    // amount second.
                    String se = Localizer.localized("\u0414\u0440\u0443\u0433\u0430\u044f \u0441\u0443\u043c\u043c\u0430", "Other amount");
                    e4_2.b(se, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                Composer composerImpl;
                if ((flags & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String se = "$";
                    e4_2.b(se, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
