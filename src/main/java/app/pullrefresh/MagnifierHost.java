package app.pullrefresh;

import Z.Y_2;
import Z.d1_2;
import Z.w0_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.giving.ComposeScreenLambda;
import app.giving.ScopeUpdateLambda;
import app.glass.ComposeLambda;
import app.youth.DefaultValueProvider;

public abstract class MagnifierHost {
    public static final d1_2 defaultSpec;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(10);
        defaultSpec = new d1_2(defaultValueProvider);
    }

    public static final void Magnifier(l0.p_2 modifier, androidx.compose.runtime.internal.ComposableLambda content, Z.p_2 composer, int changed) {
        Z.u_2 composerImpl = (Z.u_2) composer;
        composerImpl.d0(-1497769668);
        int dirty;
        // The modifier's two flag bits are computed only when the caller left them as zero: 4
        // means changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x13 equal to 18 means both arguments compare unchanged and bit 0 is clear; only
        // then, and if D() allows it, is the body skipped.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.h(content) ? 32 : 16) : dirty) & 0x13) == 18 && composerImpl.D()) {
            composerImpl.U();
        } else {
            MagnifierState magnifierState = rememberMagnifierState(composerImpl);
            Z.c_2.a(defaultSpec.a(magnifierState), h0.d_2.e(1986358780, new ComposeScreenLambda(modifier, magnifierState, content, 6), composerImpl), composerImpl, 56);
        }
        // When a restart group is returned, it receives a lambda holding the original arguments
        // and flags so the call can be replayed.
        w0_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScopeUpdateLambda(modifier, content, changed, 8);
        }
    }

    public static final MagnifierState rememberMagnifierState(Z.p_2 composer) {
        Z.u_2 composerImpl = (Z.u_2) composer;
        composerImpl.b0(-349377279);
        View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
        composerImpl.b0(1849434622);
        Object rememberedValue = composerImpl.O();
        Y_2 empty = Z.o_2.a;
        // A new MagnifierState is stored only when the slot holds the empty marker, so one
        // instance survives every later call at this position.
        if (rememberedValue == empty) {
            rememberedValue = new MagnifierState();
            composerImpl.m0(rememberedValue);
        }
        MagnifierState magnifierState = (MagnifierState) rememberedValue;
        composerImpl.p(false);
        composerImpl.b0(-1633490746);
        boolean viewChanged = composerImpl.h(view);
        Object rememberedValue2 = composerImpl.O();
        // The effect lambda is rebuilt when the view differs from the last call or on first use;
        // otherwise the stored one is reused.
        if (viewChanged || rememberedValue2 == empty) {
            rememberedValue2 = new ComposeLambda(2, magnifierState, view);
            composerImpl.m0(rememberedValue2);
        }
        Q5.c_2 effect = (Q5.c_2) rememberedValue2;
        composerImpl.p(false);
        Z.c_2.c(view, effect, composerImpl);
        composerImpl.p(false);
        return magnifierState;
    }
}
