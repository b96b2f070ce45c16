package app.donate;

import C5.D_2;

import androidx.compose.runtime.MutableState;

import c6.B_2;

import com.bribero.church.data.ConnectGiveConfig;

import java.util.List;

/**
 * Copies the config's cover-default flag into the UI state; the body has no suspension point.
 */
public final class CoverDefaultCoroutine extends I5.i_2 implements kotlin.jvm.functions.Function2 {
    public final ConnectGiveConfig settings;
    public final MutableState coverDefaultState;

    public CoverDefaultCoroutine(ConnectGiveConfig settings, MutableState coverDefaultState, G5.c_2 continuation) {
        super(2, continuation);
        this.settings = settings;
        this.coverDefaultState = coverDefaultState;
    }

    @Override
    public final G5.c_2 create(Object object, G5.c_2 continuation) {
        return new CoverDefaultCoroutine(this.settings, this.coverDefaultState, continuation);
    }

    /**
     * Runs the body at once on a fresh copy and returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        CoverDefaultCoroutine coroutine = (CoverDefaultCoroutine) create((B_2) object, (G5.c_2) object2);
        D_2 unit = D_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        H5.a_2 intermediate = H5.a_2.COROUTINE_SUSPENDED;
        a.a_2.A(object);
        boolean coverDefault = this.settings.getCoverDefault();
        List n = DonationScreenKt.presetAmounts;
        MutableState state = this.coverDefaultState;
        Boolean key = coverDefault;
        state.setValue(key);
        return D_2.a;
    }
}
