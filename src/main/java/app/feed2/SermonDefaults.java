/*
 * Holds one shared composable lambda, created once at class load from SpecContent.DEFAULT with
 * tracking off.
 */
package app.feed2;

public abstract class SermonDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda DefaultSpec;

    static {
        SpecContent specContent = SpecContent.DEFAULT;
        DefaultSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-817514535, false, specContent);
    }
}
