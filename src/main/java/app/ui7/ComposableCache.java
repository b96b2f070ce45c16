package app.ui7;

import h0.ContentSlot;

/**
 * Holds three slots built once when the class loads. headerContent wraps LocationField,
 * emptyContent wraps typeThreeLettersText, and loadingContent wraps nothingFoundText.
 */
public abstract class ComposableCache {
    public static final ContentSlot headerContent;
    public static final ContentSlot emptyContent;
    public static final ContentSlot loadingContent;

    static {
        DialogContentLambda dialogContentLambda = DialogContentLambda.LocationField;
        headerContent = new ContentSlot(dialogContentLambda, false, 1958530798);
        ButtonLambdas buttonLambdas = ButtonLambdas.typeThreeLettersText;
        emptyContent = new ContentSlot(buttonLambdas, false, 1405013811);
        ButtonLambdas buttonLambdas2 = ButtonLambdas.nothingFoundText;
        loadingContent = new ContentSlot(buttonLambdas2, false, 1244123996);
    }
}
