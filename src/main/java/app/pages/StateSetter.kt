/*
 * Writes an incoming value into one shared state chosen by kind, or, for kind 19, emits photo list
 * items.
 */
package app.pages

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.feed.Photo
import app.feed.PhotoItemContent
import app.ui8.DevotionDialogs
import app.ui8.KeyMapper
import com.bribero.church.data.Hymn
import Z.d
import V0.d

/** Общий обработчик: записывает полученное значение в [state]; ветка выбирается по [kind]. */
internal class StateSetter(
	val kind: Int,
	val state: MutableState<Any?>
) : (Any) -> Unit {
	/**
	 * Casting the state to List<Photo> and List<Any?> is unchecked, hence the suppression.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(v: Any) {
		when (kind) {
			// A value that isn't a String throws ClassCastException here and in the other String
			// branches.
			0 -> state.value = v as String
			2 -> state.value = v as String
			// The incoming value is ignored, and the state just becomes true.
			1 -> state.value = true
			// Stores only the hymn's id, not the hymn itself.
			3 -> state.value = (v as Hymn).id
			// Текст не влез — уменьшаем шрифт на полпункта, но не ниже порога.
			4 -> if ((v as V0.L_2).d() && (state.value as Float) > 9.2f) state.value = (state.value as Float) - 0.5f
			5, 17, 10, 11, 7, 8, 9, 12, 20, 6 -> state.value = v as String
			13, 15, 16 -> state.value = v as String
			// For example, [a, b, c] plus [c, d, e] becomes [a, b, c, d].
			18 -> state.value = ((state.value as List<Any?>) + (v as List<Any?>)).distinct().take(4)
			14 -> state.value = ((state.value as List<Any?>) + (v as List<Any?>)).distinct().take(6)
			19 -> {
				val photos = state.value as List<Photo>
				(v as LazyListScope).items(photos, key = KeyMapper(4)) { photo ->
					PhotoItemContent(photo, state)
				}
			}
			21 -> {
				DevotionDialogs.all
				state.value = v as String
			}
			else -> state.value = v as String
		}
	}
}
