/*
 * Holds one ComposableLambda, built once at class initialization from SpecSlot.profile under its
 * integer key, untracked.
 */
package app.church.ui3;

public abstract class ProfileSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda profileSpec;

    static {
        SpecSlot profileSlot = SpecSlot.profile;
        profileSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1346676520, false, profileSlot);
    }
}
