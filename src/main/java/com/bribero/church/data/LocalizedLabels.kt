/*
 * Turns fixed Russian labels kept in data into display text by passing each known label and its
 * English counterpart to Localizer.localized. Each function is a plain when over exact strings,
 * and any label it does not list comes back unchanged, so new or user-entered values still appear
 * in their stored form. The functions share no state and can be called in any order.
 */
package com.bribero.church.data

/**
 * Matching is exact and case-sensitive, so a name with extra spaces, or spelled with е instead of
 * ё, falls to the else branch and is shown as stored.
 */
fun groupDisplayName(name: String): String = when (name) {
    "Подростки" -> Localizer.localized(name, "Teens")
    "Забота об общине" -> Localizer.localized(name, "Community Care")
    "Молодёжь" -> Localizer.localized("Молодёжь", "Young Adults")
    "Команда прославления" -> Localizer.localized(name, "Worship Team")
    else -> name
}

/**
 * A summary must match character for character, including the final period; any other text is
 * returned as it is.
 */
fun groupDisplaySummary(summary: String): String = when (summary) {
    "Еженедельные встречи, служение и общение." -> Localizer.localized("Еженедельные встречи, служение и общение.", "Weekly gatherings, service, and conversation.")
    "Встречи, события и общение для подростков." -> Localizer.localized("Встречи, события и общение для подростков.", "Meetups, events, and conversation for teens.")
    "Питание, посещения и практическая помощь." -> Localizer.localized("Питание, посещения и практическая помощь.", "Meals, visits, and practical support.")
    "Расписание, песни и заметки с репетиций." -> Localizer.localized("Расписание, песни и заметки с репетиций.", "Schedules, songs, and rehearsal notes.")
    else -> summary
}

/**
 * Only this function trims before matching, so " Хор " becomes Choir, but an unmatched role is
 * returned untrimmed. Молодёжь maps to Youth here but to Young Adults in groupDisplayName, so the
 * function chosen decides the English text.
 */
fun localizedMinistryRole(role: String): String = when (role.trim()) {
    "Подростковое служение" -> Localizer.localized("Подростковое служение", "Teen Ministry")
    "Координатор помощи" -> Localizer.localized("Координатор помощи", "Care Coordinator")
    "Вокалист" -> Localizer.localized("Вокалист", "Vocalist")
    "Служение старшим" -> Localizer.localized("Служение старшим", "Senior Care")
    "Новые семьи" -> Localizer.localized("Новые семьи", "New Families")
    "Молодёжь" -> Localizer.localized("Молодёжь", "Youth")
    "Детское служение" -> Localizer.localized("Детское служение", "Children's Ministry")
    "Молодёжное служение" -> Localizer.localized("Молодёжное служение", "Youth Ministry")
    "Хозяйственная команда" -> Localizer.localized("Хозяйственная команда", "Facilities Team")
    "Прославление" -> Localizer.localized("Прославление", "Worship")
    "Молитвенная команда" -> Localizer.localized("Молитвенная команда", "Prayer Team")
    "Хор" -> Localizer.localized("Хор", "Choir")
    "Дети" -> Localizer.localized("Дети", "Children")
    "Библейская группа" -> Localizer.localized("Библейская группа", "Bible Study Group")
    "Гостеприимство" -> Localizer.localized("Гостеприимство", "Hospitality")
    "Женское служение" -> Localizer.localized("Женское служение", "Women's Ministry")
    "Диакон" -> Localizer.localized("Диакон", "Deacon")
    "Медиа" -> Localizer.localized("Медиа", "Media")
    "Спортивное служение" -> Localizer.localized("Спортивное служение", "Sports Ministry")
    else -> role
}

/**
 * Author names are matched untrimmed, and unlisted authors, such as ordinary member names, pass
 * through unchanged.
 */
fun postDisplayAuthor(author: String): String = when (author) {
    "Пастор Иаков" -> Localizer.localized(author, "Pastor James")
    "Забота об общине" -> Localizer.localized(author, "Community Care")
    "Участник FMC" -> Localizer.localized(author, "FMC Member")
    else -> author
}

/**
 * Only these three stored role strings are translated; any other role is returned as it is.
 */
fun postStoredRole(role: String): String = when (role) {
    "Пасторская команда" -> Localizer.localized("Пасторская команда", "Pastoral team")
    "Служение" -> Localizer.localized("Служение", "Ministry")
    "Участник" -> Localizer.localized("Участник", "Member")
    else -> role
}
