/*
 * Composable text bodies for four fixed messages, picked by index and exposed as singleton
 * constants that ComposableSingletons wraps. Each body localizes a Russian and an English string
 * through Localizer.localized. It passes the result as the first argument of e4_2.b, with the
 * composer near the end. Index 0 and every index outside 0 to 2 show the same message about the
 * post staying in the feed.
 */
package app.home;

import V.e4_2;

import androidx.compose.runtime.Composer;

import com.bribero.church.data.Localizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    public static final SnackbarLambda postStaysInFeed = new SnackbarLambda(0);
    public static final SnackbarLambda addToEvents = new SnackbarLambda(1);
    public static final SnackbarLambda addToPrayer = new SnackbarLambda(2);
    public static final SnackbarLambda postStaysDefault = new SnackbarLambda(3);
    /**
     * Chosen at construction. 0, 1 and 2 select their own message, and any other value takes the
     * default branch, which is what postStaysDefault (3) uses.
     */
    public final int index;

    public SnackbarLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object $composer, Object p11) {
        switch(this.index) {
            case 0: {
                Composer $composer0 = (Composer)$composer;
                // The flags are cast to Integer, not Number, so any other boxed type throws
                // ClassCastException.
                int $changed = (int)(((Integer)p11));
                // When the low two bits are 2 and the composer is skipping, the text call is left
                // out and the group is skipped. Flags 2 or 6 trigger this, while flags 0 or 1 do
                // not.
                if(($changed & 0x3) == 2 && ((Composer)$composer0).getSkipping()) {
                    ((Composer)$composer0).skipToGroupEnd();
                }
                else {
                    e4_2.b(Localizer.localized("Публикация останется в ленте в любом случае.", "Your post stays in the feed either way."), null, 0x0L, 0x0L, null, null, null, 0x0L, null, null, 0x0L, 0, false, 0, 0, null, null, $composer0, 0, 0x0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer1 = (Composer)$composer;
                int $changed1 = (int)(((Integer)p11));
                if(($changed1 & 0x3) == 2 && ((Composer)$composer1).getSkipping()) {
                    ((Composer)$composer1).skipToGroupEnd();
                }
                else {
                    // Asks whether to add to events; addToEvents holds this index.
                    e4_2.b(Localizer.localized("Добавить в события?", "Add to events?"), null, 0x0L, 0x0L, null, null, null, 0x0L, null, null, 0x0L, 0, false, 0, 0, null, null, $composer1, 0, 0x0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer2 = (Composer)$composer;
                int $changed2 = (int)(((Integer)p11));
                if(($changed2 & 0x3) == 2 && ((Composer)$composer2).getSkipping()) {
                    ((Composer)$composer2).skipToGroupEnd();
                }
                else {
                    // Asks whether to add to the prayer page; addToPrayer holds this index.
                    e4_2.b(Localizer.localized("Добавить на страницу молитв?", "Add to the prayer page?"), null, 0x0L, 0x0L, null, null, null, 0x0L, null, null, 0x0L, 0, false, 0, 0, null, null, $composer2, 0, 0x0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer3 = (Composer)$composer;
                int $changed3 = (int)(((Integer)p11));
                if(($changed3 & 0x3) == 2 && ((Composer)$composer3).getSkipping()) {
                    ((Composer)$composer3).skipToGroupEnd();
                }
                else {
                    e4_2.b(Localizer.localized("Публикация останется в ленте в любом случае.", "Your post stays in the feed either way."), null, 0x0L, 0x0L, null, null, null, 0x0L, null, null, 0x0L, 0, false, 0, 0, null, null, $composer3, 0, 0x0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
