/*
 * No-argument callback that starts a loader coroutine in the MainViewModel's viewModelScope
 * through D_2.A. It returns Unit at once, without waiting for the loading to finish.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import app.youth.YouthPrayersLoader;
import app.youth.LoadAllYouthContent;
import app.youth.MainViewModel;

import app.dispatch3.D_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLambda implements Function0 {
    public final int index;
    public final MainViewModel viewModel;

    public CoroutineLambda(MainViewModel $receiver, int index) {
        this.index = index;
        this.viewModel = $receiver;
    }

    public final Object invoke() {
        // Index 0 starts YouthPrayersLoader, and any other index starts LoadAllYouthContent. Each
        // is built with the view model and a null continuation.
        switch(this.index) {
            case 0: {
                MainViewModel $this$launch$iv = this.viewModel;
                // getClass() throws NullPointerException on a null view model before anything is
                // launched.
                $this$launch$iv.getClass();
                D_2.A(ViewModelKt.getViewModelScope($this$launch$iv), null, null, new YouthPrayersLoader($this$launch$iv, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                MainViewModel $this$launch$iv0 = this.viewModel;
                $this$launch$iv0.getClass();
                D_2.A(ViewModelKt.getViewModelScope($this$launch$iv0), null, null, new LoadAllYouthContent($this$launch$iv0, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
