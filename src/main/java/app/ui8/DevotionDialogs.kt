/*
 * Builds the bottom-sheet dialogs for the youth section: an events calendar, a streak summary, a
 * random verse prompt and an attendance list. Each public dialog wraps its content in ModalSheet
 * and passes its dismiss callback straight through. readPrompt is the exception: it wraps its
 * callback so that closing the sheet first reports the verse as read. The private infoRow and
 * labelValueRow helpers give the calendar and streak dialogs the same glass card rows. Colours
 * come from accentColor and secondaryAccentColor. Each composable reads them once at its top and
 * reuses them for icons, dots and highlights.
 */
package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.ModalSheet
import app.theme.accentColor
import app.theme.glassBorder
import app.theme.glassCard
import app.theme.secondaryAccentColor
import coil.compose.AsyncImage
import com.bribero.church.data.GroupForm
import com.bribero.church.data.YouthEvent
import com.bribero.church.data.YouthMember
import com.bribero.church.data.YouthStreaks
import java.time.LocalDate

// The 20 verses the read prompt picks from.
val verses = listOf(
    Verse("Jeremiah 29:11", "For I know the thoughts that I think toward you, saith the LORD, thoughts of peace, and not of evil, to give you an expected end.", "Ибо только Я знаю намерения, какие имею о вас, говорит Господь, намерения во благо, а не на зло, чтобы дать вам будущность и надежду."),
    Verse("Philippians 4:13", "I can do all things through Christ which strengtheneth me.", "Всё могу в укрепляющем меня Иисусе Христе."),
    Verse("Psalm 119:105", "Thy word is a lamp unto my feet, and a light unto my path.", "Слово Твоё — светильник ноге моей и свет стезе моей."),
    Verse("Joshua 1:9", "Be strong and of a good courage; be not afraid… for the LORD thy God is with thee whithersoever thou goest.", "Будь твёрд и мужествен, не страшись и не ужасайся; ибо с тобою Господь Бог твой везде, куда ни пойдёшь."),
    Verse("Proverbs 3:5-6", "Trust in the LORD with all thine heart; and lean not unto thine own understanding. In all thy ways acknowledge him, and he shall direct thy paths.", "Надейся на Господа всем сердцем твоим, и не полагайся на разум твой. Во всех путях твоих познавай Его, и Он направит стези твои."),
    Verse("Isaiah 40:31", "But they that wait upon the LORD shall renew their strength; they shall mount up with wings as eagles.", "А надеющиеся на Господа обновятся в силе: поднимут крылья, как орлы."),
    Verse("Matthew 5:16", "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.", "Так да светит свет ваш пред людьми, чтобы они видели ваши добрые дела и прославляли Отца вашего Небесного."),
    Verse("Romans 8:28", "And we know that all things work together for good to them that love God.", "Притом знаем, что любящим Бога… все содействует ко благу."),
    Verse("Psalm 23:1", "The LORD is my shepherd; I shall not want.", "Господь — Пастырь мой; я ни в чем не буду нуждаться."),
    Verse("1 Timothy 4:12", "Let no man despise thy youth; but be thou an example of the believers, in word, in conversation, in charity, in spirit, in faith, in purity.", "Никто да не пренебрегает юностью твоею; но будь образцом для верных в слове, в житии, в любви, в духе, в вере, в чистоте."),
    Verse("Psalm 46:1", "God is our refuge and strength, a very present help in trouble.", "Бог нам прибежище и сила, скорый помощник в бедах."),
    Verse("John 3:16", "For God so loved the world, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.", "Ибо так возлюбил Бог мир, что отдал Сына Своего Единородного, дабы всякий, верующий в Него, не погиб, но имел жизнь вечную."),
    Verse("Galatians 6:9", "And let us not be weary in well doing: for in due season we shall reap, if we faint not.", "Делая добро, да не унываем, ибо в свое время пожнем, если не ослабеем."),
    Verse("Psalm 118:24", "This is the day which the LORD hath made; we will rejoice and be glad in it.", "Сей день сотворил Господь: возрадуемся и возвеселимся в оный!"),
    Verse("Matthew 6:33", "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.", "Ищите же прежде Царства Божия и правды Его, и это все приложится вам."),
    Verse("2 Timothy 1:7", "For God hath not given us the spirit of fear; but of power, and of love, and of a sound mind.", "Ибо дал нам Бог духа не боязни, но силы и любви и целомудрия."),
    Verse("Psalm 37:4", "Delight thyself also in the LORD; and he shall give thee the desires of thine heart.", "Утешайся Господом, и Он исполнит желания сердца твоего."),
    Verse("1 Corinthians 16:13", "Watch ye, stand fast in the faith, quit you like men, be strong.", "Бодрствуйте, стойте в вере, будьте мужественны, тверды."),
    Verse("James 1:5", "If any of you lack wisdom, let him ask of God, that giveth to all men liberally…", "Если же у кого из вас недостает мудрости, да просит у Бога, дающего всем просто и без упреков, — и дастся ему."),
    Verse("Romans 12:2", "And be not conformed to this world: but be ye transformed by the renewing of your mind.", "И не сообразуйтесь с веком сим, но преобразуйтесь обновлением ума вашего."),
)

/** Card row with an icon, a title of up to two lines and an optional subtitle. */
@Composable
private fun infoRow(icon: ImageVector, tint: Color, title: String, subtitle: String, onClick: (() -> Unit)?) {
    // The glass card is applied before clickable and padding. The padding therefore sits inside
    // the card's border, and a tap anywhere on the card, padding included, reaches the click
    // handler.
    var cardModifier = Modifier.fillMaxWidth()
        .glassCard(14.dp, MaterialTheme.colorScheme.surface, glassBorder(), true)
    // Only rows given a callback get click handling. Event rows pass null, so they take no taps
    // and show no press feedback.
    if (onClick != null) cardModifier = cardModifier.clickable(onClick = onClick)
    Row(
        modifier = cardModifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
        // weight(1f) gives the text column all the width left after the 24 dp icon. A long title
        // wraps to two lines and then ends in an ellipsis instead of widening the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                title,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
            // A blank subtitle, such as the empty string that form rows pass, drops the second
            // line entirely. The title alone is then centred against the icon.
            if (subtitle.isNotBlank()) {
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/** Card row with an accent icon, a label and its value on the right. */
@Composable
private fun labelValueRow(icon: ImageVector, label: String, value: String) {
    // The accent is read once here and used only for the icon tint.
    val accent = accentColor()
    Row(
        modifier = Modifier.fillMaxWidth()
            .glassCard(14.dp, MaterialTheme.colorScheme.surface, glassBorder(), true)
            .padding(13.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = accent)
        // The weighted label takes all the free width, which pushes the value text to the right
        // edge of the card.
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            value,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/** Events grouped by day; picking a day lists its events and forms. */
@Composable
fun eventsCalendarDialog(events: List<YouthEvent>, onOpenForm: (GroupForm) -> Unit, onDismiss: () -> Unit) {
    // This list serves only as the remember key for formDays. Any empty list equals any other, so
    // the key never changes and the remembered list survives recompositions.
    val noForms = emptyList<Pair<GroupForm, String>>()
    val accent = accentColor()
    val formColor = secondaryAccentColor()
    // The selection starts at today's date as ISO yyyy-MM-dd, the same shape as the ten-character
    // day keys, so today's items show at once. If today has nothing, no chip is highlighted and
    // both lists below are empty. Tapping a chip replaces the value and recomposes the lists.
    var selectedDay by remember { mutableStateOf(LocalDate.now().toString()) }
    // Forms paired with the "yyyy-MM-dd" day they belong to.
    val formDays = remember(noForms) { mutableListOf<Pair<GroupForm, String>>() }
    // One coloured dot per event and per form on each day.
    val dots = buildMap<String, List<Color>> {
        // An event's day is the first ten characters of startsAt, so this assumes the string
        // begins with a yyyy-MM-dd date; a value shaped yyyy-MM-ddTHH:mm files under its
        // yyyy-MM-dd part. Each event appends one accent dot, so three events on one day give that
        // key a list of three dots.
        events.forEach { event ->
            val day = event.startsAt.take(10)
            put(day, (get(day) ?: emptyList()) + accent)
        }
        // Form dots are appended after event dots. On a day that has both, the accent dots come
        // first and the form-coloured dots follow.
        formDays.forEach { (_, day) ->
            put(day, (get(day) ?: emptyList()) + formColor)
        }
    }
    // Sorting by the raw startsAt string orders a day's events by time, as long as every value
    // uses the same zero-padded ISO layout.
    val dayEvents = events.filter { it.startsAt.take(10) == selectedDay }.sortedBy { it.startsAt }
    // Only the forms are kept; their day strings are dropped once the match is made.
    val dayForms = formDays.filter { it.second == selectedDay }.map { it.first }
    ModalSheet(onDismiss = onDismiss) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Only days with at least one dot get a chip. Sorting the yyyy-MM-dd keys as text
                // also sorts them by date, oldest first, and the row scrolls sideways when the
                // chips overflow.
                dots.keys.sorted().forEach { day ->
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(if (day == selectedDay) accent.copy(alpha = 0.2f) else Color.Transparent)
                            .clickable { selectedDay = day }
                            .padding(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // takeLast(5) shows only the MM-dd part of the key, dropping the year.
                        Text(
                            day.takeLast(5),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                            // Dots are drawn in the order they were added above, one 6 dp circle
                            // per event or form.
                            dots[day].orEmpty().forEach { dot ->
                                Box(Modifier.size(6.dp).clip(CircleShape).background(dot))
                            }
                        }
                    }
                }
            }
            // Event rows pass null for onClick, so they are display-only, with the raw startsAt
            // string as the subtitle.
            dayEvents.forEach { event ->
                infoRow(Icons.Filled.DateRange, accent, event.title, event.startsAt, null)
            }
            // Form rows pass an empty subtitle, so only the title shows. A tap hands the chosen
            // form to onOpenForm.
            dayForms.forEach { form ->
                infoRow(Icons.Filled.Edit, formColor, form.title, "", onClick = { onOpenForm(form) })
            }
        }
    }
}

/**
 * Shows the bible count from the streaks beside the given name, with a bar for progress through
 * the current block of seven. A null name leaves the label empty.
 */
@Composable
fun streakDialog(streaks: YouthStreaks, name: String?, onDismiss: () -> Unit) {
    val accent = accentColor()
    // This is the count's position within a block of seven. For example, 10 gives 3, so the bar
    // fills 3/7, about 0.43; a count of 0 gives 0 and an empty bar.
    val inWeek = streaks.bible % 7
    // A just-completed week shows a full bar rather than an empty one.
    val weekProgress = if (streaks.bible > 0 && inWeek == 0) 1f else inWeek / 7f
    ModalSheet(onDismiss = onDismiss) {
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            labelValueRow(Icons.Filled.Star, name.orEmpty(), streaks.bible.toString())
            // Progress is passed as a lambda, so the bar reads weekProgress when it draws.
            LinearProgressIndicator(
                progress = { weekProgress },
                modifier = Modifier.fillMaxWidth(),
                color = accent,
            )
        }
    }
}

/** Shows a random verse; closing the sheet marks it as read. */
@Composable
fun readPrompt(onDismiss: () -> Unit, onRead: () -> Unit) {
    val accent = accentColor()
    // The verse is remembered, so the same one stays on screen across recompositions. A new verse
    // is drawn only when the prompt leaves and re-enters composition.
    val pick by remember { mutableStateOf(verses.random()) }
    // onRead runs before onDismiss, so the read is reported before the caller hides the sheet.
    // Keying remember on both callbacks rebuilds this lambda when the caller passes new ones.
    val close = remember(onRead, onDismiss) { { onRead(); onDismiss() } }
    ModalSheet(onDismiss = close) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The reference is tinted with the accent. The first text below it shows at full
            // strength and the second is dimmed to 60 percent beneath it.
            Text(pick.ref, color = accent, style = MaterialTheme.typography.titleMedium)
            Text(pick.en, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
            Text(
                pick.ru,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/** Who was present or absent. */
@Composable
fun attendanceDialog(
    attendance: List<Pair<YouthMember, Boolean>>,
    avatarUrl: (String) -> String?,
    onDismiss: () -> Unit,
) {
    val accent = accentColor()
    ModalSheet(onDismiss = onDismiss) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Rows appear in the order of the given list; nothing here sorts or groups present and
            // absent members.
            attendance.forEach { (m, here) ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The member's userId is passed as a string to the caller's lookup. A null
                    // result means no avatar is shown.
                    val url = avatarUrl(m.userId.toString())
                    if (url != null) {
                        // The avatar is clipped to a circle at 34 dp and loaded asynchronously
                        // from the returned URL.
                        AsyncImage(url, contentDescription = null, modifier = Modifier.size(34.dp).clip(CircleShape))
                    } else {
                        // The placeholder icon uses the same 34 dp size as the avatar, so names
                        // line up whether or not an image exists.
                        Icon(
                            Icons.Filled.Person,
                            contentDescription = null,
                            modifier = Modifier.size(34.dp),
                            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                        )
                    }
                    Text(
                        m.displayName,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Present members get an accent check mark; absent members get a cross, dimmed
                    // to 40 percent.
                    Icon(
                        if (here) Icons.Filled.Check else Icons.Filled.Close,
                        contentDescription = null,
                        tint = if (here) accent else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                    )
                }
            }
        }
    }
}
