package app.ui7;

/**
 * Composable lambda singletons. Each field wraps one lambda with its own key.
 */
public abstract class SettingsToggles {

    /**
     * Every field passes false and a distinct integer key. A new field needs a key not used
     * elsewhere in this class. The wrapped lambda, not the field name, decides what is shown.
     */
    public static final h0.c_2 lightTheme =
        new h0.c_2(ChurchComposables.LightThemeSelected, false, -699846847);

    public static final h0.c_2 darkTheme =
        new h0.c_2(ChurchComposables.DarkThemeSelected, false, 1520420984);

    public static final h0.c_2 dynamicColor =
        new h0.c_2(ChurchComposables.SystemThemeSelected, false, -457191378);

    public static final h0.c_2 largeText =
        new h0.c_2(ChurchComposables.DynamicColorsNA, false, -1366730042);

    public static final h0.c_2 highContrast =
        new h0.c_2(ChurchComposables.HighAccessibilityNA, false, -1381490684);

    public static final h0.c_2 compactLayout =
        new h0.c_2(PostScreenContent.DarkThemeSelected, false, -406163297);

    public static final h0.c_2 reducedMotion =
        new h0.c_2(ButtonContent.SystemThemeSelected, false, 523584701);

    public static final h0.c_2 showTips =
        new h0.c_2(ChurchComposables.LowAccessibilityNA, false, 1517251544);

    public static final h0.c_2 autoSync =
        new h0.c_2(LabelComposable.LightThemeSelected, false, -676960848);

    public static final h0.c_2 offlineMode =
        new h0.c_2(PostScreenContent.SystemThemeSelected, false, -2108795761);

}
