/*
 * Builds nine composable lambdas once, when the class is initialized, and keeps them in static
 * fields that every caller shares. Six wrap ButtonLambdas entries and three wrap
 * DialogContentLambda entries. Each gets its own fixed key, with false passed as the tracked flag.
 * The field names do not describe the entries they hold, so look up an entry by the assignment in
 * the static block, not by the field name.
 */
package app.ui7;


public abstract class ComposableSingletons2 {
    /**
     * Holds DialogContentLambda.BackActionSecondary; errorContent and trailingContent hold the
     * DisconnectBandDialog and SyncStopDialog dialog entries.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda titleContent;
    /**
     * Holds ButtonLambdas.tryAgainButton; footerContent, iconContent, actionContent, labelContent
     * and helperContent hold, in that order, the connectBandButton, syncButton,
     * disconnectOutlinedButton, disconnectButton and cancelLinkButton entries.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda bodyContent;
    public static final androidx.compose.runtime.internal.ComposableLambda footerContent;
    public static final androidx.compose.runtime.internal.ComposableLambda iconContent;
    public static final androidx.compose.runtime.internal.ComposableLambda actionContent;
    public static final androidx.compose.runtime.internal.ComposableLambda labelContent;
    public static final androidx.compose.runtime.internal.ComposableLambda helperContent;
    public static final androidx.compose.runtime.internal.ComposableLambda errorContent;
    public static final androidx.compose.runtime.internal.ComposableLambda trailingContent;

    static {
        DialogContentLambda dialogContentLambda = DialogContentLambda.BackActionSecondary;
        // All nine keys in this class differ from one another and from those in the other holders
        // shown here; keep any new key distinct too.
        titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2047939650, false, dialogContentLambda);
        ButtonLambdas buttonLambdas = ButtonLambdas.tryAgainButton;
        bodyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-792091876, false, buttonLambdas);
        ButtonLambdas buttonLambdas2 = ButtonLambdas.connectBandButton;
        footerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-792829692, false, buttonLambdas2);
        ButtonLambdas buttonLambdas3 = ButtonLambdas.syncButton;
        iconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(985263565, false, buttonLambdas3);
        ButtonLambdas buttonLambdas4 = ButtonLambdas.disconnectOutlinedButton;
        actionContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1848399183, false, buttonLambdas4);
        ButtonLambdas buttonLambdas5 = ButtonLambdas.disconnectButton;
        labelContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1353633152, false, buttonLambdas5);
        ButtonLambdas buttonLambdas6 = ButtonLambdas.cancelLinkButton;
        helperContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1410498498, false, buttonLambdas6);
        DialogContentLambda dialogContentLambda2 = DialogContentLambda.DisconnectBandDialog;
        errorContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(733398553, false, dialogContentLambda2);
        DialogContentLambda dialogContentLambda3 = DialogContentLambda.SyncStopDialog;
        trailingContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1442517768, false, dialogContentLambda3);
    }
}
