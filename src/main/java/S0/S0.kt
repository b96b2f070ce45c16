/*
 * Turns untyped arguments into Compose semantics: actions, roles, property keys and modifiers. The
 * property lambdas given to m_2 run on the SemanticsPropertyReceiver that semantics or
 * clearAndSetSemantics supplies. Inside them, v_2's setters and m store values, and a role given
 * as an int goes through h_2 on the way.
 */
package S0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/** Obfuscated package S0 = androidx.compose.ui.semantics. */

/** androidx.compose.ui.semantics.AccessibilityAction(label, action). */
@Suppress("UNCHECKED_CAST")
fun a_2(label: String?, action: Any?): AccessibilityAction<Function<Boolean>> =
    AccessibilityAction(label, action as Function<Boolean>?)

/**
 * androidx.compose.ui.semantics.Role; `S0.h_2(n)` is box-impl of the role's int value (Number, so
 * as not to clash with Role's private constructor).
 */
typealias h_2 = Role
/**
 * Only 0 to 7 have their own case; every other value, including negatives and 8, yields Carousel.
 * toInt truncates first, so 2.9 becomes 2 (Switch) and -0.5 becomes 0 (Button).
 */
fun h_2(value: Number): Role = when (value.toInt()) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    else -> Role.Carousel
}

/** androidx.compose.ui.semantics.SemanticsActions (the keys the code uses). */
object j_2 {
    val b get() = SemanticsActions.GetTextLayoutResult
    val c get() = SemanticsActions.OnClick
    /**
     * The four page actions let a scrolling container move one page at a time when an
     * accessibility service asks. PageUp and PageDown are the vertical pair, PageLeft and
     * PageRight the horizontal pair.
     */
    val x get() = SemanticsActions.PageUp
    val y get() = SemanticsActions.PageLeft
    val z get() = SemanticsActions.PageDown
    val A get() = SemanticsActions.PageRight
}

/** androidx.compose.ui.semantics.SemanticsConfiguration; m = set. */
typealias k_2 = SemanticsConfiguration
/**
 * The key is cast to accept Any?, so the value's type is not checked here. A String passed under a
 * key of another type compiles and is stored as given.
 */
@Suppress("UNCHECKED_CAST")
fun SemanticsPropertyReceiver.m(key: SemanticsPropertyKey<*>, value: Any?) = set(key as SemanticsPropertyKey<Any?>, value)

/** androidx.compose.ui.semantics.SemanticsModifierKt. */
object m_2 {
    /** semantics(modifier, mergeDescendants, properties). */
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Any?>): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }
    /** clearAndSetSemantics(modifier, properties). */
    fun a(modifier: Modifier, properties: Function1<SemanticsPropertyReceiver, Any?>): Modifier =
        modifier.clearAndSetSemantics { properties.invoke(this) }
}

/** androidx.compose.ui.semantics.SemanticsNode. */
typealias o_2 = SemanticsNode

/** androidx.compose.ui.semantics.SemanticsOwner. */
typealias q_2 = SemanticsOwner

/** androidx.compose.ui.semantics.SemanticsPropertiesKt. */
object v_2 {
    /** heading(). */
    fun b(receiver: SemanticsPropertyReceiver) = receiver.heading()
    /** contentDescription = label. */
    fun c(receiver: SemanticsPropertyReceiver, label: String) { receiver.contentDescription = label }
    /** role = Role(value). */
    fun d(receiver: SemanticsPropertyReceiver, value: Int) { receiver.role = h_2(value) }
}

/** androidx.compose.ui.semantics.SemanticsPropertyKey. */
typealias w_2<T> = SemanticsPropertyKey<T>
