/*
 * Supplies an animation duration scale read from the system animator duration scale setting, with
 * a content observer registered on the main looper at construction. z returns 1 when the motion
 * preference is "always", otherwise the stored scale.
 */
package app.pullrefresh

import L0.m1_2
import android.content.ContentResolver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.bribero.church.MainActivity
import com.bribero.church.data.UiPreferences
import l0.q_2

/**
 * Animation duration scale that follows the system setting unless the motion preference is "always".
 */
internal class AnimatorScaleSource(activity: MainActivity) : q_2 {
    val resolver: ContentResolver = activity.applicationContext.contentResolver

    /**
     * Declared after resolver because initializers run in order, so readDurationScale sees a set
     * resolver.
     */
    @Volatile
    var scale: Float = readDurationScale()
    /**
     * Yields 1 when the setting is absent or reading it throws.
     */
    fun readDurationScale() = runCatching {
        Settings.Global.getFloat(
            resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        )
    }.getOrDefault(1f)

    init {
        val handler = Handler(Looper.getMainLooper())
        val observer = m1_2(this, handler, 1)
        runCatching {
            resolver.registerContentObserver(
                Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false, observer
            )


        }
    }

    override fun z(): Float {
        val motionSetting = UiPreferences.motion
        val scale = if (motionSetting == "always") {
            1f
        } else {

            // A negative setting becomes 0, e.g. -1 gives 0.
            val animScaler = this.scale.coerceAtLeast(minimumValue = 0f)
            animScaler
        }

        return scale
    }

    companion object {
        @Volatile
        var instance: AnimatorScaleSource? = null

    }
}
