package app.ui7;

public abstract class StateKeys {
    /**
     * Both keys are built once, when the class loads, and every use shares them.
     */
    public static final h0.c_2 primaryKey;
    public static final h0.c_2 secondaryKey;

    static {
        ButtonContent2 buttonContent2 = ButtonContent2.RetryButton;
        primaryKey = new h0.c_2(buttonContent2, false, 860369325);
        ButtonContent2 buttonContent22 = ButtonContent2.ViewsNoticeButton;
        secondaryKey = new h0.c_2(buttonContent22, false, 276072506);
    }
}
