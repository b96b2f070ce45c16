/*
 * Holds two ComposableLambda constants, pairFirstSpec and pairSecondSpec, built once during class
 * initialization. They use the SpecKind.pairFirst and SpecKind.pairSecond blocks, each with its
 * own integer key and tracking off.
 */
package app.church.ui3;

public abstract class PairSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda pairFirstSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda pairSecondSpec;

    static {
        SpecKind pairFirstKind = SpecKind.pairFirst;
        pairFirstSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1120929281, false, pairFirstKind);
        SpecKind pairSecondKind = SpecKind.pairSecond;
        pairSecondSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1675793980, false, pairSecondKind);
    }
}
