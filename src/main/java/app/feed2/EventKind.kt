package app.feed2

import com.bribero.church.data.Destinations

/** The Home page's feed cards, each keyed by the section its door opens (HomeCardStore keys). */
enum class EventKind(val key: String) {
    Together(Destinations.TOGETHER),
    ThisWeek(Destinations.EVENTS),
    Sermons(Destinations.SERMONS),
    Serving(Destinations.SERVING),
    Giving(Destinations.GIVING),
    Youth(Destinations.YOUTH_LIFE),
    YouthFeed(Destinations.YOUTH_FEED),
}
