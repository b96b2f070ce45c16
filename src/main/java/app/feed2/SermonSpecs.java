/*
 * Holds four shared composable lambdas, SpecA to SpecD, each built once at class load from the
 * matching SpecContent constant. Each lambda gets its own key in composableLambdaInstance, and all
 * four are created with tracking off. Every caller therefore reuses the same four instances.
 */
package app.feed2;

public abstract class SermonSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda SpecA;
    public static final androidx.compose.runtime.internal.ComposableLambda SpecB;
    public static final androidx.compose.runtime.internal.ComposableLambda SpecC;
    public static final androidx.compose.runtime.internal.ComposableLambda SpecD;

    static {
        SpecContent specContent = SpecContent.SPEC_A;
        SpecA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-699109997, false, specContent);
        SpecContent specContent2 = SpecContent.SPEC_B;
        SpecB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1624303286, false, specContent2);
        SpecContent specContent3 = SpecContent.SPEC_C;
        SpecC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(728554955, false, specContent3);
        SpecContent specContent4 = SpecContent.SPEC_D;
        SpecD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1720034712, false, specContent4);
    }
}
