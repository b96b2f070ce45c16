/*
 * Holds three composable lambdas that are created once, at class initialization, with tracking
 * turned off. They wrap AdminScreenContent.resendButton, addButton and sendInviteButton under
 * fixed keys, so every caller shares the same instances.
 */
package app.pages;

public abstract class ModeratorSheetLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda accessLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1999532148, false, AdminScreenContent.resendButton);
    public static final androidx.compose.runtime.internal.ComposableLambda roleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-233318469, false, AdminScreenContent.addButton);
    public static final androidx.compose.runtime.internal.ComposableLambda groupLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1179316433, false, AdminScreenContent.sendInviteButton);
}
