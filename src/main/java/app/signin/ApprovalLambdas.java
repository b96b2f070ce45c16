/*
 * Holds two shared ContentSlot constants, wrapping the approvedNotice clear-icon body and the bold
 * approvedTitle text.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class ApprovalLambdas {

    public static final ContentSlot approvalLambdaA = new ContentSlot(ContactFormContent.approvedNotice, false, 361479825);

    public static final ContentSlot approvalLambdaB = new ContentSlot(ContactFormContent.approvedTitle, false, -1572726574);
}
