package app.ui7;

public abstract class ShadowStyles {
    /**
     * Created once when the class loads and shared by every use.
     */
    public static final h0.c_2 shadowStyle = new h0.c_2(
            ContentFactory.StartConversationPrompt,
            false, -769577244
    );
}
