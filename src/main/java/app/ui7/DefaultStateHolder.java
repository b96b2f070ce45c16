package app.ui7;

public abstract class DefaultStateHolder {
    // Composable lambda kept as a singleton.
    public static final h0.c_2 defaultState;

    static {
        // Built once in the static initializer, and every caller shares it.
        defaultState = new h0.c_2(ButtonComposable.BackButtonWithIcon, false, -2105938192);
    }
}
