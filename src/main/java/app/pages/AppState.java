/*
 * Two shared Compose states; sharedPrefs starts null and loadingState starts as false.
 */
package app.pages;

public abstract class AppState {
    public static androidx.compose.runtime.MutableState sharedPrefs;
    public static final androidx.compose.runtime.MutableState loadingState = Z.c_2.x(Boolean.FALSE);
}
