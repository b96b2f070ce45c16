package app.home;

/**
 * Lambda wrappers created once at class load and reused, so each composition gets the same
 * instances.
 */
public abstract class ComposableSingletons {
    public static final h0.c_2 lambda1;
    public static final h0.c_2 lambda2;
    public static final h0.c_2 lambda3;
    public static final h0.c_2 lambda4;
    public static final h0.c_2 lambda5;
    public static final h0.c_2 lambda6;
    public static final h0.c_2 lambda7;
    public static final h0.c_2 lambda8;
    public static final h0.c_2 lambda9;
    public static final h0.c_2 lambda10;
    public static final h0.c_2 lambda11;

    static {
        ActionButtons actionButtons1 = ActionButtons.update;
        // Each wrapper pairs a lambda with its own fixed integer key; false is passed to every
        // one.
        lambda1 = new h0.c_2(actionButtons1, false, -1652319782);
        ActionButtons actionButtons2 = ActionButtons.later;
        lambda2 = new h0.c_2(actionButtons2, false, -1937583879);
        ActionButtons actionButtons3 = ActionButtons.add;
        lambda3 = new h0.c_2(actionButtons3, false, 1211359130);
        ActionButtons actionButtons4 = ActionButtons.dismiss;
        lambda4 = new h0.c_2(actionButtons4, false, -558112484);
        // The snackbar entries do not follow SnackbarLambda's index order: lambda5 is index 1 and
        // lambda6 is index 0.
        SnackbarLambda snackbarLambda1 = SnackbarLambda.addToEvents;
        lambda5 = new h0.c_2(snackbarLambda1, false, -671567519);
        SnackbarLambda snackbarLambda2 = SnackbarLambda.postStaysInFeed;
        lambda6 = new h0.c_2(snackbarLambda2, false, -1556303326);
        ActionButtons actionButtons5 = ActionButtons.prayerRequest;
        lambda7 = new h0.c_2(actionButtons5, false, -1562448505);
        ActionButtons actionButtons6 = ActionButtons.answeredPrayer;
        lambda8 = new h0.c_2(actionButtons6, false, -405438274);
        ActionButtons actionButtons7 = ActionButtons.noThanks;
        lambda9 = new h0.c_2(actionButtons7, false, -2130905106);
        SnackbarLambda snackbarLambda3 = SnackbarLambda.addToPrayer;
        lambda10 = new h0.c_2(snackbarLambda3, false, 249279283);
        SnackbarLambda snackbarLambda4 = SnackbarLambda.postStaysDefault;
        lambda11 = new h0.c_2(snackbarLambda4, false, 498557684);
    }
}
