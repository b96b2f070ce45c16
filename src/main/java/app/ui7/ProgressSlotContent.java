/*
 * Composable slot for one step of a progress row. It shows the current-step icon when the step
 * held in stateSource equals expectedStep, and otherwise an empty spacer.
 */
package app.ui7;

import app.icons.StepIcons;

public final class ProgressSlotContent implements kotlin.jvm.functions.Function2 {
    public final int expectedStep;
    public final long iconColor;
    public final androidx.compose.runtime.MutableState stateSource;

    public ProgressSlotContent(int i, long j, androidx.compose.runtime.MutableState mutableState) {
        this.expectedStep = i;
        this.iconColor = j;
        this.stateSource = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.Composer skipComposer;
        // When the changed flags' low two bits equal 2 and the composer is skipping, the previous
        // output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // Reading the state during composition subscribes this slot, so a step change
            // recomposes it. For example, with expectedStep 2 the icon shows at state 2 and the
            // spacer at 1 or 3.
            int intValue = ((Number) this.stateSource.getValue()).intValue();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The current step shows an icon, every other step an empty spacer of the same size
            if (this.expectedStep == intValue) {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // The two branches use different group keys, which keeps their slots apart when
                // the step moves in or out.
                composerImpl.startReplaceGroup(70012932);
                androidx.compose.ui.graphics.vector.ImageVector icon = StepIcons.currentStepIcon();
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18);
                // iconColor is passed into V.X1_2.a together with the icon and the modifier built
                // from 18. The literal flags are passed as they are.
                V.X1_2.a(432, 0, this.iconColor, composerImpl, null, modifier, icon);
                composerImpl.endReplaceGroup();
            } else {
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                composerImpl2.startReplaceGroup(70215393);
                v.d_2.d(composerImpl2, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18));
                composerImpl2.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
