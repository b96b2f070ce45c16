package app.home

import androidx.lifecycle.viewModelScope
import app.youth.DeleteAskJob
import app.youth.MainViewModel
import app.youth.YouthCommentsLoader
import com.bribero.church.data.YouthAsk
import com.bribero.church.data.YouthPost
import kotlinx.coroutines.launch

/**
 * Kind 0 expects a YouthAsk and deletes it (the questions card's delete). Any other kind expects a
 * YouthPost and loads its comments. A mismatched item throws ClassCastException.
 */
class ItemClickHandler(val viewModel: MainViewModel, val kind: Int) :
    Function1<Any, Unit> {
    override fun invoke(item: Any) {
        if (kind == 0) {
            val ask = item as YouthAsk
            val id = ask.id
            viewModel.viewModelScope.launch { DeleteAskJob(viewModel, id).run() }
        } else {
            val post = item as YouthPost
            val id = post.id
            viewModel.viewModelScope.launch { YouthCommentsLoader(viewModel, id).load() }
        }
    }
}
