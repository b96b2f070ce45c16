/*
 * Orders EventKind values by their title, lowercased with Locale.ROOT so letter case and device
 * locale don't change the order.
 */
package app.youth

import app.feed2.EventKind
import app.pages.HomePageUi.titleOf as eventTitle
import java.util.Comparator
import java.util.Locale

internal class TitleComparator : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        eventTitle(first as EventKind).lowercase(Locale.ROOT)
            .compareTo(eventTitle(second as EventKind).lowercase(Locale.ROOT))
}
