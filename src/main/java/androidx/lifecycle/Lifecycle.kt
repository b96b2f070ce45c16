@file:JvmName("LifecycleShrunkNames")

package androidx.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope

// androidx.lifecycle's names as R8 renamed them in the shrunk app (names-notes M4).

typealias u_2 = LifecycleOwner
typealias p_2 = Lifecycle.State
typealias b0_2 = ViewModel
typealias D_2<T> = MutableLiveData<T>
typealias E_2<T> = Observer<T>

/** Lifecycle (as a type: `receiver as V_2`). */
typealias V_2 = Lifecycle

/**
 * The lifecycle top-level functions R8 moved into V_2 (`V_2.j(viewModel)`, `V_2.f(view)` ...).
 * V_2 is also the Lifecycle type, and a Kotlin typealias cannot carry statics, so they are
 * served here under a readable name (Java callers were changed to the real functions).
 */
object LifecycleStatics {
    /** `ViewModel.viewModelScope`. */
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** `ViewTreeLifecycleOwner.get(view)`. */
    @JvmStatic
    fun f(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /** `ViewTreeLifecycleOwner.set(view, owner)`. */
    @JvmStatic
    fun l(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    /** `ViewTreeViewModelStoreOwner.get(view)`. */
    @JvmStatic
    fun g(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

/** LifecycleOwner.getLifecycle(). */
fun LifecycleOwner.h(): Lifecycle = lifecycle

/** Lifecycle.addObserver(observer). */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Lifecycle.getCurrentState(). */
fun Lifecycle.h(): Lifecycle.State = currentState
