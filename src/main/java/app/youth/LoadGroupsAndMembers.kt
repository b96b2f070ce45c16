/*
 * Sets both loading flags, fetches groups and then members one after the other, and writes both
 * lists with the flags cleared in one state update.
 */
package app.youth

// Loads groups and members, keeping the current lists when a request fails.
class LoadGroupsAndMembers(val holder: PostComposer) {
    suspend operator fun invoke() {
        val api = holder.api
    holder.uiStateFlow.value = holder.uiStateFlow.value.copy(loadingGroups = true, loadingMembers = true)
    val groupsLoaded = api.groups().getOrDefault(holder.uiStateFlow.value.groups)
    // Members are requested only after the groups call finishes.
    val membersLoaded = api.members().getOrDefault(holder.uiStateFlow.value.members)
    holder.uiStateFlow.value = holder.uiStateFlow.value.copy(
        groups = groupsLoaded,
        loadingGroups = false,
        members = membersLoaded,
        loadingMembers = false,
    )
    }
}
