package app.pages;

/**
 * pageLambda and postLambda wrap Slots 1 and 2, which render identical Remove actions.
 */
public abstract class PageRuleLambdas {
    public static final h0.c_2 pageLambda = new h0.c_2(PageActionLambda.Slot1, false, 1901815860);
    public static final h0.c_2 postLambda = new h0.c_2(PageActionLambda.Slot2, false, 2050586981);
    public static final h0.c_2 commentLambda = new h0.c_2(PageActionLambda.Slot3, false, 267560843);
    public static final h0.c_2 hideLambda = new h0.c_2(AdminScreenContent.hideContent, false, 801484304);
}
