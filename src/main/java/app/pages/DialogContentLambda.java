/*
 * Supplies six shared two-argument composable bodies that differ only by kind. Three of them pass
 * a Russian and English label pair through Localizer.localized to V.e4_2.b, two call
 * UiComponentsKt.divider, and one draws nothing. Each instance is created once in the static block
 * and reused, and every branch applies the same skip rule before doing any work.
 */
package app.pages;

import com.bribero.church.data.Localizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public static final DialogContentLambda deleteRoleLambda;
    public static final DialogContentLambda deleteMemberLambda;
    public static final DialogContentLambda roleDialogLambda;
    public static final DialogContentLambda russianLambda;
    public static final DialogContentLambda defaultLambda;
    public static final DialogContentLambda englishLambda;
    /**
     * Selects the branch in invoke: values 0 to 4 have their own cases, and any other value,
     * including 5, falls to the default divider branch.
     */
    public final int kind;

    static {
        // Field names and kinds do not line up in order. deleteMemberLambda is kind 3 and
        // defaultLambda is kind 5, and both call the divider; roleDialogLambda, kind 1, draws
        // nothing.
        deleteRoleLambda = new DialogContentLambda(0);
        roleDialogLambda = new DialogContentLambda(1);
        russianLambda = new DialogContentLambda(2);
        deleteMemberLambda = new DialogContentLambda(3);
        englishLambda = new DialogContentLambda(4);
        defaultLambda = new DialogContentLambda(5);
    }

    public DialogContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 is the change mask. In every branch the body runs unless
        // the mask's low two bits equal 2 and the composer reports skipping, in which case
        // skipToGroupEnd is called instead. For example, a mask of 2 with skipping true skips,
        // while a mask of 3 runs the body.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    // Both texts go to Localizer.localized, whose result is the first argument.
                    // Apart from the composer and the trailing masks, the other arguments are
                    // zeros, nulls and false.
                    V.e4_2.b(Localizer.localized("Удалить роль?", "Delete this role?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) obj, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    // Kind 1 returns without emitting anything, so its content is empty whether or
                    // not the composer skips.
                    return Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer2).skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer3).getSkipping()) {
                    V.e4_2.b(Localizer.localized("По-русски", "Russian"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) obj, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer3).skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer4).getSkipping()) {
                    // divider gets only the composer and a zero mask, so this branch and the
                    // default branch make the same call.
                    UiComponentsKt.divider((androidx.compose.runtime.Composer) obj, 0);
                    return Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer4).skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer5).getSkipping()) {
                    V.e4_2.b(Localizer.localized("По-английски", "English"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) obj, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer5).skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer6).getSkipping()) {
                    UiComponentsKt.divider((androidx.compose.runtime.Composer) obj, 0);
                    return Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer6).skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
