package app.ui7;

/**
 * Composable lambda singleton.
 */
public abstract class ToggleHolder {

    /**
     * Wraps ButtonContent.TryAgainButton under its own integer key.
     */
    public static final h0.c_2 notificationsToggle =
        new h0.c_2(ButtonContent.TryAgainButton, false, -1136377425);
}
