/*
 * Holds the text, picture, person, countdown and figure shown on a live door card; only eyebrow,
 * headline and key have no default. The companion keeps English and Russian weekday and month
 * labels in full and short forms.
 */
package app.feed2

import java.time.Instant

data class DoorLive(
    val eyebrow: String,
    val headline: String,
    val meta: String? = null,
    val picture: DoorPicture = NoPicture,
    val person: DoorPerson? = null,
    val fresh: Boolean = false,
    val countdownTo: Instant? = null,
    val figure: String? = null,
    val figureCaption: String? = null,
    val key: String,
) {
    companion object {
        /**
         * Weekday lists start at Monday, the same order as java.time DayOfWeek values 1 to 7.
         */
        val weekdayNames: kotlin.collections.List<String> =
            listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
        val weekdayNamesRu: kotlin.collections.List<String> =
            listOf(
                "Понедельник", "Вторник", "Среда", "Четверг",
                "Пятница", "Суббота", "Воскресенье",
            )
        val weekdayNamesShort: kotlin.collections.List<String> =
            listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")
        val weekdayNamesShortRu: kotlin.collections.List<String> =
            listOf("ПН", "ВТ", "СР", "ЧТ", "ПТ", "СБ", "ВС")

        val monthNamesShort: kotlin.collections.List<String> =
            listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        /**
         * Twelve entries, January first, matching the English short list index for index.
         */
        val monthNamesShortRu: kotlin.collections.List<String> =
            listOf("янв.", "февр.", "мар.", "апр.", "мая", "июн.", "июл.", "авг.", "сент.", "окт.", "нояб.", "дек.")
    }
}
