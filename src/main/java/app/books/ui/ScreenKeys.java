package app.books.ui;

public abstract class ScreenKeys {

    public static final h0.c_2 lambda1;
    public static final h0.c_2 editPsalmIcon;
    public static final h0.c_2 changeTagLabel;
    public static final h0.c_2 tagIcon;
    public static final h0.c_2 plainIcon;
    public static final h0.c_2 removeFromPlanLabel;
    public static final h0.c_2 tintedIcon;

    static {
        lambda1 = new h0.c_2(ScreenContentLambda.SCREEN_LAMBDA, false, 471536999);
        editPsalmIcon = new h0.c_2(IconScreenLambda.EDIT_PSALM_ICON, false, -613664140);
        changeTagLabel = new h0.c_2(IconScreenLambda.CHANGE_TAG_LABEL, false, 1389373245);
        tagIcon = new h0.c_2(IconScreenLambda.TAG_ICON, false, -111531302);
        plainIcon = new h0.c_2(IconScreenLambda.PLAIN_ICON, false, 683135953);
        removeFromPlanLabel = new h0.c_2(IconScreenLambda.REMOVE_FROM_PLAN_LABEL, false, 165305845);
        tintedIcon = new h0.c_2(IconScreenLambda.TINTED_ICON, false, 905047634);
    }
}
