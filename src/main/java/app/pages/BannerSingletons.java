/*
 * Keeps one shared composable block, built once at class load around PageActionLambda.Slot17.
 */
package app.pages;

public abstract class BannerSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda bannerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1243871184, false, PageActionLambda.Slot17);
}
