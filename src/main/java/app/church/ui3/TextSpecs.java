/*
 * Holds one ComposableLambda, built once at class initialization from SpecSlot.voteText under its
 * integer key, untracked.
 */
package app.church.ui3;

public abstract class TextSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda voteTextSpec;

    static {
        SpecSlot voteTextSlot = SpecSlot.voteText;
        voteTextSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1039694190, false, voteTextSlot);
    }
}
