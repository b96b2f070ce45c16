/*
 * Holds a label, a composable lambda and an int so that, when Compose calls invoke with a
 * Composer, the same composable can be called again with them. Each branch sets the lowest bit of
 * modifier and runs it through Z.c_2.G. It then passes the result along with the Composer. Kind 0
 * and kind 1 pick two targets, and any other value picks RequestBodies.LabelRow.
 */
package app.ui7;

import app.album.ui.RequestBodies;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for a composable taking a label and a content lambda; {@link #kind}
 * picks which composable is called again.
 */
public final class ComposeAction implements Function2 {

    public final int kind;
    public final String label;
    public final androidx.compose.runtime.internal.ComposableLambda style;
    public final int modifier;

    public ComposeAction(String label, androidx.compose.runtime.internal.ComposableLambda style, int modifier, int kind) {
        this.kind = kind;
        this.label = label;
        this.style = style;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) v1;
        ((Integer) v2).intValue();
        switch (kind) {
            case 0 -> {
                // For example, a modifier of 6 becomes 7 before Z.c_2.G. An odd modifier such as 7
                // goes in unchanged.
                int updatedModifier = Z.c_2.G(modifier | 1);
                androidx.glance.appwidget.protobuf.a0_2.n(label, style, composer, updatedModifier);
                return Unit.INSTANCE;
            }
            case 1 -> {
                int updatedModifier = Z.c_2.G(modifier | 1);
                app.ui4.AppScreensKt.UppercaseHeader(label, style, composer, updatedModifier);
                return Unit.INSTANCE;
            }
            default -> {
                int updatedModifier = Z.c_2.G(modifier | 1);
                RequestBodies.LabelRow(label, style, composer, updatedModifier);
                return Unit.INSTANCE;
            }
        }
    }
}
