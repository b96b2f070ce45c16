package app.youth

import com.bribero.church.data.ChurchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Registers a member from the given scope and passes the result to done.
internal class MemberRegistrar(
    val repo: ChurchRepository,
    val state: MutableStateFlow<*>,
    val scope: CoroutineScope,
) {
    fun registerMember(memberId: String, displayName: String, done: (Result<Unit>) -> Unit) {
        // done runs inside the launched coroutine on the scope's dispatcher; registerMember
        // returns before the result arrives.
        scope.launch {
            done(repo.registerMember(memberId, displayName))
        }
    }
}
