package app.ui7;

/**
 * All eight fields are built when the class is first loaded, in declaration order. Each instance
 * is shared by every use.
 */
public abstract class ThemeColors {
    /**
     * Each field pairs one content entry with its own int and false. The field name plays no part
     * in what it holds.
     */
    public static final h0.c_2 bodyStyle = new h0.c_2(
            ScreenContent.ArrowIconEnd,
            false, 554770652
    );

    public static final h0.c_2 primaryStyle =
            new h0.c_2(
                    ContentFactory.DoneSheetAction,
                    false, 738951688
            );

    public static final h0.c_2 secondaryStyle =
            new h0.c_2(
                    ContentFactory.CancelAlternateAction,
                    false, -209100278
            );

    public static final h0.c_2 tertiaryStyle =
            new h0.c_2(
                    ContentFactory.DoneAction,
                    false, -1684966389
            );

    public static final h0.c_2 errorStyle =
            new h0.c_2(
                    ContentFactory.CancelListAction,
                    false, -2119471987
            );

    public static final h0.c_2 surfaceStyle =
            new h0.c_2(
                    ScreenContent.ArrowIconStart,
                    false, 1578639067
            );

    public static final h0.c_2 titleStyle =
            new h0.c_2(
                    ContentFactory.DoneDialogAction,
                    false, -2080057579
            );

    public static final h0.c_2 labelStyle =
            new h0.c_2(
                    ContentFactory.CancelPromptAction,
                    false, -1133019693
            );
}
