/*
 * Maps short names onto androidx.compose.animation.core types, easings and functions, and adapts
 * call sites that hand over a Composer explicitly. withComposer casts a @Composable lambda to a
 * Function2 taking a Composer and an Int, then invokes it with the given composer and 1. That lets
 * animateFloatAsState, animateDpAsState and animateValue run against that composer. The changed
 * and default arguments of g_2 and r0_2 are ignored. d_2.p uses its mask only to drop
 * visibilityThreshold when the mask has the 4 bit set.
 */
package n

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** Obfuscated package n = androidx.compose.animation.core. */

/** Runs a composable from the recovered code, which passes the composer explicitly. */
@Suppress("UNCHECKED_CAST")
private fun <R> withComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 1)

/** androidx.compose.animation.core.Animatable. */
typealias c_2<T, V> = Animatable<T, V>

/** androidx.compose.animation.core.AnimationScope and AnimationState. */
typealias k_2<T, V> = AnimationScope<T, V>
/**
 * m_2 takes the same two type arguments as AnimationState, the value type first and then the
 * vector type.
 */
typealias m_2<T, V> = AnimationState<T, V>

/** androidx.compose.animation.core.Transition (always used without its type argument). */
typealias o0_2 = Transition<*>

/** InfiniteTransition.TransitionAnimationState: a State whose value the code reads through l. */
typealias l0_2 = InfiniteTransition.TransitionAnimationState<*, *>
/**
 * l returns the receiver itself, since TransitionAnimationState already implements State, so no
 * new state object is made.
 */
val InfiniteTransition.TransitionAnimationState<*, *>.l: State<*> get() = this

/** The readable SpringSpec and tween the code imports from n. */
typealias SpringSpec<T> = androidx.compose.animation.core.SpringSpec<T>
/**
 * tween keeps the library's argument order and returns a TweenSpec for any value type T.
 */
fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing): androidx.compose.animation.core.TweenSpec<T> =
    androidx.compose.animation.core.tween(durationMillis, delayMillis, easing)

/**
 * R8-merged animation-core statics: AnimationSpecKt.spring, VectorConvertersKt, AnimatableKt.
 */
object d_2 {
    /** spring$default(dampingRatio, stiffness, visibilityThreshold, mask). */
    fun <T> p(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int) =
        spring(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)
    /** Float.VectorConverter. */
    val j: TwoWayConverter<Float, AnimationVector1D> get() = Float.VectorConverter
    /** Animatable(initialValue). */
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}

/** androidx.compose.animation.core.AnimateAsStateKt (visibilityThreshold and listener left out by R8). */
object g_2 {
    /** animateFloatAsState(target, spec, label). */
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, default: Int): State<Float> =
        withComposer(composer) { animateFloatAsState(targetValue, animationSpec, label = label) }
    /** animateDpAsState-AjpBEmI(target, spec, label). */
    fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>, label: String, composer: Composer, changed: Int, default: Int): State<Dp> =
        withComposer(composer) { animateDpAsState(Dp(targetValue), animationSpec, label = label) }
}

/**
 * androidx.compose.animation.core.TransitionKt: c = createTransitionAnimation(transition,
 * initialValue, targetValue, spec, converter), reached through the public animateValue.
 */
object r0_2 {
    /**
     * The spec lambda ignores the segment, so every state change uses the same animationSpec. The
     * value is chosen by comparing a state with the transition's targetState: a match yields
     * targetValue and anything else yields initialValue. Once the transition settles, its current
     * state equals targetState, so the settled value is always targetValue, while a state that is
     * not the target maps to initialValue. The label is always ValueAnimation.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, V : AnimationVector> c(
        transition: Transition<*>, initialValue: T, targetValue: T, animationSpec: FiniteAnimationSpec<T>,
        typeConverter: TwoWayConverter<T, V>, composer: Composer, changed: Int
    ): State<T> = withComposer(composer) {
        (transition as Transition<Any?>).animateValue(typeConverter, { animationSpec }, "ValueAnimation") { state ->
            if (state == transition.targetState) targetValue else initialValue
        }
    }
}

/** androidx.compose.animation.core.EasingKt. */
object z_2 {
    /**
     * The getters a through d return the shared library easing objects, so each read gives the
     * same instance.
     */
    val a: Easing get() = FastOutSlowInEasing
    val b: Easing get() = LinearOutSlowInEasing
    val c: Easing get() = FastOutLinearInEasing
    /**
     * LinearEasing returns its input unchanged: a fraction of 0.3 maps to 0.3.
     */
    val d: Easing get() = LinearEasing
}
