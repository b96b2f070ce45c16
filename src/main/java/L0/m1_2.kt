package L0

import android.database.ContentObserver
import android.os.Handler
import app.pullrefresh.AnimatorScaleSource

/**
 * The app's content observers, merged by R8 into one class with a kind: kind 1 re-reads the
 * system's animator duration scale into its [AnimatorScaleSource] when the setting changes.
 */
class m1_2(private val owner: Any, handler: Handler, private val kind: Int) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        when (kind) {
            1 -> {
                val source = owner as AnimatorScaleSource
                source.scale = source.readDurationScale()
            }
        }
    }
}
