package app.books.ui;

public abstract class StyleKeys {

    public static final h0.c_2 lambda1;

    static {
        lambda1 = new h0.c_2(ScreenContentLambda.STYLE_LAMBDA, false, -240428280);
    }
}
