/*
 * Holds two static composable lambda slots for AdminScreenContent's member item and member item
 * content. Each is created once under its own fixed integer key so all uses share the same
 * instance.
 */
package app.pages;

public abstract class FilterKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda memberItemSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1721226028, false, AdminScreenContent.memberItem);
    public static final androidx.compose.runtime.internal.ComposableLambda memberItemContentSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1037277365, false, AdminScreenContent.memberItemContent);
}
