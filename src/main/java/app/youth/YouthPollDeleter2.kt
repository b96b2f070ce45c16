package app.youth

import com.bribero.church.data.YouthApi

// Delete a poll, then drop it from the local list.
internal suspend fun deleteYouthPoll(holder: MainViewModel, pollId: Int) {
    // Only a successful delete changes local state; on failure the poll stays listed.
    if (YouthApi.youthDeletePoll(holder.session, pollId).isSuccess) {
        val s = holder.mutableState.value
        holder.mutableState.value = s.copy(polls = s.polls.filter { it.id != pollId })
    }
}
