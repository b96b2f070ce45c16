/*
 * Holds two ContentSlot constants wrapping ButtonVariant.doneTextButton and resendButton, each
 * with false and a distinct int.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class PasswordLambdas {

    public static final ContentSlot passwordLambdaA = new ContentSlot(ButtonVariant.doneTextButton, false, 865032286);

    public static final ContentSlot passwordLambdaB = new ContentSlot(ButtonVariant.resendButton, false, 449852625);
}
