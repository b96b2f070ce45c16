/*
 * Holds two shared composable blocks, built once at class load around PageActionLambda.Slot8 and
 * Slot9 under fixed keys.
 */
package app.pages;

public abstract class ProfileSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda profileLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1352361956, false, PageActionLambda.Slot8);
    public static final androidx.compose.runtime.internal.ComposableLambda profileLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2009754494, false, PageActionLambda.Slot9);
}
