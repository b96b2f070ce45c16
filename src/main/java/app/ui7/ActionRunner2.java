/*
 * Wraps one no-argument callback so it can be invoked as a two-argument function of a Composer and
 * an Integer, forwarding the callback to one of fifteen composables chosen by kind. Each call sets
 * bit 0 of the stored changed value, passes it through Z.c_2.G, calls the target with the
 * callback, the composer and that result, and returns Unit. The callback itself is never invoked
 * here; only the target receives it.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.glance.appwidget.protobuf.a0_2;
import app.album.ui.RequestBodies;
import app.church.ui2.AppUtils;
import app.ui5.AutofillBridge;
import app.ui3.EventActions;
import app.ui3.BandConnectionContent;
import app.ui3.AppUtilsKt;
import app.donate.DonationScreenKt;
import app.feed2.GroupListKt;
import app.feed.FeedComponents;
import app.pages.ScreensKt;
import app.pages.ServingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRunner2 implements Function2 {
    public final int kind;
    /**
     * Handed to the target as is, never called or null-checked in this class.
     */
    public final Function0 onAction;
    public final int changed;

    /**
     * Parameters are (changed, kind, callback), so the first int is the flags source and the
     * second is the selector; swapping them silently draws a different screen.
     */
    public ActionRunner2(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.onAction = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The cast fails with ClassCastException for a non-Composer; the next statement unboxes
        // the second argument only so a null or non-Number fails early, and its value is unused.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Each kind from 0 to 13 has its own target; no two of them share a call.
        switch (i) {
            case 0:
                // With changed = 4 the target gets Z.c_2.G(5); with changed = 5 it also gets
                // Z.c_2.G(5), since bit 0 is already set.
                int iUpdateChangedFlags = Z.c_2.G(this.changed | 1);
                RequestBodies.actionRow(this.onAction, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = Z.c_2.G(this.changed | 1);
                BandConnectionContent.showNotOpenPage(this.onAction, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = Z.c_2.G(this.changed | 1);
                EventActions.actionSection(this.onAction, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int iUpdateChangedFlags4 = Z.c_2.G(this.changed | 1);
                a0_2.a(this.onAction, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int iUpdateChangedFlags5 = Z.c_2.G(this.changed | 1);
                AppUtils.contactsDialog(this.onAction, composer, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int iUpdateChangedFlags6 = Z.c_2.G(this.changed | 1);
                AutofillBridge.AccountPickerDialog(this.onAction, composer, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int iUpdateChangedFlags7 = Z.c_2.G(this.changed | 1);
                BandConnectionContent.SignedInContent(this.onAction, composer, iUpdateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int iUpdateChangedFlags8 = Z.c_2.G(this.changed | 1);
                a0_2.C(this.onAction, composer, iUpdateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                int iUpdateChangedFlags9 = Z.c_2.G(this.changed | 1);
                FeedComponents.actionButton(this.onAction, composer, iUpdateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                int iUpdateChangedFlags10 = Z.c_2.G(this.changed | 1);
                AppUtilsKt.GivingScreen(this.onAction, composer, iUpdateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                int iUpdateChangedFlags11 = Z.c_2.G(this.changed | 1);
                DonationScreenKt.PaymentMethodSection(this.onAction, composer, iUpdateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                int iUpdateChangedFlags12 = Z.c_2.G(this.changed | 1);
                GroupListKt.AllGroupsItem(this.onAction, composer, iUpdateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                int iUpdateChangedFlags13 = Z.c_2.G(this.changed | 1);
                ServingScreens.ActionButton(this.onAction, composer, iUpdateChangedFlags13);
                return Unit.INSTANCE;
            case 13:
                int iUpdateChangedFlags14 = Z.c_2.G(this.changed | 1);
                ServingScreens.ServingScreen(this.onAction, composer, iUpdateChangedFlags14);
                return Unit.INSTANCE;
            // Covers kind 14 and every value outside 0 to 13, including negatives, all reaching
            // ScreensKt.PersonDialog.
            default:
                int iUpdateChangedFlags15 = Z.c_2.G(this.changed | 1);
                ScreensKt.PersonDialog(this.onAction, composer, iUpdateChangedFlags15);
                return Unit.INSTANCE;
        }
    }
}
