/*
 * Validates a group form when the submit click fires and, if every check passes, starts the
 * submission in the given scope. Required fields are checked first. Then, only for forms that need
 * a signature, the drawn strokes are rendered to an image and the printed name is checked. Each
 * failed check plays an error haptic, sets a localized message and returns before the submitting
 * flag is touched. When all checks pass, it sets submitting, clears the error and hands the states
 * to submitFormCoroutine, which reports back through them and onSuccess.
 */
package app.church.ui3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.theme.FmcHaptics
import com.bribero.church.data.Api
import com.bribero.church.data.GroupForm
import com.bribero.church.data.Localizer
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GroupFormSubmitAction(
    private val form: GroupForm,
    private val haptics: FmcHaptics,
    private val scope: CoroutineScope,
    private val fieldValues: MutableState<Map<String, String>>,
    private val errorState: MutableState<String?>,
    private val strokes: MutableState<List<List<Offset>>>,
    private val canvasSize: MutableState<IntSize>,
    private val nameState: MutableState<String>,
    private val submittingState: MutableState<Boolean>,
    private val api: Api,
    private val onSuccess: () -> Unit,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // Reports only the first empty field, in form order. Fields of kind "info" and
        // admin-filled fields are skipped, and a missing or whitespace-only value counts as empty.
        val missing = form.fields.firstOrNull {
            it.required && it.kind != "info" && !it.adminFilled &&
                (fieldValues.value[it.id] ?: "").isBlank()
        }
        if (missing != null) {
            haptics.error()
            errorState.value = Localizer.localized(
                "Заполните поле «" + missing.label + "».",
                "Please fill in “" + missing.label + "”.",
            )
            return
        }

        // Render the signature strokes to a base64 PNG at twice the canvas size.
        val signatureDataUrl: String? = if (form.requiresSignature) {
            val s = strokes.value
            val sz = canvasSize.value
            // With no strokes or an unmeasured canvas the result is null, which the check below
            // turns into the sign-here error.
            if (s.isEmpty() || sz.width <= 0 || sz.height <= 0) {
                null
            } else {
                val scale = 2
                val bmp = Bitmap.createBitmap(
                    sz.width * scale,
                    sz.height * scale,
                    Bitmap.Config.ARGB_8888,
                )
                val canvas = Canvas(bmp)
                canvas.drawColor(Color.WHITE)
                val paint = Paint().apply {
                    color = Color.BLACK
                    style = Paint.Style.STROKE
                    // Widths are multiplied by the scale so the line keeps its look at double
                    // resolution: 2.4 becomes 4.8, and a single-point dot gets radius 2.4.
                    strokeWidth = 2.4f * scale
                    strokeCap = Paint.Cap.ROUND
                    strokeJoin = Paint.Join.ROUND
                    isAntiAlias = true
                }
                val dotPaint = Paint(paint).apply { style = Paint.Style.FILL }
                for (pts in s) {
                    // A one-point stroke (a tap) cannot form a path, so it is drawn as a filled
                    // dot; empty strokes are skipped.
                    if (pts.size == 1) {
                        canvas.drawCircle(pts[0].x * scale, pts[0].y * scale, 1.2f * scale, dotPaint)
                    } else if (pts.size > 1) {
                        val path = Path().apply {
                            moveTo(pts[0].x * scale, pts[0].y * scale)
                            pts.drop(1).forEach { lineTo(it.x * scale, it.y * scale) }
                        }
                        canvas.drawPath(path, paint)
                    }
                }
                val out = ByteArrayOutputStream()
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
                // Recycled only after compress has written the PNG bytes into the stream.
                bmp.recycle()
                // Yields bare base64 text on one line with no data-URL header.
                Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
            }
        } else {
            null
        }

        // Null here can only mean an empty pad or an unmeasured canvas, because the value is
        // computed whenever a signature is required.
        if (form.requiresSignature && signatureDataUrl == null) {
            haptics.error()
            errorState.value = Localizer.localized(
                "Распишитесь в поле подписи.",
                "Please sign in the signature box.",
            )
            return
        }
        if (form.requiresSignature && nameState.value.isBlank()) {
            haptics.error()
            errorState.value = Localizer.localized(
                "Впишите имя рядом с подписью.",
                "Please print your name under the signature.",
            )
            return
        }

        // Set before launching so the UI can show progress at once; submitFormCoroutine sets it
        // back to false after either outcome.
        submittingState.value = true
        errorState.value = null
        scope.launch {
            submitFormCoroutine(
                api,
                form,
                signatureDataUrl,
                fieldValues,
                nameState,
                haptics,
                onSuccess,
                errorState,
                submittingState,
            )
        }
    }
}
