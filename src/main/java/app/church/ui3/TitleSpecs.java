/*
 * Holds one ComposableLambda, built once at class initialization from SpecSlot.title under its
 * integer key, untracked.
 */
package app.church.ui3;

public abstract class TitleSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda titleSpec;

    static {
        SpecSlot titleSlot = SpecSlot.title;
        titleSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1692744184, false, titleSlot);
    }
}
