/*
 * Static ComposableLambda instances, each built once when the class initializes. Each comes from
 * composableLambdaInstance with a fixed integer key, tracked set to false, and a lambda from
 * ChurchComposables, PostScreenContent, ButtonContent or LabelComposable, so every read of a field
 * yields the same instance. Field names do not always match the wrapped lambda, so check the third
 * argument before using a field.
 */
package app.ui7;

/**
 * Composable lambda singletons. Each field wraps one lambda with its own key.
 */
public abstract class SettingsToggles {

    public static final androidx.compose.runtime.internal.ComposableLambda lightTheme =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-699846847, false, ChurchComposables.LightThemeSelected);

    public static final androidx.compose.runtime.internal.ComposableLambda darkTheme =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1520420984, false, ChurchComposables.DarkThemeSelected);

    /**
     * Wraps ChurchComposables.SystemThemeSelected, not a dynamic-color lambda.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda dynamicColor =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-457191378, false, ChurchComposables.SystemThemeSelected);

    /**
     * Wraps ChurchComposables.DynamicColorsNA, not a text-size lambda.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda largeText =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1366730042, false, ChurchComposables.DynamicColorsNA);

    /**
     * Wraps ChurchComposables.HighAccessibilityNA.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda highContrast =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1381490684, false, ChurchComposables.HighAccessibilityNA);

    /**
     * Wraps PostScreenContent.DarkThemeSelected, which differs from the ChurchComposables lambda
     * used by darkTheme.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda compactLayout =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-406163297, false, PostScreenContent.DarkThemeSelected);

    /**
     * Wraps ButtonContent.SystemThemeSelected.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda reducedMotion =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(523584701, false, ButtonContent.SystemThemeSelected);

    public static final androidx.compose.runtime.internal.ComposableLambda showTips =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1517251544, false, ChurchComposables.LowAccessibilityNA);

    /**
     * Wraps LabelComposable.LightThemeSelected.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda autoSync =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-676960848, false, LabelComposable.LightThemeSelected);

    public static final androidx.compose.runtime.internal.ComposableLambda offlineMode =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2108795761, false, PostScreenContent.SystemThemeSelected);

}
