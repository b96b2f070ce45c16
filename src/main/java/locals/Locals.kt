@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/* Package locals: androidx.compose.ui.platform CompositionLocalsKt under a readable made-up name. */
object Locals {
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity
}
