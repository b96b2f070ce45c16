/*
 * Builds the animated popup and its text rows. showPopup keeps the popup composed until its exit
 * animation ends. It positions the popup with AnchoredPositionProvider, and that provider feeds a
 * transform origin back through shared state so the scale animation grows from the anchor. The
 * Column padding and the provider's gap both come from TextPadding, so the provider can shift the
 * popup to make the padded card land on the computed spot. textActionButton is a full-width
 * clickable row that draws its own pressed background in place of a ripple.
 */
package app.glass

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.compose.theme.LocalDarkTheme as LocalAppColors2

object PopupComposables {

    /**
     * This is a Float in dp units. It is converted with .dp both for the Column padding and for
     * the provider gap, so these two must stay equal.
     */
    const val TextPadding = 22f
    val CornerShape = RoundedCornerShape(24.dp)

    @Composable
    fun showPopup(
        visible: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        offset: DpOffset = DpOffset(0.dp, 0.dp),
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val transitionState = remember { MutableTransitionState(false) }
        transitionState.targetState = visible
        // When both states are false, nothing is composed at all. After visible turns false,
        // currentState stays true until the exit animation completes, so the popup stays up while
        // it fades and scales out.
        if (!transitionState.currentState && !transitionState.targetState) return
        val density = LocalDensity.current
        val insetsPadding = WindowInsets.systemBars.asPaddingValues()
        // Updated by the position provider so the popup scales from the anchor.
        val transformOrigin = remember { mutableStateOf(TransformOrigin(0f, 0f)) }
        // The provider is keyed on offset, density and the inset padding, so it is rebuilt when
        // any of them change. The transformOrigin state it writes to survives the rebuild.
        val positionProvider = remember(offset, density, insetsPadding) {
            AnchoredPositionProvider(
                gap = density.run { TextPadding.dp.roundToPx() },
                offsetY = density.run { 6.dp.roundToPx() },
                marginStart = density.run { 10.dp.roundToPx() },
                marginTop = density.run { (insetsPadding.calculateTopPadding() + 8.dp).roundToPx() },
                marginBottom = density.run { (insetsPadding.calculateBottomPadding() + 8.dp).roundToPx() },
                offset = IntOffset(density.run { offset.x.roundToPx() }, density.run { offset.y.roundToPx() }),
                onPositioned = { transformOrigin.value = it },
            )
        }
        // For example, a screen 800dp tall caps the card at 528dp. Taller content has to handle
        // its own scrolling.
        val maxHeight = LocalConfiguration.current.screenHeightDp * 0.66f

        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismissRequest,
            properties = PopupProperties(focusable = true),
        ) {
            // The enter and exit specs read whatever origin the provider reported most recently,
            // so the card scales toward the anchor's center.
            AnimatedVisibility(
                visibleState = transitionState,
                enter = fadeIn() + scaleIn(transformOrigin = transformOrigin.value),
                exit = fadeOut() + scaleOut(transformOrigin = transformOrigin.value),
            ) {
                // The padding comes before the clip, so the rounded clip applies only to the inner
                // card and not to the surrounding gap.
                Column(
                    modifier = modifier
                        .padding(TextPadding.dp)
                        .heightIn(max = maxHeight.dp)
                        .clip(CornerShape),
                    content = content,
                )
            }
        }
    }

    @Composable
    fun textActionButton(
        text: @Composable () -> Unit,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        leadingIcon: @Composable (() -> Unit)? = null,
        trailingIcon: @Composable (() -> Unit)? = null,
        enabled: Boolean = true,
    ) {
        // The interaction source is shared with clickable so that press state can be collected
        // here and drawn manually.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed = interactionSource.collectIsPressedAsState()
        val contentColor = MaterialTheme.colorScheme.onSurface
        val isDark = LocalAppColors2.current
        // The press overlay is stronger on a dark theme, at 14% alpha of onSurface versus 8% on a
        // light theme.
        val pressedColor = contentColor.copy(alpha = if (isDark) 0.14f else 0.08f)
        // Because indication is null, the only press feedback is the background added below. It
        // comes before heightIn and padding so it covers the whole row. When the row is disabled,
        // its content is dimmed to 38% alpha.
        val rowModifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .then(if (isPressed.value) Modifier.background(pressedColor, RectangleShape) else Modifier)
            .heightIn(min = 46.dp)
            .padding(horizontal = 18.dp, vertical = 6.dp)
            .graphicsLayer { alpha = if (enabled) 1f else 0.38f }
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon sits in a fixed 24dp box followed by a 14dp gap, so labels line up
            // whether or not an icon is present.
            leadingIcon?.let {
                Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                    it()
                }
                Spacer(modifier = Modifier.width(14.dp))
            }
            // With weight 1 the label takes all the remaining width, which pushes any trailing
            // icon to the end edge.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Labels default to the bodyLarge style unless the text content overrides it.
                CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.bodyLarge) {
                    text()
                }
            }
            trailingIcon?.let {
                Spacer(modifier = Modifier.width(14.dp))
                Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                    it()
                }
            }
        }
    }
}
