package app.pages;

public abstract class DialogSingletons {
    /**
     * Created once when the class loads; every reader shares this instance.
     */
    public static final h0.c_2 dialogLambda = new h0.c_2(PageActionLambda.Slot10, false, 563630785);
}
