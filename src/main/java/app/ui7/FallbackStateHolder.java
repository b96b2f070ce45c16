package app.ui7;

public abstract class FallbackStateHolder {
    // Composable lambda kept as a singleton.
    public static final h0.c_2 fallbackState;

    static {
        fallbackState = new h0.c_2(ButtonContent2.AcceptRulesButton, false, 1654034333);
    }
}
