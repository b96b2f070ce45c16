/*
 * Wraps five ContactFormContent text bodies in ContentSlot constants; the wrapped body, not the
 * field name, sets the text. emailFieldLambda shows "Check the email address.", phoneFieldLambda
 * shows the "Email" hint and nameErrorLambda shows "Phone (optional)".
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class NameFieldLambdas {
    public static final ContentSlot firstNameLambda = new ContentSlot(ContactFormContent.firstNameLabel, false, -1757316935);

    public static final ContentSlot lastNameLambda = new ContentSlot(ContactFormContent.lastNameLabel, false, -1968062814);

    public static final ContentSlot emailFieldLambda = new ContentSlot(ContactFormContent.invalidEmailMessage, false, 1938026771);

    public static final ContentSlot phoneFieldLambda = new ContentSlot(ContactFormContent.emailHint, false, 142628545);

    public static final ContentSlot nameErrorLambda = new ContentSlot(ContactFormContent.phoneOptionalLabel, false, -2041647392);
}
