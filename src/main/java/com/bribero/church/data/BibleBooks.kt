/*
 * Finds references to Bible books in English or Russian text and maps each one to a fixed
 * ScriptureBook entry. A static table of names and regex fragments produces two derived lists:
 * all, which numbers the books by table position, and patterns, which compiles one case-sensitive
 * regex per book. references runs every pattern over a text, drops matches that a longer match
 * swallows, and returns the books in text order. books applies it to a title first and falls back
 * to a summary, while book looks up an entry by key.
 */
package com.bribero.church.data

/**
 * Object properties initialize top to bottom, so table must stay above all, and both must stay
 * above patterns, which reads them.
 */
object BibleBooks {
  /**
   * stems and abbreviations hold raw regular expression fragments, not plain text. They are pasted
   * into an alternation unescaped, so syntax like [еь] or a trailing ? acts as regex. An empty
   * abbreviation list leaves only the stems to match.
   */
  class BookInfo(
    val key: String,
    val english: String,
    val russian: String,
    val stems: List<String>,
    val abbreviations: List<String>,
  )

  /**
   * Entry order matters: a book's position becomes its index in all, from Genesis at 0 to
   * Revelation at 65. Russian numbering of the Kings books differs from the key, so "3 Цар. 5"
   * resolves to key "1 Kings". Numbered entries use numberedPattern, so numberedPattern(1,
   * "Коринфян") matches "1 Коринфянам 13", "1Коринфянам 13" and "1-е Коринфянам 13".
   */
  private val table = listOf(
    BookInfo("Genesis", "Genesis", "Бытие", listOf("Genesis", "Быти"), listOf("Gen", "Быт")),
    BookInfo("Exodus", "Exodus", "Исход", listOf("Exodus", "Исход"), listOf("Exod", "Исх")),
    BookInfo("Leviticus", "Leviticus", "Левит", listOf("Leviticus", "Левит"), listOf("Lev", "Лев")),
    BookInfo("Numbers", "Numbers", "Числа", listOf("Numbers", "Числ"), listOf("Num", "Чис")),
    BookInfo("Deuteronomy", "Deuteronomy", "Второзаконие", listOf("Deuteronomy", "Второзакони"), listOf("Deut", "Втор")),
    BookInfo("Joshua", "Joshua", "Иисус Навин", listOf("Joshua", "Иисуса? Навин"), listOf("Josh", "Нав")),
    BookInfo("Judges", "Judges", "Судьи", listOf("Judges", "Суд[еь][йи]"), listOf("Judg", "Суд")),
    BookInfo("Ruth", "Ruth", "Руфь", listOf("Ruth", "Руф"), emptyList()),
    BookInfo("1 Samuel", "1 Samuel", "1 Царств", listOf(numberedPattern(1, "Samuel"), numberedPattern(1, "Царств")), listOf(numberedPattern(1, "Sam"), numberedPattern(1, "Цар"))),
    BookInfo("2 Samuel", "2 Samuel", "2 Царств", listOf(numberedPattern(2, "Samuel"), numberedPattern(2, "Царств")), listOf(numberedPattern(2, "Sam"), numberedPattern(2, "Цар"))),
    BookInfo("1 Kings", "1 Kings", "3 Царств", listOf(numberedPattern(1, "Kings"), numberedPattern(3, "Царств")), listOf(numberedPattern(1, "Kgs"), numberedPattern(3, "Цар"))),
    BookInfo("2 Kings", "2 Kings", "4 Царств", listOf(numberedPattern(2, "Kings"), numberedPattern(4, "Царств")), listOf(numberedPattern(2, "Kgs"), numberedPattern(4, "Цар"))),
    BookInfo("1 Chronicles", "1 Chronicles", "1 Паралипоменон", listOf(numberedPattern(1, "Chronicles"), numberedPattern(1, "Паралипоменон")), listOf(numberedPattern(1, "Chron"), numberedPattern(1, "Пар"))),
    BookInfo("2 Chronicles", "2 Chronicles", "2 Паралипоменон", listOf(numberedPattern(2, "Chronicles"), numberedPattern(2, "Паралипоменон")), listOf(numberedPattern(2, "Chron"), numberedPattern(2, "Пар"))),
    BookInfo("Ezra", "Ezra", "Ездра", listOf("Ezra", "Ездр"), emptyList()),
    BookInfo("Nehemiah", "Nehemiah", "Неемия", listOf("Nehemiah", "Неем"), listOf("Neh")),
    BookInfo("Esther", "Esther", "Есфирь", listOf("Esther", "Есфир"), listOf("Esth", "Есф")),
    BookInfo("Job", "Job", "Иов", listOf("Job", "Иов"), emptyList()),
    BookInfo("Psalm", "Psalms", "Псалтирь", listOf("Psalm", "Псал", "Псалтир"), listOf("Ps", "Пс")),
    BookInfo("Proverbs", "Proverbs", "Притчи", listOf("Proverbs", "Притч"), listOf("Prov", "Прит")),
    BookInfo("Ecclesiastes", "Ecclesiastes", "Екклесиаст", listOf("Ecclesiastes", "Екклесиаст"), listOf("Eccl", "Еккл")),
    BookInfo("Song of Solomon", "Song of Songs", "Песнь песней", listOf("Song of Solomon", "Song of Songs", "Песн[ьи] [Пп]есне[йи]"), emptyList()),
    BookInfo("Isaiah", "Isaiah", "Исаия", listOf("Isaiah", "Исаи"), listOf("Isa", "Ис")),
    BookInfo("Jeremiah", "Jeremiah", "Иеремия", listOf("Jeremiah", "Иереми"), listOf("Jer", "Иер")),
    BookInfo("Lamentations", "Lamentations", "Плач Иеремии", listOf("Lamentations", "Плач Иеремии", "Плач"), listOf("Lam")),
    BookInfo("Ezekiel", "Ezekiel", "Иезекииль", listOf("Ezekiel", "Иезекиил"), listOf("Ezek", "Иез")),
    BookInfo("Daniel", "Daniel", "Даниил", listOf("Daniel", "Даниил"), listOf("Dan", "Дан")),
    BookInfo("Hosea", "Hosea", "Осия", listOf("Hosea", "Оси[ияю]"), listOf("Hos", "Ос")),
    BookInfo("Joel", "Joel", "Иоиль", listOf("Joel", "Иоил"), emptyList()),
    BookInfo("Amos", "Amos", "Амос", listOf("Amos", "Амос"), listOf("Ам")),
    BookInfo("Obadiah", "Obadiah", "Авдий", listOf("Obadiah", "Авди"), listOf("Obad")),
    BookInfo("Jonah", "Jonah", "Иона", listOf("Jonah", "Ион[аыуе]"), emptyList()),
    BookInfo("Micah", "Micah", "Михей", listOf("Micah", "Михе"), listOf("Mic", "Мих")),
    BookInfo("Nahum", "Nahum", "Наум", listOf("Nahum", "Наум"), emptyList()),
    BookInfo("Habakkuk", "Habakkuk", "Аввакум", listOf("Habakkuk", "Аввакум"), listOf("Hab", "Авв")),
    BookInfo("Zephaniah", "Zephaniah", "Софония", listOf("Zephaniah", "Софони"), listOf("Zeph", "Соф")),
    BookInfo("Haggai", "Haggai", "Аггей", listOf("Haggai", "Агге"), listOf("Hag", "Агг")),
    BookInfo("Zechariah", "Zechariah", "Захария", listOf("Zechariah", "Захари"), listOf("Zech", "Зах")),
    BookInfo("Malachi", "Malachi", "Малахия", listOf("Malachi", "Малахи"), listOf("Mal", "Мал")),
    BookInfo("Matthew", "Matthew", "От Матфея", listOf("Matthew", "Матфе"), listOf("Matt", "Мф", "Мат")),
    BookInfo("Mark", "Mark", "От Марка", listOf("Mark", "Марк"), listOf("Мк", "Мар")),
    BookInfo("Luke", "Luke", "От Луки", listOf("Luke", "Лук"), listOf("Лк")),
    BookInfo("John", "John", "От Иоанна", listOf("John", "Иоанн"), listOf("Ин", "Иоан")),
    BookInfo("Acts", "Acts", "Деяния", listOf("Acts", "Деяни"), listOf("Деян")),
    BookInfo("Romans", "Romans", "Римлянам", listOf("Romans", "Римлян"), listOf("Rom", "Рим")),
    BookInfo("1 Corinthians", "1 Corinthians", "1 Коринфянам", listOf(numberedPattern(1, "Corinthians"), numberedPattern(1, "Коринфян")), listOf(numberedPattern(1, "Cor"), numberedPattern(1, "Кор"))),
    BookInfo("2 Corinthians", "2 Corinthians", "2 Коринфянам", listOf(numberedPattern(2, "Corinthians"), numberedPattern(2, "Коринфян")), listOf(numberedPattern(2, "Cor"), numberedPattern(2, "Кор"))),
    BookInfo("Galatians", "Galatians", "Галатам", listOf("Galatians", "Галат"), listOf("Gal", "Гал")),
    BookInfo("Ephesians", "Ephesians", "Ефесянам", listOf("Ephesians", "Ефесян"), listOf("Eph", "Еф")),
    BookInfo("Philippians", "Philippians", "Филиппийцам", listOf("Philippians", "Филиппийц"), listOf("Phil", "Флп")),
    BookInfo("Colossians", "Colossians", "Колоссянам", listOf("Colossians", "Колосс"), listOf("Col", "Кол")),
    BookInfo("1 Thessalonians", "1 Thessalonians", "1 Фессалоникийцам", listOf(numberedPattern(1, "Thessalonians"), numberedPattern(1, "Фессалоники")), listOf(numberedPattern(1, "Thess"), numberedPattern(1, "Фес"))),
    BookInfo("2 Thessalonians", "2 Thessalonians", "2 Фессалоникийцам", listOf(numberedPattern(2, "Thessalonians"), numberedPattern(2, "Фессалоники")), listOf(numberedPattern(2, "Thess"), numberedPattern(2, "Фес"))),
    BookInfo("1 Timothy", "1 Timothy", "1 Тимофею", listOf(numberedPattern(1, "Timothy"), numberedPattern(1, "Тимофе")), listOf(numberedPattern(1, "Tim"), numberedPattern(1, "Тим"))),
    BookInfo("2 Timothy", "2 Timothy", "2 Тимофею", listOf(numberedPattern(2, "Timothy"), numberedPattern(2, "Тимофе")), listOf(numberedPattern(2, "Tim"), numberedPattern(2, "Тим"))),
    BookInfo("Titus", "Titus", "Титу", listOf("Titus", "Титу"), listOf("Тит")),
    BookInfo("Philemon", "Philemon", "Филимону", listOf("Philemon", "Филимон"), listOf("Флм")),
    BookInfo("Hebrews", "Hebrews", "Евреям", listOf("Hebrews", "Евре"), listOf("Heb", "Евр")),
    BookInfo("James", "James", "Иакова", listOf("James", "Иаков"), listOf("Иак")),
    BookInfo("1 Peter", "1 Peter", "1 Петра", listOf(numberedPattern(1, "Peter"), numberedPattern(1, "Петр")), listOf(numberedPattern(1, "Pet"), numberedPattern(1, "Пет"))),
    BookInfo("2 Peter", "2 Peter", "2 Петра", listOf(numberedPattern(2, "Peter"), numberedPattern(2, "Петр")), listOf(numberedPattern(2, "Pet"), numberedPattern(2, "Пет"))),
    BookInfo("1 John", "1 John", "1 Иоанна", listOf(numberedPattern(1, "John"), numberedPattern(1, "Иоанн")), listOf(numberedPattern(1, "Ин"))),
    BookInfo("2 John", "2 John", "2 Иоанна", listOf(numberedPattern(2, "John"), numberedPattern(2, "Иоанн")), listOf(numberedPattern(2, "Ин"))),
    BookInfo("3 John", "3 John", "3 Иоанна", listOf(numberedPattern(3, "John"), numberedPattern(3, "Иоанн")), listOf(numberedPattern(3, "Ин"))),
    BookInfo("Jude", "Jude", "Иуды", listOf("Jude", "Иуды"), listOf("Иуд")),
    BookInfo("Revelation", "Revelation", "Откровение", listOf("Revelation", "Откровени"), listOf("Rev", "Откр")),
  )

  /**
   * Each ScriptureBook receives its table position as its index, so Matthew gets 39.
   */
  val all: List<ScriptureBook> = table.mapIndexed { index, info ->
    ScriptureBook(info.key, info.english, info.russian, index)
  }

  /**
   * Zipping all with table pairs each book with the BookInfo it was built from, because both lists
   * share the same length and order.
   */
  private val patterns: List<Pair<ScriptureBook, Regex>> = all.zip(table).map { bookInfo ->
    val (book, info) = bookInfo
    // A stem accepts any trailing letters and one optional dot, so "Луки 5", "Луке 5" and "Лук. 5"
    // all match Luke.
    val stems = info.stems.map { "(?:$it)\\p{L}*\\.?" }
    // An abbreviation must be followed by a dot, so "Ин. 3" matches John but "Ин 3" does not.
    val abbreviations = info.abbreviations.map { "(?:$it)\\." }
    val bookName = (stems + abbreviations).joinToString("|")
    // The name may not follow a letter or digit. It must be followed, after optional spaces, by a
    // one-to-three digit number, and that number may not be followed by a letter. So a bare
    // "Бытие" with no number never matches, and neither does "Genesis 1a". Matching is
    // case-sensitive, so "genesis 1" is not found.
    book to Regex("(?<![\\p{L}\\d])(?:${bookName})\\s*\\d{1,3}(?!\\p{L})")
  }

  fun references(text: String): List<ScriptureBook> {
    // Every pattern scans the whole text, so one span can be found by several books; each hit is
    // kept as its range paired with its book.
    val found = patterns
      .flatMap { (book, pattern) -> pattern.findAll(text).map { it.range to book }.toList() }
    // Drop matches lying inside a longer match, e.g. "Ин 3" within "1 Ин 3".
    val matches = found
      .filterNot { (candidate, _) ->
        found.any { (other, _) ->
          other != candidate &&
            other.first <= candidate.first &&
            other.last >= candidate.last &&
            other.last - other.first > candidate.last - candidate.first
        }
      }
      .sortedBy { (range, _) -> range.first }
      .map { (_, book) -> book }
    // A match is dropped only when a different and strictly longer range covers it. In "1 John 3",
    // the John match "John 3" goes and the 1 John match stays. Partly overlapping matches both
    // survive, as do equal ranges from two books. sortedBy is stable, so matches starting at the
    // same index keep table order. distinctBy then keeps each key's first occurrence, and text
    // without references gives an empty list.
    return matches.distinctBy { it.key }
  }

  /**
   * Title references win outright and are all returned; the summary is searched only when the
   * title has none. For example, title "Проповедь" with summary "Ин. 3 и Рим. 8" yields just John,
   * the earliest summary book.
   */
  fun books(title: String, summary: String): List<ScriptureBook> {
    val titleRefs = references(title)
    if (titleRefs.isNotEmpty()) return titleRefs
    // take(1) on an empty list is empty, so when neither text holds a reference the result is an
    // empty list.
    return references(summary).take(1)
  }

  /**
   * A linear search by exact key. Keys are not always the English names, so book("Psalm") finds
   * the Psalms entry while book("Psalms") returns null.
   */
  fun book(key: String): ScriptureBook? = all.firstOrNull { it.key == key }

  // Numbered book name, allowing ordinal suffixes such as "1-е" or "2-я".
  private fun numberedPattern(number: Int, bookName: String): String =
    "$number\\s*(?:-?(?:е|ое|я)\\s+)?$bookName"
}
