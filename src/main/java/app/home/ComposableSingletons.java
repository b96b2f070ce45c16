/*
 * Holds eleven ComposableLambda singletons. The static initializer creates each one once by
 * wrapping an ActionButtons or SnackbarLambda constant with composableLambdaInstance and a fixed
 * integer key. Other code reads these fields instead of building new wrappers on each composition;
 * ClearPromptLambda, for example, uses lambda4 and lambda9. Class initialization runs once, so
 * every field refers to the same wrapper for the life of the process.
 */
package app.home;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda6;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda7;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda8;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda9;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda10;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda11;

    static {
        ActionButtons actionButtons1 = ActionButtons.update;
        // Each call gets its own integer key, and false is passed as the tracked flag for all
        // eleven wrappers.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1652319782, false, actionButtons1);
        ActionButtons actionButtons2 = ActionButtons.later;
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1937583879, false, actionButtons2);
        ActionButtons actionButtons3 = ActionButtons.add;
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1211359130, false, actionButtons3);
        ActionButtons actionButtons4 = ActionButtons.dismiss;
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-558112484, false, actionButtons4);
        SnackbarLambda snackbarLambda1 = SnackbarLambda.addToEvents;
        // Field numbers do not follow SnackbarLambda indices: lambda5 wraps addToEvents (index 1),
        // lambda6 wraps postStaysInFeed (0), lambda10 wraps addToPrayer (2) and lambda11 wraps
        // postStaysDefault (3).
        lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-671567519, false, snackbarLambda1);
        SnackbarLambda snackbarLambda2 = SnackbarLambda.postStaysInFeed;
        lambda6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1556303326, false, snackbarLambda2);
        ActionButtons actionButtons5 = ActionButtons.prayerRequest;
        // lambda7 to lambda9 wrap ActionButtons constants again. lambda9 (noThanks) is the content
        // ClearPromptLambda uses for the prayer prompt, just as lambda4 (dismiss) serves the
        // announcement prompt.
        lambda7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1562448505, false, actionButtons5);
        ActionButtons actionButtons6 = ActionButtons.answeredPrayer;
        lambda8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-405438274, false, actionButtons6);
        ActionButtons actionButtons7 = ActionButtons.noThanks;
        lambda9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2130905106, false, actionButtons7);
        SnackbarLambda snackbarLambda3 = SnackbarLambda.addToPrayer;
        lambda10 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(249279283, false, snackbarLambda3);
        SnackbarLambda snackbarLambda4 = SnackbarLambda.postStaysDefault;
        lambda11 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(498557684, false, snackbarLambda4);
    }
}
