package app.pages

import com.bribero.church.data.HomeCardSetting

/** Обновляет одно текстовое поле карточки (по [pick]) и передаёт копию в [onChange]. */
internal class HomeCardFieldUpdater(
	val onChange: (HomeCardSetting) -> Unit,
	val card: HomeCardSetting,
	val pick: Int
) : (String) -> Unit {
	/**
	 * Any pick other than 0, 1 or 2 edits footer; card is copied, never changed.
	 */
	override fun invoke(v: String) = onChange(
		when (pick) {
			0 -> card.copy(titleRu = v)
			1 -> card.copy(titleEn = v)
			2 -> card.copy(blurbRu = v)
			else -> card.copy(blurbEn = v)
		}
	)
}
