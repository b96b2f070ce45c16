package app.ui7;

/**
 * Composable lambda singletons. Each field wraps one lambda with its own key.
 */
public abstract class ThemeToggles {

    /**
     * Each field wraps the named lambda with a distinct integer key. A new field needs a key not
     * used in this class.
     */
    public static final h0.c_2 primaryColor =
        new h0.c_2(LabelComposable.BackButton, false, 966248509);

    public static final h0.c_2 secondaryColor =
        new h0.c_2(LabelComposable.NameOrEmailLabel, false, -181923243);

    public static final h0.c_2 tertiaryColor =
        new h0.c_2(LabelComposable.CodeLabel, false, 781519628);

    public static final h0.c_2 surfaceColor =
        new h0.c_2(LabelComposable.CodePlaceholder, false, -1259155477);

    public static final h0.c_2 errorColor =
        new h0.c_2(ButtonContent.DoneButton, false, -614992460);

    public static final h0.c_2 backgroundColor =
        new h0.c_2(LabelComposable.SignInCodeLabel, false, 2007584187);
}
