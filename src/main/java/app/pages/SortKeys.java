/*
 * Holds three static composable lambda slots that wrap DialogContentLambda's delete-member,
 * Russian and English lambdas. Each is created once under its own fixed integer key so every use
 * shares the same instance.
 */
package app.pages;

public abstract class SortKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda deleteMemberSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1176106425, false, DialogContentLambda.deleteMemberLambda);
    public static final androidx.compose.runtime.internal.ComposableLambda russianSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1013694433, false, DialogContentLambda.russianLambda);
    public static final androidx.compose.runtime.internal.ComposableLambda englishSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(143550984, false, DialogContentLambda.englishLambda);
}
