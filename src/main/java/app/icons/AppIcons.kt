package app.icons

import androidx.glance.ImageProvider
import com.bribero.church.R

/** The app's icons (an R8-merged holder). Here the one the church widget's prayer line shows. */
object AppIcons {
    @JvmStatic
    val prayerRequest: ImageProvider get() = ImageProvider(R.drawable.ic_prayer)
}
