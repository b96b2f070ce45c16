/*
 * Restart lambda shared by two composables: kind 0 re-invokes AppScreensKt.bookChapterPicker and
 * kind 1 re-invokes SpacerKt.Spacer. Each call uses the arguments captured at construction plus
 * the Composer that Compose passes in. The constructor chosen sets kind, and invoke casts the
 * generic fields p0 to p7 back to that composable's parameter types.
 */
package app.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.ui4.AppScreensKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.SpacerKt;
import layout.SpacerSize;
import layout.SpacerSlot;
import layout.SpacerWeight;

import androidx.compose.ui.Alignment;

public final class PlanContentLambda implements Function2 {
    public final int kind;
    public final Object p0;
    public final int p1;
    public final int p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final Object p6;
    public final Function p7;
    /**
     * Changed flags of the original call; invoke sets bit 0 so the re-invoked composable does not
     * skip.
     */
    public final int p8;

    public PlanContentLambda(String p0, int p1, int p2, List p3, String p4, Function1 p5, Function1 p6, Function1 p7, int p8) {
        this.kind = 0;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
    }

    /**
     * Parameters arrive in Spacer's order, so p4 and p3 are stored out of numeric order. invoke
     * casts p4 to SpacerSize and p3 to SpacerWeight to match.
     */
    public PlanContentLambda(Modifier p0, SpacerSize p4, SpacerWeight p3, Alignment.Horizontal p5, int p1, int p2, SpacerSlot p6, ComposableLambdaImpl p7, int p8) {
        this.kind = 1;
        this.p0 = p0;
        this.p4 = p4;
        this.p3 = p3;
        this.p5 = p5;
        this.p1 = p1;
        this.p2 = p2;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                AppScreensKt.bookChapterPicker((String) this.p0, this.p1, this.p2, (List) this.p3, (String) this.p4, (Function1) this.p5, (Function1) this.p6, (Function1) this.p7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.p8 | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                SpacerKt.Spacer((Modifier) this.p0, (SpacerSize) this.p4, (SpacerWeight) this.p3, (Alignment.Horizontal) this.p5, this.p1, this.p2, (SpacerSlot) this.p6, (ComposableLambdaImpl) this.p7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.p8 | 1));
                return Unit.INSTANCE;
        }
    }
}
