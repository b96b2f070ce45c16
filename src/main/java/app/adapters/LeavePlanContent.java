/*
 * Supplies the two text bodies of the leave-plan prompt as Compose content lambdas. LEAVE shows
 * the question and CLEAR the note that ticks will be cleared, each passing a Russian and an
 * English string to Localizer.localized. ComposableLambdas wraps both singletons.
 */
package app.adapters;

import androidx.compose.runtime.Composer;

import com.bribero.church.data.Localizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.theme.AppText;

public final class LeavePlanContent implements Function2 {
    public static final LeavePlanContent CLEAR;
    public static final LeavePlanContent LEAVE;
    /**
     * 0 selects LEAVE's text and 1 selects CLEAR's; any value other than 0 behaves like CLEAR.
     */
    public final int kind;

    static {
        LeavePlanContent leavePlanContent = new LeavePlanContent(0);
        LEAVE = leavePlanContent;
        LeavePlanContent leavePlanContent2 = new LeavePlanContent(1);
        CLEAR = leavePlanContent2;
    }

    public LeavePlanContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the changed bits of obj2 masked with 3 equal 2 and the composer
                // reports skipping. Flags 2 give 2 ^ 2 = 0, so the skip is allowed; flags 3 give
                // 1, so the text is always drawn.
                if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !((Composer) composer).getSkipping()) {
                    AppText.text(Localizer.localized("Покинуть план?", "Leave this plan?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !((Composer) composer2).getSkipping()) {
                    AppText.text(Localizer.localized("Отметки о прочитанном будут удалены.", "What you've ticked off will be cleared."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
