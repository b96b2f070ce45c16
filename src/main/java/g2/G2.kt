package g2

import androidx.glance.unit.Dimension

/** Obfuscated glance names of package g2 (androidx.glance.unit). */

typealias g_2 = Dimension
typealias c_2 = Dimension.Dp
typealias d_2 = Dimension.Expand
typealias e_2 = Dimension.Fill
typealias f_2 = Dimension.Wrap

/** The INSTANCE of the Dimension objects. */
val Dimension.Expand.a: Dimension.Expand get() = this
val Dimension.Fill.a: Dimension.Fill get() = this
val Dimension.Wrap.a: Dimension.Wrap get() = this
