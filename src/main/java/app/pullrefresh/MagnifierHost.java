/*
 * Provides a MagnifierState to composed content. Magnifier remembers one state per call site and
 * exposes it through the static composition local defaultSpec. It then composes content inside a
 * ComposeScreenLambda that receives the modifier and the state. rememberMagnifierState creates the
 * state once and rebuilds a View-keyed callback whenever the View instance changes.
 */
package app.pullrefresh;

import Z.Y_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.giving.ComposeScreenLambda;
import app.giving.ScopeUpdateLambda;
import app.glass.ComposeLambda;
import app.youth.DefaultValueProvider;

public abstract class MagnifierHost {
    public static final ProvidableCompositionLocal defaultSpec;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(10);
        // A static composition local is not read-tracked, so providing a different value
        // recomposes the whole provided subtree. DefaultValueProvider(10) supplies the value where
        // none is provided.
        defaultSpec = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultValueProvider);
    }

    public static final void Magnifier(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-1497769668);
        int dirty;
        // Bits 1–2 of changed describe modifier. When they are 0, the composer decides: 4 means
        // changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–5 describe content: 32 means changed and 16 means unchanged. With both unchanged
        // and bit 0 clear, the masked value is 16|2 = 18, so a skipping composer skips the body.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(content) ? 32 : 16) : dirty) & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            MagnifierState magnifierState = rememberMagnifierState(composerImpl);
            Z.c_2.a(defaultSpec.provides(magnifierState), h0.d_2.e(1986358780, new ComposeScreenLambda(modifier, magnifierState, content, 6), composerImpl), composerImpl, 56);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-invokes Magnifier with the original changed flags, not the
            // computed dirty ones.
            endRestartGroup.updateScope(new ScopeUpdateLambda(modifier, content, changed, 8));
        }
    }

    public static final MagnifierState rememberMagnifierState(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(-349377279);
        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
        composerImpl.startReplaceGroup(1849434622);
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = Z.o_2.a;
        // A slot equal to Z.o_2.a gets a fresh MagnifierState, so the same instance survives
        // recompositions at this call site.
        if (rememberedValue == empty) {
            rememberedValue = new MagnifierState();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        MagnifierState magnifierState = (MagnifierState) rememberedValue;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-1633490746);
        boolean viewChanged = composerImpl.changedInstance(view);
        Object rememberedValue2 = composerImpl.rememberedValue();
        // A new ComposeLambda is built when the View instance changes, so the callback never holds
        // an older View.
        if (viewChanged || rememberedValue2 == empty) {
            rememberedValue2 = new ComposeLambda(2, magnifierState, view);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1) rememberedValue2;
        composerImpl.endReplaceGroup();
        Z.c_2.c(view, effect, composerImpl);
        composerImpl.endReplaceGroup();
        return magnifierState;
    }
}
