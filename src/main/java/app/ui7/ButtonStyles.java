package app.ui7;

public abstract class ButtonStyles {
    /**
     * Created once when the class loads and shared by every use.
     */
    public static final h0.c_2 buttonStyle =
            new h0.c_2(
                    ContentFactory.NoMessagesPlaceholder,
                    false, 1313858666
            );
}
