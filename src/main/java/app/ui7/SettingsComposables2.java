package app.ui7;

import h0.ContentSlot;

/**
 * Holds six content slots, each built once when the class loads. A field's content is the lambda
 * passed in; for example, titleContent wraps previousButton.
 */
public abstract class SettingsComposables2 {
    public static final ContentSlot leadingContent;
    public static final ContentSlot titleContent;
    public static final ContentSlot subtitleContent;
    public static final ContentSlot trailingContent;
    public static final ContentSlot dividerContent;
    public static final ContentSlot iconContent;

    static {
        // Each slot gets a shared lambda instance, false, and its own fixed integer, which stays
        // paired with that slot.
        ButtonLambdas buttonLambdas = ButtonLambdas.readErrorText;
        leadingContent = new ContentSlot(buttonLambdas, false, 1144269086);
        ButtonLambdas buttonLambdas2 = ButtonLambdas.previousButton;
        titleContent = new ContentSlot(buttonLambdas2, false, -419925410);
        ButtonLambdas buttonLambdas3 = ButtonLambdas.nextButton;
        subtitleContent = new ContentSlot(buttonLambdas3, false, -1596449337);
        ButtonLambdas buttonLambdas4 = ButtonLambdas.shareButton;
        trailingContent = new ContentSlot(buttonLambdas4, false, 2078212689);
        DialogContentLambda dialogContentLambda = DialogContentLambda.VerseReflectionPrompt;
        dividerContent = new ContentSlot(dialogContentLambda, false, 1519354428);
        ButtonLambdas buttonLambdas5 = ButtonLambdas.saveNoteButton;
        iconContent = new ContentSlot(buttonLambdas5, false, -1775394573);
    }
}
