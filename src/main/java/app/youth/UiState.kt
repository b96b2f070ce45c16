package app.youth

import com.bribero.church.data.Account
import com.bribero.church.data.Announcement2
import com.bribero.church.data.Attachment
import com.bribero.church.data.BandStatus
import com.bribero.church.data.ContentType
import com.bribero.church.data.FeedSort
import com.bribero.church.data.GroupChat
import com.bribero.church.data.Member
import com.bribero.church.data.MemberDetail
import com.bribero.church.data.MyActivity
import com.bribero.church.data.NotificationPrefs
import com.bribero.church.data.Post
import com.bribero.church.data.PostFilter

/**
 * Immutable snapshot: each change is a copy(), and the defaults describe the state before anything
 * has loaded.
 */
data class UiState(
    // Generic
    val busy: Boolean = false,
    val error: String? = null,
    val sessionNotice: String? = null,
    // Posts feed
    val posts: List<Post> = emptyList(),
    val announcements: List<Announcement2> = emptyList(),
    val loadingFeed: Boolean = false,
    val sort: FeedSort = FeedSort.Newest,
    val filter: PostFilter = PostFilter.All,
    val loadingMore: Boolean = false,
    val feedQuery: String = "",
    val newSinceLastVisit: Int = 0,
    val hasMorePosts: Boolean = true,
    val activity: List<NotificationItem> = emptyList(),
    val activityFilter: ContentType = ContentType.All,
    val showingActivity: Boolean = false,
    val loadingActivity: Boolean = false,
    // Chat
    val groups: List<GroupChat> = emptyList(),
    val loadingGroups: Boolean = false,
    val openGroup: GroupChat? = null,
    val groupMessages: List<GroupChatMessage> = emptyList(),
    val groupRoomMembers: List<GroupRoomMember> = emptyList(),
    /** DM threads that have unseen messages. */
    val unreadDirect: Set<String> = emptySet(),
    val sendingMessage: Boolean = false,
    // Singing
    val singingPlan: List<PsalmPlanEntry> = emptyList(),
    val loadingPsalms: Boolean = false,
    // Prayer
    val prayers: List<Prayer> = emptyList(),
    val loadingPrayers: Boolean = false,
    // Sermons
    val sermons: List<Sermon> = emptyList(),
    val isLoadingSermons: Boolean = false,
    // Account / settings
    val account: Account? = null,
    val notifications: NotificationPrefs = NotificationPrefs(),
    val blocked: List<BlockedUser> = emptyList(),
    val myActivity: MyActivity? = null,
    val loadingMyActivity: Boolean = false,
    // Admin
    val pendingUsers: List<PendingUser> = emptyList(),
    val loadingPending: Boolean = false,
    val pendingBusy: Set<Int> = emptySet(),
    // Photo viewer
    val openPhoto: Pair<Int, Attachment>? = null,
    // Comments on the open photo.
    val photoComments: List<PhotoComment> = emptyList(),
    val photoCommentsLoading: Boolean = false,
    // Admin: the opened group chat and its members.
    val adminGroup: GroupChat? = null,
    val adminGroupMembers: List<GroupRoomMember> = emptyList(),
    val bandStatus: BandStatus? = null,
    val resettingPassword: Boolean = false,
    val bands: List<Pair<String, String>> = emptyList(),
    val lastSyncMessage: String? = null,
    // Member directory
    val members: List<Member> = emptyList(),
    val loadingMembers: Boolean = false,
    // When the member list was last saved (epoch ms) and whether the
    // offline copy is shown.
    val membersSavedAt: Long? = null,
    val membersOffline: Boolean = false,
    val membersStale: Boolean = false,
    val openMember: Member? = null,
    val directMessages: List<HomePostComment> = emptyList(),
    // Profile
    val openProfile: MemberDetail? = null,
    val loadingProfile: Boolean = false,
    val memberPostsFor: MemberDetail? = null,
    val profilePosts: List<Post> = emptyList(),
    val loadingMemberPosts: Boolean = false,
    // Compose / detail
    /** Post currently being edited. */
    val editingPost: Post? = null,
    /** Id of the post whose comments are open. */
    val commentsFor: Int? = null,
    val commentsPost: Post? = null,
    val comments: List<PostComment> = emptyList(),
    val loadingComments: Boolean = false,
    val posting: Boolean = false,
    val prayerPrompt: PrayerPrompt? = null,
    val announcementPrompt: String? = null,
) {
    /**
     * Finds a post by id in the feed and either the open member's posts
     * or the post whose comments are open.
     */
    fun findById(id: Int): Post? {
        // When a member's posts are open, only profilePosts is searched beside the feed and
        // commentsPost is ignored; otherwise commentsPost, if set, is the only extra source.
        // Announcements are not searched here.
        val sources = if (memberPostsFor != null) profilePosts else commentsPost?.let { listOf(it) } ?: emptyList()
        // Feed posts come first, so if the same id is also in profilePosts or commentsPost, the
        // feed copy is returned. Null when no list holds the id.
        return (posts + sources).firstOrNull { it.id == id }
    }

    /**
     * Returns a copy with one post transformed in every list it appears in.
     */
    fun replaceById(id: Int, transform: (Post) -> Post): UiState {
        // transform runs once per match in each list, so a post in both the feed and profilePosts
        // is transformed twice; it should depend only on its input.
        fun List<Post>.swap() = map { if (it.id == id) transform(it) else it }
        // Unlike findById, every list is updated whatever memberPostsFor is, so copies of the post
        // stay in step across screens.
        return copy(
            posts = posts.swap(),
            profilePosts = profilePosts.swap(),
            commentsPost = commentsPost?.let { if (it.id == id) transform(it) else it },
        )
    }
}
