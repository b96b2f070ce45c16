package app.pages;

public abstract class MainScreenSingletons {
    /**
     * Each field is built once at class load and shared by all readers.
     */
    public static final h0.c_2 mainLambdaA = new h0.c_2(AdminScreenContent.doneButton, false, 1228802396);
    public static final h0.c_2 mainLambdaB = new h0.c_2(PageActionLambda.Slot5, false, 1028925482);
    public static final h0.c_2 mainLambdaC = new h0.c_2(PageActionLambda.Slot4, false, -1224359981);
    public static final h0.c_2 mainLambdaD = new h0.c_2(AdminScreenContent.addFormButton, false, -1954644176);
}
