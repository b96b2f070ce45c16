/*
 * Turns a one-argument call into a coroutine launch. Each kind casts the argument to an Int id, a
 * String, a Record or a RecordPatch, and casts this.e to the receiver type that kind expects. It
 * then builds the matching job with a null last argument and launches it. Kinds 0 to 2 use a
 * MainViewModel's viewModelScope, and kinds 3 to 5 use a ChurchViewModel repository's scope cast
 * to AppScope. Kinds 6, 7 and any higher kind use a RecordsController's scope. The constructor
 * forwards its values to the superclass in a different order: arity, flags, owner, receiver, name,
 * signature.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.scope.AppScope
import app.youth.ChurchViewModel
import app.youth.MainViewModel
import app.youth.PostIdJob
import app.youth.PostTextJob
import app.youth.RecordIdJob
import app.youth.RecordJob
import app.youth.RecordPatchJob
import app.youth.RecordsController
import app.youth.RepoIdJob
import app.youth.RepoMessageJob
import app.youth.RepoTextJob
import app.youth.YouthPostDeleter
import com.bribero.church.data.Record
import com.bribero.church.data.RecordPatch
import kotlinx.coroutines.launch
import Z.e

/** Bound one-argument function reference; [kind] selects which call on the receiver it makes. */
class PostActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Number.toInt accepts any boxed number. A Long such as 4294967301 is truncated to
                // 5, and a Double loses its fraction.
                val id = (p1 as Number).toInt()
                val viewModel = this.e as MainViewModel
                viewModel.viewModelScope.launch(block = YouthPostDeleter(viewModel, id, null))
            }
            1 -> {
                val text = p1 as String
                val viewModel = this.e as MainViewModel
                viewModel.viewModelScope.launch(block = PostTextJob(viewModel, text, null))
            }
            2 -> {
                val id = (p1 as Number).toInt()
                val viewModel = this.e as MainViewModel
                viewModel.viewModelScope.launch(block = PostIdJob(viewModel, id, null))
            }
            3 -> {
                val id = (p1 as Number).toInt()
                // Kinds 3 to 5 launch on the repository's scope rather than on the view model's
                // own scope, and the AppScope cast throws if that scope is of another type.
                val repository = (this.e as ChurchViewModel).repository
                val job = RepoIdJob(repository, id, null)
                (repository.scope as AppScope).launch(block = job)
            }
            4 -> {
                val text = p1 as String
                val viewModel = this.e as ChurchViewModel
                val repository = viewModel.repository
                val job = RepoTextJob(repository, text, null)
                (repository.scope as AppScope).launch(block = job)
            }
            5 -> {
                val text = p1 as String
                val viewModel = this.e as ChurchViewModel
                val repository = viewModel.repository
                val job = RepoMessageJob(repository, text, null)
                (repository.scope as AppScope).launch(block = job)
            }
            6 -> {
                val record = p1 as Record
                val controller = this.e as RecordsController
                val job = RecordJob(controller, record, null)
                controller.scope.launch(block = job)
            }
            7 -> {
                val patch = p1 as RecordPatch
                val controller = this.e as RecordsController
                val job = RecordPatchJob(controller, patch, null)
                controller.scope.launch(block = job)
            }
            else -> {
                // Every kind above 7 lands here, so an unexpected kind still launches a
                // RecordIdJob whenever the argument is a number and this.e is a RecordsController.
                val id = (p1 as Number).toInt()
                val controller = this.e as RecordsController
                val job = RecordIdJob(controller, id, null)
                controller.scope.launch(block = job)
            }
        }
    }
}
