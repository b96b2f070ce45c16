/*
 * Wraps Kotlin range clamps, compose geometry, glance layout and click modifiers, and
 * activity-compose's launcher so callers can pass plain floats, ints and packed Longs. Geometry
 * arrives as Longs that each hold two float bit patterns, which offset unpacks before Rect is
 * built. Heights may come as Float, Dp or Int. The launcher is built through withComposer with the
 * caller's composer.
 */
package U1

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height

/**
 * Obfuscated package U1: b_2 is an R8-merged static holder (kotlin.ranges, glance layout and
 * action modifiers, compose geometry, activity-compose, and the app's own composables, which are
 * not joined here); c_2 is androidx.glance.action.Action.
 */

@Suppress("UNCHECKED_CAST")
private fun <R> withComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 1)

/** androidx.glance.action.Action. */
typealias c_2 = Action

/**
 * The float clamps keep Kotlin's rules: coerceIn throws IllegalArgumentException when the minimum
 * is above the maximum, coerceAtMost(5f, 3f) gives 3f, and coerceAtLeast(1f, 3f) gives 3f.
 */
object b_2 {
    /** RangesKt.coerceAtMost(float, float). */
    fun d0(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
    /** RangesKt.coerceAtLeast(float, float). */
    fun a0(value: Float, minimumValue: Float): Float = value.coerceAtLeast(minimumValue)
    /** RangesKt.coerceIn(float, float, float). */
    fun f0(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
    /** RectKt.Rect(topLeft, bottomRight) on packed offsets. */
    fun J(topLeft: Long, bottomRight: Long): Rect = Rect(offset(topLeft), offset(bottomRight))
    /** glance GlanceModifier.height(dp). */
    fun r0(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(Dp(height))
    fun r0(modifier: GlanceModifier, height: Dp): GlanceModifier = modifier.height(height)
    /**
     * An Int height is widened to Float before Dp, so 48 becomes 48.dp; all three overloads end in
     * the same glance height call.
     */
    fun r0(modifier: GlanceModifier, height: Int): GlanceModifier = modifier.height(Dp(height.toFloat()))
    /** glance GlanceModifier.fillMaxSize(). */
    fun l0(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxSize()
    /** glance GlanceModifier.fillMaxWidth(). */
    fun m0(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxWidth()
    /** glance GlanceModifier.clickable(action). */
    fun Z(modifier: GlanceModifier, action: Action): GlanceModifier = modifier.clickable(action)
    /** activity-compose rememberLauncherForActivityResult(contract, onResult). */
    @Suppress("UNCHECKED_CAST")
    fun A0(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer, changed: Int): ManagedActivityResultLauncher<Any?, Any?> =
        withComposer(composer) {
            // Both contract types are cast to Any?, so neither the input given to launch nor the
            // result handed to onResult is type checked by this call. The launcher is remembered,
            // so recomposition returns the same one.
            rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, onResult as (Any?) -> Unit)
        }

    /**
     * The high 32 bits hold x's float bits and the low 32 bits hold y's: 0x3F80000040000000 gives
     * Offset(1f, 2f), so J(that, that) is a zero-size Rect at (1f, 2f).
     */
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
