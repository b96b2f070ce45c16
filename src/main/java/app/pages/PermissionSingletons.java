package app.pages;

public abstract class PermissionSingletons {
    /**
     * Each field wraps one lambda with false and a fixed int. All six are built once at class load
     * and shared by every reader.
     */
    public static final h0.c_2 permissionLambdaA = new h0.c_2(PageActionLambda.Slot24, false, 821447908);
    public static final h0.c_2 permissionLambdaB = new h0.c_2(AdminScreenContent.noRemovalsNotice, false, -1757303204);
    public static final h0.c_2 permissionLambdaC = new h0.c_2(AdminScreenContent.restoreOutlinedButton, false, 496375646);
    public static final h0.c_2 permissionLambdaD = new h0.c_2(AdminScreenContent.restoreButton, false, -369155847);
    public static final h0.c_2 permissionLambdaE = new h0.c_2(AdminScreenContent.cancelActionButton, false, 236618935);
    public static final h0.c_2 permissionLambdaF = new h0.c_2(PageActionLambda.Slot23, false, 1847112561);
}
