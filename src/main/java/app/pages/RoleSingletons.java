package app.pages;

public abstract class RoleSingletons {
    /**
     * Each field wraps one lambda with false and a fixed int. All are built once at class load and
     * shared by every reader.
     */
    public static final h0.c_2 roleLambdaA = new h0.c_2(AdminScreenContent.removeLinkButton, false, -595065248);
    public static final h0.c_2 roleLambdaB = new h0.c_2(AdminScreenContent.cancelDialogButton, false, 2082461598);
    public static final h0.c_2 roleLambdaC = new h0.c_2(PageActionLambda.Slot22, false, -939020584);
    public static final h0.c_2 roleLambdaD = new h0.c_2(AdminScreenContent.makeHeadAdminButton, false, 1543170964);
    public static final h0.c_2 roleLambdaE = new h0.c_2(AdminScreenContent.cancelLinkButton, false, -1594264042);
    public static final h0.c_2 roleLambdaF = new h0.c_2(PageActionLambda.Slot21, false, -689561060);
}
