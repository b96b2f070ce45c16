/*
 * Builds the app's Material 3 theme: it picks a dark or light base scheme, overlays it with the
 * colours of the stored theme variant, tints the status bar to match, and provides the dark flag
 * through a composition local. The variant is read from shared preferences only on the call that
 * finds ThemeStore.appContext null, and later calls reuse ThemeStore.variant. The helpers below
 * read that same variant and the dark flag that ChurchTheme provides. Each one falls back to a
 * fixed colour when the variant lacks a role.
 */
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

@Composable
fun ChurchTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val view = LocalView.current
    val context = view.context
    // Loads the saved theme variant once per process.
    if (ThemeStore.appContext == null) {
        // The application context is kept rather than the view's context, since it outlives any
        // single activity.
        ThemeStore.appContext = context.applicationContext
        val sharedPreferences = context.applicationContext.getSharedPreferences("fmc-theme", Context.MODE_PRIVATE)
        val saved = sharedPreferences.getString("appTheme.variant", null)
        // A missing or unrecognised saved key falls back to Classic.
        ThemeStore.variant = ThemeVariant.entries.firstOrNull { it.key == saved } ?: ThemeVariant.Classic
    }
    // The variant overlays the dark or light base, and Classic returns that base unchanged.
    val colorScheme = variantColorScheme(if (darkTheme) DarkScheme else PageBackground, ThemeStore.variant, darkTheme)
    if (!view.isInEditMode) {
        SideEffect {
            // The cast assumes the view sits directly in an Activity, and the edit-mode check
            // above keeps layout previews out of it.
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.background.toArgb()
            // Light themes ask for dark status bar icons so they stay readable against the
            // background colour set just above.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
        }
    }
    // The dark flag is provided here so that churchNavy, churchSky and the other helpers resolve
    // colours for the same mode as the scheme.
    CompositionLocalProvider(LocalChurchDarkTheme provides darkTheme) {
        MaterialTheme(colorScheme = colorScheme, shapes = ChurchShapes, content = content)
    }
}

/**
 * Rebuilds [base] from the role colours of [variant]; the Classic variant keeps [base] unchanged.
 */
private fun variantColorScheme(base: ColorScheme, variant: ThemeVariant, dark: Boolean): ColorScheme {
    if (variant == ThemeVariant.Classic) return base
    // Because of the !!, every non-Classic variant must define all seven of these roles for the
    // mode in use, or building the theme throws a NullPointerException.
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
    // The container steps raise the sheetGround weight through 0.35, 0.55 and 0.75. They sit
    // between surfaceContainerLowest, which is surface itself, and surfaceContainerHighest, which
    // is sheetGround itself.
    val containerLow = ThemeStore.blend(0.35f, sheetGround, surface)
    val container = ThemeStore.blend(0.55f, sheetGround, surface)
    val containerHigh = ThemeStore.blend(0.75f, sheetGround, surface)
    // copy keeps every role not named here from the base scheme, such as the error colours and the
    // primary tertiary colour.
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
    // The gradient runs diagonally from the top-right corner to the bottom-left, because infinite
    // offsets resolve to the drawn size. Its middle stop is sky at 10% alpha composited over the
    // background, which gives an opaque tint between two plain background ends.
    return Brush.linearGradient(
        0f to background,
        0.5f to churchSky().copy(alpha = 0.1f).compositeOver(background),
        1f to background,
        start = Offset(Float.POSITIVE_INFINITY, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY),
    )
}

/**
 * Without a DeepSurface colour in the variant, this falls back to Parchment in dark mode and
 * DeepNavy in light mode.
 */
@Composable
fun churchDeepSurface(): Color =
    themeRoleColor(ThemeRole.DeepSurface) ?: if (LocalChurchDarkTheme.current) Parchment else DeepNavy

/**
 * It uses the same fallback pattern, with Cream in dark mode and Navy in light mode.
 */
@Composable
fun churchNavy(): Color =
    themeRoleColor(ThemeRole.Navy) ?: if (LocalChurchDarkTheme.current) Cream else Navy

/**
 * It falls back to MutedGray in dark mode and Charcoal in light mode.
 */
@Composable
fun churchSky(): Color =
    themeRoleColor(ThemeRole.Sky) ?: if (LocalChurchDarkTheme.current) MutedGray else Charcoal

// The active variant's colour for the role, or null when the variant doesn't define it.
@Composable
fun themeRoleColor(role: ThemeRole): Color? =
    ThemeStore.roleColor(role, ThemeStore.variant, LocalChurchDarkTheme.current)
