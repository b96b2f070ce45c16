package app.glass

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Two animated values kept in step with their sources: the first sync (ValueSyncCoroutine) snaps
 * [initialHolder] and [targetHolder] to [initialValue] and [targetValue] and sets [synced]; later
 * syncs animate them there ([ValueSyncBlock]).
 */
class ValueSyncState(
    val initialValue: MutableFloatState,
    val targetValue: MutableFloatState,
    val initialHolder: Animatable<Float, AnimationVector1D>,
    val targetHolder: Animatable<Float, AnimationVector1D>,
    val synced: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false),
)

/** Animatable.snapTo as the shrunk code names it. */
internal suspend fun Animatable<Float, AnimationVector1D>.f(value: Float) = snapTo(value)
