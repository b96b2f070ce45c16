/*
 * Builds nine ContentSlot constants, each created once at class load around a shared body object,
 * with false as its second argument and a distinct int. Four wrap ContactFormContent bodies: the
 * new-contact and edit icon buttons, the "Phone" label and the "Delete this contact?" text. The
 * other five wrap ButtonVariant members.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class ContactActionLambdas {

    public static final ContentSlot actionLambdaA = new ContentSlot(ContactFormContent.newContactButton, false, 32685284);

    public static final ContentSlot actionLambdaB = new ContentSlot(ContactFormContent.editButton, false, -446374895);

    public static final ContentSlot actionLambdaC = new ContentSlot(ButtonVariant.saveActionButton, false, -2002732036);

    public static final ContentSlot actionLambdaD = new ContentSlot(ButtonVariant.cancelButton, false, -2052821557);

    public static final ContentSlot actionLambdaE = new ContentSlot(ContactFormContent.phoneLabel, false, 1690109793);

    public static final ContentSlot actionLambdaF = new ContentSlot(ButtonVariant.deleteIconTextButton, false, 386749599);

    public static final ContentSlot actionLambdaG = new ContentSlot(ButtonVariant.deleteTextButton, false, -1314697010);

    public static final ContentSlot actionLambdaH = new ContentSlot(ButtonVariant.cancelTextButton, false, -969868848);

    public static final ContentSlot actionLambdaI = new ContentSlot(ContactFormContent.deleteContactDialog, false, 1668992213);
}
