/*
 * Holds five ContentSlot constants, each with false and a distinct int. Three wrap
 * ContactFormContent bodies: the "New email" text and the next and previous icon buttons. The
 * other two wrap ButtonVariant.saveButton and removeBirthdayButton.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class ContactFieldLambdas {

    public static final ContentSlot contactLambdaA = new ContentSlot(ContactFormContent.newEmailLabel, false, -254167719);

    public static final ContentSlot contactLambdaB = new ContentSlot(ButtonVariant.saveButton, false, 899576002);

    public static final ContentSlot contactLambdaC = new ContentSlot(ButtonVariant.removeBirthdayButton, false, 1299855073);

    public static final ContentSlot contactLambdaD = new ContentSlot(ContactFormContent.previousButton, false, 978467112);

    public static final ContentSlot contactLambdaE = new ContentSlot(ContactFormContent.nextButton, false, 1449575711);
}
