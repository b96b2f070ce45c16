/*
 * Holds four ContentSlot constants, built once when the class loads. Each wraps a ButtonVariant
 * member (haveCodeButton, requestAgainButton, haveCodeOutlinedButton, backToSignInButton) with
 * false and a distinct int.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class ProfileLambdas {
    public static final ContentSlot profileLambdaA = new ContentSlot(ButtonVariant.haveCodeButton, false, -1424118277);

    public static final ContentSlot profileLambdaB = new ContentSlot(ButtonVariant.requestAgainButton, false, -415301925);

    public static final ContentSlot profileLambdaC = new ContentSlot(ButtonVariant.haveCodeOutlinedButton, false, -1650061671);

    public static final ContentSlot profileLambdaD = new ContentSlot(ButtonVariant.backToSignInButton, false, 20566610);
}
