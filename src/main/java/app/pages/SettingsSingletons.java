/*
 * Holds two shared composable blocks built once at class load; settingsLambdaA wraps Slot7 and
 * settingsLambdaB wraps Slot6.
 */
package app.pages;

public abstract class SettingsSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda settingsLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1463098812, false, PageActionLambda.Slot7);
    public static final androidx.compose.runtime.internal.ComposableLambda settingsLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1073766643, false, PageActionLambda.Slot6);
}
