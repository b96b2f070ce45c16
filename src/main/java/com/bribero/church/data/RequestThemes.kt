/*
 * Expands a free-text hymn request into a list of search terms. The request is folded once through
 * HymnRepository.fold, split on spaces, and stripped of short words and of the folded filler set.
 * Each theme rule is then checked against that same folded string, and every rule with a matching
 * trigger appends its word list. The filler set and each trigger are folded the same way as the
 * request, so the comparisons are made in one common form. The object holds no mutable state, so
 * calls to terms are independent of one another.
 */
package com.bribero.church.data

/**
 * Turns what someone types ("песня о свадьбе", "about weddings") into the words a
 * hymn on that topic might use: the meaningful words of the request itself, followed
 * by the words of every theme whose trigger appears in the request.
 */
object RequestThemes {

    /**
     * Triggers are matched as substrings of the folded request, so a stem such as "свадьб" fires
     * for any word that contains it; only "ill" must begin a word, so "will" does not fire it.
     * Words are appended exactly as written here, without folding.
     */
    class ThemeRule(val triggers: List<String>, val words: List<String>)

    // Request-carrier words + stopwords we must strip ("найди" = "find", etc.).
    private val requestFiller: Set<String> = setOf(
        "find", "song", "songs", "hymn", "hymns", "about", "something", "some",
        "please", "want", "need", "найди", "наити", "найти", "песню", "песня",
        "песни", "гимн", "какую", "нибудь", "хочу", "нужна", "нужно", "пожалуйста",
        "что", "для", "with", "from", "that", "this",
    ).mapTo(mutableSetOf()) { HymnRepository.fold(it) }

    /**
     * Rules are scanned in this order, so it fixes the order of the appended theme words. A rule
     * adds its words at most once, however many of its triggers match. A word shared by several
     * rules, such as "покой", appears once for each matching rule.
     */
    private val themes: List<ThemeRule> = listOf(
        ThemeRule(
            listOf("jesus", "christ", "savior", "saviour", "иисус", "христ", "спасител"),
            listOf("иисус", "христос", "спаситель", "jesus", "christ", "savior"),
        ),
        ThemeRule(
            listOf("god", "lord", "father", "бог", "господ", "отец", "творец"),
            listOf("бог", "господь", "отец", "творец", "god", "lord", "father"),
        ),
        ThemeRule(
            listOf("пришеств", "второе", "грядущ", "возвращен", "second coming", "return", "rapture"),
            listOf("грядёт", "придёт", "облаках", "трубы", "небесах", "жених", "скоро", "ожидание", "coming", "clouds", "trumpet"),
        ),
        ThemeRule(
            listOf("небес", "небо", "рай", "вечност", "обител", "heaven", "paradise", "glory land"),
            listOf("небесах", "обители", "отчизна", "рай", "вечность", "дом", "золотой", "heaven", "home", "mansion"),
        ),
        ThemeRule(
            listOf("утешен", "скорб", "болезн", "болен", "больн", "горе", "печал", "трудн", "comfort", "sick", "ill", "sorrow", "grief", "hard time"),
            listOf("утешение", "скорби", "страданья", "слёзы", "болезни", "исцели", "покой", "помощь", "comfort", "sorrow", "tears", "healing"),
        ),
        ThemeRule(
            listOf("похорон", "смерт", "умер", "усоп", "прощан", "funeral", "death", "died", "burial"),
            listOf("смерть", "могила", "покой", "отчизна", "небесах", "встреча", "прощание", "вечность", "rest", "home", "death"),
        ),
        ThemeRule(
            listOf("свадьб", "брак", "венчан", "молодожен", "wedding", "marriage", "married"),
            listOf("свадьба", "союз", "жених", "невеста", "семья", "благослови", "супруги", "marriage", "wedding"),
        ),
        ThemeRule(
            listOf("крещен", "крести", "baptism", "baptize", "baptis"),
            listOf("крещение", "крещенье", "крестился", "водное", "завет", "обет", "омыл", "baptism", "baptized"),
        ),
        ThemeRule(
            listOf("причаст", "вечер господ", "хлебопрел", "communion", "lord's supper", "supper"),
            listOf("вечеря", "хлеб", "чаша", "кровь", "тело", "вспомнить", "завет", "bread", "cup", "remember"),
        ),
        ThemeRule(
            listOf("рождеств", "вифлеем", "christmas", "nativity", "bethlehem"),
            listOf("рождество", "вифлеем", "ясли", "младенец", "звезда", "пастухи", "родился", "christmas", "manger", "born", "star"),
        ),
        ThemeRule(
            listOf("пасх", "воскресен", "воскрес", "easter", "resurrection", "risen"),
            listOf("воскрес", "гроб", "камень", "победил", "смерть", "живой", "risen", "tomb", "alive"),
        ),
        ThemeRule(
            listOf("жатв", "урожа", "благодарен", "harvest", "thanksgiving"),
            listOf("жатва", "урожай", "благодарение", "плоды", "нива", "хлеб", "благодарим", "harvest", "thanks", "fields"),
        ),
        ThemeRule(
            listOf("молитв", "молит", "prayer", "pray"),
            listOf("молитва", "молю", "внемли", "услышь", "колени", "prayer", "hear"),
        ),
        ThemeRule(
            listOf("детск", "дети", "ребен", "малыш", "children", "kids", "child"),
            listOf("дети", "детский", "малыш", "маленький", "children", "little"),
        ),
        ThemeRule(
            listOf("молодеж", "юност", "youth", "young"),
            listOf("юность", "молодой", "молодость", "юные", "youth", "young"),
        ),
        ThemeRule(
            listOf("мам", "мать", "матер", "mother", "mom"),
            listOf("мама", "мать", "матери", "mother"),
        ),
        ThemeRule(
            listOf("покаян", "грешн", "блудн", "прощен", "repent", "sinner", "prodigal", "forgive"),
            listOf("покаяние", "грех", "прощение", "блудный", "вернись", "грешник", "приди", "sin", "forgive", "come home"),
        ),
        ThemeRule(
            listOf("хвал", "слав", "прославлен", "praise", "worship", "glory"),
            listOf("хвала", "слава", "аллилуйя", "хвалите", "славим", "praise", "glory", "hallelujah"),
        ),
        ThemeRule(
            listOf("крест", "голгоф", "распят", "cross", "calvary", "crucif"),
            listOf("крест", "голгофа", "кровь", "распят", "страдал", "cross", "calvary", "blood"),
        ),
        ThemeRule(
            listOf("миссия", "благовест", "евангелиз", "mission", "evangel", "gospel"),
            listOf("благовест", "весть", "нива", "жатва", "иди", "спасение", "gospel", "tell", "go"),
        ),
        ThemeRule(
            listOf("утр", "рассвет", "morning"),
            listOf("утро", "рассвет", "солнце", "проснись", "morning"),
        ),
        ThemeRule(
            listOf("вечер", "ночь", "evening", "night"),
            listOf("вечер", "ночь", "закат", "покой", "evening", "night"),
        ),
        ThemeRule(
            listOf("новый год", "новогод", "new year"),
            listOf("год", "время", "дни", "новый", "year"),
        ),
        ThemeRule(
            listOf("любов", "любит", "love"),
            listOf("любовь", "любит", "возлюбил", "love"),
        ),
        ThemeRule(
            listOf("вера", "довер", "надежд", "faith", "trust", "hope"),
            listOf("вера", "верю", "надежда", "уповаю", "доверие", "faith", "trust", "hope"),
        ),
        ThemeRule(
            listOf("дух свят", "троиц", "пятидесят", "holy spirit", "pentecost"),
            listOf("дух", "святой", "сила", "огонь", "излей", "spirit", "fire", "power"),
        ),
        ThemeRule(
            listOf("собран", "начал", "служен", "opening", "service start"),
            listOf("собрались", "собрание", "храм", "дом", "внимать", "слово", "gather"),
        ),
    )

    /** The request's own meaningful words, followed by the words of every recognized theme. */
    fun terms(request: String): List<String> {
        // Folding once up front lets the word filter and every trigger check read the same string.
        val folded = HymnRepository.fold(request)
        // Only single spaces separate words, so punctuation stays attached and "свадьбе," is kept
        // as a distinct word. Runs of spaces yield empty strings, which the length filter drops.
        // With a minimum of four characters, "о" and "для" vanish even without the filler set.
        val words = folded.split(' ')
            .filter { it.length >= 4 && it !in requestFiller }

        // The request's own words come first in the result, ahead of any theme words.
        val out = words.toMutableList()

        // Example, assuming folding leaves "about weddings" unchanged: "about" is filler and
        // "weddings" is kept. The wedding rule fires because "wedding" is a substring, so its nine
        // words follow "weddings".
        for (rule in themes) {
            // Triggers are folded on each call, not once in advance. They are tested against the
            // whole folded string, not the split words, so multi-word triggers like "second
            // coming" or "дух свят" can match across a space. any stops at the first hit.
            if (rule.triggers.any { triggerMatches(folded, HymnRepository.fold(it)) }) {
                // Theme words are added exactly as written, unfolded and not checked against the
                // filler set.
                out.addAll(rule.words)
            }
        }
        // Duplicates are not removed: typing "wedding" yields it once from the request and once
        // from the wedding rule. A request with no kept words and no matching trigger returns an
        // empty list.
        return out
    }

    /**
     * Only the literal "ill" takes the word-start path, so it fires for "ill" or "illness" but not
     * for "will". Every other trigger is a plain substring test over the whole folded request.
     */
    private fun triggerMatches(folded: String, trigger: String): Boolean =
        if (trigger == "ill") folded.split(' ').any { it.startsWith(trigger) } else folded.contains(trigger)
}
