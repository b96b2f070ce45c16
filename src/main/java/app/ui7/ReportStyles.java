/*
 * Two shared c_2 values, built once from ScreenContent.PreviousMonthButton and
 * ScreenContent.NextMonthButton.
 */
package app.ui7;

import h0.c_2;

public abstract class ReportStyles {
    public static final c_2 primaryStyle = new c_2(ScreenContent.PreviousMonthButton, false, 729909384);
    public static final c_2 secondaryStyle = new c_2(ScreenContent.NextMonthButton, false, -2044573391);
}
