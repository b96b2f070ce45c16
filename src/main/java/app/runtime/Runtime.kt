@file:JvmName("RuntimeJoins")
@file:Suppress("unused")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState

/*
 * app.runtime: readable stand-ins for androidx.compose.runtime. ComposeContext / ComposeContextImpl
 * are the composer (ComposerImpl is internal, so both are the public Composer); the readable
 * member names are one-line adapters to Composer's members.
 */

typealias ComposeContext = Composer
typealias ComposeContextImpl = Composer

/** skipping. */
fun Composer.isSkipping(): Boolean = skipping

/** rememberedValue() / updateRememberedValue(value). */
fun Composer.cachedValue(): Any? = rememberedValue()
fun Composer.updateCachedValue(value: Any?) = updateRememberedValue(value)

/** changed(value) / changedInstance(value). */
fun Composer.hasChanged(value: Any?): Boolean = changed(value)
fun Composer.instanceChanged(value: Any?): Boolean = changedInstance(value)

/** ComposerImpl.end(isNode): endNode() for a node, endReplaceGroup() for a group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** shouldExecute(parametersChanged, flags); the recovered code passes (flags, parametersChanged). */
fun Composer.shouldCompose(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** compoundKeyHash. */
val Composer.compoundKey: Int get() = compoundKeyHash

/** currentCompositionLocalMap. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** consume(local). */
fun <T> Composer.readLocal(local: CompositionLocal<T>): T = consume(local)

/** Updater.set(value, block) with the composer passed by hand: set(block, composer, value). */
object NodeUpdates {
    @JvmStatic
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = Z.c_2.D(block, composer, value)
}

/** Composer.Empty, the "nothing remembered yet" marker. */
object Sentinels {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** The state a composable lambda reads and writes. */
typealias StateCell = MutableState<Any?>
