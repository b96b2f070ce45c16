package app.feed;

/**
 * Nine shared instances, each built once at class initialization. Their content sources alternate
 * between ScreenContent and ReportScreenContent, and the field names only number them.
 */
public abstract class ButtonStyles {
    public static final h0.c_2 one = new h0.c_2(ReportScreenContent.buttonOne, false, -1588371026);
    public static final h0.c_2 two = new h0.c_2(ReportScreenContent.buttonTwo, false, -825202805);
    public static final h0.c_2 three = new h0.c_2(ReportScreenContent.buttonThree, false, 1435159764);
    public static final h0.c_2 four = new h0.c_2(ScreenContent.buttonFour, false, 1435819949);
    public static final h0.c_2 five = new h0.c_2(ReportScreenContent.buttonFive, false, -426034938);
    public static final h0.c_2 six = new h0.c_2(ScreenContent.buttonSix, false, -577502701);
    public static final h0.c_2 seven = new h0.c_2(ScreenContent.buttonSeven, false, 2100024145);
    public static final h0.c_2 eight = new h0.c_2(ReportScreenContent.buttonEight, false, -921458037);
    public static final h0.c_2 nine = new h0.c_2(ReportScreenContent.reactionContent, false, 1726388393);
}
