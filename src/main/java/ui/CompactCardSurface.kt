package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The surface of a compact card: [modifier] inset by [inset] dp on both sides, raised by
 * [elevation] dp, clipped to [radius] corners on the scheme's surface colour.
 */
@Composable
fun compactCardSurface(modifier: Modifier, inset: Int, radius: Dp, elevation: Float): Modifier =
    modifier
        .padding(horizontal = inset.dp)
        .shadow(elevation.dp, RoundedCornerShape(radius))
        .clip(RoundedCornerShape(radius))
        .background(MaterialTheme.colorScheme.surface)
