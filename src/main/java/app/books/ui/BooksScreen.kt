/*
 * Renders a books home section: a header with a Starred link, four book-cover cards and a search
 * bar, each of which passes a SyncScreens destination to the caller's onOpen. BooksScreen loads
 * per-collection counts into a map that starts empty, so the first three cards show 0 until the
 * producer assigns a value. The fourth card instead reads ScoreRepository directly. categoryCard
 * draws a cover from stacked boxes, groups the count's digits and passes the title to
 * sectionTitle, which shrinks its font across layout passes until the text fits. divider and
 * dividerColor are shared by the count row and the card's bottom rule.
 */
package app.books.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ChurchFonts
import app.theme.ChurchTheme
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Localizer
import com.bribero.church.data.ScoreRepository

/**
 * Stateless about navigation: every tappable element only calls onOpen with a destination, and the
 * caller decides what opening it means.
 */
@Composable
internal fun BooksScreen(
    onOpen: (String) -> Unit
) {
    val context = LocalContext.current
    // With the Unit key, this block starts once when the screen enters composition and is
    // cancelled when it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        ScheduleSyncCoroutine(context, null).invoke(this, null)
    }
    // Reading counts through the delegate subscribes this composable, so assigning a new map to
    // the producer's value recomposes the cards.
    val counts by produceState(initialValue = emptyMap<String, Int>()) {
        LanguageCountLoader(context)(this)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = Localizer.localized("КНИГИ", "THE BOOKS"),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 1.4.sp
            )

            // Clipping before clickable bounds the ripple to the rounded shape, and heightIn keeps
            // the tap target at least 44dp tall whatever the text size.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onOpen(SyncScreens.starred) }
                    .heightIn(min = 44.dp)
                    .padding(horizontal = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(imageVector = Icons.Filled.Star, contentDescription = null, tint = ChurchTheme.navyColor(), modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(4.dp))
                Text(text = Localizer.localized("Избранное", "Starred"), color = ChurchTheme.navyColor(), fontSize = 13.sp, fontWeight = FontWeight.Medium)
            }
        }

        Spacer(Modifier.height(6.dp))

        // Each card takes weight 1f, so the four cards share the width equally after the three 9dp
        // gaps, 27dp in all.
        Row(horizontalArrangement = Arrangement.spacedBy(9.dp)) {
            // Keys missing from counts, including every key before the map is filled, fall back to
            // 0.
            categoryCard(
                title = "ПВ",
                count = counts["pv3300"] ?: 0,
                category = ShelfStyle.Evergreen,
                modifier = Modifier.weight(1f)
            ) { onOpen(SyncScreens.pv) }

            categoryCard(
                title = Localizer.localized("Гимны", "Christian"),
                count = counts["christian"] ?: 0,
                category = ShelfStyle.Brick,
                modifier = Modifier.weight(1f)
            ) { onOpen(SyncScreens.hymns) }

            categoryCard(
                title = "ABC",
                count = counts["fmc"] ?: 0,
                category = ShelfStyle.Navy,
                modifier = Modifier.weight(1f)
            ) { onOpen(SyncScreens.fmc) }

            // This count comes from ScoreRepository at each recomposition rather than from the
            // counts map.
            categoryCard(
                title = Localizer.localized("Ноты", "Notes"),
                count = ScoreRepository.knownCount(),
                category = ShelfStyle.Limestone,
                modifier = Modifier.weight(1f)
            ) { onOpen(SyncScreens.scores) }
        }

        Spacer(Modifier.height(14.dp))
        // Padding comes last in the chain, so it insets the icon and text while the background,
        // border and click area cover the full 46dp bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.surface)
                .border(1.dp, ChurchTheme.outlineColor(), RoundedCornerShape(14.dp))
                .clickable { onOpen(SyncScreens.search) }
                .padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(imageVector = Icons.Filled.Search, contentDescription = null, tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f), modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(10.dp))
            Text(
                text = Localizer.localized("Поиск по всем книгам", "Search all books"),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            )
        }
    }
}

/**
 * The caller supplies the width through modifier; the card fixes only its height at 118dp.
 */
@Composable
fun categoryCard(
    title: String,
    count: Int,
    category: ShelfStyle,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Corners go topStart, topEnd, bottomEnd, bottomStart, so the spine side on the left stays
    // nearly square and the open side is rounded.
    val shape = RoundedCornerShape(4.dp, 11.dp, 11.dp, 4.dp)
    // Without explicit start and end offsets the gradient runs diagonally from the top-left to the
    // bottom-right of the box.
    val background = Brush.linearGradient(
        listOf(
            category.startColor,
            category.endColor
        )
    )
    // shadow comes before clip so it is drawn outside the clipped cover; both use the same shape
    // so the outlines match.
    Box(
        modifier = modifier
            .height(118.dp)
            .shadow(elevation = 8.dp, shape = shape, ambientColor = ChurchTheme.lightCanvas, spotColor = ChurchTheme.lightCanvas)
            .clip(shape)
            .background(background)
            .clickable(onClick = onClick)
    ) {
        // Page edge on the right side of the cover
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(vertical = 5.dp)
                .fillMaxHeight()
                .width(2.5.dp)
                .background(Color.White.copy(alpha = 0.55f))
        )
        // Spine band with two small marks
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(11.dp)
                .background(Color.Black.copy(alpha = 0.28f))
        ) {
            // The two marks sit 16dp in from the top and bottom of the 11dp spine, centred across
            // it.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 16.dp)
                    .size(7.dp, 3.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.Black.copy(alpha = 0.22f))
            )
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .size(7.dp, 3.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.Black.copy(alpha = 0.22f))
            )
        }
        // This 1dp highlight starts at 11dp, right at the spine's edge.
        Box(
            modifier = Modifier
                .padding(start = 11.dp)
                .fillMaxHeight()
                .width(1.dp)
                .background(Color.White.copy(alpha = 0.14f))
        )
        // The 18dp start padding keeps content clear of the 11dp spine and its 1dp highlight.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 18.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                divider(Modifier.weight(1f))
                // A non-breaking space is used outside English so the grouped number cannot be
                // split across lines.
                val separator = if (AppLanguage.isEnglish()) "," else "\u00a0"
                // Group the digits in threes from the right
                val countText = count
                    .toString()
                    .reversed()
                    .chunked(3)
                    .joinToString(separator)
                    .reversed()
                // Single-line, non-wrapping text keeps the count between the two weighted
                // dividers, which shrink to make room for it.
                Text(
                    text = countText,
                    modifier = Modifier.padding(horizontal = 5.dp),
                    color = dividerColor,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp,
                    lineHeight = 11.sp,
                    softWrap = false,
                    maxLines = 1
                )
                divider(Modifier.weight(1f))
            }
            // Equal weighted spacers above and below centre the title vertically between the count
            // row and the bottom divider.
            Spacer(Modifier.weight(1f))
            sectionTitle(title)
            Spacer(Modifier.weight(1f))
            divider(Modifier.fillMaxWidth())
        }
    }
}

/**
 * Example: a title that still overflows at 13sp is retried at 12.5, 12, and so on. At 9.5, which
 * is above 9.2, one more step brings it to 9.0. The shrinking stops there, and the overflow
 * switches from Clip to Ellipsis.
 */
@Composable
fun sectionTitle(title: String) {
    // Keyed on title, so a new title restarts at 13sp. Because the size is snapshot state, writing
    // it from onTextLayout triggers another layout pass at the smaller size.
    val size = remember(title) { mutableFloatStateOf(13f) }
    Text(
        text = title,
        color = Color.White,
        fontSize = size.value.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = ChurchFonts.display,
        letterSpacing = 0.sp,
        lineHeight = (size.value + 3f).sp,
        overflow = if (size.value > 9.2f) TextOverflow.Clip else TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        onTextLayout = { result ->
            // Shrink the title while it does not fit
            if (result.hasVisualOverflow && size.value > 9.2f) size.value -= 0.5f
        },
        style = LocalTextStyle.current.copy(
            shadow = Shadow(
                color = Color.Black.copy(alpha = 0.35f),
                offset = Offset(0f, 1.5f),
                blurRadius = 1f
            )
        )
    )
}

@Composable
fun divider(modifier: Modifier) {
    // Width comes from the caller, weight in the count row or fillMaxWidth at the bottom; the bar
    // is always 1dp high at 75% of dividerColor's alpha.
    Box(
        modifier = modifier
            .height(1.dp)
            .background(dividerColor.copy(alpha = 0.75f))
    )
}

/**
 * Used at full opacity for the count text and through divider for the lines, so both stay in the
 * same hue.
 */
val dividerColor = Color(0xFFDCE1E6)
