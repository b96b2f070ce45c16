package app.ui7;

import h0.ContentSlot;

/**
 * Holds nine content slots, each built once when the class loads and then shared by every reader.
 */
public abstract class ComposableSingletons2 {
    public static final ContentSlot titleContent;
    public static final ContentSlot bodyContent;
    public static final ContentSlot footerContent;
    public static final ContentSlot iconContent;
    public static final ContentSlot actionContent;
    public static final ContentSlot labelContent;
    public static final ContentSlot helperContent;
    public static final ContentSlot errorContent;
    public static final ContentSlot trailingContent;

    static {
        // Each slot pairs a shared lambda instance with false and its own fixed integer. A field's
        // content is the lambda passed in, whatever the field name says; for example, titleContent
        // wraps BackActionSecondary. Keep each integer with its own slot.
        DialogContentLambda dialogContentLambda = DialogContentLambda.BackActionSecondary;
        titleContent = new ContentSlot(dialogContentLambda, false, 2047939650);
        ButtonLambdas buttonLambdas = ButtonLambdas.tryAgainButton;
        bodyContent = new ContentSlot(buttonLambdas, false, -792091876);
        ButtonLambdas buttonLambdas2 = ButtonLambdas.connectBandButton;
        footerContent = new ContentSlot(buttonLambdas2, false, -792829692);
        ButtonLambdas buttonLambdas3 = ButtonLambdas.syncButton;
        iconContent = new ContentSlot(buttonLambdas3, false, 985263565);
        ButtonLambdas buttonLambdas4 = ButtonLambdas.disconnectOutlinedButton;
        actionContent = new ContentSlot(buttonLambdas4, false, 1848399183);
        ButtonLambdas buttonLambdas5 = ButtonLambdas.disconnectButton;
        labelContent = new ContentSlot(buttonLambdas5, false, -1353633152);
        ButtonLambdas buttonLambdas6 = ButtonLambdas.cancelLinkButton;
        helperContent = new ContentSlot(buttonLambdas6, false, -1410498498);
        DialogContentLambda dialogContentLambda2 = DialogContentLambda.DisconnectBandDialog;
        errorContent = new ContentSlot(dialogContentLambda2, false, 733398553);
        DialogContentLambda dialogContentLambda3 = DialogContentLambda.SyncStopDialog;
        trailingContent = new ContentSlot(dialogContentLambda3, false, -1442517768);
    }
}
