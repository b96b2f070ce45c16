package app.pages;

/**
 * Built once at class load and shared. SettingsSheetLambda passes appLambdaC as trailing content.
 */
public abstract class AppSingletons {
    public static final h0.c_2 appLambdaA = new h0.c_2(PageActionLambda.Slot27, false, 1550742152);
    public static final h0.c_2 appLambdaB = new h0.c_2(PageActionLambda.Slot26, false, -1865835042);
    public static final h0.c_2 appLambdaC = new h0.c_2(AdminScreenContent.makeHeadAdminLink, false, -463224613);
    public static final h0.c_2 appLambdaD = new h0.c_2(AdminScreenContent.cancelOutlinedButton, false, -373164323);
    public static final h0.c_2 appLambdaE = new h0.c_2(PageActionLambda.Slot29, false, 187008355);
    public static final h0.c_2 appLambdaF = new h0.c_2(AdminScreenContent.deleteButton, false, 383153344);
    public static final h0.c_2 appLambdaG = new h0.c_2(AdminScreenContent.cancelSheetButton, false, -46504962);
    /**
     * Loading this class first initialises DialogContentLambda, whose static block sets
     * deleteRoleLambda.
     */
    public static final h0.c_2 appLambdaH = new h0.c_2(DialogContentLambda.deleteRoleLambda, false, 78650777);
    public static final h0.c_2 appLambdaI = new h0.c_2(PageActionLambda.Slot25, false, -136178376);
    public static final h0.c_2 appLambdaJ = new h0.c_2(PageActionLambda.Slot28, false, 1670830093);
}
