package app.feed2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import com.bribero.church.data.Destinations

/** The Home page's feed cards, each keyed by the section its door opens (HomeCardStore keys). */
enum class EventKind(val key: String) {
    Together(Destinations.TOGETHER),
    ThisWeek(Destinations.EVENTS),
    Sermons(Destinations.SERMONS),
    Serving(Destinations.SERVING),
    Giving(Destinations.GIVING),
    Youth(Destinations.YOUTH_LIFE),
    YouthFeed(Destinations.YOUTH_FEED);

    /** A colour per door, so the doors' icons tell them apart. */
    fun iconColor(): Color = Color(listOf(0xFF3F7CC4, 0xFF7B5CC4, 0xFF2E8B6E, 0xFFC47A1E, 0xFFC4426A, 0xFF1E9AB0, 0xFF5E7A2E)[ordinal])

    /** The door's colour darkened, so text in it stays readable on a light card. */
    fun textColor(): Color = lerp(iconColor(), Color.Black, 0.4f)
}
