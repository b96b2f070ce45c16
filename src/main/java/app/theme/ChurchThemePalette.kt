/*
 * Defines the church theme's named colours, its rounded shape scale, the light and dark Material
 * schemes and a raised card modifier. Both schemes are built from the named colours. The role
 * helpers churchRed, churchGreen, churchOverlay and churchGold pick a light or dark value by
 * reading LocalChurchDarkTheme, which defaults to false, so they return the light value unless an
 * ancestor provides true.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The church theme's palette, shapes and card chrome, moved out of ChurchTheme.kt (which keeps
// ChurchTheme, the variant scheme and the role colours).

private val Blue: Color = Color(4280050068L)
/**
 * BlueMid is both the light scheme's error colour and churchRed's light value.
 */
val BlueMid: Color = Color(4289216569L)
private val Sky: Color = Color(4278524452L)
/**
 * SkyPale is the dark scheme's onBackground and onSurface, taking the place Sky holds in the light
 * scheme.
 */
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
/**
 * RoseDark is the light scheme's tertiary and churchGold's light value; TextLight plays both parts
 * in the dark theme.
 */
val RoseDark: Color = Color(4289107069L)
val TextLight: Color = Color(4290620305L)
/**
 * churchGreen returns AccentDark in the light theme and MutedDark in the dark one.
 */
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

/**
 * InkDark repeats Sky's value but is public, while Sky is private.
 */
val InkDark: Color = Color(4278524452L)
val NavyDeep: Color = Color(4278591790L)
/**
 * churchCard tints its shadow with this navy in both themes; it does not follow the dark flag.
 */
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

/**
 * Builds a raised card from a 3 dp shadow, the container fill, an optional content clip and a 1 dp
 * border, all on one corner radius. The shadow comes first so it falls outside the fill, and
 * drawBehind comes last so the stroke sits in the clipped layer under the content. With clip
 * false, content is not cut to the rounded corners and the whole stroke width shows.
 */
fun Modifier.churchCard(cornerRadius: Dp, containerColor: Color, borderColor: Color, clip: Boolean = true): Modifier {
    // This shape serves the shadow only. Background and clip each build an equal shape from the
    // same radius, so all three outlines match.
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

/**
 * The dark value equals the dark scheme's error colour, and the light value BlueMid is the light
 * scheme's error.
 */
@Composable
fun churchRed(): Color =
    if (LocalChurchDarkTheme.current) Color(4291586918L) else BlueMid

@Composable
fun churchGreen(): Color =
    if (LocalChurchDarkTheme.current) MutedDark else AccentDark

/**
 * The overlay tint is white at 14% alpha to lighten dark surfaces and black at 5% to darken light
 * ones.
 */
@Composable
fun churchOverlay(): Color =
    if (LocalChurchDarkTheme.current) Color.White.copy(alpha = 0.14f) else Color.Black.copy(alpha = 0.05f)

/**
 * Follows the tertiary role: RoseDark is the light scheme's tertiary and TextLight the dark one's.
 */
@Composable
fun churchGold(): Color =
    if (LocalChurchDarkTheme.current) TextLight else RoseDark
