/*
 * Wraps the Icons.arrowBack icon button body in one ContentSlot.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class BackButtonLambdas {
    public static final ContentSlot backButtonLambda = new ContentSlot(ContactFormContent.backButton, false, 203176333);
}
