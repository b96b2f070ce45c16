package app.pages;

public abstract class ProfileSingletons {
    /**
     * Both fields are built once at class load and shared by all readers.
     */
    public static final h0.c_2 profileLambdaA = new h0.c_2(PageActionLambda.Slot8, false, 1352361956);
    public static final h0.c_2 profileLambdaB = new h0.c_2(PageActionLambda.Slot9, false, 2009754494);
}
