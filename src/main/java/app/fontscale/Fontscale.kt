/*
 * Extension shorthands over ui-unit's FontScaleConverter; Java sees them as static methods of
 * FontscaleJoins.
 */
@file:JvmName("FontscaleJoins")

package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/** ui-unit's FontScaleConverter: toSp = convertDpToSp, toDp = convertSpToDp. */
typealias FontScaleMapper = FontScaleConverter

fun FontScaleConverter.toSp(dp: Float): Float = convertDpToSp(dp)
fun FontScaleConverter.toDp(sp: Float): Float = convertSpToDp(sp)
