package app.youth

/** Whether a direct message went out from this view model (MessageSender sets it after a send). */
class SendTracker {
    @Volatile
    var sent: Boolean = false
}
