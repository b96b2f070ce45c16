/*
 * Two shared c_2 values built once in the static block from ScreenContent.CommentTitleText and
 * ScreenContent.SendButton, each with false and a fixed int.
 */
package app.ui7;

import h0.c_2;

public abstract class ReportTheme {
    public static final c_2 tagStyle;
    public static final c_2 secondaryTagStyle;

    static {
        ScreenContent screenContent = ScreenContent.CommentTitleText;
        tagStyle = new c_2(screenContent, false, 1565800981);
        secondaryTagStyle = new c_2(ScreenContent.SendButton, false, 158210318);
    }
}
