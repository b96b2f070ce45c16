/*
 * Holds two ComposableLambda constants built once at class initialization. inviteSpec wraps the
 * SpecSlot.invite block and joinSpec wraps the SpecKind.join block, each under its own integer key
 * with tracking off.
 */
package app.church.ui3;

public abstract class InviteSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda inviteSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda joinSpec;

    static {
        SpecSlot inviteSlot = SpecSlot.invite;
        inviteSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(324476163, false, inviteSlot);
        SpecKind joinKind = SpecKind.join;
        joinSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1081165471, false, joinKind);
    }
}
