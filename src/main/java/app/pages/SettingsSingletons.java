package app.pages;

public abstract class SettingsSingletons {
    /**
     * Both fields are built once at class load and shared by all readers.
     */
    public static final h0.c_2 settingsLambdaA = new h0.c_2(PageActionLambda.Slot7, false, 1463098812);
    public static final h0.c_2 settingsLambdaB = new h0.c_2(PageActionLambda.Slot6, false, 1073766643);
}
