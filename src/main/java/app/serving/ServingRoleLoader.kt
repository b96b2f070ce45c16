package app.serving

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.servingRoles
import com.bribero.church.data.formSubmissions
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.ServingRole
import kotlinx.serialization.builtins.ListSerializer

/**
 * Загружает роли служения в [servingState] и сохраняет их в кэш; если [collectSubmissions],
 * затем по очереди собирает число отправленных форм по каждой роли в [formsState]
 * (роли, для которых запрос не удался, пропускаются). При неудаче загрузки ролей
 * [loadingState] = true, только если список ещё не показан.
 */
internal class ServingRoleLoader(
    private val repository: ChurchRepository,
    private val collectSubmissions: Boolean,
    private val servingState: MutableState<List<ServingRole>?>,
    private val loadingState: MutableState<Boolean>,
    private val formsState: MutableState<Map<Int, Int>?>,
) {
    suspend fun load() {
        // On failure nothing is cached and no counts are collected; the loading flag stays true
        // only if no list was ever shown.
        val roles = repository.servingRoles().getOrElse {
            loadingState.value = servingState.value == null
            return
        }
        servingState.value = roles
        loadingState.value = false
        // The cache is written only after a successful fetch, under the key "serving".
        OfflinePageCache.save("serving", roles, ListSerializer(ServingRole.serializer()))
        if (collectSubmissions) {
            // Requests run one role at a time. A failed role is left out of the map rather than
            // counted as 0. The map is published only once all roles are done.
            val counts = roles.mapNotNull { role ->
                repository.formSubmissions(role.id).getOrNull()?.let { role.id to it.size }
            }
            formsState.value = counts.toMap()
        }
    }
}
