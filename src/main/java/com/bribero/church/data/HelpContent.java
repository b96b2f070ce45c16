/*
 * Supplies the fixed, bilingual data for an in-app help assistant: opening and fallback replies,
 * short labels for points on screens, and a list of help topics that pair search keywords with
 * answers, an optional destination and a sample question. The two collections are filled once in
 * the static initializer and only returned afterwards; nothing in this class changes them. Callers
 * reach them through the single INSTANCE and its two getters, and read the reply strings directly
 * as constants. English always comes first and Russian second, inside every Pair, in each pair of
 * constants and in each HelpTopic's paired arguments.
 */
package com.bribero.church.data;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * A holder of static data shaped as a singleton: the class is final and its constructor private,
 * so INSTANCE is the only object, and its getters return static fields, so every call sees the
 * very same map and list. The first use of INSTANCE or a getter runs the static block that builds
 * every topic, while reading one of the String or int constants does not, because compile-time
 * constants are copied into callers. In topics, the int argument is 1 for most entries, 2 for
 * streaks, the quiz, Bible search and saving verses, 3 for Youth Mode, wall posting and adding
 * events, and 4 for the youth roll.
 */
public final class HelpContent {

    /**
     * Static initializers run in source order, so INSTANCE is constructed before the static block
     * assigns pointLabels and topics. That is harmless only because the constructor does nothing;
     * constructor code that read either field would see null. Once class initialization finishes,
     * both fields are set and reads through INSTANCE return them. Keep this order in mind if the
     * constructor ever gains logic that depends on the data.
     */
    public static final HelpContent INSTANCE = new HelpContent();

    /**
     * Private and empty, so no other class can create an instance and construction, which happens
     * before the data below exists, has nothing to trip over. Any instance would behave the same,
     * since the getters read static fields, but the only one other classes can obtain is INSTANCE.
     */
    private HelpContent() {}

    /**
     * Opening line in English. As a public static final String it is a compile-time constant, so
     * its text is copied into every class that uses it; editing the wording means recompiling
     * those classes too, or they keep showing the old text. It pairs with GREETING_RU by name
     * only, with nothing in the code tying the two together, so a change to one should be mirrored
     * in the other.
     */
    public static final String GREETING_EN = "Hi — I can help you find your way around the app. What are you looking for?";

    /**
     * Russian counterpart of GREETING_EN, with the same meaning. The same inlining rule applies:
     * callers compiled against an older value keep it until rebuilt. Whichever code chooses
     * between the two must pick by language itself; this class offers no lookup keyed by language
     * for these strings.
     */
    public static final String GREETING_RU = "Привет! Помогу разобраться в приложении. Что вы ищете?";

    /**
     * English reply for when no topic fits. It names, by hand, only some of the subjects covered
     * in topics (the Bible, Psalms, groups and messages, sermons, prayer, posting photos,
     * notifications, password, light and dark) and leaves out others the list does answer, such as
     * forms, polls, widgets and rides. Adding or removing a topic does not change this text, so it
     * has to be edited separately if the offer should match the list. It ends by pointing the user
     * to a church administrator.
     */
    public static final String NOT_FOUND_EN = "I don't know that one. I can help with the Bible, Psalms, groups and messages, sermons, prayer, posting photos, notifications, your password, and light and dark. Ask about any of those — or ask a church administrator, who can see things I cannot.";

    /**
     * Russian counterpart of NOT_FOUND_EN, naming the same subjects in the same order and likewise
     * pointing to an administrator. The two must be edited together; if a subject is added to one
     * and not the other, English and Russian users are told different things about what the
     * assistant covers. Like the other String constants here, its value is copied into callers at
     * compile time.
     */
    public static final String NOT_FOUND_RU = "Этого я не знаю. Могу помочь с Библией, псалмами, группами и сообщениями, проповедями, молитвой, публикацией фотографий, уведомлениями, паролем, светлой и тёмной темой. Спросите про что-нибудь из этого — или спросите администратора, он видит больше меня.";

    /**
     * Public int constant fixed at 8. Being a compile-time constant, any class that refers to it
     * gets the number copied in when compiled, so a change here only reaches those classes after
     * they are rebuilt.
     */
    public static final int $stable = 8;

    /**
     * Short labels for points on app screens, keyed by a dotted area.element name such as
     * home.compose or youth.checkin; each value is a Pair of the English label (first) and the
     * Russian label (second). The map comes from Kotlin's mapOf, which keeps the order the pairs
     * are written in and, if a key were repeated, keeps only the last value, so a duplicate key
     * silently drops the earlier entry. Each key here is the optional point argument of exactly
     * one topic, and the Russian labels quote screen names in «» just as the Russian answers do.
     */
    private static final Map<String, Pair<String, String>> pointLabels;

    /**
     * Help topics in the order written. Each HelpTopic is built from, in order: a keyword list
     * (lower-case English words and phrases plus truncated Russian stems such as "проповед"), the
     * English then Russian answer, a tab id ("home", "bible", "psalms", "groups" or "me") or null,
     * English and Russian button labels that are empty exactly when that id is null (the widget
     * and offline entries), an int from 1 to 4, an optional pointLabels key, a boolean, and an
     * English then Russian sample question. The boolean is true only on the seven Youth Mode
     * entries: youth, wall, streak, quiz, new event, youth roll and rides.
     */
    private static final List<HelpTopic> topics;

    static {
        // ── Screen points ──────────────────────────────────────────────────────
        pointLabels = MapsKt.mapOf(
                new Pair<>("home.compose", new Pair<>("Post with this button", "Публикуйте этой кнопкой")),
                new Pair<>("me.appearance", new Pair<>("Appearance — here", "«Оформление» — здесь")),
                new Pair<>("me.notifications", new Pair<>("Notifications — here", "«Уведомления» — здесь")),
                new Pair<>("me.youthmode", new Pair<>("Youth Mode — here", "«Молодёжный режим» — здесь")),
                new Pair<>("youth.checkin", new Pair<>("Check in here", "Отметьтесь здесь")),
                new Pair<>("youth.event", new Pair<>("Add an event here", "Добавьте событие здесь")),
                new Pair<>("youth.say", new Pair<>("Write a post here", "Напишите публикацию здесь"))
        );

        // ── Topics ─────────────────────────────────────────────────────────────
        topics = CollectionsKt.listOf(
                new HelpTopic(
                        CollectionsKt.listOf("sermon", "preach", "service", "проповед", "служени"),
                        "Sermons live on the Home tab. Scroll to the sermons section — each one has the date and you can play it straight from the card.",
                        "Проповеди — на вкладке «Главная». Прокрутите до раздела проповедей: у каждой стоит дата, и её можно включить прямо с карточки.",
                        "home", "Open Home", "Открыть главную",
                        1,
                        null,
                        false,
                        "Where are the sermons?", "Где проповеди?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("bible", "scripture", "verse", "chapter", "read", "библи", "писани", "стих", "глав", "читат"),
                        "The Bible is its own tab. Pick the book and chapter at the top, change the translation with the version button, and use Listen to have it read aloud. The Bible works with no signal.",
                        "Библия — отдельная вкладка. Книгу и главу выберите сверху, перевод — кнопкой версии, а «Слушать» прочитает вслух. Библия работает без сети.",
                        "bible", "Open the Bible", "Открыть Библию",
                        1,
                        null,
                        false,
                        "How do I read the Bible?", "Как читать Библию?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("psalm", "hymn", "sing", "song", "псал", "гимн", "пес", "пои"),
                        "Psalms and hymns are on the Psalms tab, including the numbers for this Sunday's singing plan.",
                        "Псалмы и гимны — на вкладке «Псалмы», включая номера для пения на ближайшее воскресенье.",
                        "psalms", "Open Psalms", "Открыть псалмы",
                        1,
                        null,
                        false,
                        "What are we singing?", "Что мы поём?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("group", "chat", "message", "talk", "dm", "direct",
                                "групп", "чат", "сообщен", "написат", "личн"),
                        "Groups are the conversations you belong to. Open the Groups tab, pick a group, and type at the bottom. To message one person, open them from the member list inside a group.",
                        "«Группы» — это ваши переписки. Откройте вкладку «Группы», выберите группу и пишите внизу. Чтобы написать одному человеку, откройте его в списке участников группы.",
                        "groups", "Open Groups", "Открыть группы",
                        1,
                        null,
                        false,
                        "How do I message someone?", "Как написать человеку?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("pray", "prayer", "молит", "помолит"),
                        "Prayer requests are on the Home tab. Add one with the pencil button in the prayer section, and tap Amen on somebody else's to let them know you prayed.",
                        "Молитвенные просьбы — на вкладке «Главная». Добавьте свою кнопкой с карандашом в разделе молитвы, а на чужой нажмите «Аминь», чтобы человек знал, что вы помолились.",
                        "home", "Open Home", "Открыть главную",
                        1,
                        null,
                        false,
                        "How do I ask for prayer?", "Как попросить о молитве?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("photo", "picture", "image", "post", "share", "фото",
                                "картин", "снимок", "опубликов", "выложит"),
                        "To post with photos, use the pencil button on the Home tab. You can attach up to six pictures to a church post.",
                        "Чтобы опубликовать с фотографиями, нажмите карандаш на «Главной». К церковной публикации можно приложить до шести снимков.",
                        "home", "Open Home", "Открыть главную",
                        1,
                        "home.compose",
                        false,
                        "How do I post a photo?", "Как опубликовать фото?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("youth", "youth mode", "teen", "молод", "подрост"),
                        "Youth Mode is a switch on your own page, under Church. It gives the app its own home — the wall, check-in and streaks, the quiz, rides and prayer — and changes the look. Only people an admin has chosen see the switch at all.",
                        "Молодёжный режим — переключатель на вашей странице, в разделе «Церковь». Он даёт свою главную — лента, отметка о приходе и серии, викторина, поездки и молитва — и меняет вид. Переключатель видят только те, кого выбрал администратор.",
                        "me", "Open my page", "Открыть мою страницу",
                        3,
                        "me.youthmode",
                        true,
                        "What is Youth Mode?", "Что такое молодёжный режим?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("notification", "push", "alert", "notify", "уведомл", "оповещ", "пуш"),
                        "Notifications are on your own page under Church. iOS owns the on/off switch, so if they are off entirely, turn them on for Northgate in the iPhone Settings app first.",
                        "Уведомления — на вашей странице, в разделе «Церковь». Включением управляет iOS: если они выключены совсем, сначала разрешите их для Northgate в настройках iPhone.",
                        "me", "Open my page", "Открыть мою страницу",
                        1,
                        "me.notifications",
                        false,
                        "How do I turn on notifications?", "Как включить уведомления?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("password", "sign in", "login", "log in", "account",
                                "пароль", "вход", "войти", "аккаунт", "учётн"),
                        "Your password is on your own page, under your name. If you are locked out, ask a church administrator to reset it — nobody else can, and that is on purpose.",
                        "Пароль — на вашей странице, под вашим именем. Если не можете войти, попросите администратора сбросить его: больше этого никто не может, и так задумано.",
                        "me", "Open my page", "Открыть мою страницу",
                        1,
                        null,
                        false,
                        "I forgot my password", "Я забыл пароль"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("dark", "light", "theme", "appearance", "colour", "color",
                                "тём", "свет", "тема", "оформлен", "цвет"),
                        "Light or dark is on your own page under App — Appearance. System follows your iPhone. The language switch is in the same place.",
                        "Светлая или тёмная — на вашей странице, раздел «Приложение» → «Оформление». «Системная» следует за iPhone. Там же переключается язык.",
                        "me", "Open my page", "Открыть мою страницу",
                        1,
                        "me.appearance",
                        false,
                        "How do I turn on dark mode?", "Как включить тёмную тему?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("event", "calendar", "when", "schedule", "announce",
                                "событ", "календар", "когда", "расписан", "объявлен"),
                        "What is coming up is announced on the Home tab, and anything with a date can be added to your phone's calendar from the post.",
                        "О предстоящем объявляют на «Главной», а всё, у чего есть дата, можно добавить в календарь телефона прямо из публикации.",
                        "home", "Open Home", "Открыть главную",
                        1,
                        null,
                        false,
                        "What's coming up?", "Что будет дальше?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("wall", "say something", "лент", "стен", "написать пост"),
                        "The wall is the youth home page. Tap “Say something…” to write, or Post in the row of buttons under the greeting. You can add up to four photos, and a photo on its own is a post — no caption needed.",
                        "Лента — это молодёжная главная. Нажмите «Расскажите что-нибудь…», чтобы написать, или «Публикация» в ряду кнопок под приветствием. Можно добавить до четырёх фотографий, а фотография сама по себе — уже публикация, подпись не нужна.",
                        "home", "Open Home", "Открыть главную",
                        3,
                        "youth.say",
                        true,
                        "How do I post on the wall?", "Как написать в ленту?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("streak", "check in", "checkin", "i'm here", "сери", "отмет", "я здесь", "прийти"),
                        "Check in from the card at the top of the youth home — “I'm here” for youth night and “I read today” for the Bible. The ring fills over a week, and the streak counts the weeks you have not missed.",
                        "Отметьтесь в карточке вверху молодёжной главной: «Я здесь» — про молодёжный вечер, «Читал сегодня» — про Библию. Кольцо заполняется за неделю, а серия считает недели без пропусков.",
                        "home", "Open Home", "Открыть главную",
                        2,
                        "youth.checkin",
                        true,
                        "What is my streak?", "Что такое моя серия?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("quiz", "score", "leaderboard", "виктор", "балл", "очк", "таблиц"),
                        "The quiz is on the youth home — swipe the card under the greeting to see your score and who is ahead. A leader writes the questions; you answer once, so there is no retrying into a better score.",
                        "Викторина — на молодёжной главной: пролистайте карточку под приветствием, чтобы увидеть свой счёт и кто впереди. Вопросы пишет руководитель, ответить можно один раз — переигрывать нельзя.",
                        "home", "Open Home", "Открыть главную",
                        2,
                        null,
                        true,
                        "Where is the quiz?", "Где викторина?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("add an event", "new event", "youth night", "going",
                                "добавить событ", "новое событ", "молодёжный вечер", "молодежный вечер"),
                        "Leaders add what is on with the Event button, in the row under the greeting on the youth home. Everyone else taps “I'm in” on the card, and it counts down to the day.",
                        "Руководители добавляют события кнопкой «Событие» — в ряду под приветствием на молодёжной главной. Остальные нажимают «Я иду» на карточке, а она отсчитывает время до начала.",
                        "home", "Open Home", "Открыть главную",
                        3,
                        "youth.event",
                        true,
                        "How do I add an event?", "Как добавить событие?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("form", "sign up", "signup", "register", "анкет", "форм", "запис", "регистрац"),
                        "Forms are inside a group — open the group and look under its name. Whoever created it can see the answers; you can reopen your own and change it.",
                        "Формы — внутри группы: откройте группу и посмотрите под её названием. Ответы видит тот, кто создал форму, а свою вы можете открыть заново и изменить.",
                        "groups", "Open Groups", "Открыть группы",
                        1,
                        null,
                        false,
                        "Where are the forms?", "Где формы?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("search the bible", "find a verse", "look up", "поиск по библии", "найти стих", "искать"),
                        "Tap the magnifying glass at the top of the Bible tab. It searches the whole translation you are reading, and tapping a result opens that chapter at the verse.",
                        "Нажмите лупу вверху вкладки «Библия». Поиск идёт по всему переводу, который вы читаете, а нажатие на результат открывает главу на нужном стихе.",
                        "bible", "Open the Bible", "Открыть Библию",
                        2,
                        null,
                        false,
                        "How do I search the Bible?", "Как искать по Библии?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("my bible", "note", "highlight", "bookmark", "save a verse", "keep a verse",
                                "моя библия", "заметк", "закладк", "выделен", "сохранить стих"),
                        "Press and hold a verse to highlight it or write a note. Everything you keep is under My Bible, and it is yours — nobody else sees it.",
                        "Нажмите и удерживайте стих, чтобы выделить его или написать заметку. Всё сохранённое — в разделе «Моя Библия», и это только ваше: никто другой этого не видит.",
                        "bible", "Open the Bible", "Открыть Библию",
                        2,
                        null,
                        false,
                        "How do I save a verse?", "Как сохранить стих?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("poll", "vote", "опрос", "голосован", "проголосов"),
                        "Polls live inside a group. Open the group and use the plus button to start one; everybody in that group can vote, and you can see the result as it fills in.",
                        "Опросы — внутри группы. Откройте группу и нажмите «плюс», чтобы создать опрос. Голосуют все участники группы, и результат виден сразу, по мере ответов.",
                        "groups", "Open Groups", "Открыть группы",
                        1,
                        null,
                        false,
                        "How do I make a poll?", "Как создать опрос?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("photos and files", "shared photos", "media", "attachment",
                                "фото и файлы", "вложен", "общие фото"),
                        "Every group keeps everything that has been shared in it. Open the group, then Photos & files — the pictures, documents and music sheets are all there without scrolling the whole conversation.",
                        "В каждой группе хранится всё, чем в ней делились. Откройте группу, затем «Фото и файлы»: снимки, документы и ноты собраны там, и не нужно листать всю переписку.",
                        "groups", "Open Groups", "Открыть группы",
                        1,
                        null,
                        false,
                        "Where are the shared photos?", "Где общие фотографии?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("who is in", "member", "directory", "someone's profile",
                                "участник", "кто в", "профиль человека", "справочник"),
                        "Open a group and tap its name to see who is in it. Tapping somebody opens their profile, where you can message them directly if they have allowed it.",
                        "Откройте группу и нажмите на её название, чтобы увидеть участников. Нажатие на человека открывает его профиль, откуда можно написать лично, если он это разрешил.",
                        "groups", "Open Groups", "Открыть группы",
                        1,
                        null,
                        false,
                        "Who is in my group?", "Кто в моей группе?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("my profile", "my photo", "avatar", "my name", "bio",
                                "мой профиль", "моё фото", "аватар", "моё имя", "о себе"),
                        "Your own page starts with your name and picture — tap them to change either, or to add a line about yourself and your birthday.",
                        "Ваша страница начинается с имени и фотографии: нажмите на них, чтобы изменить, добавить пару слов о себе или день рождения.",
                        "me", "Open my page", "Открыть мою страницу",
                        1,
                        null,
                        false,
                        "How do I change my photo?", "Как сменить фотографию?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("privacy", "who can see", "my phone number", "my email", "hide",
                                "конфиденциальн", "кто видит", "мой телефон", "скрыть", "приватн"),
                        "Privacy is on your own page. It decides who can see your phone number and email — church members, or nobody. Your name and picture are always visible to the congregation.",
                        "«Конфиденциальность» — на вашей странице. Там решается, кто видит ваш телефон и почту: участники церкви или никто. Имя и фотографию видят все в церкви всегда.",
                        "me", "Open my page", "Открыть мою страницу",
                        1,
                        null,
                        false,
                        "Who can see my phone number?", "Кто видит мой телефон?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("my activity", "what did i", "history", "моя активность", "что я", "история"),
                        "My activity on your own page lists what you have done — your posts, the prayers you have said amen to, what you have read.",
                        "«Моя активность» на вашей странице показывает, что вы делали: ваши публикации, молитвы, где вы сказали «аминь», и что читали.",
                        "me", "Open my page", "Открыть мою страницу",
                        1,
                        null,
                        false,
                        "What have I done in the app?", "Что я делал в приложении?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("widget", "home screen", "lock screen", "виджет", "экран домой", "экран блокировки"),
                        "Press and hold your home screen, tap the plus, and search for Northgate. The widgets show the newest post, the next service and the prayer chain without opening the app.",
                        "Нажмите и удерживайте экран «Домой», нажмите «плюс» и найдите Northgate. Виджеты показывают свежую публикацию, ближайшее служение и молитвенную цепочку, не открывая приложение.",
                        null, "", "",
                        1,
                        null,
                        false,
                        "How do I add a widget?", "Как добавить виджет?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("offline", "no signal", "no internet", "without internet", "without signal",
                                "без интернета", "офлайн", "нет связи", "без сети"),
                        "The Bible works with no signal at all — it is stored on your phone. The feed, groups and prayers need a connection, and show what they last loaded until they get one.",
                        "Библия работает совсем без связи — она хранится на телефоне. Лента, группы и молитвы требуют подключения и показывают последнее загруженное, пока связи нет.",
                        null, "", "",
                        1,
                        null,
                        false,
                        "Does it work without internet?", "Работает ли без интернета?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("amen", "react", "reaction", "like", "аминь", "реакц", "отреагир"),
                        "Tap Amen under a prayer to let the person know you prayed. Posts take reactions the same way — press and hold to pick which one.",
                        "Нажмите «Аминь» под молитвой, чтобы человек знал, что вы помолились. У публикаций реакции работают так же: нажмите и удерживайте, чтобы выбрать нужную.",
                        "home", "Open Home", "Открыть главную",
                        1,
                        null,
                        false,
                        "What does Amen do?", "Что делает «Аминь»?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("youth roll", "who is in youth", "give access", "give someone youth",
                                "add to youth", "молодёжь список", "молодежь список", "дать доступ",
                                "кого добавить"),
                        "Youth roll is on your own page, under Youth Mode, and only leaders and admins see it. It is where you choose which young people get Youth Mode — nobody's age is stored, so somebody has to decide.",
                        "«Молодёжь» — на вашей странице, под молодёжным режимом, и видна только руководителям и администраторам. Там выбирают, кому открыть молодёжный режим: возраст нигде не хранится, поэтому решает человек.",
                        "me", "Open my page", "Открыть мою страницу",
                        4,
                        null,
                        true,
                        "How do I give someone Youth Mode?", "Как открыть кому-то молодёжный режим?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("approve", "waiting", "new member", "одобрить", "ожидают", "новый участник"),
                        "Waiting members on your own page is where admins approve people who have asked to join. Until somebody approves them they see nothing.",
                        "«Ожидают одобрения» на вашей странице — там администраторы принимают тех, кто попросился в приложение. Пока их не одобрят, они ничего не видят.",
                        "me", "Open my page", "Открыть мою страницу",
                        1,
                        null,
                        false,
                        "How do I approve a new member?", "Как одобрить нового участника?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("contact the church", "church phone", "church number", "call",
                                "связаться", "телефон церкви", "позвонить"),
                        "Contact the church on your own page has the numbers to ring, and tapping one calls it.",
                        "«Связаться с церковью» на вашей странице — там телефоны, и нажатие сразу набирает номер.",
                        "me", "Open my page", "Открыть мою страницу",
                        1,
                        null,
                        false,
                        "How do I contact the church?", "Как связаться с церковью?"
                ),
                new HelpTopic(
                        CollectionsKt.listOf("ride", "lift", "car", "drive", "поездк", "подвез", "машин"),
                        "Rides are in Youth Mode, on the youth home page. Offer one with the plus button, or take a seat in somebody else's car.",
                        "Поездки — в молодёжном режиме, на молодёжной главной. Предложите свою кнопкой «плюс» или займите место в чужой машине.",
                        "home", "Open Home", "Открыть главную",
                        1,
                        null,
                        true,
                        "How do I get a lift?", "Как найти поездку?"
                )
        );
    }

    /**
     * Returns the shared map itself rather than a copy. A lookup with a key that is not listed
     * yields null instead of a label, so a topic given a new point key also needs a matching entry
     * added to pointLabels. Since each value is a Pair, a caller that has chosen a language reads
     * first for English or second for Russian.
     */
    public final Map<String, Pair<String, String>> getPointLabels() { return pointLabels; }

    /**
     * Returns the shared list itself rather than a copy, in the order written above. Keywords
     * overlap between entries: "event" sits inside "add an event", "bible" inside "my bible" and
     * "search the bible", "youth" inside "youth roll", "photo" inside "photos and files" and "my
     * photo", and "фото" inside "фото и файлы". So if the matching code takes the first topic with
     * a hit, the earlier, broader topic wins, and inserting or moving an entry can change which
     * answer a question gets. The list comes from Kotlin's listOf, so callers should treat it as
     * read-only.
     */
    public final List<HelpTopic> getTopics() { return topics; }
}
