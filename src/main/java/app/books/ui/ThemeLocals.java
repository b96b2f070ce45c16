package app.books.ui;

/**
 * Composable lambdas shared as singletons.
 */
public abstract class ThemeLocals {

    public static final h0.c_2 lambda1;
    public static final h0.c_2 lambda2;
    public static final h0.c_2 lambda3;
    public static final h0.c_2 lambda4;
    public static final h0.c_2 lambda5;

    static {
        lambda1 = new h0.c_2(ScreenContentLambda.THEME_LAMBDA_1, false, -1695187251);
        lambda2 = new h0.c_2(ScreenContentLambda.THEME_LAMBDA_2, false, -1318210722);
        lambda3 = new h0.c_2(ScreenContentLambda.THEME_LAMBDA_3, false, -1244267600);
        lambda4 = new h0.c_2(ScreenContentLambda.THEME_LAMBDA_4, false, 913807797);
        lambda5 = new h0.c_2(ScreenContentLambda.THEME_LAMBDA_5, false, 1480724510);
    }
}
