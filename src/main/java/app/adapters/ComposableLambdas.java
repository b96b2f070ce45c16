/*
 * Holds eight shared ComposableLambdaImpl wrappers, built once in the static block, so every
 * composable that reads a field gets the same lambda object. Six wrap Announcement constants and
 * two wrap LeavePlanContent's LEAVE and CLEAR singletons.
 */
package app.adapters;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl bodyLambda;
    public static final ComposableLambdaImpl cardLambda;
    public static final ComposableLambdaImpl clearLambda;
    public static final ComposableLambdaImpl dialogLambda;
    public static final ComposableLambdaImpl footerLambda;
    public static final ComposableLambdaImpl headerLambda;
    public static final ComposableLambdaImpl leaveLambda;
    public static final ComposableLambdaImpl rowLambda;

    static {
        // Each wrapper gets a fixed integer key, false for the tracked flag, and the block it
        // invokes. The Compose runtime uses the key to identify the lambda's group.
        headerLambda = new ComposableLambdaImpl(140995711, false, Announcement.HEADER);
        rowLambda = new ComposableLambdaImpl(-1195361944, false, Announcement.ROW);
        dialogLambda = new ComposableLambdaImpl(-1559620175, false, Announcement.DIALOG);
        cardLambda = new ComposableLambdaImpl(-1458830263, false, Announcement.CARD);
        bodyLambda = new ComposableLambdaImpl(1720659498, false, Announcement.BODY);
        footerLambda = new ComposableLambdaImpl(1109390440, false, Announcement.FOOTER);
        leaveLambda = new ComposableLambdaImpl(-141195389, false, LeavePlanContent.LEAVE);
        clearLambda = new ComposableLambdaImpl(-446829918, false, LeavePlanContent.CLEAR);
    }
}
