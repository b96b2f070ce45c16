/*
 * Wraps ModalBottomSheet so that, once fully expanded, the sheet can be pulled slightly further up
 * by scroll its content leaves unused, then springs back. A SheetNestedScrollConnection, created
 * from the sheet state, a composition-bound coroutine scope and a pixel threshold, collects that
 * overscroll. The wrapper's graphicsLayer reads the collected value and shifts the sheet upward.
 * The sheet is inset below the status bar, and its scrim is darker in dark theme.
 */
package app.glass

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.compose.theme.LocalDarkTheme
import app.home.rememberDisplayCorners
import app.ui.SheetContentState

/**
 * By default the content gets zero window insets, and the drag handle is the pill from dragHandle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalSheet(
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
  sheetState: SheetState = rememberModalBottomSheetState(),
  shape: Shape = rememberDisplayCorners(),
  containerColor: Color = BottomSheetDefaults.ContainerColor,
  dragHandle: @Composable (() -> Unit)? = { app.glass.dragHandle() },
  contentWindowInsets: @Composable () -> WindowInsets = { WindowInsets(0, 0, 0, 0) },
  content: @Composable ColumnScope.() -> Unit,
) {
  // The sheet starts below the status bar plus a small gap.
  val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + verticalPadding
  // The settle animation runs in this scope, so leaving composition cancels it.
  val scope = rememberCoroutineScope()
  val density = LocalDensity.current
  // At density 2.0, 26dp becomes 52 px, the most the sheet can be lifted.
  val flingThreshold = density.run { handleWidth.toPx() }
  val nestedScrollConnection =
    remember(sheetState, scope, flingThreshold) {
      SheetNestedScrollConnection(sheetState, scope, flingThreshold)
    }
  val contentState = remember { SheetContentState() }
  val scrimColor =
    MaterialTheme.colorScheme.scrim.copy(alpha = if (LocalDarkTheme.current) 0.55f else 0.3f)

  ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier =
      modifier
        .padding(top = topPadding)
        .graphicsLayer {
          // Reading the state inside the layer block updates only the layer, without
          // recomposition. In any other sheet value translationY keeps its default of 0.
          if (sheetState.currentValue == SheetValue.Expanded) {
            // Negated because a positive lift must move the sheet up.
            translationY = -nestedScrollConnection.sheetLayerModel.floatValue
          }
        },
    sheetState = sheetState,
    shape = shape,
    dragHandle = dragHandle,
    containerColor = containerColor,
    scrimColor = scrimColor,
    tonalElevation = 0.dp,
    contentWindowInsets = contentWindowInsets,
    content = {
      Column(Modifier.nestedScroll(nestedScrollConnection)) { content() }
    },
  )
}

@Composable
fun dragHandle() {
  // CircleShape rounds the 5dp-high bar into a pill.
  Spacer(
    Modifier
      .padding(vertical = 8.dp)
      .size(width = 36.dp, height = 5.dp)
      .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.22f), CircleShape),
  )
}
