package app.pages

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PickerPerson
import com.bribero.church.data.startViewAs

// Начать просмотр от имени выбранного человека.
internal suspend fun startViewAsLoader(repo: ChurchRepository, it: PickerPerson) =
	startViewAs(repo, it.id)
