package app.ui7;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The labels of ButtonLambdas.kt as the shrunk code reads them: one shared instance per label
 * (R8 merged the lambdas into one class picking its label by kind). Invoked with the slot's
 * receiver (a RowScope or LazyItemScope), it draws that label's content.
 */
public final class ButtonLambdas implements Function3<Object, Composer, Integer, Unit> {
    public static final ButtonLambdas saveButton = new ButtonLambdas(0);
    public static final ButtonLambdas deleteButton = new ButtonLambdas(1);
    public static final ButtonLambdas newGroupButton = new ButtonLambdas(2);
    public static final ButtonLambdas cancelButton = new ButtonLambdas(3);
    public static final ButtonLambdas cancelTextButton = new ButtonLambdas(4);
    public static final ButtonLambdas deleteGroupButton = new ButtonLambdas(5);
    public static final ButtonLambdas disconnectButton = new ButtonLambdas(6);
    public static final ButtonLambdas cancelLinkButton = new ButtonLambdas(7);
    public static final ButtonLambdas tryAgainButton = new ButtonLambdas(8);
    public static final ButtonLambdas connectBandButton = new ButtonLambdas(9);
    public static final ButtonLambdas disconnectOutlinedButton = new ButtonLambdas(10);
    public static final ButtonLambdas syncButton = new ButtonLambdas(11);
    public static final ButtonLambdas nextButton = new ButtonLambdas(12);
    public static final ButtonLambdas saveNoteButton = new ButtonLambdas(13);
    public static final ButtonLambdas previousButton = new ButtonLambdas(14);
    public static final ButtonLambdas readErrorText = new ButtonLambdas(15);
    public static final ButtonLambdas shareButton = new ButtonLambdas(16);
    public static final ButtonLambdas nothingFoundText = new ButtonLambdas(17);
    public static final ButtonLambdas typeThreeLettersText = new ButtonLambdas(18);
    public static final ButtonLambdas retryButton = new ButtonLambdas(19);
    public static final ButtonLambdas defaultCancelButton = new ButtonLambdas(20);

    private final int kind;

    public ButtonLambdas(int kind) {
        this.kind = kind;
    }

    /** The label's composable lambda, as ButtonLambdas.kt holds it. */
    private Object block() {
        switch (kind) {
            case 0: return ButtonLambdasKt.getSaveButton();
            case 1: return ButtonLambdasKt.getDeleteButton();
            case 2: return ButtonLambdasKt.getNewGroupButton();
            case 3: return ButtonLambdasKt.getCancelButton();
            case 4: return ButtonLambdasKt.getCancelTextButton();
            case 5: return ButtonLambdasKt.getDeleteGroupButton();
            case 6: return ButtonLambdasKt.getDisconnectButton();
            case 7: return ButtonLambdasKt.getCancelLinkButton();
            case 8: return ButtonLambdasKt.getTryAgainButton();
            case 9: return ButtonLambdasKt.getConnectBandButton();
            case 10: return ButtonLambdasKt.getDisconnectOutlinedButton();
            case 11: return ButtonLambdasKt.getSyncButton();
            case 12: return ButtonLambdasKt.getNextButton();
            case 13: return ButtonLambdasKt.getSaveNoteButton();
            case 14: return ButtonLambdasKt.getPreviousButton();
            case 15: return ButtonLambdasKt.getReadErrorText();
            case 16: return ButtonLambdasKt.getShareButton();
            case 17: return ButtonLambdasKt.getNothingFoundText();
            case 18: return ButtonLambdasKt.getTypeThreeLettersText();
            case 19: return ButtonLambdasKt.getRetryButton();
            case 20: return ButtonLambdasKt.getDefaultCancelButton();
            default: throw new IllegalStateException("ButtonLambdas kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        ((Function3<Object, Composer, Integer, Object>) block()).invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}
