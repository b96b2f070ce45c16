/*
 * Zero-argument action that starts a prayer operation through D_2.A on the captured PostComposer's
 * scope. Kind 0 builds a PrayCoroutine, kind 1 a PrayerAnswerer, and any other kind a
 * YouthPrayerDeleter. Each is built from the view model and the prayer's id.
 */
package app.ui8;

import com.bribero.church.data.YouthPrayer;

import app.youth.PostComposer;
import app.youth.PrayCoroutine;
import app.youth.PrayerAnswerer;
import app.youth.YouthPrayerDeleter;

public final class PrayerAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final PostComposer viewModel;
    public final YouthPrayer item;

    public PrayerAction(PostComposer presenter, YouthPrayer prayer, int n) {
        this.kind = n;
        this.viewModel = presenter;
        this.item = prayer;
    }

    @Override
    public final Object invoke() {
        PostComposer composer;
        switch (this.kind) {
            default: {
                composer = this.viewModel;
                // The id, read at click time, is the only part of the prayer any branch uses. The
                // two nulls and the final 3 match in all branches, so only the job object differs.
                YouthPrayerDeleter deleter = new YouthPrayerDeleter(composer, this.item.getId(), null);
                app.dispatch3.D_2.A(composer.scope, null, null, deleter, 3);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                composer = this.viewModel;
                PrayerAnswerer answerer = new PrayerAnswerer(composer, this.item.getId(), null);
                app.dispatch3.D_2.A(composer.scope, null, null, answerer, 3);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                composer = this.viewModel;
                PrayCoroutine pray = new PrayCoroutine(composer, this.item.getId(), null);
                app.dispatch3.D_2.A(composer.scope, null, null, pray, 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
