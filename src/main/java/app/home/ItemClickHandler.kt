package app.home

import androidx.lifecycle.viewModelScope
import app.youth.MainViewModel
import app.youth.YouthAskLoader
import app.youth.YouthCommentsLoader
import com.bribero.church.data.YouthAsk
import com.bribero.church.data.YouthPost

/**
 * Kind 0 expects a YouthAsk and loads it. Any other kind expects a YouthPost and loads its
 * comments. A mismatched item throws ClassCastException.
 */
class ItemClickHandler(val viewModel: MainViewModel, val kind: Int) :
    Function1<Any, Unit> {
    override fun invoke(item: Any) {
        if (kind == 0) {
            val ask = item as YouthAsk
            val id = ask.id
            app.dispatch3.D_2.A(viewModel.viewModelScope, null, null, YouthAskLoader(viewModel, id, null), 3)
        } else {
            val post = item as YouthPost
            val id = post.id
            app.dispatch3.D_2.A(viewModel.viewModelScope, null, null, YouthCommentsLoader(viewModel, id, null), 3)
        }
    }
}
