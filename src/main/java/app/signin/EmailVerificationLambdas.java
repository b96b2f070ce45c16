/*
 * Wraps three ContactFormContent bodies in ContentSlot constants: the "Email" and "Code" labels,
 * and, under backLambda, the fixed "ABCD 1234" preview text.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class EmailVerificationLambdas {
    public static final ContentSlot emailLambda = new ContentSlot(ContactFormContent.emailLabel, false, 733891423);

    public static final ContentSlot codeLambda = new ContentSlot(ContactFormContent.codeLabel, false, 2001082116);

    public static final ContentSlot backLambda = new ContentSlot(ContactFormContent.codePreview, false, -1848347869);
}
