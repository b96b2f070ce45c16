package app.pages;

public abstract class FormSingletons {
    /**
     * Each field wraps one lambda with false and a fixed int. All are built at class load and
     * shared.
     */
    public static final h0.c_2 formLambdaA = new h0.c_2(PageActionLambda.Slot14, false, 28227683);
    public static final h0.c_2 formLambdaB = new h0.c_2(PageActionLambda.Slot11, false, -431373819);
    public static final h0.c_2 formLambdaC = new h0.c_2(PageActionLambda.Slot12, false, -99235631);
    public static final h0.c_2 formLambdaD = new h0.c_2(PageActionLambda.Slot13, false, 1602379169);
    public static final h0.c_2 formLambdaE = new h0.c_2(PageActionLambda.Slot15, false, 351688182);
}
