@file:Suppress("unused", "ClassName", "FunctionName")

package x1

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/*
 * Package x1 is androidx.core.view as R8 renamed it. N_2 / O_2 / P_2 are the Impl20/26, Impl30
 * and Impl35 of WindowInsetsControllerCompat (internal); the public constructor picks the same one.
 */

typealias N_2 = WindowInsetsControllerCompat
typealias O_2 = WindowInsetsControllerCompat
typealias P_2 = WindowInsetsControllerCompat

fun N_2(window: Window): WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
fun O_2(window: Window): WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
fun P_2(window: Window): WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)

/** setAppearanceLightStatusBars(light). */
fun WindowInsetsControllerCompat.N(light: Boolean) {
    isAppearanceLightStatusBars = light
}
