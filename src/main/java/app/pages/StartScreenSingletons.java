package app.pages;

public abstract class StartScreenSingletons {
    /**
     * Created once when the class loads; every reader shares this instance.
     */
    public static final h0.c_2 addPersonLambda = new h0.c_2(AdminScreenContent.removeButton, false, 382558888);
}
