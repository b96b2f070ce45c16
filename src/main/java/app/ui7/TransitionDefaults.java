package app.ui7;

public abstract class TransitionDefaults {
    /**
     * Created once when the class loads and shared by every reader.
     */
    public static final h0.c_2 defaultSpec = new h0.c_2(
            DialogContentLambda.ServiceListDialog,
            false, 740222565
    );
}
