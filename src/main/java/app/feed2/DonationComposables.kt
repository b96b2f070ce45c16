/*
 * Draws a pulsing "Give" pill button and a dialog sheet that grows out of a given rectangle so the
 * user can pick a preset donation amount. GiveButton remembers its own layout coordinates, dims
 * while pressed, and on click reports its window bounds, enlarged by its padding inset, to the
 * caller. GiveSheet drives a single Animatable, openProgress, from 0 to 1 once its own bounds are
 * measured, and derives alpha, scale and translation from it. A vertical drag scrubs the same
 * value, and releasing below 0.75 closes the sheet. Closing animates back to 0 and only then calls
 * onClosed.
 */
package app.feed2

import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.net.toUri
import app.compose.theme.ArrowIcon
import app.donate.DonationScreen
import app.motion.animationsEnabled
import app.motion.prefersReducedMotion
import app.theme.rememberFeedback
import com.bribero.church.data.ConnectGiveConfig
import com.bribero.church.data.localized
import kotlinx.coroutines.launch

/**
 * The scale value is applied only to the icon through graphicsLayer, so the pulse never changes
 * the row's measured size or moves the text.
 */
@Composable
fun GiveLabel(
    modifier: Modifier,
    scale: Float,
) {
    // Starts at 16 sp and is only ever multiplied by 0.9 in onTextLayout, so within one
    // composition the label can shrink but never grows back.
    val fontSize = remember { mutableFloatStateOf(16f) }
    Row(
        modifier = modifier
            .height(40.dp)
            .shadow(
                elevation = 8.dp,
                shape = CircleShape,
                ambientColor = accentColor,
                spotColor = accentColor,
            )
            .background(Color.White, CircleShape)
            .padding(
                start = 14.dp,
                end = 18.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(7.dp),
    ) {
        Icon(
            imageVector = ArrowIcon,
            contentDescription = null,
            tint = EventKind.Giving.iconColor(),
            modifier = Modifier
                .size(17.dp)
                .graphicsLayer {
                    // Scaling in the graphics layer redraws the icon without a new measure or
                    // layout pass.
                    scaleX = scale
                    scaleY = scale
                },
        )
        Text(
            text = localized(
                "Пожертвовать",
                "Give",
            ),
            color = EventKind.Giving.textColor(),
            fontSize = fontSize.floatValue.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
            maxLines = 1,
            onTextLayout = { result ->
                // Shrink the label until it fits on one line
                if (result.hasVisualOverflow) {
                    // Each overflowing layout shrinks the text and triggers another layout, giving
                    // 16, then 14.4, then 12.96 sp, and so on until the text no longer overflows.
                    fontSize.floatValue *= 0.9f
                }
            },
        )
    }
}

/**
 * Shows one chip per entry in amountOptions, passes the chosen amount to DonationScreen, and
 * offers a text link that calls onOpenPage.
 */
@Composable
private fun SupportChurchSection(
    config: ConnectGiveConfig?,
    onOpenPage: () -> Unit,
) {
    val context = LocalContext.current
    // The default of 2_500 cents matches an entry in amountOptions, so one chip is already
    // highlighted on first display.
    var selectedAmount by remember { mutableIntStateOf(2_500) }
    val haptics = rememberFeedback()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 12.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(
            text = localized(
                "Поддержать церковь",
                "Support the church",
            ),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Every chip gets weight(1f), so the four options share the row width equally.
            amountOptions.forEach { amount ->
                val selected = selectedAmount == amount
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(
                            if (selected) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.07f)
                            },
                        )
                        .clickable(role = Role.Button) {
                            haptics.click()
                            // Writing this state recomposes the chips and DonationScreen with the
                            // new amountCents.
                            selectedAmount = amount
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    // Integer division drops any leftover cents, so 2_500 shows as "$25" and a
                    // value such as 1_050 would show as "$10".
                    Text(
                        // Amounts are kept in cents
                        text = "\$${amount / 100}",
                        color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        // DonationScreen receives a callback that parses each URL string with toUri and starts an
        // ACTION_VIEW intent from this composition's context.
        DonationScreen(
            config = config,
            amountCents = selectedAmount,
            openAppUrl = { url ->
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        url.toUri(),
                    ),
                )
            },
        )
        // The clip is applied before clickable so the press highlight is rounded, and the padding
        // comes after clickable so the 8 dp margin is also part of the touch target.
        Text(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onOpenPage)
                .padding(8.dp),
            text = localized(
                "Другая сумма или способ",
                "Other amount or way to give",
            ),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Opens as a full-window dialog, waits for the sheet's first layout, and then springs it open from
 * originRect. It can be closed by dismissing the dialog or by dragging the sheet down.
 */
@Composable
fun GiveSheet(
    originRect: Rect?,
    config: ConnectGiveConfig?,
    onClosed: () -> Unit,
    onOpenPage: () -> Unit,
) {
    // A value of 0 means collapsed and invisible, and 1 means fully open. The same value holds the
    // drag position.
    val openProgress = remember { Animatable(0f) }
    // The sheet's height in pixels converts drag distances into changes of progress.
    val sheetHeight = remember { mutableFloatStateOf(0f) }
    // Stays null until the first layout, which keeps the sheet at progress 0 until then.
    val sheetBounds = remember { mutableStateOf<Rect?>(null) }
    // Makes repeated close requests, such as a dismiss arriving during a drag-close, do nothing
    // after the first one.
    val closing = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // invokeOnCompletion fires whether the animation finishes or is cancelled, so onClosed still
    // runs if the scope is cancelled partway through. Every current caller passes a velocity of
    // 0f.
    val closeSheet: (Float) -> Unit = { velocity ->
        if (!closing.value) {
            closing.value = true
            coroutineScope.launch {
                openProgress.animateTo(0f, heartSpringMedium, initialVelocity = velocity)
            }.invokeOnCompletion {
                onClosed()
            }
        }
    }
    // Using a boolean as the key restarts the effect only when bounds first appear, not on every
    // later change of position.
    val hasBounds = sheetBounds.value != null
    // Open once the sheet has been laid out
    LaunchedEffect(hasBounds) {
        // The check is needed because the effect also runs on first composition, when no bounds
        // exist yet.
        if (sheetBounds.value != null) {
            openProgress.animateTo(1f, heartSpringSmooth)
        }
    }
    // Back presses and taps outside the sheet go through closeSheet, so they animate out instead
    // of vanishing. Turning off the platform default width lets the 0.9 width fraction apply to
    // the whole window.
    Dialog(
        onDismissRequest = { closeSheet(0f) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .onGloballyPositioned { layout ->
                        sheetBounds.value = layout.boundsInWindow()
                        // onGloballyPositioned sits before graphicsLayer in the chain, so these
                        // bounds are the untransformed layout and are not shifted by the sheet's
                        // own scale or translation.
                        sheetHeight.floatValue = layout.size.height.toFloat()
                    }
                    .graphicsLayer {
                        // Grow out of the button that opened the sheet
                        val progress = openProgress.value
                        // Both rectangles are window coordinates, which allows their centres to be
                        // compared directly.
                        val target = sheetBounds.value
                        alpha = progress
                        if (originRect != null && target != null) {
                            // For example, with an origin centre x of 100 and a sheet centre x of
                            // 500, the translation is -400 at progress 0, -200 at 0.5 and 0 at 1.
                            translationX = (originRect.center.x - target.center.x) * (1f - progress)
                            translationY = (originRect.center.y - target.center.y) * (1f - progress)
                        }
                        // Scale runs from 0.5 when collapsed to 1.0 when open.
                        scaleX = 0.5f + 0.5f * progress
                        scaleY = 0.5f + 0.5f * progress
                    }
                    .pointerInput(Unit) {
                        // A downward drag gives a positive dragAmount, which lowers progress. With
                        // an 800 px sheet, an 80 px drag lowers it by 0.1. Clamping keeps upward
                        // drags from going past fully open.
                        detectVerticalDragGestures(
                            onDragEnd = {
                                if (openProgress.value < 0.75f) {
                                    // Dragging down more than a quarter of the sheet's height and
                                    // then releasing closes it.
                                    closeSheet(0f)
                                } else {
                                    // Smaller drags spring back to fully open.
                                    coroutineScope.launch {
                                        openProgress.animateTo(1f, heartSpringSmooth)
                                    }
                                }
                            },
                        ) { _, dragAmount ->
                            val height = sheetHeight.floatValue
                            // Skips drag updates before the first measurement to avoid dividing by
                            // zero.
                            if (height > 0f) {
                                // snapTo is a suspend call, so each drag event launches its own
                                // short coroutine.
                                coroutineScope.launch {
                                    openProgress.snapTo(
                                        (openProgress.value - dragAmount / height).coerceIn(0f, 1f),
                                    )
                                }
                            }
                        }
                    }
                    .clip(RoundedCornerShape(28.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(top = 20.dp),
            ) {
                SupportChurchSection(
                    config = config,
                    onOpenPage = onOpenPage,
                )
            }
        }
    }
}

@Composable
fun GiveButton(
    onClick: (Rect) -> Unit,
    modifier: Modifier,
    maxWidth: Dp = Dp.Unspecified,
) {
    // Last known position of the button, handed to onClick
    val coordinates = remember { arrayOfNulls<LayoutCoordinates>(1) }
    // Rests at 1 and falls to 0.7 while the button is pressed.
    val pressAlpha = remember { Animatable(1f) }
    val coroutineScope = rememberCoroutineScope()
    val haptics = rememberFeedback()
    val inset = 4.dp
    // The reported bounds are inflated by this pixel radius. At a density of 2, a 100×48 px box is
    // reported as 116×64.
    val radius = with(LocalDensity.current) { inset.toPx() }
    // When reduced motion is preferred or animations are off, the scale is fixed at 1 and no
    // infinite transition is created.
    val scale = if (prefersReducedMotion() || !animationsEnabled()) {
        1f
    } else {
        val heartTransition = rememberInfiniteTransition(label = "give-heart")
        heartTransition.animateFloat(
            initialValue = 1f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    // Holds at 1 for 480 ms, swells to 1.035, dips to 0.99, settles at 830 ms,
                    // then rests until the 1320 ms cycle restarts. The initial and target values
                    // are both 1 because the keyframes define all of the motion.
                    durationMillis = 1320
                    1f at 0
                    1f at 480
                    1.035f at 590
                    0.99f at 700
                    1f at 830
                    1f at 1320
                },
                repeatMode = RepeatMode.Restart,
            ),
            label = "give-heart-scale",
        ).value
    }
    // With indication set to null no ripple is drawn, so the alpha dimming is the only visual
    // press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .onGloballyPositioned {
                // Stored in an array rather than in state, so updating the position on every
                // layout does not cause a recomposition.
                coordinates[0] = it
            }
            .graphicsLayer {
                alpha = pressAlpha.value
            }
            .clip(CircleShape)
            .pointerInput(Unit) {
                // Dim while pressed without consuming the events
                awaitEachGesture {
                    // requireUnconsumed is false so the press is still seen when another handler
                    // has consumed it. This handler consumes nothing, so clickable still receives
                    // the tap.
                    awaitFirstDown(requireUnconsumed = false)
                    coroutineScope.launch { pressAlpha.animateTo(0.7f, heartSpringFast) }
                    waitForUpOrCancellation()
                    // waitForUpOrCancellation returns on both release and cancellation, so the
                    // alpha is always restored.
                    coroutineScope.launch { pressAlpha.animateTo(1f, heartSpringMedium) }
                }
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = localized(
                    "Пожертвовать",
                    "Give",
                ),
                role = Role.Button,
            ) {
                haptics.click()
                // Falls back to Rect.Zero if the button has not been positioned yet.
                val bounds = coordinates[0]?.boundsInWindow() ?: Rect.Zero
                onClick(bounds.inflate(radius))
            }
            .padding(inset),
    ) {
        GiveLabel(
            modifier = Modifier.widthIn(max = maxWidth),
            scale = scale,
        )
    }
}

/**
 * Critically damped with no overshoot. It is used for opening the sheet and for springing back
 * after a short drag.
 */
val heartSpringSmooth = SpringSpec<Float>(
    dampingRatio = 1f,
    stiffness = 420f,
)

/**
 * The bounciest of the three springs, used to dim the button quickly on press.
 */
val heartSpringFast = SpringSpec<Float>(
    dampingRatio = 0.7f,
    stiffness = 632f,
)

/**
 * Used for closing the sheet and for restoring the button's alpha on release.
 */
val heartSpringMedium = SpringSpec<Float>(
    dampingRatio = 0.8f,
    stiffness = 260f,
)

/**
 * Used as both the ambient and spot shadow colour of the Give pill.
 */
val accentColor = Color(0xFF06212E)

/**
 * Values are in cents, so the chips read $10, $25, $50 and $100.
 */
val amountOptions = listOf(1_000, 2_500, 5_000, 10_000)
