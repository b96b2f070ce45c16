/*
 * Shared helpers for the composable code in this package. It has hash combiners of the form (value
 * hash + a) * b, string concatenation and builder helpers, guards that throw on a zero flag or a
 * non-null value, and composer helpers that remember an object or push a composite key hash onto
 * the current node. Several functions only forward to another helper, so they behave the same
 * under different names. No helper keeps state of its own.
 */
package app.ui7

import androidx.compose.runtime.Composer
import com.bribero.church.data.Group
import kotlin.jvm.internal.Intrinsics
import Z.O
import V.s
import V.a
import c5.O
import c5.s
import s0.a
import s0.i

object ComposeHelpers {
    fun combineFloatHash(f: Float, i: Int, i1: Int): Int =
        (f.hashCode() + i) * i1

    /**
     * Int.hashCode() is the value itself, so for example i=3, i1=5, i2=31 gives (3+5)*31 = 248;
     * products past Int range wrap silently.
     */
    fun combineIntHash(i: Int, i1: Int, i2: Int): Int =
        (i.hashCode() + i1) * i2

    /**
     * The value comes last here, unlike combineFloatHash; Long.hashCode folds the high and low 32
     * bits together before the offset and multiplier apply.
     */
    fun combineLongHash(i: Int, i1: Int, l: Long): Int =
        (l.hashCode() + i) * i1

    fun combineBooleanHash(i: Int, i1: Int, z: Boolean): Int =
        (z.hashCode() + i) * i1

    fun combineListHash(list: List<*>, i: Int, i1: Int): Int =
        (list.hashCode() + i) * i1

    fun newStringChecked(s: String): C5.g_2 {
        H0.a_2.c(s)
        return C5.g_2()
    }

    /**
     * Returns the exception instead of throwing it, so the caller must throw; the class read on o
     * is discarded and the exception carries no message.
     */
    fun classCastException(o: Any): ClassCastException {
        o.javaClass
        return ClassCastException()
    }

    fun concat(s: String, s1: String): String = s + s1

    fun concat3(s: String, s1: String, s2: String): String =
        StringBuilder(s).append(s1).append(s2).toString()

    /**
     * Appends to the caller's builder in place and returns its whole contents, not only the two
     * appended values.
     */
    fun appendFloatChar(builder: StringBuilder, f: Float, c: Char): String {
        builder.append(f)
        builder.append(c)
        return builder.toString()
    }

    /**
     * Appends in the order s, i, s1, i1, s2, so i=2, s="a", i1=7, s1="-", s2="!" builds "a2-7!";
     * the builder is returned unfinished for further appends.
     */
    fun buildString5(i: Int, s: String, i1: Int, s1: String, s2: String): StringBuilder =
        StringBuilder(s).append(i).append(s1).append(i1).append(s2)

    fun buildString3(i: Int, s: String, s1: String): StringBuilder =
        StringBuilder(s).append(i).append(s1)

    /**
     * Never reads the current slot, so every call stores a fresh instance over whatever was
     * remembered there.
     */
    fun rememberObject(composer: Composer): t.k_2 {
        val value = t.k_2()
        composer.updateRememberedValue(value)
        return value
    }

    /**
     * A zero flag raises a NullPointerException; any other value returns normally.
     */
    fun throwIfZero(i: Int) {
        if (i == 0) Intrinsics.throwJavaNpe()
    }

    // Stores the key hash in the slot table and applies it to the current node.
    fun <T> useComposerNode(i: Int, composer: Composer, i1: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(i)
        composer.apply(i1, setter)
    }

    fun throwNullParameter(i: Int, s: String) {
        // With a zero flag the Kotlin intrinsic throws, naming s as the null parameter in its
        // message.
        if (i == 0) Intrinsics.checkNotNullParameter(null, s)
    }

    fun appendSpanText(l: Long, builder: StringBuilder, s: String) {
        // The cast to Any? selects StringBuilder.append(Object), so a null result is written as
        // the text "null".
        builder.append(s0.t_2.i(l) as Any?)
        builder.append(s)
    }

    fun resetAndSet(d: c5.d_2, l: Long) {
        d.s().a()
        d.O(l)
    }

    fun checkNullCast(o: Any?) {
        // Only a non-null value throws; null passes without effect.
        if (o != null) throw ClassCastException()
    }

    // Closes the current group (as a node when z is set), then opens a group keyed on the group id.
    fun rememberIdChanged(composer: Composer, z: Boolean, group: Group, i: Int): Boolean {
        if (z) composer.endNode() else composer.endReplaceGroup()
        val id = group.id
        composer.startReplaceGroup(i)
        // changed records id in the new group's slot and returns true when it differs from the
        // value stored there on the previous composition.
        return composer.changed(id)
    }

    fun concatStrings(s: String, s1: String): String =
        StringBuilder(s).append(s1).toString()

    // The same outline under the names its other callers use (R8's g3_2 holds it too): the node's
    // compositeKeyHash setter, and the remembered interaction source.
    fun <T> setCompositeKeyHash(i: Int, composer: Composer, i1: Int, setter: T.(Int) -> Unit) = useComposerNode(i, composer, i1, setter)

    fun <T> applyCompositeKeyHash(i: Int, composer: Composer, i1: Int, setter: T.(Int) -> Unit) = useComposerNode(i, composer, i1, setter)

    fun <T> updateCompositeKeyHash(i: Int, composer: Composer, i1: Int, setter: T.(Int) -> Unit) = useComposerNode(i, composer, i1, setter)

    fun <T> applyKeyHash(i: Int, composer: Composer, i1: Int, setter: T.(Int) -> Unit) = useComposerNode(i, composer, i1, setter)

    fun newInteractionSource(composer: Composer): t.k_2 = rememberObject(composer)

    @JvmStatic
    fun hashFloat(f: Float, i: Int, i1: Int): Int = combineFloatHash(f, i, i1)

    fun join(s: String, s1: String): String = s + s1
}
