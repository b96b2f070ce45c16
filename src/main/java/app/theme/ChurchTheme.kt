package app.theme

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat

private val Blue: Color = Color(4280050068L)
val BlueMid: Color = Color(4289216569L)
private val Sky: Color = Color(4278524452L)
private val SkyPale: Color = Color(4293652466L)
/**
 * Navy, DeepNavy and NavyDeep hold the same value, as do Sky and InkDark.
 */
val Navy: Color = Color(4278591790L)
val Cream: Color = Color(4285246929L)
val Charcoal: Color = Color(4285900999L)
val MutedGray: Color = Color(4286953686L)
val DeepNavy: Color = Color(4278591790L)
val Parchment: Color = Color(4280366661L)
val RoseDark: Color = Color(4289107069L)
val TextLight: Color = Color(4290620305L)
val AccentDark: Color = Color(4280904537L)
val MutedDark: Color = Color(4285578654L)

/**
 * Integer corners are percentages of the shorter side, so rounding grows with component size, from
 * 14% for extraSmall to 28% for extraLarge.
 */
val ChurchShapes: Shapes = Shapes(
    RoundedCornerShape(14),
    RoundedCornerShape(16),
    RoundedCornerShape(20),
    RoundedCornerShape(24),
    RoundedCornerShape(28),
)

// Whether the church theme is currently rendering in dark mode.
val LocalChurchDarkTheme = staticCompositionLocalOf { false }

val InkDark: Color = Color(4278524452L)
val NavyDeep: Color = Color(4278591790L)
val CardShadowColor: Color = NavyDeep

/**
 * Light base scheme, chosen when darkTheme is false.
 */
val PageBackground: ColorScheme = lightColorScheme(
    primary = Blue,
    onPrimary = Color.White,
    primaryContainer = Color(4292208112L),
    onPrimaryContainer = Navy,
    inversePrimary = Charcoal,
    secondary = Charcoal,
    onSecondary = Color.White,
    secondaryContainer = Color(4292667889L),
    onSecondaryContainer = Navy,
    tertiary = RoseDark,
    onTertiary = Color.White,
    tertiaryContainer = Color(4293781212L),
    onTertiaryContainer = Color(4282135338L),
    background = Color(4294112757L),
    onBackground = Sky,
    surface = Color(4294770175L),
    onSurface = Sky,
    surfaceVariant = Color(4293192428L),
    onSurfaceVariant = Color(4282207059L),
    inverseSurface = Navy,
    inverseOnSurface = Color(4293915895L),
    error = BlueMid,
    onError = Color.White,
    errorContainer = Color(4294172381L),
    onErrorContainer = Color(4283046423L),
    outline = Color(4287404963L),
    outlineVariant = Color(4291285720L),
    scrim = Color(4278391580L),
    surfaceBright = Color(4294770175L),
    surfaceContainer = Color(4294178809L),
    surfaceContainerHigh = Color(4293784309L),
    surfaceContainerHighest = Color(4293390065L),
    surfaceContainerLow = Color(4294638845L),
    surfaceContainerLowest = Color(4294967295L),
    surfaceDim = Color(4292666600L),
)

/**
 * Dark base scheme; the Classic variant shows it unchanged.
 */
val DarkScheme: ColorScheme = darkColorScheme(
    primary = Color(4281235630L),
    onPrimary = Color.White,
    primaryContainer = Color(4279711823L),
    onPrimaryContainer = Color(4291814642L),
    inversePrimary = Blue,
    secondary = MutedGray,
    onSecondary = Navy,
    secondaryContainer = Color(4279974734L),
    onSecondaryContainer = Color(4291814642L),
    tertiary = TextLight,
    onTertiary = Color(4280951580L),
    tertiaryContainer = Color(4282069802L),
    onTertiaryContainer = Color(4293517525L),
    background = Color(4279112212L),
    onBackground = SkyPale,
    surface = Color(4280297004L),
    onSurface = SkyPale,
    surfaceVariant = Color(4280757811L),
    onSurfaceVariant = Color(4290562255L),
    surfaceTint = Color(4281235630L),
    inverseSurface = Color(4293915895L),
    inverseOnSurface = Navy,
    error = Color(4291586918L),
    onError = Color(4281536526L),
    errorContainer = Color(4283178780L),
    onErrorContainer = Color(4294302167L),
    outline = Color(4285365381L),
    outlineVariant = Color(4282008650L),
    scrim = Color(4278190080L),
    surfaceBright = Color(4281547842L),
    surfaceDim = Color(4279112212L),
    surfaceContainer = Color(4279902244L),
    surfaceContainerHigh = Color(4280494639L),
    surfaceContainerHighest = Color(4281087034L),
    surfaceContainerLow = Color(4279573022L),
    surfaceContainerLowest = Color(4278782990L),
)

@Composable
fun ChurchTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val view = LocalView.current
    val context = view.context
    // Loads the saved theme variant once per process.
    if (ThemeStore.appContext == null) {
        // Only the application context is stored, so the shared store never keeps an Activity
        // alive.
        ThemeStore.appContext = context.applicationContext
        val sharedPreferences = context.applicationContext.getSharedPreferences("fmc-theme", Context.MODE_PRIVATE)
        val saved = sharedPreferences.getString("appTheme.variant", null)
        // A missing or unknown saved key falls back to Classic.
        ThemeStore.variant = ThemeVariant.entries.firstOrNull { it.key == saved } ?: ThemeVariant.Classic
    }
    val colorScheme = variantColorScheme(if (darkTheme) DarkScheme else PageBackground, ThemeStore.variant, darkTheme)
    // Previews have no Activity context, and the cast below would fail there.
    if (!view.isInEditMode) {
        // SideEffect runs only after a successful composition, so the window gets the colours
        // actually committed.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.background.toArgb()
            // Dark status bar icons in the light theme, light icons in the dark one.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
        }
    }
    // The church* helpers read this flag, so they follow darkTheme even when it differs from the
    // system setting.
    CompositionLocalProvider(LocalChurchDarkTheme provides darkTheme) {
        MaterialTheme(colorScheme = colorScheme, shapes = ChurchShapes, content = content)
    }
}

/**
 * Rebuilds [base] from the role colours of [variant]; the Classic variant keeps [base] unchanged.
 */
private fun variantColorScheme(base: ColorScheme, variant: ThemeVariant, dark: Boolean): ColorScheme {
    // Every other variant must define all seven roles below, or the non-null assertions throw.
    if (variant == ThemeVariant.Classic) return base
    val canvas = ThemeStore.roleColor(ThemeRole.Canvas, variant, dark)!!
    val surface = ThemeStore.roleColor(ThemeRole.Surface, variant, dark)!!
    val sheetGround = ThemeStore.roleColor(ThemeRole.SheetGround, variant, dark)!!
    val ink = ThemeStore.roleColor(ThemeRole.Ink, variant, dark)!!
    val accent = ThemeStore.roleColor(ThemeRole.AccentFill, variant, dark)!!
    val sky = ThemeStore.roleColor(ThemeRole.Sky, variant, dark)!!
    val navy = ThemeStore.roleColor(ThemeRole.Navy, variant, dark)!!
    val white = Color.White
    val primaryContainer = ThemeStore.blend(0.16f, accent, surface)
    val onSecondary = if (dark) Color.Black else white
    val secondaryContainer = ThemeStore.blend(0.2f, sky, surface)
    val tertiaryContainer = ThemeStore.blend(0.12f, navy, surface)
    val surfaceVariant = ThemeStore.blend(0.06f, ink, canvas)
    val onSurfaceVariant = ThemeStore.blend(0.72f, ink, surface)
    val outline = ThemeStore.blend(0.45f, ink, surface)
    val outlineVariant = ThemeStore.blend(0.15f, ink, surface)
    // Containers step from surface (Lowest) through weights 0.35, 0.55 and 0.75 of sheetGround up
    // to sheetGround itself (Highest).
    val containerLow = ThemeStore.blend(0.35f, sheetGround, surface)
    val container = ThemeStore.blend(0.55f, sheetGround, surface)
    val containerHigh = ThemeStore.blend(0.75f, sheetGround, surface)
    // tertiary, onTertiary, the error colours and scrim are not overridden, so they keep the base
    // scheme's values.
    return base.copy(
        primary = accent,
        onPrimary = white,
        primaryContainer = primaryContainer,
        onPrimaryContainer = ink,
        inversePrimary = sky,
        secondary = sky,
        onSecondary = onSecondary,
        secondaryContainer = secondaryContainer,
        onSecondaryContainer = ink,
        tertiaryContainer = tertiaryContainer,
        onTertiaryContainer = ink,
        background = canvas,
        onBackground = ink,
        surface = surface,
        onSurface = ink,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurfaceVariant,
        surfaceTint = accent,
        inverseSurface = ink,
        inverseOnSurface = canvas,
        outline = outline,
        outlineVariant = outlineVariant,
        surfaceBright = surface,
        surfaceDim = canvas,
        surfaceContainer = container,
        surfaceContainerHigh = containerHigh,
        surfaceContainerHighest = sheetGround,
        surfaceContainerLow = containerLow,
        surfaceContainerLowest = surface,
    )
}

@Composable
fun churchGlowBrush(): Brush {
    val background = MaterialTheme.colorScheme.background
    // Infinite coordinates resolve to the drawn bounds, giving a top-right to bottom-left diagonal
    // that fades back to background at both ends.
    return Brush.linearGradient(
        0f to background,
        0.5f to churchSky().copy(alpha = 0.1f).compositeOver(background),
        1f to background,
        start = Offset(Float.POSITIVE_INFINITY, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY),
    )
}

fun Modifier.churchCard(cornerRadius: Dp, containerColor: Color, borderColor: Color, clip: Boolean = true): Modifier {
    val shape = RoundedCornerShape(cornerRadius)
    return this
        .shadow(3.dp, shape, clip, CardShadowColor, CardShadowColor)
        .background(containerColor, RoundedCornerShape(cornerRadius))
        .then(if (clip) Modifier.clip(RoundedCornerShape(cornerRadius)) else Modifier)
        .drawBehind {
            // The stroke straddles the edge, so with clip on its outer half is cut off; content
            // drawn afterwards covers it.
            drawRoundRect(
                color = borderColor,
                cornerRadius = CornerRadius(cornerRadius.toPx()),
                style = Stroke(width = 1.dp.toPx()),
            )
        }
}

@Composable
fun churchRed(): Color =
    if (LocalChurchDarkTheme.current) Color(4291586918L) else BlueMid

@Composable
fun churchDeepSurface(): Color =
    themeRoleColor(ThemeRole.DeepSurface) ?: if (LocalChurchDarkTheme.current) Parchment else DeepNavy

@Composable
fun churchGreen(): Color =
    if (LocalChurchDarkTheme.current) MutedDark else AccentDark

@Composable
fun churchOverlay(): Color =
    if (LocalChurchDarkTheme.current) Color.White.copy(alpha = 0.14f) else Color.Black.copy(alpha = 0.05f)

@Composable
fun churchGold(): Color =
    if (LocalChurchDarkTheme.current) TextLight else RoseDark

@Composable
fun churchNavy(): Color =
    themeRoleColor(ThemeRole.Navy) ?: if (LocalChurchDarkTheme.current) Cream else Navy

@Composable
fun churchSky(): Color =
    themeRoleColor(ThemeRole.Sky) ?: if (LocalChurchDarkTheme.current) MutedGray else Charcoal

// The active variant's colour for the role, or null when the variant doesn't define it.
@Composable
fun themeRoleColor(role: ThemeRole): Color? =
    ThemeStore.roleColor(role, ThemeStore.variant, LocalChurchDarkTheme.current)
