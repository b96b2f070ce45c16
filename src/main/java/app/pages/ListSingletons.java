package app.pages;

public abstract class ListSingletons {
    /**
     * Both fields are built once at class load and shared by all readers.
     */
    public static final h0.c_2 listLambdaA = new h0.c_2(AdminScreenContent.cancelButton, false, 162126679);
    public static final h0.c_2 listLambdaB = new h0.c_2(AdminScreenContent.okButton, false, 401715783);
}
