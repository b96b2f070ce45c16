@file:JvmName("PageContentKt")

package app.youth

/** Closes whatever is open over the tabs (detail, sheet, composer, focused items); the selected tab stays. */
fun reset(churchViewModel: ChurchViewModel, focusStates: ScreenFocusStates) {
    focusStates.detail.value = null
    focusStates.sheetDetail.value = null
    focusStates.composing.value = null
    focusStates.libraryShelf.value = null
    focusStates.sermonFocus.value = null
    focusStates.linkFocus.value = null
    focusStates.eventFocus.value = null
    focusStates.eventFocusDate.value = null
    focusStates.verseFocus.value = null
    focusStates.meImmersive.value = false
}
