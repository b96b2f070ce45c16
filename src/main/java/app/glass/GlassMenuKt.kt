/*
 * Builds the glass look for menus. glassSource marks a backdrop for blurring, and glassSurface
 * blurs that backdrop through the same HazeState, then paints a shadow, a tinted fill and a thin
 * highlight stroke. glassColors picks those colors from the role, the tier and the theme, and
 * caches them until an input changes. drawGlassStroke relies on outlineBounds to turn the shape's
 * outline into a rectangle and a corner radius it can stroke just inside the edge. Blur happens
 * only when a haze state is present and the active tier is not None.
 */
package app.glass

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.compose.theme.LocalDarkTheme as LocalIsDarkTheme
import app.ui3.ShadowColor
import app.theme.accentColor
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource

/**
 * Null by default, which makes glassSurface fall back to the opaque tier with no blur. To get
 * blur, a screen must provide a state that its backdrop also passes to glassSource.
 */
val LocalHazeState = staticCompositionLocalOf<HazeState?> { null }

@Composable
fun Modifier.glassSurface(
    shape: RoundedCornerShape,
    role: GlassRole,
    hazeState: HazeState?,
): Modifier {
    // Without a haze source there is nothing to blur, so fall back to the opaque tier.
    val tier = if (hazeState != null) ActiveGlassTier else GlassTier.None
    val colors = glassColors(role, tier)
    // Both checks are needed, because a non-null state still yields no blur when ActiveGlassTier
    // itself is None.
    val hazeModifier = if (hazeState != null && tier != GlassTier.None) {
        // Keyed on the haze background, so the style is rebuilt only when that color changes, not
        // on every recomposition.
        val style = remember(colors.hazeBackground) {
            HazeStyle(
                backgroundColor = colors.hazeBackground,
                tints = listOf(HazeTint(Color.Transparent)),
                blurRadius = 24.dp,
                noiseFactor = 0f,
                fallbackTint = HazeTint(Color.Transparent),
            )
        }
        // Remembered without keys, so hazeEffect receives the same lambda instance on each
        // recomposition.
        val block: HazeEffectScope.() -> Unit = remember { { blurEnabled = true } }
        Modifier.hazeEffect(state = hazeState, style = style, block = block)
    } else {
        Modifier
    }
    val shadow = colors.shadow
    return this
        .then(
            Modifier.drawBehind {
                // Drawn before the clip and with the same outline, so the shadow covers exactly
                // the shape, beneath the blur and the fill.
                drawOutline(shape.createOutline(size, layoutDirection, this), color = shadow)
            },
        )
        .clip(shape)
        .then(hazeModifier)
        .drawBehind {
            // This runs inside the clip and after the haze effect, so the fill covers the blurred
            // backdrop. Every fill alpha stays below 1, which lets the blur show through.
            val outline = shape.createOutline(size, layoutDirection, this)
            drawOutline(outline, color = colors.tintedFill)
            // A 1 dp stroke with no brush and no inset, so it sits just inside the outline's edge.
            drawGlassStroke(outline, colors.highlight, null, 1.dp.toPx(), 0f)
        }
}

@Composable
private fun glassColors(role: GlassRole, tier: GlassTier): GlassColors {
    val isDark = LocalIsDarkTheme.current
    val surface = MaterialTheme.colorScheme.surface
    val background = MaterialTheme.colorScheme.background
    val accent = accentColor()
    // Cached until the role, tier, theme mode, surface, background or accent changes.
    return remember(role, tier, isDark, surface, background, accent) {
        // Fill opacity per tier and role; the opaque tier is the most solid.
        var fillAlpha = when (tier.ordinal) {
            0 -> when (role.ordinal) {
                0 -> 0.64f
                1 -> 0.74f
                2 -> 0.58f
                else -> throw NoWhenBranchMatchedException()
            }
            1 -> when (role.ordinal) {
                0 -> 0.84f
                1 -> 0.9f
                2 -> 0.8f
                else -> throw NoWhenBranchMatchedException()
            }
            2 -> when (role.ordinal) {
                0 -> 0.975f
                1 -> 0.985f
                2 -> 0.94f
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
        if (isDark) {
            // Dark themes get a slightly denser fill, capped at 0.99. For example, 0.64 becomes
            // 0.68, while 0.975 would reach 1.015 and is capped.
            fillAlpha = (fillAlpha + 0.04f).coerceAtMost(0.99f)
        }
        // The accent at 6–7% opacity is composited over the surface to give an opaque, faintly
        // accented color, which then takes the same fill alpha as the plain surface.
        val tint = accent.copy(alpha = if (isDark) 0.07f else 0.06f).compositeOver(surface)
        GlassColors(
            surface.copy(alpha = fillAlpha),
            tint.copy(alpha = fillAlpha),
            Color.White.copy(alpha = if (!isDark) 0.55f else 0.07f),
            Color.White.copy(alpha = if (isDark) 0.22f else 0.95f),
            Color.White.copy(alpha = if (isDark) 0.05f else 0.4f),
            if (isDark) Color.Black.copy(alpha = 0.35f) else ShadowColor.copy(alpha = 0.08f),
            if (isDark) Color.Black.copy(alpha = 0.34f) else ShadowColor.copy(alpha = 0.1f),
            background,
        )
    }
}

/**
 * Skips registering the source when the active tier is None, which matches glassSurface applying
 * no blur in that case.
 */
fun Modifier.glassSource(state: HazeState): Modifier =
    if (ActiveGlassTier != GlassTier.None) hazeSource(state) else this

/** Bounds and corner radius of a rectangular or rounded outline, or null for other outlines. */
fun outlineBounds(outline: Outline): Pair<Rect, Float>? = when (outline) {
    is Outline.Rounded -> {
        // Only the top-left horizontal radius is kept, so the stroke uses that one radius on every
        // corner. Rectangles get radius 0, and other outlines return null, so they get no stroke.
        val roundRect = outline.roundRect
        Pair(
            Rect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom),
            roundRect.topLeftCornerRadius.x,
        )
    }
    is Outline.Rectangle -> Pair(outline.rect, 0f)
    else -> null
}

/** Strokes the outline inset by half the stroke width plus [inset], using [brush] when given. */
fun DrawScope.drawGlassStroke(
    outline: Outline,
    color: Color,
    brush: Brush?,
    strokeWidth: Float,
    inset: Float,
) {
    val (rect, radius) = outlineBounds(outline) ?: return
    // This value is negative, so inflate shrinks the rect. The stroke is centred on the shrunken
    // path, so its outer edge lands inset pixels inside the outline. With a 3 px stroke and inset
    // 0, a 0,0–300,200 rect with radius 16 becomes 1.5,1.5–298.5,198.5 with radius 14.5.
    val delta = -(strokeWidth / 2f + inset)
    val inflated = rect.inflate(delta)
    // Nothing is drawn when the shape is too small to hold the stroke.
    if (inflated.width <= 0f || inflated.height <= 0f) return
    // Clamped so that a radius smaller than the shrink amount becomes a square corner instead of a
    // negative radius.
    val cornerValue = (radius + delta).coerceAtLeast(0f)
    val cornerRadius = CornerRadius(cornerValue, cornerValue)
    // A brush, when given, replaces the plain color.
    if (brush != null) {
        drawRoundRect(
            brush = brush,
            topLeft = inflated.topLeft,
            size = inflated.size,
            cornerRadius = cornerRadius,
            style = Stroke(width = strokeWidth),
        )
    } else {
        drawRoundRect(
            color = color,
            topLeft = inflated.topLeft,
            size = inflated.size,
            cornerRadius = cornerRadius,
            style = Stroke(width = strokeWidth),
        )
    }
}
