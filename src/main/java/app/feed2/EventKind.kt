package app.feed2

import com.bribero.church.data.Destinations

/** The Home page's feed cards, each keyed by the section its door opens (HomeCardStore keys). */
enum class EventKind(val key: String) {
    ChurchLife(Destinations.TOGETHER),
    ThisWeek(Destinations.EVENTS),
    Youth(Destinations.SERMONS),
    Serving(Destinations.SERVING),
    Donate(Destinations.GIVING),
    OldYouthLife(Destinations.YOUTH_LIFE),
    YouthLife(Destinations.YOUTH_FEED),
}
