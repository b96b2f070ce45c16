package app.pages;

public abstract class ToolbarSingletons {
    /**
     * Both fields are built once at class load and shared by all readers.
     */
    public static final h0.c_2 toolbarLambdaA = new h0.c_2(PageActionLambda.Slot16, false, -131457324);
    public static final h0.c_2 toolbarLambdaB = new h0.c_2(AdminScreenContent.changePictureButton, false, -1281929997);
}
