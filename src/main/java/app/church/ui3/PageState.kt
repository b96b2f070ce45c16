package app.church.ui3

/** What the group screen's page overlay shows; [PageValue] is a page opened. */
interface PageState
