package app.youth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.home.MainTab
import com.bribero.church.data.UrlScheme
import com.bribero.church.data.YouthEvent
import java.time.LocalDate

/**
 * The focus/sheet UI state of the screen — the currently open page, detail card, sheet, compose mode, picked
 * shelf, dates and focused items — grouped into one object.
 */
class ScreenFocusStates(
    val page: MutableState<MainTab>,
    val detail: MutableState<DetailMode?>,
    val sheetDetail: MutableState<DetailMode?>,
    val composing: MutableState<ComposeMode?>,
    val libraryShelf: MutableState<Book?>,
    val planDate: MutableState<LocalDate?>,
    val sermonFocus: MutableState<DailyContent?>,
    val eventFocus: MutableState<YouthEvent?>,
    val eventFocusDate: MutableState<LocalDate?>,
    val verseFocus: MutableState<DailyContent?>,
    val meImmersive: MutableState<Boolean>,
) {
    /** The member this device last registered for pushes (SignInObserveTask). */
    var youthLastMemberId: Any? = null

    /** The item a link opened (fmc://post, photo, member, announcement), until the screen that shows it takes it. */
    val linkFocus: MutableState<UrlScheme?> = mutableStateOf(null)
}
