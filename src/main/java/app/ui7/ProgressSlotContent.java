package app.ui7;

import app.icons.StepIcons;

/**
 * Draws one step slot. The Number in stateSource decides whether this slot or another one shows
 * the icon.
 */
public final class ProgressSlotContent implements Q5.e_2 {
    public final int expectedStep;
    public final long iconColor;
    public final Z.e0_2 stateSource;

    public ProgressSlotContent(int i, long j, Z.e0_2 mutableState) {
        this.expectedStep = i;
        this.iconColor = j;
        this.stateSource = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.p_2 composer = (Z.p_2) obj;
        Z.u_2 skipComposer;
        // When the low two flag bits equal 2 and D() is true, only U() runs and neither branch
        // below is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (Z.u_2) composer).D()) {
            skipComposer.U();
        } else {
            // The state must hold a Number, or this cast throws ClassCastException.
            int intValue = ((Number) this.stateSource.getValue()).intValue();
            l0.m_2 modifierCompanion = l0.m_2.e;
            // The current step shows an icon, every other step an empty spacer of the same size
            if (this.expectedStep == intValue) {
                Z.u_2 composerImpl = (Z.u_2) composer;
                composerImpl.b0(70012932);
                y0.f_2 icon = StepIcons.currentStepIcon();
                l0.p_2 modifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18);
                V.X1_2.a(432, 0, this.iconColor, composerImpl, null, modifier, icon);
                composerImpl.p(false);
            } else {
                Z.u_2 composerImpl2 = (Z.u_2) composer;
                composerImpl2.b0(70215393);
                v.d_2.d(composerImpl2, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18));
                composerImpl2.p(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
