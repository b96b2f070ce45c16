package app.youth

/** The optimistic state update of "I prayed" (kind 4): the prayer counts the person at once. */
class PrayUpdate(val prayerId: Int, val kind: Int) : (YouthState) -> YouthState {
    override fun invoke(state: YouthState): YouthState = when (kind) {
        4 -> state.copy(prayers = state.prayers.map { if (it.id == prayerId && !it.prayed) it.copy(prayed = true, prayedCount = it.prayedCount + 1) else it })
        else -> throw IllegalArgumentException("PrayUpdate kind $kind")
    }
}
