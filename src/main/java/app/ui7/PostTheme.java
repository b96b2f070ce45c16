/*
 * One shared c_2 value built once from ScreenContent.RemoveReactionItem.
 */
package app.ui7;

import h0.c_2;

public abstract class PostTheme {
    public static final c_2 style;

    static {
        ScreenContent screenContent = ScreenContent.RemoveReactionItem;
        style = new c_2(screenContent, false, -1861740893);
    }
}
