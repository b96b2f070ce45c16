package app.pages;

public abstract class ModeratorSheetLambdas {
    public static final h0.c_2 accessLambda = new h0.c_2(AdminScreenContent.resendButton, false, 1999532148);
    public static final h0.c_2 roleLambda = new h0.c_2(AdminScreenContent.addButton, false, -233318469);
    public static final h0.c_2 groupLambda = new h0.c_2(AdminScreenContent.sendInviteButton, false, -1179316433);
}
