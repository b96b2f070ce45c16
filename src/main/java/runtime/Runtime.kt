@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer

/*
 * Package runtime: readable made-up names the recovered code gives androidx.compose.runtime
 * (the same library as package Z). ComposerImpl is internal, so every composer name joins to the
 * public Composer, which has all the members the code calls; the renamed members are one-line
 * adapters below (callers import them).
 */

// ---------------------------------------------------------------- composer types

/** Composer (the composer passed to compiled composable lambdas). */
typealias ComposeContext = Composer

/** ComposerImpl (internal) -> the public Composer. */
typealias ComposeContextImpl = Composer

/** Composer under the names app/giving/ChurchComposables.kt uses. */
typealias ComposeScope = Composer
typealias ComposeRecorder = Composer

/** Composer.getSkipping(). */
fun Composer.isSkipping(): Boolean = skipping

/** Composer.getCurrentCompositionLocalMap(), called as a function. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Composer.getCompositeKeyHashCode() (the 1.8+ long hash; callers take its hashCode()). */
val Composer.compositeKeyHash: Long get() = compositeKeyHashCode

/** shouldExecute(parametersChanged, flags); the recovered code passes (flags, changed). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Composer.changed(Int). */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** end(false) = endReplaceGroup, end(true) = endNode (the same join as Z.end). */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Composer.Companion.Empty: the marker of a slot that was never written. */
object SlotMarkers {
    @JvmField
    val empty: Any = Composer.Empty
}

object ComposerDefaults {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Updater.set(composer, value, setter): setter is a ComposeUiNode setter (node, value). */
object NodeUpdater {
    @JvmStatic
    fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Z.c_2.D(setter, composer, value)
}

// ---------------------------------------------------------------- state

/** MutableState held by a menu or dialog (`expanded`, the shown item). */
typealias StateHolder = MutableState<*>

/** MutableState read and written through a cast (`(x as MutableValue).value`). */
typealias MutableValue = MutableState<Any?>
typealias WritableValue = MutableState<Any?>

// ---------------------------------------------------------------- recomposer

/** Recomposer (its apply-observer lambda: lock, state, pending changes). */
typealias ChangeScheduler = Recomposer

/** Recomposer.State (ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork). */
typealias RunState = Recomposer.State

/**
 * composeRuntimeError(message) (internal; throws ComposeRuntimeError, an IllegalStateException):
 * the public equivalent is error(message).
 */
object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = error(message)
}
