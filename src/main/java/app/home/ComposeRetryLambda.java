/*
 * Composable restart body that calls AppScreensKt.AvailabilityStatus with the stored view model
 * and the composer it is given.
 */
package app.home;

import androidx.compose.runtime.Composer;

import app.youth.ChurchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui4.AppScreensKt;

public final class ComposeRetryLambda implements Function2 {
    public final int kind;
    public final ChurchViewModel viewModel;
    public final int changed;

    public ComposeRetryLambda(ChurchViewModel churchViewModel, int num, int i) {
        this.kind = i;
        this.viewModel = churchViewModel;
        this.changed = num;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Both kind values make the same call, passing the stored changed flags with the lowest
        // bit set through Z.c_2.G.
        switch (this.kind) {
            case 0:
                AppScreensKt.AvailabilityStatus(this.viewModel, (Composer) obj, Z.c_2.G(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AppScreensKt.AvailabilityStatus(this.viewModel, (Composer) obj, Z.c_2.G(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
