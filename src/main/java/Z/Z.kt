@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused")
@file:OptIn(InternalComposeApi::class)

package Z

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater as RuntimeUpdater
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/*
 * Package Z is androidx.compose.runtime as R8 renamed it (runtime 1.8+, here 1.9). Types are
 * typealiases to the public runtime types; the obfuscated members are one-line adapters.
 * ComposerImpl is internal, so Z.u_2 / Z.ComposerImpl join to the public Composer interface,
 * which has every member the recovered code calls.
 */

// ---------------------------------------------------------------- calling composables

/**
 * Runs the composable [body] on [composer] from plain (non-@Composable) code, the way the
 * recovered code calls composables with an explicit composer. changed = 1 forces the body to run,
 * since it reads its arguments from the closure.
 */
fun <R> withComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 1)

/** Calls a compiled composable lambda ((Composer, Int) -> Unit) as composable content. */
@Composable
fun InvokeContent(content: Any?) {
    (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}

/** A compiled composable lambda as a @Composable () -> Unit content slot. */
fun asContent(content: Any?): @Composable () -> Unit = { InvokeContent(content) }

/** A compiled composable lambda with one receiver/parameter (Function3<A, Composer, Int, *>). */
fun <A> asContent1(content: Any?): @Composable (A) -> Unit =
    { a -> (content as Function3<A, Composer, Int, Any?>).invoke(a, currentComposer, 0) }

// ---------------------------------------------------------------- types

/** ComposerImpl (internal) -> the public Composer. */
typealias u_2 = Composer
typealias p_2 = Composer
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer

typealias e0_2<T> = MutableState<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** ParcelableSnapshotMutableState (internal, the result of mutableStateOf). */
typealias m0_2 = MutableState<Any?>

typealias c1_2<T> = State<T>

/** DerivedSnapshotState (internal, the result of derivedStateOf). */
typealias I_2 = State<Any?>

/** MutableIntState; Z.j0_2 is its snapshot implementation (constructor = mutableIntStateOf). */
typealias d0_2 = MutableIntState
typealias j0_2 = MutableIntState
typealias i0_2 = MutableFloatState
typealias k0_2 = MutableLongState

fun j0_2(value: Int): MutableIntState = mutableIntStateOf(value)
fun i0_2(value: Float): MutableFloatState = mutableFloatStateOf(value)
fun k0_2(value: Long): MutableLongState = mutableLongStateOf(value)

/** IntState / FloatState / LongState values: g() reads, h(v) writes. */
fun MutableIntState.g(): Int = intValue
fun MutableIntState.h(value: Int) { intValue = value }
fun MutableFloatState.g(): Float = floatValue
fun MutableFloatState.h(value: Float) { floatValue = value }
fun MutableLongState.g(): Long = longValue
fun MutableLongState.h(value: Long) { longValue = value }

typealias t0_2<T> = ProduceStateScope<T>

/** StaticProvidableCompositionLocal (constructor = staticCompositionLocalOf). */
typealias d1_2<T> = ProvidableCompositionLocal<T>

/** DynamicProvidableCompositionLocal (constructor = compositionLocalOf(policy, defaultFactory)). */
typealias F_2<T> = ProvidableCompositionLocal<T>

fun <T> F_2(defaultFactory: () -> T, policy: SnapshotMutationPolicy<*>): ProvidableCompositionLocal<T> =
    compositionLocalOf(policy as SnapshotMutationPolicy<T>, defaultFactory)

typealias v0_2 = ProvidedValue<*>

/** ProvidableCompositionLocal.provides(value). */
infix fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** RecomposeScopeImpl (internal); endRestartGroup returns it as a ScopeUpdateScope. */
typealias w0_2 = ScopeUpdateScope

typealias A_2 = ControlledComposition
typealias C0_2 = Recomposer
typealias k_2 = ComposeNodeLifecycleCallback

// ---------------------------------------------------------------- Composer members

/** end(false) = endReplaceGroup / endGroup; end(true) = endNode. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.b0(key: Int) = startReplaceGroup(key)
fun Composer.c0(key: Int) = startReplaceableGroup(key)
fun Composer.d0(key: Int): Composer = startRestartGroup(key)
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()
fun Composer.O(): Any? = rememberedValue()
fun Composer.m0(value: Any?) = updateRememberedValue(value)
fun Composer.U() = skipToGroupEnd()
fun Composer.D(): Boolean = skipping

/** shouldExecute(parametersChanged, flags); the recovered code passes (flags, changed). */
fun Composer.R(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.c(value: Float): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.f0() = startReusableNode()
fun Composer.k(factory: Function0<*>) = createNode(factory)
fun Composer.p0() = useNode()
fun Composer.W() = startDefaults()
fun Composer.q() = endDefaults()
fun Composer.A(): Boolean = defaultsInvalid
val Composer.S_2: Boolean get() = inserting
val Composer.T_3: Long get() = compositeKeyHashCode

/** The readable ComposerImpl names the recovered code also uses. */
fun Composer.end(isNode: Boolean) = p(isNode)
fun Composer.endGroup() = endReplaceGroup()
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** RecomposeScopeImpl.block: setting it is updateScope(block). */
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = throw UnsupportedOperationException("ScopeUpdateScope.block is write-only")
    set(block) {
        if (block != null) updateScope(block as (Composer, Int) -> Unit)
    }

/** Composer.Companion: a = Composer.Empty. */
object o_2 {
    @JvmField
    val a: Any = Composer.Empty
}

/** R8-merged singleton: h = referentialEqualityPolicy, j = structuralEqualityPolicy. */
object Y_2 {
    @JvmField
    val h: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()

    @JvmField
    val j: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

// ---------------------------------------------------------------- Z.c_2 (merged top-level runtime functions)

/**
 * R8 merged several runtime files' top-level functions into c_2: Updater.set,
 * updateChangedFlags, mutableStateOf, rememberUpdatedState, CompositionLocalProvider,
 * LaunchedEffect, DisposableEffect, rememberCoroutineScope's scope, derivedStateOf, snapshotFlow.
 * Arguments are in the order the recovered code passes them.
 */
object c_2 {
    /** Updater.set(composer, value, block): block is a ComposeUiNode setter (node, value). */
    @JvmStatic
    fun D(block: Function2<*, *, *>, composer: Composer, value: Any?) =
        RuntimeUpdater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

    @JvmStatic
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = D(block, composer, value)

    @JvmStatic
    fun G(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int =
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        androidx.compose.runtime.updateChangedFlags(flags)

    /** mutableStateOf(value) with the structural policy. */
    @JvmStatic
    fun <T> x(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> C(value: T, composer: Composer): State<T> = withComposer(composer) { rememberUpdatedState(value) }

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Any?, composer: Composer, changed: Int) =
        withComposer(composer) { CompositionLocalProvider(value) { InvokeContent(content) } }

    /** CompositionLocalProvider(vararg values, content). */
    @JvmStatic
    fun b(values: Array<out ProvidedValue<*>>, content: Any?, composer: Composer, changed: Int) =
        withComposer(composer) { CompositionLocalProvider(*values) { InvokeContent(content) } }

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun f(block: Function2<*, *, *>, composer: Composer, key1: Any?) =
        withComposer(composer) { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun g(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        withComposer(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }

    /** DisposableEffect(key1, effect). */
    @JvmStatic
    fun c(key1: Any?, effect: Function1<*, *>, composer: Composer) =
        withComposer(composer) { DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** The scope rememberCoroutineScope() remembers: createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    @JvmStatic
    fun o(composer: Composer): CoroutineScope =
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)

    @JvmStatic
    fun q(calculation: Function0<*>): State<Any?> = derivedStateOf { calculation() }

    @JvmStatic
    fun r(calculation: Function0<*>, policy: SnapshotMutationPolicy<*>): State<Any?> =
        derivedStateOf(policy as SnapshotMutationPolicy<Any?>) { calculation() }

    @JvmStatic
    fun E(block: Function0<*>): Flow<Any?> = snapshotFlow { block() }
}

/** Readable second name of c_2 (its callers, Java ones too, use set / updateChangedFlags / stateOf). */
object Updater {
    @JvmStatic
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = c_2.D(block, composer, value)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = c_2.G(flags)

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = c_2.x(value)
}

/** LazyListState: f(index, scrollOffset) = scrollToItem(index, scrollOffset) (x.u_2.j is its $default form). */
suspend fun androidx.compose.foundation.lazy.LazyListState.f(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)
