package app.pages;

public abstract class EditorSingletons {
    /**
     * All three fields are built once at class load and shared by all readers.
     */
    public static final h0.c_2 editorLambdaA = new h0.c_2(PageActionLambda.Slot20, false, 1932586960);
    public static final h0.c_2 editorLambdaB = new h0.c_2(PageActionLambda.Slot19, false, 1753085945);
    public static final h0.c_2 editorLambdaC = new h0.c_2(PageActionLambda.Slot18, false, 1221310371);
}
