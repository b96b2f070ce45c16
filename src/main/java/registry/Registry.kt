package registry

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

/** savedstate's ViewTreeSavedStateRegistryOwner. */
object RegistryOwners {
    /** `ViewTreeSavedStateRegistryOwner.get(view)`. */
    @JvmStatic
    fun find(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()
}
