package content

import android.view.ViewGroup

/** activity-compose's `DefaultActivityContentLayoutParams` (private there): wrap content both ways. */
object ContentDefaults {
    @JvmField
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
