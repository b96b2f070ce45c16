/*
 * Supplies the glass-style visuals for these screens and formats event timestamps. GlassButton is
 * a circular icon button whose surface comes from glassSurface with the Control role.
 * glassBackground builds a rounded-card modifier from a shadow, a vertical gradient, a clip and an
 * edge painter, and it takes its base colour from glassTint. Both glassBackground and glassTint
 * choose their alphas from the dark-theme flag and the enabled flag. formatEventTime turns a raw
 * time string into a short, language-dependent date-and-time label.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.glass.GlassRole as GlassLevel
import app.glass.HazeState
import app.glass.glassSurface as chatGlass
import app.ui3.ShadowColor as GlassShadowColor
import app.compose.theme.LocalDarkTheme as LocalIsDarkTheme
import theme.churchBorderColor as glassBorderColor
import app.album.ui.parseTimeMillis as parseEpochMillis
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Localizer
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

// ============================================================
// ГЛАССМОРФИЗМ — СТЕКЛЯННЫЕ КОМПОНЕНТЫ (Android-стиль)
// ============================================================
val cornerRadius = 16.dp

/**
 * The modifier chain applies size, then the glass surface, then the click handler, so the
 * clickable area matches the circle; label doubles as the icon's accessibility description, and
 * iconSize has no default and must be passed.
 */
@Composable
fun GlassButton(
    icon: ImageVector,
    label: String,
    hazeState: HazeState,
    modifier: Modifier = Modifier,
    sizeSize: Dp = 44.dp,
    iconSize: Dp,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .size(sizeSize)
            .chatGlass(CircleShape, GlassLevel.Control, hazeState)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription = label,
            modifier = Modifier.size(iconSize),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

@Composable
fun glassBackground(enabled: Boolean): Modifier {
    val isDark = LocalIsDarkTheme.current
    val tint = glassTint(enabled)
    // The top gradient stop is translucent white laid over the tint, so the card fades from
    // lighter at the top to the plain tint at the bottom; in light theme the white is at 60%, in
    // dark theme only at 7%.
    val top = Color.White.copy(alpha = if (isDark) 0.07f else 0.6f).compositeOver(tint)
    val highlight = Color.White.copy(alpha = if (isDark) 0.22f else 0.95f)
    val shade = Color.Black.copy(alpha = if (isDark) 0.4f else 0.1f)
    // Enabled cards get a primary-coloured border that is stronger in dark theme, at 45% against
    // 26%, while disabled cards use the shared theme border colour.
    val border = if (enabled) {
        MaterialTheme.colorScheme.primary.copy(alpha = if (isDark) 0.45f else 0.26f)
    } else {
        glassBorderColor()
    }
    val shape = RoundedCornerShape(cornerRadius)
    val elevation = if (isDark) 3.dp else 6.dp
    // The painter is rebuilt only when one of its colours changes, which happens on a theme switch
    // or when enabled flips; otherwise the same instance is reused across recompositions.
    val painter = remember(cornerRadius, border, highlight, shade) {
        GlassEdgePainter(cornerRadius, border, highlight, shade)
    }
    // The shadow comes first so it is drawn outside the clip, and the edge painter follows the
    // clip so its strokes stay inside the rounded shape.
    return Modifier
        .shadow(elevation, shape, ambientColor = GlassShadowColor, spotColor = GlassShadowColor)
        .background(Brush.verticalGradient(listOf(top, tint)), shape)
        .clip(shape)
        .drawBehind(painter)
}

@Composable
fun glassTint(enabled: Boolean): Color {
    val surface = MaterialTheme.colorScheme.surface
    if (!enabled) return surface
    // Compositing over the surface yields an opaque colour: a primary tint at 30% in dark theme or
    // 16% in light theme.
    return MaterialTheme.colorScheme.primary
        .copy(alpha = if (LocalIsDarkTheme.current) 0.3f else 0.16f)
        .compositeOver(surface)
}

/**
 * Returns an empty string when the raw value cannot be parsed or the month index has no short
 * name; the instant is shown in the device's default time zone.
 */
fun formatEventTime(raw: String): String {
    val millis = parseEpochMillis(raw) ?: return ""
    val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
    val month = Localizer.shortMonthNames.getOrNull(time.monthValue - 1) ?: return ""
    return if (AppLanguage.isEnglish) {
        // Maps a 24-hour value to a 12-hour one: hour 0 gives (0+11)%12+1 = 12, hour 12 gives 12,
        // and hour 13 gives 1.
        val hour12 = (time.hour + 11) % 12 + 1
        val day = time.dayOfMonth
        val ap = if (time.hour < 12) "AM" else "PM"
        String.format("$month $day at $hour12:%02d $ap", time.minute)
    } else {
        // Non-English output puts the day before the month and uses a 24-hour clock with
        // zero-padded minutes, so 15:07 on day 5 reads as "5 <month> в 15:07".
        String.format("${time.dayOfMonth} $month в %d:%02d", time.hour, time.minute)
    }
}
