package D5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.AdminPanelSettings
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.ContactPhone
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Key
import androidx.compose.material.icons.rounded.Link
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.RemoveCircleOutline
import androidx.compose.material.icons.rounded.Search
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlin.coroutines.CoroutineContext

/** Obfuscated kotlin names of package D5 (kotlin.collections), joined to the real classes. */

/** kotlin.collections.EmptyList is internal: emptyList() is the public instance. */
object w_2 {
    val e: List<Nothing> get() = emptyList()
}

/** kotlin.collections.EmptySet is internal: emptySet() is the public instance. */
object y_2 {
    val e: Set<Nothing> get() = emptySet()
}

/** kotlin.collections.ArrayDeque. */
typealias k_2<E> = kotlin.collections.ArrayDeque<E>

/** kotlin.collections.SetsKt: J = minus(element), L = plus(element). */
object J_2 {
    @JvmStatic fun <T> J(set: Set<T>, element: T): Set<T> = set - element
    fun <T> L(set: Set<T>, element: T): Set<T> = set + element
}

/** kotlin.collections.ArraysKt. */
object l_2 {
    /** filterNotNull. */
    @JvmStatic fun <T : Any> G(array: Array<out T?>): List<T> = array.filterNotNull()
}

/** kotlin.collections.CollectionsKt (___CollectionsKt part; R8 names follow the original names' order). */
object m_2 {
    @JvmStatic fun <T> b0(list: Iterable<T>): T? = list.firstOrNull()
    fun <T> f0(
        list: Iterable<T>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((T) -> CharSequence)?,
        mask: Int,
    ): String = list.joinToString(
        separator,
        if (mask and 2 != 0 || prefix == null) "" else prefix,
        if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 32 != 0) null else transform,
    )
    @JvmStatic fun <T> h0(list: List<T>): T? = list.lastOrNull()
    fun <T> k0(list: Collection<T>, elements: Iterable<T>): List<T> = list + elements
    @JvmStatic fun <T> l0(list: Collection<T>, element: T): List<T> = list + element
    fun s0(list: Iterable<Int>): Int = list.sum()
    @JvmStatic fun <T> t0(list: Iterable<T>, n: Int): List<T> = list.take(n)
    fun <T> u0(n: Int, list: List<T>): List<T> = list.takeLast(n)
    @JvmStatic fun w0(list: Collection<Int>): IntArray = list.toIntArray()
    fun <T> x0(list: Iterable<T>): List<T> = list.toList()
    @JvmStatic fun <T> y0(list: Collection<T>): MutableList<T> = list.toMutableList()
    fun <T> A0(list: Iterable<T>): MutableSet<T> = list.toMutableSet()
    @JvmStatic fun <T> B0(list: Iterable<T>): Set<T> = list.toSet()
}

/** R8-merged holder: kotlin.collections.CollectionsKt (listOf ...) and CoroutineContext.plus, plus icon getters. */
object n_2 {
    @JvmStatic fun <T> D(vararg elements: T): List<T> = listOf(*elements)
    fun <T> a(vararg elements: T): ArrayList<T> = arrayListOf(*elements)
    @JvmStatic fun <T> C(element: T): List<T> = listOf(element)
    fun r(list: List<*>): Int = list.lastIndex
    @JvmStatic fun H(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    /** Backing field of the Outlined.Photo icon, built and stored by its callers. */
    @JvmField
    var d: ImageVector? = null

    /** Backing field of the Rounded.PushPin icon, built and stored by its callers. */
    @JvmField
    var p: ImageVector? = null

    // Icon getters, GUESSED from their call sites.
    /** "Send". */
    @JvmStatic fun w(): ImageVector = Icons.AutoMirrored.Rounded.Send
    /** "Search". */
    @JvmStatic fun v(): ImageVector = Icons.Rounded.Search
    /** "Name, picture and place". */
    @JvmStatic fun x(): ImageVector = Icons.Rounded.Edit
    /** "Who can assign". */
    @JvmStatic fun s(): ImageVector = Icons.Rounded.AdminPanelSettings
    /** "Remove". */
    @JvmStatic fun u(): ImageVector = Icons.Rounded.RemoveCircleOutline
    @JvmStatic fun n(): ImageVector = Icons.Rounded.Close
    @JvmStatic fun m(): ImageVector = Icons.Rounded.Link
}

/** R8-merged holder of material-icons getters (GUESSED from their call sites) and KeyEvent.type. */
object E_2 {
    /** Done / check. */
    @JvmStatic fun i(): ImageVector = Icons.Rounded.Check
    /** "heart". */
    @JvmStatic fun k(): ImageVector = Icons.Rounded.Favorite
    /** A role row. */
    @JvmStatic fun l(): ImageVector = Icons.Rounded.Person
    /** Contact. */
    @JvmStatic fun o(): ImageVector = Icons.Rounded.ContactPhone

    /** KeyEvent.type (KeyEvent_androidKt.getType-ZmokQxo). */
    @JvmStatic fun r(event: KeyEvent): KeyEventType = event.type
}

/** Readable icon getter of package D5 (invite code). */
fun m(): ImageVector = Icons.Rounded.Key
