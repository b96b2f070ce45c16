@file:OptIn(ExperimentalMaterial3Api::class)

package app.glass

import Z.withComposer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.home.rememberDisplayCorners

/**
 * The glass bottom sheet ([modalSheet]) as the shrunk code calls it:
 * b(onDismissRequest, modifier, sheetState, shape, containerColor, dragHandle, contentWindowInsets,
 * content, composer, changed, default); default's bits 1 to 6 leave those arguments to modalSheet's
 * defaults. sheetState is a material3 SheetState (experimental, so typed Any here).
 */
object I_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: Any?, shape: Shape?, containerColor: Long,
        dragHandle: Any?, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = withComposer(composer) {
        modalSheet(
            onDismissRequest = onDismissRequest as () -> Unit,
            modifier = if (default and 2 != 0) Modifier else modifier ?: Modifier,
            sheetState = if (default and 4 != 0 || sheetState == null) rememberModalBottomSheetState() else sheetState as SheetState,
            shape = if (default and 8 != 0 || shape == null) rememberDisplayCorners() else shape,
            containerColor = if (default and 16 != 0) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong()),
            dragHandle = if (default and 32 != 0) ({ app.glass.dragHandle() }) else if (dragHandle == null) null else ({ Z.InvokeContent(dragHandle) }),
            contentWindowInsets = if (default and 64 != 0) ({ WindowInsets(0, 0, 0, 0) }) else (contentWindowInsets as @Composable () -> WindowInsets),
        ) {
            // A ComposableLambda reports arity 2 to kotlin's function-type cast check: call its 3-argument invoke.
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<ColumnScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }
}
