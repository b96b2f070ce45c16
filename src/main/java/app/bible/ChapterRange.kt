package app.bible

/** The verses of a plan reading within its chapter (PlanReading.range). */
typealias ChapterRange = IntRange
