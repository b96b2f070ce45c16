package b2

import androidx.glance.layout.HeightModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.unit.Dimension

/** Obfuscated glance names of package b2 (androidx.glance.layout). */

typealias n_2 = HeightModifier
typealias u_2 = WidthModifier
typealias p_2 = androidx.glance.layout.PaddingModifier

/** HeightModifier.height / WidthModifier.width. */
val HeightModifier.a: Dimension get() = height
val WidthModifier.a: Dimension get() = width
