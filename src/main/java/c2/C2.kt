package c2

import androidx.glance.semantics.SemanticsProperties
import androidx.glance.semantics.SemanticsPropertyKey

/** Obfuscated glance names of package c2 (androidx.glance.semantics). */

typealias b_2 = androidx.glance.semantics.SemanticsModifier

/** SemanticsProperties: a = ContentDescription. */
object c_2 {
    val a: SemanticsPropertyKey<List<String>> get() = SemanticsProperties.ContentDescription
}
