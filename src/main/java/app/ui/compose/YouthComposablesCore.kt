/*
 * Declares YouthComposables, an abstract kotlinx.serialization Decoder and CompositeDecoder. It
 * reads structures by handing every element call to the matching plain read on itself, and it
 * leaves only the integral primitives to subclasses. Its companion object is a separate toolbox of
 * static helpers: Material 3 widgets for the youth screens that share the theme's accent colour,
 * Float pairs packed into a Long, a comma-joined run of placeholders, blocking waits on a Task
 * with and without a timeout, press tracking for an InteractionSource, and building a
 * GoogleIdTokenCredential from a Bundle. Nothing in the companion depends on the decoder part.
 */
package app.ui.compose

import app.theme.accentColor
import app.ui8.onAccentColor
import theme.churchBorderColor as borderColor
import com.bribero.church.data.AccessRules as Access
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Column as GlanceColumn
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.youth.YouthViewModel
import com.bribero.church.R
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Localization
import com.bribero.church.data.YouthEvent
import com.bribero.church.data.YouthPost
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import okhttp3.CacheControl
import okhttp3.Headers
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import l6.e
import l6.g
import Z.k
import V.n
import V.r
import V.l
import Z.l
import Z0.l
import x.n

/**
 * Any decoder built on this class can produce only integral values and structures made of them.
 * Strings, floats, doubles, chars, booleans and enums all end in unsupported().
 */
abstract class YouthComposables : Decoder, CompositeDecoder {
    /**
     * Returns Nothing, so each override below compiles without a value. It is open, so a subclass
     * can replace the error. The message names the runtime class through this::class.
     */
    open fun unsupported(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    override fun decodeString(): String {
        unsupported()
    }

    override fun decodeFloat(): Float {
        unsupported()
    }

    override fun decodeDouble(): Double {
        unsupported()
    }

    override fun decodeChar(): Char {
        unsupported()
    }

    override fun decodeBoolean(): Boolean {
        unsupported()
    }

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        unsupported()
    }

    /**
     * Always true, so a non-nullable-descriptor read through decodeNullableSerializableElement
     * never takes its null branch unless a subclass overrides this.
     */
    override fun decodeNotNullMark(): Boolean = true

    /**
     * deserialize(this) makes the deserializer drive this same object, so every nested read comes
     * back through the overrides here.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)

    /**
     * Inline elements resolve to decodeInline on the element's descriptor, which returns this, so
     * a value class reads its underlying value from this decoder.
     */
    override fun decodeInlineElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Decoder = decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * beginStructure returns this and endStructure does nothing, so nested structures share one
     * decoder with no per-level state. decodeElementIndex, which picks the element order, is left
     * to subclasses.
     */
    override fun beginStructure(
        descriptor: SerialDescriptor
    ): CompositeDecoder = this
    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Each element read ignores descriptor and index and calls the plain read. Values are
     * therefore consumed strictly in the order the subclass serves them.
     */
    override fun decodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean = decodeBoolean()

    override fun decodeByteElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Byte = decodeByte()

    override fun decodeShortElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Short = decodeShort()

    override fun decodeIntElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Int = decodeInt()

    override fun decodeLongElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Long = decodeLong()

    /**
     * The float, double, char and string element reads still reach unsupported() through their
     * plain reads.
     */
    override fun decodeFloatElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Float = decodeFloat()

    override fun decodeDoubleElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Double = decodeDouble()

    override fun decodeCharElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Char = decodeChar()

    override fun decodeStringElement(
        descriptor: SerialDescriptor,
        index: Int
    ): String = decodeString()

    override fun <T : Any?> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    /**
     * A nullable descriptor decodes directly. Otherwise decodeNotNullMark decides, and it is true
     * here, so the value is always decoded.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? = if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else null

    /**
     * The four integral reads are all a subclass must supply. Both the plain and the element form
     * of each route to these.
     */
    abstract override fun decodeByte(): Byte
    abstract override fun decodeShort(): Short
    abstract override fun decodeInt(): Int
    abstract override fun decodeLong(): Long

    companion object {
        @Composable
        @JvmStatic
        fun AccentFab(icon: ImageVector, label: String, modifier: Modifier, onClick: () -> Unit) {
            // Draws nothing at all while Access.lookOnly is true.
            if (Access.lookOnly) return
            // Shadow comes before clip so the 10dp shadow, tinted with the accent at 35% alpha for
            // both ambient and spot light, falls outside the 54dp circle. Background and click are
            // then confined to the circle.
            val accent = accentColor()
            Box(
                modifier = modifier
                    .size(54.dp)
                    .shadow(
                        10.dp,
                        CircleShape,
                        ambientColor = accent.copy(alpha = 0.35f),
                        spotColor = accent.copy(alpha = 0.35f)
                    )
                    .clip(CircleShape)
                    .background(accent)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // The icon is tinted with onAccentColor so it contrasts with the accent fill.
                Icon(icon, label, Modifier.size(22.dp), tint = onAccentColor())
            }
        }

        @Composable
        @JvmStatic
        fun LabeledField(label: String, value: String, onValueChange: (String) -> Unit) {
            // Full width and single line, with the label drawn as plain Text.
            OutlinedTextField(
                value,
                onValueChange,
                Modifier.fillMaxWidth(),
                label = { Text(label) },
                singleLine = true
            )
        }

        @Composable
        @JvmStatic
        fun FormSection(content: @Composable () -> Unit) {
            // Children get 14dp side padding, 12dp top and bottom padding, and 10dp gaps between
            // them.
            Column(
                Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                content()
            }
        }

        @Composable
        @JvmStatic
        fun IconCircleButton(
            icon: ImageVector,
            label: String,
            selected: Boolean,
            modifier: Modifier,
            onClick: () -> Unit
        ) {
            val accent = accentColor()
            // The outer 44dp circle is the click target. The visible 36dp circle sits centred
            // inside it.
            Box(
                modifier.size(44.dp).clip(CircleShape).clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // Selected fills with the accent and draws a 0dp border. Unselected uses the
                // surface colour with a 1dp churchBorderColor ring.
                val background = if (selected) accent else MaterialTheme.colorScheme.surface
                Box(
                    Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(background)
                        .border(if (selected) 0.dp else 1.dp, borderColor(), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The tint follows the fill: onAccentColor on the accent, and onSurface on the
                    // surface.
                    val tint = if (selected) onAccentColor() else MaterialTheme.colorScheme.onSurface
                    Icon(icon, label, Modifier.size(18.dp), tint = tint)
                }
            }
        }

        @Composable
        @JvmStatic
        fun SearchRow(query: String, onQueryChange: (String) -> Unit, onCancel: () -> Unit) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the field whatever width the Cancel button leaves.
                OutlinedTextField(
                    query,
                    onQueryChange,
                    Modifier.weight(1f),
                    placeholder = { Text(Localization.localized("Поиск", "Search")) },
                    singleLine = true,
                    shape = CircleShape
                )
                TextButton(onClick = onCancel) {
                    Text(Localization.localized("Отмена", "Cancel"))
                }
            }
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Example: first = 1f (0x3F800000) and second = 2f (0x40000000) give
            // 0x3F80000040000000. The mask on the low half matters for negative floats. -1f as a
            // Long sign-extends to 0xFFFFFFFFBF800000, which would otherwise overwrite the high 32
            // bits.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Exposed to Java as TopBar. Background is applied before padding, so it also fills the
         * topInset area, and the bar is 56dp plus topInset tall.
         */
        @Composable
        @JvmStatic
        @JvmName("TopBar")
        fun YouthTopBar(topInset: Dp, searchActive: Boolean, onBack: () -> Unit, onSearch: () -> Unit) {
            val accent = accentColor()
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(top = topInset)
                    .height(56.dp)
                    .padding(horizontal = 8.dp)
            ) {
                // The back button is never shown selected and sits at the start edge.
                IconCircleButton(
                    M2.f_2.i(),
                    Localization.localized("Назад", "Back"),
                    false,
                    Modifier.align(Alignment.CenterStart),
                    onBack
                )
                // The centred logo and title are capped at 220dp wide, and the title is limited to
                // one line.
                Row(
                    Modifier.align(Alignment.Center).widthIn(max = 220.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The logo is tinted with the accent colour, not drawn in its own colours.
                    Image(
                        painterResource(R.drawable.logo_mark),
                        null,
                        Modifier.height(26.dp),
                        colorFilter = ColorFilter.tint(accent)
                    )
                    Text(
                        Localization.localized("Молодёжь Northgate", "Northgate Youth"),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 24.sp,
                        fontWeight = Z0.y_2.l,
                        maxLines = 1
                    )
                }
                // The search button is shown selected while searchActive is true.
                IconCircleButton(
                    D5.n_2.v(),
                    Localization.localized("Поиск", "Search"),
                    searchActive,
                    Modifier.align(Alignment.CenterEnd),
                    onSearch
                )
            }
        }

        /**
         * Example: count 3 gives "?,?,?". A comma goes only between items because of i < count -
         * 1. A count of 0 or less appends nothing.
         */
        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            for (i in 0 until count) {
                builder.append("?")
                if (i < count - 1) builder.append(",")
            }
        }

        /**
         * Throws IllegalStateException on the main looper's thread, because the latch below would
         * block it. The message string is passed to V3.r_2.h with task.
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun <T> awaitTask(task: Task<T>): T {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw IllegalStateException("Must not be called on the main application thread")
            }
            V3.r_2.f()
            V3.r_2.h(
              "Task must not be null",
              task
            )

            // A completed task is answered at once, without registering listeners.
            if (task.isComplete) {
                return getTaskResult(
                  task
                )
            } else {
                // The latch starts at 1, and whichever of the success, failure or cancel listeners
                // fires first releases it. The listeners run on t4.j_2.b.
                val countDownLatch = CountDownLatch(1)
                val executor = t4.j_2.b
                task.addOnSuccessListener(
                  executor,
                  { _ ->
                      countDownLatch.countDown()
                  }
                )
                task.addOnFailureListener(
                  executor,
                  { _ ->
                      countDownLatch.countDown()
                  }
                )
                task.addOnCanceledListener(
                  executor,
                  {
                      countDownLatch.countDown()
                  }
                )

                // Waits with no time limit. An interrupt ends the wait with InterruptedException.
                countDownLatch.await()

                return getTaskResult(
                  task
                )
            }
        }

        /**
         * Same as awaitTask except that the wait is bounded, with an extra non-null check on unit.
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun <T> awaitTaskWithTimeout(task: Task<T>, timeout: Long, unit: TimeUnit): T {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw IllegalStateException("Must not be called on the main application thread")
            }
            V3.r_2.f()
            V3.r_2.h("Task must not be null", task)
            V3.r_2.h("TimeUnit must not be null", unit)
            if (task.isComplete) {
                return getTaskResult(task)
            }
            val countDownLatch = CountDownLatch(1)
            val executor = t4.j_2.b
            task.addOnSuccessListener(executor) { countDownLatch.countDown() }
            task.addOnFailureListener(executor) { countDownLatch.countDown() }
            task.addOnCanceledListener(executor) { countDownLatch.countDown() }
            // If the latch is still closed after timeout units, for example 5 SECONDS, this throws
            // TimeoutException. The task itself is not cancelled.
            if (!countDownLatch.await(timeout, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            // Reached only after a listener fired, so the task is complete here.
            return getTaskResult(task)
        }

        /** Tracks whether [interactionSource] is currently pressed. */
        @Composable
        @JvmStatic
        fun rememberPressedState(interactionSource: InteractionSource): State<Boolean> {
            // Not keyed, so the last pressed value survives a change of interactionSource until
            // the new source emits.
            val pressed = remember { mutableStateOf(false) }
            LaunchedEffect(interactionSource) {
                // Keeps every outstanding Press, so overlapping presses keep the state true until
                // the last one is released or cancelled.
                val presses = mutableListOf<PressInteraction.Press>()
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> presses.add(interaction)
                        is PressInteraction.Release -> presses.remove(interaction.press)
                        is PressInteraction.Cancel -> presses.remove(interaction.press)
                    }
                    // Recomputed after every interaction, including ones the when ignores.
                    pressed.value = presses.isNotEmpty()
                }
            }
            return pressed
        }

        @JvmStatic
        @Throws(GoogleIdTokenParsingException::class)
        fun parseGoogleIdCredential(credentialData: Bundle): GoogleIdTokenCredential {
            return try {
                // id and idToken are required and go through !! below. The other values may be
                // absent and pass on as null.
                val id = credentialData.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
                val idToken = credentialData.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                val displayName = credentialData.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
                val familyName = credentialData.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
                val givenName = credentialData.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")

                // From API 33 the typed getParcelable overload is used. Older releases use the
                // untyped call.
                val profilePictureUri = if (Build.VERSION.SDK_INT >= 33) {
                    credentialData.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    credentialData.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
                }
                val phoneNumber = credentialData.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")

                GoogleIdTokenCredential(
                    id!!, idToken!!, displayName, familyName,
                    givenName, profilePictureUri, phoneNumber
                )
            } catch (e: Exception) {
                // Every failure, including a NullPointerException from a missing id or token, is
                // rethrown as GoogleIdTokenParsingException.
                throw GoogleIdTokenParsingException(e)
            }
        }

        /** Halves both floats packed in [packed] (first in the high 32 bits). */
        @JvmStatic
        fun halvePacked(packed: Long): Long {
            // Example: 0x3F80000040000000 (1f, 2f) becomes (0.5f, 1f), which is
            // 0x3F0000003F800000.
            val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun l6.i_2.nestedLong(): Long = e().g

        /**
         * Checks success first, then cancellation. Any other outcome is rethrown as
         * ExecutionException carrying task.exception. Both callers above call this only on a
         * completed task.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun <T> getTaskResult(task: Task<T>): T {
            if (task.isSuccessful) {
                return task.result
            }
            if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.exception)
        }
    }
}
